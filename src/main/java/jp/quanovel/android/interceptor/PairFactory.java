package jp.quanovel.android.interceptor;

import jp.quanovel.android.data.api.QuanoVelApi;

/**
 * Builds a BabyServicePair from two QuanoVelApi sources. Both have the same type, so only argument
 * order decides which service goes first.
 */
public final class PairFactory implements javax.inject.Provider<BabyServicePair> {
  private final javax.inject.Provider<QuanoVelApi> firstProvider;

  private final javax.inject.Provider<QuanoVelApi> secondProvider;

  public PairFactory(javax.inject.Provider<QuanoVelApi> firstProvider, javax.inject.Provider<QuanoVelApi> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public BabyServicePair get() {
    // Reads both sources on every call, so each get returns a new pair.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static PairFactory create(javax.inject.Provider<QuanoVelApi> firstProvider,
      javax.inject.Provider<QuanoVelApi> secondProvider) {
    return new PairFactory(firstProvider, secondProvider);
  }

  public static BabyServicePair newInstance(QuanoVelApi firstService, QuanoVelApi secondService) {
    return new BabyServicePair(firstService, secondService);
  }
}
