package jp.quanovel.android.factory.context;

import android.content.Context;

public final class ContextFactory implements f.a.a<LocalDataSource> {
  private final f.a.a<Context> contextProvider;

  public ContextFactory(f.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextFactory create(f.a.a<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static LocalDataSource newInstance(Context context) {
    return new LocalDataSource(context);
  }

  @Override
  public LocalDataSource get() {
    return newInstance(contextProvider.get());
  }
}
