package jp.quanovel.android.presentation.screens.announcement_detail;

import android.os.Bundle;

import jp.quanovel.android.model.Bookmark;

public final class AnnouncementDetailFragmentCreator extends com.sys1yagi.fragmentcreator.FragmentCreator {
  /**
   * Inject the fragment arguments back into the fragment
   */
  public static void injectArguments(AnnouncementDetailFragment target) {
    Bundle args = target.getArguments();
    // A missing key gives null, and the explicit cast throws ClassCastException if another
    // Parcelable type was stored under this key.
    Bookmark __announcement = (Bookmark) args.getParcelable("announcement");
    checkRequire(__announcement, "announcement");
    target.announcement = __announcement;
  }

  /**
   * Constructs a new builder
   */
  public static Builder builder(Bookmark announcement) {
    return new Builder(announcement);
  }

  public static final class Builder {
    private Bookmark announcement;

    private Builder(Bookmark announcement) {
      this.announcement = announcement;
    }

    public AnnouncementDetailFragment build() {
      AnnouncementDetailFragment fragment = new AnnouncementDetailFragment();
      // A fresh Bundle per build means each fragment owns its own arguments, which Android keeps
      // when the fragment is recreated, so injectArguments can run again then.
      Bundle __fragmentArguments = new Bundle();
      __fragmentArguments.putParcelable("announcement", announcement);
      fragment.setArguments(__fragmentArguments);
      return fragment;
    }
  }
}
