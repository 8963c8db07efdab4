/*
 * Supplies the AppCompatActivity that an ActivityHolder returns from getActivity and rejects a
 * null result. get() delegates to the static provideActivity, so code holding only an
 * ActivityHolder reaches the same logic without a factory.
 */
package jp.quanovel.android.di;

public final class ActivityFactory implements javax.inject.Provider {
  private final ActivityHolder module;

  public ActivityFactory(ActivityHolder module) {
    this.module = module;
  }

  @Override
  public androidx.appcompat.app.AppCompatActivity get() {
    return provideActivity(module);
  }

  public static ActivityFactory create(ActivityHolder module) {
    return new ActivityFactory(module);
  }

  public static androidx.appcompat.app.AppCompatActivity provideActivity(ActivityHolder instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getActivity());
  }
}
