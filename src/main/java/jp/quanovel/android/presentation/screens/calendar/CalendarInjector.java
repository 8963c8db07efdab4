/*
 * Gives a CalendarFragment two values through separate calls, the application Context and its view
 * model, each set by a direct field write.
 */
package jp.quanovel.android.presentation.screens.calendar;

import android.content.Context;

public final class CalendarInjector {
    public static void injectContext(CalendarFragment fragment, Context applicationContext) {
        fragment.applicationContext = applicationContext;
    }

    public static void injectDependency(CalendarFragment fragment, CalendarViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
