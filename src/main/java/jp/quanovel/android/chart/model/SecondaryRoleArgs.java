/*
 * Stores a ParentRole as a Serializable in a new BodyWeightChartFragment's arguments, and
 * injectArgs casts it back and sets the fragment's role field after checkRequire.
 */
package jp.quanovel.android.chart.model;

import android.os.Bundle;

import jp.quanovel.android.model.ParentRole;

public final class SecondaryRoleArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
  public static void injectArgs(BodyWeightChartFragment fragment) {
    // The cast expects a ParentRole, and an absent key yields null here.
    ParentRole role = (ParentRole) fragment.getArguments().getSerializable("role");
    checkRequire(role, "role");
    fragment.role = role;
  }

  public static SecondaryRoleArgsBuilder builder(ParentRole role) {
    SecondaryRoleArgsBuilder result = new SecondaryRoleArgsBuilder();
    result.role = role;
    return result;
  }

  public static final class SecondaryRoleArgsBuilder {
    private ParentRole role;

    private SecondaryRoleArgsBuilder() {
    }

    public BodyWeightChartFragment build() {
      BodyWeightChartFragment screen = new BodyWeightChartFragment();
      Bundle arguments = new Bundle();
      // This key has to match the one read in injectArgs, since the role travels only through this
      // Bundle.
      arguments.putSerializable("role", role);
      screen.setArguments(arguments);
      return screen;
    }
  }
}
