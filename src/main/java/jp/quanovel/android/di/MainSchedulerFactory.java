package jp.quanovel.android.di;

public final class MainSchedulerFactory implements f.a.a {
  private final AppModule module;

  public MainSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public c.d.b.f_2 get() {
    return provideMainScheduler(module);
  }

  public static MainSchedulerFactory create(AppModule module) {
    return new MainSchedulerFactory(module);
  }

  /**
   * The value comes from provideGson, while SchedulerFactory uses provideGsonSerializeNulls for
   * the same type.
   */
  public static c.d.b.f_2 provideMainScheduler(AppModule instance) {
    return d.a.e_2.d(instance.provideGson());
  }
}
