/*
 * Sets the BirthPainsListFragment's viewModel field to the given BirthPainListViewModel, replacing
 * any earlier value.
 */
package jp.quanovel.android.presentation.screens.birth_pains.list;

public final class BirthPainsListInjector {
  public static void inject(BirthPainsListFragment target, BirthPainListViewModel viewModel) {
    target.viewModel = viewModel;
  }
}
