/*
 * Stores a "message" string in the arguments of a new PhotoSelectDialogFragment, and readArguments
 * passes that string to the fragment's setPhotoPath. The Builder is obtained only through
 * builder().
 */
package jp.quanovel.android.nav.messageonly;

import android.os.Bundle;

/**
 * Builds and reads the arguments of {@link PhotoSelectDialogFragment}.
 */
public final class MessageOnlyArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
  public static Builder builder() {
    return new Builder();
  }

  public static void readArguments(PhotoSelectDialogFragment fragment) {
    Bundle args = fragment.getArguments();
    // A missing or null message reaches setPhotoPath as an empty string.
    fragment.setPhotoPath(args.getString("message", ""));
  }

  public static final class Builder {
    private String message;

    public PhotoSelectDialogFragment build() {
      PhotoSelectDialogFragment fragment = new PhotoSelectDialogFragment();
      Bundle args = new Bundle();
      {
        args.putString("message", message);
      }
      fragment.setArguments(args);
      return fragment;
    }

    private Builder() {}
  }
}
