/*
 * Supplies ActivityNavigator objects for injection: get() takes an AppCompatActivity from the
 * wrapped provider and hands it to newInstance, which wraps it in a new navigator.
 */
package jp.quanovel.android.presentation.helper;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityHelperFactory implements javax.inject.Provider {
  private final javax.inject.Provider<AppCompatActivity> activityProvider;

  public ActivityHelperFactory(javax.inject.Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ActivityHelperFactory create(javax.inject.Provider<AppCompatActivity> activityProvider) {
    return new ActivityHelperFactory(activityProvider);
  }

  public static ActivityNavigator newInstance(AppCompatActivity activity) {
    return new ActivityNavigator(activity);
  }

  @Override
  public ActivityNavigator get() {
    // Each call builds a separate navigator, bound to whatever activity the provider returns at
    // that moment.
    return newInstance(activityProvider.get());
  }
}
