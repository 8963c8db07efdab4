/*
 * Provides home screen state from HomeUseCase and logs taps through FirebaseAnalyticsRepository.
 * Icon messages arrive as a flow run on the IO dispatcher and exposed as LiveData. Page index and
 * first-open state are private MutableLiveData with read-only views. handleFirstOpenTopPage reads
 * action flags in a background coroutine. It then posts either page 0 with the first-open signal,
 * or a random page.
 */
package jp.quanovel.android.home

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import jp.quanovel.android.data.repository.ActionFlagRepository
import jp.quanovel.android.iconmessage.model.IconMessageModel
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository.TapAction
import jp.quanovel.android.model.BabyStatus
import jp.quanovel.android.usecase.HomeUseCase
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class HomeViewModel(
  private val useCase: HomeUseCase,
  private val actionFlagRepository: ActionFlagRepository,
  private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : ViewModel() {

  /**
   * IO dispatcher, used both for the icon flow and for the first-open coroutine.
   */
  private val scope = Dispatchers.IO

  // First check routine
  private val firstOpenDoneState = MutableLiveData<Boolean>()
  val firstOpenDone: LiveData<Boolean> = firstOpenDoneState

  private val pageIndexState = MutableLiveData<Int>()
  val pageIndex: LiveData<Int> = pageIndexState

  /**
   * The getter reads the use case on every access, not once.
   */
  val babyState: BabyStatus get() = useCase.homeStatus

  /**
   * Each call builds a new LiveData around a new collection of the flow.
   */
  fun loadIconModels(): LiveData<List<IconMessageModel>> = useCase.fetchTopPageIconMessages().flowOn(scope).asLiveData()

  fun shouldShowEnding() = useCase.shouldShowReviewRequest

  fun trackAction(action: Int, balloon: String? = null, url: String? = null) {
    if (action == 1) {
      firebaseAnalyticsRepository.logTapAction(TapAction.TAB_TOP_PAGE_ICON_ACTION)
    } else if (balloon != null) {
      firebaseAnalyticsRepository.logTapActionWithUri(TapAction.TAB_TOP_PAGE_BALLON_ACTION, balloon, Uri.parse(url))
    }
  }

  fun handleFirstOpenTopPage(context: Context, size: Int) {
    viewModelScope.launch(scope) {
      // blockingGet holds this IO thread until the flags are available.
      val flags = actionFlagRepository.observeFlags().blockingGet()
      if (!flags.isNotified) {
        actionFlagRepository.setRatingShown(true)
        // postValue because this runs off the main thread.
        pageIndexState.postValue(0)
        firstOpenDoneState.postValue(true)
        return@launch
      }
      // A size of 0 or 1 leaves the index untouched. With size 4, nextInt returns 0 to 3.
      if (size > 1) {
        // Later opens start on a random page
        val index = Random(System.nanoTime()).nextInt(size)
        pageIndexState.postValue(index)
      }
    }
  }

  /**
   * Uses value, so it must be called on the main thread, as the fragment's click listeners do.
   */
  fun setPageIndex(value: Int) {
    pageIndexState.value = value
  }

}
