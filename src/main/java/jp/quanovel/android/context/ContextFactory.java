package jp.quanovel.android.context;

import android.content.Context;

/**
 * Every get() asks the Context provider again and wraps the result in a new
 * DeviceTransferLocalDataSource.
 */
public final class ContextFactory implements f.a.a {
    private final f.a.a<Context> provider;

    public ContextFactory(f.a.a<Context> provider) {
        this.provider = provider;
    }

    public static ContextFactory create(f.a.a<Context> provider) {
        return new ContextFactory(provider);
    }

    public static DeviceTransferLocalDataSource provide(Context context) {
        return new DeviceTransferLocalDataSource(context);
    }

    @Override
    public DeviceTransferLocalDataSource get() {
        return provide(provider.get());
    }
}
