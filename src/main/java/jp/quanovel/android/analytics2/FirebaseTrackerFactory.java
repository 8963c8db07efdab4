package jp.quanovel.android.analytics2;

import android.content.Context;

import jp.quanovel.android.firebase.RemoteConfigProvider;

/**
 * trackerProvider yields a RemoteConfigProvider. Each get() pairs it with a Context in a new
 * CampaignPrefsDataSource, so no instance outlives the call.
 */
public final class FirebaseTrackerFactory implements f.a.a {
    private final f.a.a<Context> contextProvider;
    private final f.a.a<RemoteConfigProvider> trackerProvider;

    public FirebaseTrackerFactory(f.a.a<Context> contextProvider, f.a.a<RemoteConfigProvider> trackerProvider) {
        this.contextProvider = contextProvider;
        this.trackerProvider = trackerProvider;
    }

    public static FirebaseTrackerFactory create(f.a.a<Context> contextProvider, f.a.a<RemoteConfigProvider> trackerProvider) {
        return new FirebaseTrackerFactory(contextProvider, trackerProvider);
    }

    public static CampaignPrefsDataSource provide(Context context, RemoteConfigProvider remoteConfigProvider) {
        return new CampaignPrefsDataSource(context, remoteConfigProvider);
    }

    @Override
    public CampaignPrefsDataSource get() {
        // Java's left-to-right argument order fetches the Context first, then the
        // RemoteConfigProvider.
        return provide(contextProvider.get(), trackerProvider.get());
    }
}
