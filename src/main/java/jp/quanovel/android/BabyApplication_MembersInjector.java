package jp.quanovel.android;

import jp.quanovel.android.data.repository.TokenRepository;

/**
 * Sets the injected members of {@link BabyApplication}; AppComponentImpl calls these from
 * inject(BabyApplication).
 */
public final class BabyApplication_MembersInjector {

  public static void injectTokenRepository(BabyApplication instance, TokenRepository tokenRepository) {
    instance.tokenRepository = tokenRepository;
  }

  public static void injectAppInitializer(BabyApplication instance,
      BabyApplication.AppInitializer appInitializer) {
    instance.appInitializer = appInitializer;
  }
}
