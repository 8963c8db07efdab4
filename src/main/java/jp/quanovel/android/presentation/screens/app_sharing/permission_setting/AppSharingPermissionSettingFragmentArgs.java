/*
 * Round-trips two arguments for an AppSharingPermissionSettingFragment: Builder.build writes the
 * ParentRole under "role" and a boolean under "launchAppSharingConfirmationAfterUpdatePermission",
 * and injectArguments reads both back in that order, setting role directly and the flag through
 * setLaunchAfterUpdate.
 */
package jp.quanovel.android.presentation.screens.app_sharing.permission_setting;

import android.os.Bundle;

import jp.quanovel.android.model.ParentRole;

public final class AppSharingPermissionSettingFragmentArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
  /**
   * Inject the fragment arguments back into the fragment
   */
  public static void injectArguments(AppSharingPermissionSettingFragment target) {
    Bundle args = target.getArguments();
    // Like the other role readers, the cast needs a ParentRole stored under exactly this key; a
    // missing key gives null.
    ParentRole __role = (ParentRole) args.getSerializable("role");
    checkRequire(__role, "role");
    target.role = __role;

    // This key is longer than the builder's parameter name but must stay identical to the one
    // written in build; if it is absent getBoolean returns false, so the fragment receives false.
    boolean __launchAfterUpdate = args.getBoolean("launchAppSharingConfirmationAfterUpdatePermission");
    checkRequire(__launchAfterUpdate, "launchAppSharingConfirmationAfterUpdatePermission");
    target.setLaunchAfterUpdate(__launchAfterUpdate);
  }

  /**
   * Constructs a new builder
   * @param launchConfirmationAfterUpdate whether the confirmation page is launched after updating the permission
   */
  public static Builder builder(ParentRole role, boolean launchConfirmationAfterUpdate) {
    return new Builder(role, launchConfirmationAfterUpdate);
  }

  public static final class Builder {
    private ParentRole role;
    private boolean launchConfirmationAfterUpdate;

    /**
     * Both values are only held here until build runs; calling build again yields another fragment
     * with its own Bundle holding the same two values.
     */
    private Builder(ParentRole role, boolean launchConfirmationAfterUpdate) {
      this.role = role;
      this.launchConfirmationAfterUpdate = launchConfirmationAfterUpdate;
    }

    public AppSharingPermissionSettingFragment build() {
      AppSharingPermissionSettingFragment fragment = new AppSharingPermissionSettingFragment();
      Bundle __fragmentArguments = new Bundle();
      __fragmentArguments.putSerializable("role", role);
      __fragmentArguments.putBoolean("launchAppSharingConfirmationAfterUpdatePermission", launchConfirmationAfterUpdate);
      fragment.setArguments(__fragmentArguments);
      return fragment;
    }
  }
}
