/*
 * Sets four dependency fields of a BirthPainsDeleteDialog, a type from another package: a backup
 * helper, a MemoRepository, a CompositeDisposable and an analytics repository. Each method is one
 * reference assignment with no check, so the dialog holds the very object passed in, null
 * included, a repeat call replaces it, and the calls may run in any order.
 */
package jp.quanovel.android.ui.dialog.deleteallbirthpains;

import jp.quanovel.android.analytics.FirebaseAnalyticsRepository;
import jp.quanovel.android.data.repository.MemoRepository;
import jp.quanovel.android.l.b.backup.BirthPainsBackupHelper;
import jp.quanovel.android.nav.listener.BirthPainsDeleteDialog;

/**
 * Field injector for {@link BirthPainsDeleteDialog}.
 */
public final class ListenerInjector {
  public static void injectViewModel(BirthPainsDeleteDialog target, BirthPainsBackupHelper value) {
    target.birthPainsBackupHelper = value;
  }

  public static void injectPresenter(BirthPainsDeleteDialog target, MemoRepository value) {
    target.birthPainsDbRepository = value;
  }

  public static void injectDisposable(BirthPainsDeleteDialog target, io.reactivex.disposables.CompositeDisposable value) {
    target.compositeDisposable = value;
  }

  public static void injectTracker(BirthPainsDeleteDialog target,
      FirebaseAnalyticsRepository value) {
    target.firebaseAnalyticsRepository = value;
  }
}
