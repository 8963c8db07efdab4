/*
 * Builds a BirthPainsListFragment whose arguments Bundle carries a ParentRole under the "role"
 * key, and reads it back onto the fragment's role field.
 */
package jp.quanovel.android.presentation.screens.birth_pains.list;

import android.os.Bundle;

import jp.quanovel.android.model.ParentRole;

public final class BirthPainsListFragmentArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
  public static Builder builder(ParentRole role) {
    Builder builder = new Builder();
    builder.role = role;
    return builder;
  }

  public static void readRole(BirthPainsListFragment target) {
    ParentRole args = (ParentRole) target.getArguments().getSerializable("role");
    checkRequire(args, "role");
    target.role = args;
  }

  public static final class Builder {
    private ParentRole role;

    private Builder() {
    }

    public BirthPainsListFragment build() {
      BirthPainsListFragment newInstance = new BirthPainsListFragment();
      Bundle bundle = new Bundle();
      // The role goes in as a Serializable, so readRole must fetch it with getSerializable under
      // the same key and cast it back to ParentRole.
      bundle.putSerializable("role", this.role);
      newInstance.setArguments(bundle);
      return newInstance;
    }
  }
}
