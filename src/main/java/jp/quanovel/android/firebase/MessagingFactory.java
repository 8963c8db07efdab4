/*
 * Each get() creates a new RemoteConfigProvider, while getInstance returns one shared factory.
 */
package jp.quanovel.android.firebase;

public final class MessagingFactory implements javax.inject.Provider {
  public MessagingFactory() {
  }

  @Override
  public jp.quanovel.android.firebase.RemoteConfigProvider get() {
    return newHandler();
  }

  public static MessagingFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static jp.quanovel.android.firebase.RemoteConfigProvider newHandler() {
    return new jp.quanovel.android.firebase.RemoteConfigProvider();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched in getInstance; JVM class initialization makes
     * this lazy and thread-safe.
     */
    private static final MessagingFactory INSTANCE = new MessagingFactory();
  }
}
