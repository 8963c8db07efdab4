/*
 * Assigns the given BodyWeightChartViewModel straight to the fragment's viewModel field, replacing
 * any earlier value.
 */
package jp.quanovel.android.chart.model;

public final class SecondaryRoleInjector {
  public static void setListener(BodyWeightChartFragment listener,
      BodyWeightChartViewModel bindingComponent) {
    listener.viewModel = bindingComponent;
  }
}
