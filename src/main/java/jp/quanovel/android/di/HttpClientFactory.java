package jp.quanovel.android.di;

import android.content.Context;

import jp.quanovel.android.data.response.ErrorResponse;

/**
 * Supplies the converter typed l.f_2<h.c0, ErrorResponse> that
 * AppModule.provideResponseBodyConverter builds.
 */
public final class HttpClientFactory implements f.a.a {
  private final AppModule module;

  private final f.a.a<Context> contextProvider;

  private final f.a.a<l.s> configProvider;

  public HttpClientFactory(AppModule module, f.a.a<Context> contextProvider,
      f.a.a<l.s> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public l.f_2<h.c0, ErrorResponse> get() {
    // Both providers are read on every call and nothing is cached here, so each get() asks the
    // module again.
    return provideHttpClient(module, contextProvider.get(), configProvider.get());
  }

  public static HttpClientFactory create(AppModule module, f.a.a<Context> contextProvider,
      f.a.a<l.s> configProvider) {
    return new HttpClientFactory(module, contextProvider, configProvider);
  }

  public static l.f_2<h.c0, ErrorResponse> provideHttpClient(AppModule instance, Context context,
      l.s config) {
    return d.a.e_2.d(instance.provideResponseBodyConverter(context, config));
  }
}
