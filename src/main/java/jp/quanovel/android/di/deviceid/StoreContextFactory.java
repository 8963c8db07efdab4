package jp.quanovel.android.di.deviceid;

import android.content.Context;

/**
 * Factory for DeviceIdLocalDataSource. Each get() asks contextProvider for a Context and builds a
 * new instance, so two calls never share an object here.
 */
public final class StoreContextFactory implements f.a.a {
  private final f.a.a<Context> contextProvider;

  public StoreContextFactory(f.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceIdLocalDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static StoreContextFactory create(f.a.a<Context> contextProvider) {
    return new StoreContextFactory(contextProvider);
  }

  public static DeviceIdLocalDataSource newInstance(Context context) {
    return new DeviceIdLocalDataSource(context);
  }
}
