package jp.quanovel.android.ui.fragment.subsidy;

/**
 * setListener assigns the fragment's viewModel field directly, without any check.
 */
public final class SubsidyIntroFragmentInjector {

  public static void setListener(SubsidyIntroFragment object, SubsidyIntroViewModel t) {
    object.viewModel = t;
  }
}
