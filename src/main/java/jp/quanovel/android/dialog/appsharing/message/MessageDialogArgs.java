/*
 * Packs a title, a message and a cancelable flag into a Bundle through the Builder and attaches it
 * to a new AppSharingMessageDialog; readArguments later reads the same keys back and hands them to
 * the dialog's setters. The key strings written in build and read in readArguments must stay
 * identical, or values are silently lost.
 */
package jp.quanovel.android.dialog.appsharing.message;

import android.os.Bundle;

/**
 * Builds and reads the arguments of {@link AppSharingMessageDialog}.
 */
public final class MessageDialogArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
  public static Builder withMessage(String message) {
    Builder builder = new Builder();
    builder.message = message;
    return builder;
  }

  public static void readArguments(AppSharingMessageDialog dialog) {
    Bundle args = dialog.getArguments();
    // A missing title, or a null one stored by build when setTitle was never called, comes back as
    // an empty string.
    dialog.setTitle(args.getString("title", ""));
    String argMessage = args.getString("message");
    // The message is the only value passed to checkRequire before it is used.
    checkRequire(argMessage, "message");
    dialog.setMessage(argMessage);
    // The default of true applies only when the key is absent; a dialog made by build always has
    // the key, holding false unless setCancelable(true) was called, since the builder field starts
    // as false.
    dialog.setCancelable(args.getBoolean("dialogCancelable", true));
  }

  public static final class Builder {
    private String message;

    private String title;

    private boolean cancelable;

    public AppSharingMessageDialog build() {
      AppSharingMessageDialog fragment = new AppSharingMessageDialog();
      Bundle args = new Bundle();
      {
        args.putString("title", title);
      }
      {
        args.putString("message", message);
      }
      {
        args.putBoolean("dialogCancelable", cancelable);
      }
      fragment.setArguments(args);
      return fragment;
    }

    public Builder setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    private Builder() {}
  }
}
