package jp.quanovel.android.announcement.local;

import android.content.Context;

import jp.quanovel.android.model.QuanoVelDatabase;

/**
 * Each get() produces a new AnnouncementLocalDataSource. The providers are stored without checks,
 * so a null one fails only when get() runs.
 */
public final class DataFactory implements f.a.a {
    private final f.a.a<Context> contextProvider;
    private final f.a.a<QuanoVelDatabase> repositoryProvider;

    public DataFactory(f.a.a<Context> contextProvider, f.a.a<QuanoVelDatabase> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static DataFactory create(f.a.a<Context> contextProvider, f.a.a<QuanoVelDatabase> repositoryProvider) {
        return new DataFactory(contextProvider, repositoryProvider);
    }

    public static AnnouncementLocalDataSource provide(Context context, QuanoVelDatabase repository) {
        return new AnnouncementLocalDataSource(context, repository);
    }

    @Override
    public AnnouncementLocalDataSource get() {
        return provide(contextProvider.get(), repositoryProvider.get());
    }
}
