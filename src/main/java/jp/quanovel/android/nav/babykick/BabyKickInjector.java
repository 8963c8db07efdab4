/*
 * Sets four dependency fields of a DeleteBabyKickDialog: a backup helper, a ReminderRepository, a
 * CompositeDisposable and an analytics repository. Each method is one reference assignment with no
 * check, so the dialog holds the very object passed in, null included, a repeat call replaces it,
 * and the calls may run in any order.
 */
package jp.quanovel.android.nav.babykick;

import jp.quanovel.android.analytics.FirebaseAnalyticsRepository;
import jp.quanovel.android.data.repository.ReminderRepository;
import jp.quanovel.android.babykicks.backup.BabyKicksBackupHelper;

/**
 * Field injector for {@link DeleteBabyKickDialog}.
 */
public final class BabyKickInjector {
  public static void injectViewModel(DeleteBabyKickDialog target,
      BabyKicksBackupHelper value) {
    target.babyKicksBackupHelper = value;
  }

  public static void injectPresenter(DeleteBabyKickDialog target,
      ReminderRepository value) {
    target.babyKicksDbRepository = value;
  }

  public static void injectDisposable(DeleteBabyKickDialog target,
      io.reactivex.disposables.CompositeDisposable value) {
    target.compositeDisposable = value;
  }

  public static void injectTracker(DeleteBabyKickDialog target, FirebaseAnalyticsRepository value) {
    target.firebaseAnalyticsRepository = value;
  }
}
