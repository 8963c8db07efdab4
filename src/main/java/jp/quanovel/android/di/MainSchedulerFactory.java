/*
 * Supplies the Gson that AppModule.provideGson builds and has no inputs beyond the module. get()
 * delegates to the static provideMainScheduler, which throws a NullPointerException if the module
 * returns null.
 */
package jp.quanovel.android.di;

public final class MainSchedulerFactory implements javax.inject.Provider {
  private final AppModule module;

  public MainSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public com.google.gson.Gson get() {
    return provideMainScheduler(module);
  }

  public static MainSchedulerFactory create(AppModule module) {
    return new MainSchedulerFactory(module);
  }

  public static com.google.gson.Gson provideMainScheduler(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
