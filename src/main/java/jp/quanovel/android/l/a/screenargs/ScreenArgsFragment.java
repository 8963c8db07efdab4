/*
 * Hands two analytics screen values to a ReviewRequestDoneDialogFragment through its argument
 * Bundle, using the same two keys as the card dialog's argument class. build() writes the
 * builder's values as Serializable, and restoreArgs, which needs that Bundle to be attached, reads
 * each key, casts it and assigns the field of the same name.
 */
package jp.quanovel.android.l.a.screenargs;

import android.os.Bundle;

import jp.quanovel.android.analytics.FirebaseAnalyticsRepository;
import jp.quanovel.android.pref.VisitTracker;

public final class ScreenArgsFragment extends com.sys1yagi.fragmentcreator.FragmentCreator {

  public static ScreenArgsFragment.ScreenArgsBuilder newInstance(FirebaseAnalyticsRepository.ScreenName firebaseScreenFrom, VisitTracker.Screen from) {
    ScreenArgsFragment.ScreenArgsBuilder builder = new ScreenArgsFragment.ScreenArgsBuilder();
    builder.firebaseScreenFrom = firebaseScreenFrom;
    builder.from = from;
    return builder;
  }

  public static void restoreArgs(ReviewRequestDoneDialogFragment object) {
    Bundle bundle = object.getArguments();
    // getSerializable returns null for a missing key; the null passes the cast and is handed to
    // checkRequire before the field is assigned.
    Object firebaseAnalyticsScreenFrom = bundle.getSerializable("firebaseAnalyticsScreenFrom");
    FirebaseAnalyticsRepository.ScreenName firebaseAnalyticsScreenFromCasted = (FirebaseAnalyticsRepository.ScreenName)firebaseAnalyticsScreenFrom;
    checkRequire(firebaseAnalyticsScreenFromCasted, "firebaseAnalyticsScreenFrom");
    object.firebaseAnalyticsScreenFrom = firebaseAnalyticsScreenFromCasted;
    Object from = bundle.getSerializable("from");
    VisitTracker.Screen fromCasted = (VisitTracker.Screen)from;
    checkRequire(fromCasted, "from");
    object.from = fromCasted;
  }

  public static final class ScreenArgsBuilder {
    private FirebaseAnalyticsRepository.ScreenName firebaseScreenFrom;

    private VisitTracker.Screen from;

    private ScreenArgsBuilder() {
    }

    public ReviewRequestDoneDialogFragment build() {
      ReviewRequestDoneDialogFragment fragment = new ReviewRequestDoneDialogFragment();
      Bundle bundle = new Bundle();
      // This key must equal the one restoreArgs reads, not the builder field's name.
      bundle.putSerializable("firebaseAnalyticsScreenFrom", firebaseScreenFrom);
      bundle.putSerializable("from", from);
      fragment.setArguments(bundle);
      return fragment;
    }
  }
}
