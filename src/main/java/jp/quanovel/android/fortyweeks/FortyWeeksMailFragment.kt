/*
 * Hosts the newsletter web view and republishes the button titles its view model finds. onAttach
 * reads newsletterId to start the load, so it must already hold its value by then, and it then
 * registers this fragment as the listener for title callbacks.
 */
package jp.quanovel.android.fortyweeks

import android.content.Context
import io.reactivex.subjects.PublishSubject
import jp.quanovel.android.injection.viewmodel.BaseWebFragment

class FortyWeeksMailFragment :
    BaseWebFragment<FortyWeeksMailWebViewModel>(),
    FortyWeeksMailWebViewModel.MailUrlListener {

    val urlSubject: PublishSubject<String> = PublishSubject.create()

    private var cachedValues: HashMap<*, *>? = null

    var newsletterId: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        WeekFragment.restoreWeek(this)

        viewModel.loadNewsletter(newsletterId)
        viewModel.setListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onMailUrlLoaded(url: String, title: String?) {
        // Subscribers get only the title, or an empty string when it is null.
        urlSubject.onNext(title ?: "")
    }

    fun clearCache() {
        cachedValues?.clear()
    }
}
