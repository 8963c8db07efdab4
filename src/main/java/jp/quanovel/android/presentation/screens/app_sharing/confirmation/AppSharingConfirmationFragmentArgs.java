/*
 * Carries a ParentRole to an AppSharingConfirmationFragment: Builder.build stores it as a
 * Serializable under "role" in a new Bundle, and injectArguments reads it back and assigns the
 * fragment's role field.
 */
package jp.quanovel.android.presentation.screens.app_sharing.confirmation;

import android.os.Bundle;

import jp.quanovel.android.model.ParentRole;

public final class AppSharingConfirmationFragmentArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
  /**
   * Inject the fragment arguments back into the fragment
   */
  public static void injectArguments(AppSharingConfirmationFragment target) {
    Bundle args = target.getArguments();
    // getSerializable returns a plain Serializable, so this cast only succeeds if build wrote a
    // ParentRole under the same key; an absent key gives null before checkRequire receives it.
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

    public AppSharingConfirmationFragment build() {
      AppSharingConfirmationFragment fragment = new AppSharingConfirmationFragment();
      Bundle __fragmentArguments = new Bundle();
      // Writing with putSerializable is what forces the matching getSerializable and cast on the
      // reading side.
      __fragmentArguments.putSerializable("role", role);
      fragment.setArguments(__fragmentArguments);
      return fragment;
    }
  }
}
