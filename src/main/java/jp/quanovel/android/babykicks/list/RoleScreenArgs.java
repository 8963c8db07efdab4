/*
 * Creates a BabyKickListFragment whose arguments hold a ParentRole under "role", and injectArgs
 * restores that value into the fragment's role field. Callers obtain the builder from
 * builder(role) and then call build.
 */
package jp.quanovel.android.babykicks.list;

import android.os.Bundle;

import jp.quanovel.android.model.ParentRole;

public final class RoleScreenArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
  public static void injectArgs(BabyKickListFragment fragment) {
    ParentRole role = (ParentRole) fragment.getArguments().getSerializable("role");
    checkRequire(role, "role");
    fragment.role = role;
  }

  public static RoleScreenArgsBuilder builder(ParentRole role) {
    RoleScreenArgsBuilder result = new RoleScreenArgsBuilder();
    result.role = role;
    return result;
  }

  public static final class RoleScreenArgsBuilder {
    private ParentRole role;

    private RoleScreenArgsBuilder() {
    }

    public BabyKickListFragment build() {
      BabyKickListFragment screen = new BabyKickListFragment();
      Bundle arguments = new Bundle();
      // The key must stay identical to the one injectArgs reads, or the role comes back null.
      arguments.putSerializable("role", role);
      screen.setArguments(arguments);
      return screen;
    }
  }
}
