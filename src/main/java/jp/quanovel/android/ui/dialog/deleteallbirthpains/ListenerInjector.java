package jp.quanovel.android.ui.dialog.deleteallbirthpains;

import jp.quanovel.android.analytics.FirebaseAnalyticsRepository;
import jp.quanovel.android.data.repository.MemoRepository;
import jp.quanovel.android.l.b.backup.BirthPainsBackupHelper;

/**
 * Field injector for {@link BirthPainsDeleteDialog}.
 */
public final class ListenerInjector {
  /**
   * This target names its helper field backupHelper, unlike birthPainsBackupHelper in
   * BirthPainInjector.
   */
  public static void injectViewModel(BirthPainsDeleteDialog target, BirthPainsBackupHelper value) {
    target.backupHelper = value;
  }

  public static void injectPresenter(BirthPainsDeleteDialog target, MemoRepository value) {
    // The MemoRepository is what this dialog holds as birthPainsDbRepository.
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
