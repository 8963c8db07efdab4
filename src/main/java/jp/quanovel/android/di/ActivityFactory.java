package jp.quanovel.android.di;

public final class ActivityFactory implements f.a.a {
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

  /**
   * Returns whatever activity the ActivityHolder holds; the holder, not this factory, decides
   * which one that is.
   */
  public static androidx.appcompat.app.AppCompatActivity provideActivity(ActivityHolder instance) {
    return d.a.e_2.d(instance.getActivity());
  }
}
