/*
 * Passes two analytics screen values into a ReviewRequestCardDialogFragment through its argument
 * Bundle. newInstance loads the builder, build() writes both values as Serializable under
 * "firebaseAnalyticsScreenFrom" and "from", and restoreArgs reads the same keys back, casts them
 * and assigns the fragment's fields of those names. restoreArgs relies on the Bundle that build()
 * attached.
 */
package jp.quanovel.android.l.a.analyticsargs;

import android.os.Bundle;

import jp.quanovel.android.analytics.FirebaseAnalyticsRepository;
import jp.quanovel.android.pref.VisitTracker;

public final class AnalyticsArgsFragment extends com.sys1yagi.fragmentcreator.FragmentCreator {

  public static AnalyticsArgsFragment.AnalyticsArgsBuilder newInstance(FirebaseAnalyticsRepository.ScreenName firebaseScreenFrom, VisitTracker.Screen from) {
    AnalyticsArgsFragment.AnalyticsArgsBuilder builder = new AnalyticsArgsFragment.AnalyticsArgsBuilder();
    builder.firebaseScreenFrom = firebaseScreenFrom;
    builder.from = from;
    return builder;
  }

  public static void restoreArgs(ReviewRequestCardDialogFragment object) {
    Bundle bundle = object.getArguments();
    Object firebaseAnalyticsScreenFrom = bundle.getSerializable("firebaseAnalyticsScreenFrom");
    // Each value is cast to its declared type. A missing key gives null, which checkRequire sees
    // before the field is set, and a value of another type throws ClassCastException.
    FirebaseAnalyticsRepository.ScreenName firebaseAnalyticsScreenFromCasted = (FirebaseAnalyticsRepository.ScreenName)firebaseAnalyticsScreenFrom;
    checkRequire(firebaseAnalyticsScreenFromCasted, "firebaseAnalyticsScreenFrom");
    object.firebaseAnalyticsScreenFrom = firebaseAnalyticsScreenFromCasted;
    Object from = bundle.getSerializable("from");
    VisitTracker.Screen fromCasted = (VisitTracker.Screen)from;
    checkRequire(fromCasted, "from");
    object.from = fromCasted;
  }

  public static final class AnalyticsArgsBuilder {
    private FirebaseAnalyticsRepository.ScreenName firebaseScreenFrom;

    private VisitTracker.Screen from;

    private AnalyticsArgsBuilder() {
    }

    public ReviewRequestCardDialogFragment build() {
      ReviewRequestCardDialogFragment fragment = new ReviewRequestCardDialogFragment();
      Bundle bundle = new Bundle();
      // The builder field firebaseScreenFrom is written under the longer key name that restoreArgs
      // reads, not under its own name.
      bundle.putSerializable("firebaseAnalyticsScreenFrom", firebaseScreenFrom);
      bundle.putSerializable("from", from);
      fragment.setArguments(bundle);
      return fragment;
    }
  }
}
