/*
 * Assigns a RefreshRepository directly to a BabyFirebaseMessagingService's
 * firebaseTokenPostingHelper field, replacing any earlier value.
 */
package jp.quanovel.android.firebase;

import jp.quanovel.android.data.repository.RefreshRepository;

public final class FirebaseServiceInjector {

  public static void injectMessageHandler(BabyFirebaseMessagingService target, RefreshRepository refreshRepository) {
    target.firebaseTokenPostingHelper = refreshRepository;
  }
}
