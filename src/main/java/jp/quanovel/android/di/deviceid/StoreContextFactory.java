/*
 * Provider that yields a new DeviceIdLocalDataSource on every get(), built from the Context its
 * wrapped provider returns at that call; newInstance builds one directly from a Context when no
 * provider is used.
 */
package jp.quanovel.android.di.deviceid;

import android.content.Context;

public final class StoreContextFactory implements javax.inject.Provider {
  private final javax.inject.Provider<Context> contextProvider;

  public StoreContextFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceIdLocalDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static StoreContextFactory create(javax.inject.Provider<Context> contextProvider) {
    return new StoreContextFactory(contextProvider);
  }

  public static DeviceIdLocalDataSource newInstance(Context context) {
    return new DeviceIdLocalDataSource(context);
  }
}
