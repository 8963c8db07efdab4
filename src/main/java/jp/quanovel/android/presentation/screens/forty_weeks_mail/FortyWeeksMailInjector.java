/*
 * Sets two fields of a FortyWeeksMailFragment independently: inject fills compositeDisposable and
 * injectViewModel fills viewModel, so neither call depends on the other.
 */
package jp.quanovel.android.presentation.screens.forty_weeks_mail;

public final class FortyWeeksMailInjector {
    public static void inject(final FortyWeeksMailFragment target,
            io.reactivex.disposables.CompositeDisposable injectedValue) {
        target.compositeDisposable = injectedValue;
    }

    public static void injectViewModel(final FortyWeeksMailFragment target,
            FortyWeeksMailViewModel injectedValue) {
        target.viewModel = injectedValue;
    }
}
