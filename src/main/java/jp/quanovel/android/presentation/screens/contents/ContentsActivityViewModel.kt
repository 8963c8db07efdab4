/*
 * Carries back-press signals from the activity to its fragment; each press sets true.
 */
package jp.quanovel.android.presentation.screens.contents

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ContentsActivityViewModel : ViewModel() {
    val backPressed = MutableLiveData<Boolean>()
}
