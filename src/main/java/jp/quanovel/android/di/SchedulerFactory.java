package jp.quanovel.android.di;

public final class SchedulerFactory implements f.a.a {
  private final AppModule module;

  public SchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public c.d.b.f_2 get() {
    return provideScheduler(module);
  }

  public static SchedulerFactory create(AppModule module) {
    return new SchedulerFactory(module);
  }

  /**
   * The value comes from provideGsonSerializeNulls, while MainSchedulerFactory uses provideGson
   * for the same type.
   */
  public static c.d.b.f_2 provideScheduler(AppModule instance) {
    return d.a.e_2.d(instance.provideGsonSerializeNulls());
  }
}
