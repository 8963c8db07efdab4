/*
 * Shows the three pickers of a prefecture, city and hospital selection as list dialogs, and writes
 * the user's choice into the view model. It also shows a snackbar for messages, with an optional
 * action. Each picker first dismisses the stored snackbar, then maps the given list to names in
 * the same order. When the user taps an item, the picker writes the item at that index into the
 * view model and clears the choices below it. Subclasses supply the view model and build the
 * snackbar, and the last snackbar shown is kept so that the next picker can dismiss it.
 */
package jp.quanovel.android.hospitalselection

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Observable
import io.reactivex.functions.Function
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.model.City
import jp.quanovel.android.model.HospitalTopic
import jp.quanovel.android.model.Prefecture

abstract class BaseSelectionFragment : BaseFragment() {

    /**
     * The snackbar last shown by showSnackbarText; null before any is shown and after a picker has
     * dismissed it.
     */
    private var snackbar: Snackbar? = null

    protected abstract val viewModel: SelectionViewModel

    /**
     * Mappers for the Rx map step, one stateless instance each; an item's label in the picker is
     * its name.
     */
    private object PrefectureNameMapper : Function<Prefecture, String> {

        @Throws(Exception::class)
        override fun apply(prefecture: Prefecture): String {
            return prefecture.name
        }
    }

    private object CityNameMapper : Function<City, String> {

        @Throws(Exception::class)
        override fun apply(city: City): String {
            return city.name
        }
    }

    private object HospitalNameMapper : Function<HospitalTopic, String> {

        @Throws(Exception::class)
        override fun apply(hospital: HospitalTopic): String {
            return hospital.name
        }
    }

    /**
     * Dismisses and forgets the stored snackbar only when it is shown or queued; one that is
     * already gone stays referenced until showSnackbarText replaces it.
     */
    private fun dismissSnackbar() {
        val dismissSnackbar = snackbar
        if (dismissSnackbar != null) {
            if (dismissSnackbar.isShownOrQueued) {
                dismissSnackbar.dismiss()
                snackbar = null
            }
        }
    }

    protected fun showPrefecturePicker(prefectures: List<Prefecture>) {
        dismissSnackbar()
        // Names are collected synchronously in list order, so the dialog's index `which` points at
        // the same element of prefectures.
        val prefectureNames = Observable.fromIterable(prefectures)
            .map(PrefectureNameMapper)
            .toList()
            .blockingGet()
            .toTypedArray()
        // No dialog is shown while the fragment has no context.
        context?.let {
            AlertDialog.Builder(it)
                .setItems(prefectureNames) { dialog, which ->
                    val selectedPrefecture = prefectures[which]
                    viewModel.selectedPrefecture = selectedPrefecture
                    // A new prefecture makes the city and hospital picked under the old one
                    // invalid, so both are cleared.
                    viewModel.selectedCity = null
                    viewModel.selectedHospital = null
                    dialog.dismiss()
                }
                .show()
        }
    }

    protected fun showCityPicker(cities: List<City>) {
        dismissSnackbar()
        val cityNames = Observable.fromIterable(cities)
            .map(CityNameMapper)
            .toList()
            .blockingGet()
            .toTypedArray()
        context?.let {
            AlertDialog.Builder(it)
                .setItems(cityNames) { dialog: DialogInterface, which: Int ->
                    viewModel.selectedCity = cities[which]
                    // Picking City.other(), which the view model appends to every loaded city
                    // list, sets the hospital to HospitalTopic.other() because no hospital list is
                    // fetched for it; any real city clears the hospital.
                    if (cities[which] == City.other()) {
                        viewModel.selectedHospital = HospitalTopic.other()
                    } else {
                        viewModel.selectedHospital = null
                    }
                    dialog.dismiss()
                }
                .show()
        }
    }

    protected fun showHospitalPicker(hospitals: List<HospitalTopic>) {
        dismissSnackbar()
        val hospitalNames = Observable.fromIterable(hospitals)
            .map(HospitalNameMapper)
            .toList()
            .blockingGet()
            .toTypedArray()
        context?.let {
            AlertDialog.Builder(it)
                .setItems(hospitalNames) { dialog: DialogInterface, which: Int ->
                    viewModel.selectedHospital = hospitals[which]
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * Resolves the message resource and delegates to showSnackbarText.
     */
    protected fun showSnackbarResId(messageResId: Int,
                                    actionTextResId: Int,
                                    listener: View.OnClickListener?) {
        showSnackbarText(getString(messageResId), actionTextResId, listener)
    }

    protected fun showSnackbarText(message: String,
                                   actionTextResId: Int,
                                   listener: View.OnClickListener?) {
        // The new snackbar replaces the stored one without dismissing it; an action text id of 0
        // means no action button, and then listener is ignored.
        snackbar = createSnackbar(message)
        if (actionTextResId != 0) {
            snackbar?.setAction(getString(actionTextResId), listener)
        }
        snackbar?.show()
    }

    /**
     * Subclasses build the snackbar for message; showSnackbarText stores and shows the result.
     */
    protected abstract fun createSnackbar(message: CharSequence): Snackbar

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
