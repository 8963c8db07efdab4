/*
 * Carries a ParentRole to an AppSharingPermissionFragment: Builder.build serializes it under
 * "role" into a fresh Bundle, and injectArguments reads it back and assigns the fragment's role
 * field.
 */
package jp.quanovel.android.presentation.screens.app_sharing.permission;

import android.os.Bundle;

import jp.quanovel.android.model.ParentRole;

public final class AppSharingPermissionFragmentArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
  /**
   * Inject the fragment arguments back into the fragment
   */
  public static void injectArguments(AppSharingPermissionFragment target) {
    Bundle args = target.getArguments();
    // The cast depends on build having written a ParentRole under the same "role" key; a missing
    // key yields null, and any other Serializable there throws ClassCastException.
    ParentRole __role = (ParentRole) args.getSerializable("role");
    checkRequire(__role, "role");
    target.role = __role;
  }

  /**
   * Constructs a new builder
   */
  public static Builder newBuilder(ParentRole role) {
    return new Builder(role);
  }

  public static final class Builder {
    private ParentRole role;

    private Builder(ParentRole role) {
      this.role = role;
    }

    public AppSharingPermissionFragment build() {
      AppSharingPermissionFragment fragment = new AppSharingPermissionFragment();
      Bundle __fragmentArguments = new Bundle();
      __fragmentArguments.putSerializable("role", role);
      fragment.setArguments(__fragmentArguments);
      return fragment;
    }
  }
}
