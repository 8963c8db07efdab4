/*
 * Stores the given ViewModelProvider.Factory on the HomeFragment so the fragment can later create
 * its view models with it.
 */
package jp.quanovel.android.home;

import androidx.lifecycle.ViewModelProvider;

public final class ObserverInjector {
    public static void injectObserver(final HomeFragment target, ViewModelProvider.Factory viewModelFactory) {
        target.viewModelFactory = viewModelFactory;
    }
}
