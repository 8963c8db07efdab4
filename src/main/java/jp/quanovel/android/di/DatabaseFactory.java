package jp.quanovel.android.di;

import android.content.Context;

import jp.quanovel.android.interceptor.BabyErrorResponseMapper;

/**
 * Supplies the BabyErrorResponseMapper that provideConverterBasedService builds from a Context and
 * an l.s instance.
 */
public final class DatabaseFactory implements f.a.a {
  private final AppModule module;

  private final f.a.a<Context> contextProvider;

  private final f.a.a<l.s> provider;

  public DatabaseFactory(AppModule module, f.a.a<Context> contextProvider,
      f.a.a<l.s> provider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.provider = provider;
  }

  @Override
  public BabyErrorResponseMapper get() {
    // Both providers are read on every call, and nothing is cached here.
    return provideDatabase(module, contextProvider.get(), provider.get());
  }

  public static DatabaseFactory create(AppModule module, f.a.a<Context> contextProvider,
      f.a.a<l.s> provider) {
    return new DatabaseFactory(module, contextProvider, provider);
  }

  public static BabyErrorResponseMapper provideDatabase(AppModule instance, Context context, l.s config) {
    return d.a.e_2.d(instance.provideConverterBasedService(context, config));
  }
}
