/*
 * Holds the tools screen state: an observable list of tool categories that the fragment watches,
 * plus bindable loading and empty visibilities. loadTools fetches on an IO thread, replaces the
 * list on the main thread and tracks the subscription in a shared CompositeDisposable that refresh
 * clears. selectTool routes a tool through ToolNavigationHandler.
 */
package jp.quanovel.android.injection.screen

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.BR
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.usecase.ToolListUseCase
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.model.ToolCategory
import jp.quanovel.android.presentation.helper.ToolNavigationHandler
import jp.quanovel.android.core.base.Refreshable

class ToolsViewModel(private val toolsUseCase: ToolListUseCase, private val userInfoRepository: UserInfoRepository,
                     firebaseAnalyticsRepository: FirebaseAnalyticsRepository, private val compositeDisposable: CompositeDisposable,
                     private val navigateHelper: ToolNavigationHandler) : BaseObservable(), Refreshable {
    private val analyticsRepository = firebaseAnalyticsRepository

    private val tools = ObservableArrayList<ToolCategory>()
    private var loadingVisibility: Int = View.GONE

    override fun refresh() {
        // Unlike dispose, clear cancels current loads but leaves the container usable for later
        // loadTools calls.
        compositeDisposable.clear()
    }

    fun getTools() = tools

    @Bindable
    fun getEmptyVisibility() = if (tools.isNotEmpty()) View.VISIBLE else View.GONE

    @Bindable
    fun getLoadingVisibility() = loadingVisibility

    fun setLoadingVisibility(visibility: Int) {
        loadingVisibility = visibility
        notifyPropertyChanged(BR.loadingVisibility)
    }

    fun loadTools() {
        setLoadingVisibility(View.VISIBLE)

        // The loading indicator is shown first and hidden by doFinally after success, error or
        // disposal.
        toolsUseCase.getTools()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { setLoadingVisibility(View.GONE) }
                .subscribeOn(Schedulers.io()).subscribe({ tools ->
                    this.tools.apply {
                        // Replacing in place keeps the same list instance, so callbacks registered
                        // on it see a removal followed by one insertion of the whole result.
                        clear()
                        addAll(tools)
                    }
                    notifyPropertyChanged(BR.emptyVisibility)
        }, IgnoreErrorConsumer)
                .addTo(compositeDisposable)
    }

    fun selectTool(tool: ToolCategory){
        val parent = userInfoRepository.profile.role
        // A tool handled by opening its URL stops here; otherwise handleTool gets the tool with
        // the profile's role, which is read before either call.
        if (navigateHelper.openToolUrl(tool)) {
            return
        }
        navigateHelper.handleTool(tool, parent)
    }

    fun trackToolsScreen() {
        analyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.TOOLS)
    }

    /**
     * Load errors are dropped without effect, and the list keeps its previous contents.
     */
    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
        }
    }
}
