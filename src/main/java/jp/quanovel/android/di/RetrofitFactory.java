package jp.quanovel.android.di;

import android.content.Context;

/**
 * Supplies the l.s built from a Context, an h.x and a c.d.b.f_2; PreferenceStoreFactory,
 * DatabaseFactory and HttpClientFactory each take an l.s provider.
 */
public final class RetrofitFactory implements f.a.a {
  private final AppModule module;

  private final f.a.a<Context> contextProvider;

  private final f.a.a<h.x> provider;

  private final f.a.a<c.d.b.f_2> provider2;

  public RetrofitFactory(AppModule module, f.a.a<Context> contextProvider, f.a.a<h.x> provider,
      f.a.a<c.d.b.f_2> provider2) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.provider = provider;
    this.provider2 = provider2;
  }

  @Override
  public l.s get() {
    // All three providers are read on every call, and nothing is cached here.
    return provideRetrofit(module, contextProvider.get(), provider.get(), provider2.get());
  }

  public static RetrofitFactory create(AppModule module, f.a.a<Context> contextProvider,
      f.a.a<h.x> provider, f.a.a<c.d.b.f_2> provider2) {
    return new RetrofitFactory(module, contextProvider, provider, provider2);
  }

  public static l.s provideRetrofit(AppModule instance, Context context,
      h.x client, c.d.b.f_2 gson) {
    return d.a.e_2.d(instance.provideDefaultRetrofit(context, client, gson));
  }
}
