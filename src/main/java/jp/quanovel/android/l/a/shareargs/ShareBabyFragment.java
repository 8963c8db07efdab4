/*
 * Carries one ShareBaby into a ShareDialogFragment through its argument Bundle: build() stores it
 * as a Parcelable under "shareBaby", and restoreArgs reads that key back, casts it and assigns the
 * fragment's shareBaby field.
 */
package jp.quanovel.android.l.a.shareargs;

import android.os.Bundle;

import jp.quanovel.android.model.ShareBaby;

public final class ShareBabyFragment extends com.sys1yagi.fragmentcreator.FragmentCreator {

  public static ShareBabyFragment.ShareBabyBuilder newInstance(ShareBaby shareBaby) {
    ShareBabyFragment.ShareBabyBuilder builder = new ShareBabyFragment.ShareBabyBuilder();
    builder.shareBaby = shareBaby;
    return builder;
  }

  public static void restoreArgs(ShareDialogFragment object) {
    Bundle bundle = object.getArguments();
    Object shareBaby = bundle.getParcelable("shareBaby");
    // A missing key yields null, which reaches checkRequire; a Parcelable of another type throws
    // ClassCastException at this cast.
    ShareBaby shareBabyCasted = (ShareBaby)shareBaby;
    checkRequire(shareBabyCasted, "shareBaby");
    object.shareBaby = shareBabyCasted;
  }

  public static final class ShareBabyBuilder {
    private ShareBaby shareBaby;

    private ShareBabyBuilder() {
    }

    public ShareDialogFragment build() {
      ShareDialogFragment fragment = new ShareDialogFragment();
      Bundle bundle = new Bundle();
      bundle.putParcelable("shareBaby", shareBaby);
      fragment.setArguments(bundle);
      return fragment;
    }
  }
}
