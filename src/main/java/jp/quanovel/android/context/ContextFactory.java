/*
 * Supplies DeviceTransferLocalDataSource objects built from a Context fetched from the stored
 * provider on each get(). The remote counterpart in this package comes from PresenterFactory.
 */
package jp.quanovel.android.context;

import android.content.Context;

public final class ContextFactory implements javax.inject.Provider {
    private final javax.inject.Provider<Context> provider;

    public ContextFactory(javax.inject.Provider<Context> provider) {
        this.provider = provider;
    }

    public static ContextFactory create(javax.inject.Provider<Context> provider) {
        return new ContextFactory(provider);
    }

    public static DeviceTransferLocalDataSource provide(Context context) {
        return new DeviceTransferLocalDataSource(context);
    }

    /**
     * Returns a new instance per call.
     */
    @Override
    public DeviceTransferLocalDataSource get() {
        return provide(provider.get());
    }
}
