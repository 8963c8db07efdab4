package jp.quanovel.android.ui.fragment.bmisetting;

/**
 * Stores the view model into the fragment's field; null is not rejected.
 */
public final class BmiSettingFragmentInjector {

  public static void setPresenter(BmiSettingFragment object,
      BmiSettingViewModel t) {
    object.viewModel = t;
  }
}
