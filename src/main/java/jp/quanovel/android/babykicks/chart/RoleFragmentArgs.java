/*
 * Packs a ParentRole into a new BabyKicksChartFragment's arguments as a Serializable under "role",
 * and injectArgs reads it back into the fragment's role field. The role is fixed when builder is
 * called.
 */
package jp.quanovel.android.babykicks.chart;

import android.os.Bundle;

import jp.quanovel.android.model.ParentRole;

public final class RoleFragmentArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
  public static void injectArgs(BabyKicksChartFragment fragment) {
    // A missing key gives null, and that null is what checkRequire receives; the cast assumes
    // whatever is stored is a ParentRole.
    ParentRole role = (ParentRole) fragment.getArguments().getSerializable("role");
    checkRequire(role, "role");
    fragment.role = role;
  }

  public static RoleFragmentArgsBuilder builder(ParentRole role) {
    RoleFragmentArgsBuilder result = new RoleFragmentArgsBuilder();
    result.role = role;
    return result;
  }

  public static final class RoleFragmentArgsBuilder {
    private ParentRole role;

    private RoleFragmentArgsBuilder() {
    }

    public BabyKicksChartFragment build() {
      BabyKicksChartFragment screen = new BabyKicksChartFragment();
      Bundle arguments = new Bundle();
      arguments.putSerializable("role", role);
      screen.setArguments(arguments);
      return screen;
    }
  }
}
