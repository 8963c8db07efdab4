package jp.quanovel.android.home;

import androidx.lifecycle.f0;

public final class ObserverInjector {
    /**
     * Stores the factory on the fragment's field, which must stay package-visible.
     */
    public static void injectObserver(final HomeFragment target, f0.a viewModelFactory) {
        target.viewModelFactory = viewModelFactory;
    }
}
