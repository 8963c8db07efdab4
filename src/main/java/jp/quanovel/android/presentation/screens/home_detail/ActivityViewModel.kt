/*
 * Shares a back-press signal between the activity, which sets it, and the fragment, which observes
 * it.
 */
package jp.quanovel.android.presentation.screens.home_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ActivityViewModel : ViewModel() {

    val backPressedEvent: MutableLiveData<Boolean> = MutableLiveData()
}
