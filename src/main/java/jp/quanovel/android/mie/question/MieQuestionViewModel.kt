/*
 * Holds the answer to the age question page and turns button events into callback calls. Six
 * checked-change handlers, one per age group, each pass user picks to updateAgeRange.
 * updateAgeRange stores the group, tells onAgeSelected and then notifies the binding. The fragment
 * assigns the callbacks and refresh clears them. trackScreen logs the page through the analytics
 * repository.
 */
package jp.quanovel.android.mie.question

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import jp.quanovel.android.model.MaternalAgeGroup
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable

class MieQuestionViewModel constructor(private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository) : BaseObservable(), Refreshable {

    /**
     * Only updateAgeRange writes it, so it stays null until the user picks a group; refresh leaves
     * it alone, so the choice survives a rebuilt view.
     */
    @get:Bindable
    var ageRange: MaternalAgeGroup? = null
        private set

    var onPreviousClick: (() -> Unit)? = null
    var onAgeSelected: ((MaternalAgeGroup) -> Unit)? = null
    var onSendClick: (() -> Unit)? = null
    var onDismissClick: (() -> Unit)? = null

    /**
     * The stored value is set before the listener runs, so the listener already sees the new
     * ageRange.
     */
    private fun updateAgeRange(ageRange: MaternalAgeGroup) {
        this.ageRange = ageRange
        onAgeSelected?.invoke(ageRange)
        // data binding property id of the changed value
        notifyPropertyChanged(48)
    }

    fun trackScreen() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.MIE_QUESTION_DIALOG2)
    }

    /**
     * The getter-style name lets binding expressions read it as a property.
     */
    fun getHasAgeRange(): Boolean = ageRange != null

    override fun refresh() {
        onPreviousClick = null
        onAgeSelected = null
        onSendClick = null
        onDismissClick = null
    }

    /**
     * Only a pressed button counts, so checks made in code, such as the fragment's restore or
     * clearCheck, are ignored. A false isChecked is also ignored. Moving from OVER_20 to OVER_30
     * therefore gives exactly one update, to OVER_30.
     */
    fun onUnder19Checked(buttonView: CompoundButton, isChecked: Boolean) {
        if (!buttonView.isPressed) {
            return
        }
        if (isChecked) {
            updateAgeRange(MaternalAgeGroup.UNDER_19)
        }
    }

    fun onOver20Checked(buttonView: CompoundButton, isChecked: Boolean) {
        if (!buttonView.isPressed) {
            return
        }
        if (isChecked) {
            updateAgeRange(MaternalAgeGroup.OVER_20)
        }
    }

    fun onOver25Checked(buttonView: CompoundButton, isChecked: Boolean) {
        if (!buttonView.isPressed) {
            return
        }
        if (isChecked) {
            updateAgeRange(MaternalAgeGroup.OVER_25)
        }
    }

    fun onOver30Checked(buttonView: CompoundButton, isChecked: Boolean) {
        if (!buttonView.isPressed) {
            return
        }
        if (isChecked) {
            updateAgeRange(MaternalAgeGroup.OVER_30)
        }
    }

    fun onOver35Checked(buttonView: CompoundButton, isChecked: Boolean) {
        if (!buttonView.isPressed) {
            return
        }
        if (isChecked) {
            updateAgeRange(MaternalAgeGroup.OVER_35)
        }
    }

    fun onOver40Checked(buttonView: CompoundButton, isChecked: Boolean) {
        if (!buttonView.isPressed) {
            return
        }
        if (isChecked) {
            updateAgeRange(MaternalAgeGroup.OVER_40)
        }
    }

    /**
     * The view argument is unused; after refresh all three click handlers do nothing.
     */
    fun onPreviousClicked(view: View) {
        onPreviousClick?.invoke()
    }

    fun onSendClicked(view: View) {
        onSendClick?.invoke()
    }

    fun onDismissClicked(view: View) {
        onDismissClick?.invoke()
    }
}
