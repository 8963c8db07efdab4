/*
 * Sets four dependency fields of a BirthPainDeleteDialogFragment: a backup helper, a
 * MemoRepository, a CompositeDisposable and an analytics repository. Each method is one reference
 * assignment with no check, so the fragment holds the very object passed in, null included, a
 * repeat call replaces it, and the calls may run in any order.
 */
package jp.quanovel.android.nav.birthpain;

import jp.quanovel.android.analytics.FirebaseAnalyticsRepository;
import jp.quanovel.android.data.repository.MemoRepository;
import jp.quanovel.android.l.b.backup.BirthPainsBackupHelper;

/**
 * Field injector for {@link BirthPainDeleteDialogFragment}.
 */
public final class BirthPainInjector {
  public static void injectViewModel(BirthPainDeleteDialogFragment target,
      BirthPainsBackupHelper value) {
    target.birthPainsBackupHelper = value;
  }

  public static void injectPresenter(BirthPainDeleteDialogFragment target,
      MemoRepository value) {
    target.birthPainsDbRepository = value;
  }

  public static void injectDisposable(BirthPainDeleteDialogFragment target,
      io.reactivex.disposables.CompositeDisposable value) {
    target.compositeDisposable = value;
  }

  public static void injectTracker(BirthPainDeleteDialogFragment target,
      FirebaseAnalyticsRepository value) {
    target.firebaseAnalyticsRepository = value;
  }
}
