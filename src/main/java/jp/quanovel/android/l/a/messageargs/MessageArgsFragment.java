/*
 * Carries a required message and an optional title into a MessageDialogFragment through its
 * argument Bundle. newInstance sets the message, the builder's setTitle may add a title, build()
 * stores both strings, and restoreArgs passes them on to the fragment's setTitle and setBody.
 */
package jp.quanovel.android.l.a.messageargs;

import android.os.Bundle;

public final class MessageArgsFragment extends com.sys1yagi.fragmentcreator.FragmentCreator {

  public static MessageArgsFragment.MessageArgsBuilder newInstance(String message) {
    MessageArgsFragment.MessageArgsBuilder builder = new MessageArgsFragment.MessageArgsBuilder();
    builder.message = message;
    return builder;
  }

  public static void restoreArgs(MessageDialogFragment object) {
    Bundle bundle = object.getArguments();
    // Title is optional: getString returns the given default both when the key is missing and when
    // build() stored null because setTitle() was never called.
    object.setTitle(bundle.getString("title", ""));
    // The message has no default, so a missing or null value reaches checkRequire before setBody
    // is called.
    Object message = bundle.getString("message");
    String messageCasted = (String)message;
    checkRequire(messageCasted, "message");
    object.setBody(messageCasted);
  }

  public static final class MessageArgsBuilder {
    private String message;

    private String title;

    private MessageArgsBuilder() {
    }

    /**
     * Returns the same builder so calls chain, as in newInstance(msg).setTitle(t).build().
     */
    public MessageArgsFragment.MessageArgsBuilder setTitle(String title) {
      this.title = title;
      return this;
    }

    public MessageDialogFragment build() {
      MessageDialogFragment fragment = new MessageDialogFragment();
      Bundle bundle = new Bundle();
      bundle.putString("title", title);
      bundle.putString("message", message);
      fragment.setArguments(bundle);
      return fragment;
    }
  }
}
