package jp.quanovel.android.service;

import android.content.Context;

public final class ContextServiceFactory implements f.a.a {
    private final f.a.a<Context> provider;

    public ContextServiceFactory(f.a.a<Context> provider) {
        this.provider = provider;
    }

    public static ContextServiceFactory create(f.a.a<Context> provider) {
        return new ContextServiceFactory(provider);
    }

    /**
     * Static entry point for callers that already hold a Context. get() fetches a Context from the
     * provider and delegates here.
     */
    public static FirebaseTokenLocalDataSource provide(Context context) {
        return new FirebaseTokenLocalDataSource(context);
    }

    @Override
    public FirebaseTokenLocalDataSource get() {
        return provide(provider.get());
    }
}
