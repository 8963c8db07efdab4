package jp.quanovel.android.di;

import android.content.Context;

import jp.quanovel.android.interceptor.BabyHeaderInterceptor;
import jp.quanovel.android.interceptor.BabyRefreshTokenInterceptor;

/**
 * Unlike the AppModule factories, this one takes an ActivityModule, and the h.x it yields comes
 * from that module's provideClient.
 */
public final class NetworkServiceFactory implements f.a.a {
  private final ActivityModule module;

  private final f.a.a<Context> contextProvider;

  private final f.a.a<BabyHeaderInterceptor> provider;

  private final f.a.a<BabyRefreshTokenInterceptor> provider2;

  private final f.a.a<h.g0.a> provider3;

  public NetworkServiceFactory(ActivityModule module, f.a.a<Context> contextProvider,
      f.a.a<BabyHeaderInterceptor> provider,
      f.a.a<BabyRefreshTokenInterceptor> provider2, f.a.a<h.g0.a> provider3) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.provider = provider;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  @Override
  public h.x get() {
    // All four dependencies are pulled from their providers on every get(), and none is cached
    // here, so each call reaches provideClient again.
    return provideNetworkService(module, contextProvider.get(), provider.get(), provider2.get(), provider3.get());
  }

  public static NetworkServiceFactory create(ActivityModule module,
      f.a.a<Context> contextProvider, f.a.a<BabyHeaderInterceptor> provider,
      f.a.a<BabyRefreshTokenInterceptor> provider2, f.a.a<h.g0.a> provider3) {
    return new NetworkServiceFactory(module, contextProvider, provider, provider2, provider3);
  }

  public static h.x provideNetworkService(ActivityModule instance, Context context,
      BabyHeaderInterceptor interceptor, BabyRefreshTokenInterceptor interceptor2,
      h.g0.a interceptor3) {
    return d.a.e_2.d(instance.provideClient(context, interceptor, interceptor2, interceptor3));
  }
}
