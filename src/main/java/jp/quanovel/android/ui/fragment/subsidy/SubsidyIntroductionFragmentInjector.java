package jp.quanovel.android.ui.fragment.subsidy;

/**
 * Stores the view model into the fragment's field; null is not rejected.
 */
public final class SubsidyIntroductionFragmentInjector {

  public static void setPresenter(SubsidyIntroductionFragment object,
      SubsidyIntroductionViewModel t) {
    object.viewModel = t;
  }
}
