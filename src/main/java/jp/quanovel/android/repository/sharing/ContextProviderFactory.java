package jp.quanovel.android.repository.sharing;

import android.content.Context;

/**
 * Factory for SharingLocalDataSource. Each get() asks contextProvider for a Context and builds a
 * new instance, so two calls never share an object here.
 */
public final class ContextProviderFactory implements f.a.a {
  private final f.a.a<Context> contextProvider;

  public ContextProviderFactory(f.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharingLocalDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static ContextProviderFactory create(f.a.a<Context> contextProvider) {
    return new ContextProviderFactory(contextProvider);
  }

  public static SharingLocalDataSource newInstance(Context context) {
    return new SharingLocalDataSource(context);
  }
}
