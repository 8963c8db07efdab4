/*
 * Supplies the Gson from AppModule.provideGsonSerializeNulls, a second Gson source beside
 * MainSchedulerFactory's provideGson. get() delegates to provideScheduler, which throws a
 * NullPointerException if the module returns null.
 */
package jp.quanovel.android.di;

public final class SchedulerFactory implements javax.inject.Provider {
  private final AppModule module;

  public SchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public com.google.gson.Gson get() {
    return provideScheduler(module);
  }

  public static SchedulerFactory create(AppModule module) {
    return new SchedulerFactory(module);
  }

  public static com.google.gson.Gson provideScheduler(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGsonSerializeNulls());
  }
}
