/*
 * Assigns the given BabyKicksChartViewModel straight to the fragment's viewModel field, replacing
 * any earlier value.
 */
package jp.quanovel.android.babykicks.chart;

public final class RoleFragmentInjector {
  public static void setPresenter(BabyKicksChartFragment factory,
      BabyKicksChartViewModel presenter) {
    factory.viewModel = presenter;
  }
}
