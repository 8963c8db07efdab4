/*
 * Static setters that inject collaborators into a BannerAdView by writing its fields directly: the
 * ad repository, a CompositeDisposable, the analytics repository and the navigator.
 */
package jp.quanovel.android.presentation.components;

import jp.quanovel.android.factory.ad.AdRepository;
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository;
import jp.quanovel.android.presentation.helper.ActivityNavigator;

public final class BannerAdViewBinder {

    /**
     * Each setter only assigns, so the view keeps whatever reference it was last given, null
     * included.
     */
    public static void bindListener(BannerAdView view, AdRepository repo) {
        view.adsRepository = repo;
    }

    public static void bindTracker(BannerAdView view, io.reactivex.disposables.CompositeDisposable disposable) {
        view.compositeDisposable = disposable;
    }

    public static void bindCallback(BannerAdView view, FirebaseAnalyticsRepository attr) {
        view.firebaseAnalyticsRepository = attr;
    }

    public static void bindPresenter(BannerAdView view, ActivityNavigator nav) {
        view.navigator = nav;
    }

}
