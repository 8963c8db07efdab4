/*
 * Supplies the Context that AppModule.provideContext returns. get() delegates to the static
 * provideContext, which throws a NullPointerException if the module returns null.
 */
package jp.quanovel.android.di;

import android.content.Context;

public final class ContextFactory implements javax.inject.Provider {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
