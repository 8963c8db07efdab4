/*
 * Supplies CampaignPrefsDataSource objects: the two stored providers yield a Context and a
 * RemoteConfigProvider, and get() passes both to the static provide method, which constructs the
 * data source.
 */
package jp.quanovel.android.analytics2;

import android.content.Context;

import jp.quanovel.android.firebase.RemoteConfigProvider;

public final class FirebaseTrackerFactory implements javax.inject.Provider {
    private final javax.inject.Provider<Context> contextProvider;
    /**
     * Supplies the RemoteConfigProvider that becomes the second argument of each new data source.
     */
    private final javax.inject.Provider<RemoteConfigProvider> trackerProvider;

    public FirebaseTrackerFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<RemoteConfigProvider> trackerProvider) {
        this.contextProvider = contextProvider;
        this.trackerProvider = trackerProvider;
    }

    public static FirebaseTrackerFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<RemoteConfigProvider> trackerProvider) {
        return new FirebaseTrackerFactory(contextProvider, trackerProvider);
    }

    public static CampaignPrefsDataSource provide(Context context, RemoteConfigProvider remoteConfigProvider) {
        return new CampaignPrefsDataSource(context, remoteConfigProvider);
    }

    /**
     * Each call builds a new CampaignPrefsDataSource. Java evaluates arguments left to right, so
     * the Context provider is queried before the other one.
     */
    @Override
    public CampaignPrefsDataSource get() {
        return provide(contextProvider.get(), trackerProvider.get());
    }
}
