/*
 * Sets four dependency fields of a DeleteAllBabyKicksDialog: a backup helper, a
 * ReminderRepository, a CompositeDisposable and an analytics repository. Each method is one
 * reference assignment with no check, so the dialog holds the very object passed in, null
 * included, a repeat call replaces it, and the calls may run in any order.
 */
package jp.quanovel.android.nav.fragment;

import jp.quanovel.android.analytics.FirebaseAnalyticsRepository;
import jp.quanovel.android.data.repository.ReminderRepository;
import jp.quanovel.android.babykicks.backup.BabyKicksBackupHelper;

/**
 * Field injector for {@link DeleteAllBabyKicksDialog}.
 */
public final class FragmentInjector {
  public static void injectViewModel(DeleteAllBabyKicksDialog target,
      BabyKicksBackupHelper value) {
    target.babyKicksBackupHelper = value;
  }

  public static void injectPresenter(DeleteAllBabyKicksDialog target,
      ReminderRepository value) {
    target.babyKicksDbRepository = value;
  }

  public static void injectDisposable(DeleteAllBabyKicksDialog target,
      io.reactivex.disposables.CompositeDisposable value) {
    target.compositeDisposable = value;
  }

  public static void injectTracker(DeleteAllBabyKicksDialog target,
      FirebaseAnalyticsRepository value) {
    target.firebaseAnalyticsRepository = value;
  }
}
