/*
 * Supplies MomAgeEditViewModel instances built from five dependencies. The constructor, or the
 * static create, stores one javax.inject.Provider for each view model constructor argument. Each
 * get call asks every provider for a value and passes the values in order to newInstance, which
 * calls the view model constructor. Whether those dependencies are shared between view models or
 * new each time depends only on the stored providers. A new view model is built on every call, and
 * this class holds no other state.
 */
package jp.quanovel.android.presentation.screens.monageedit;

import android.content.Context;

import jp.quanovel.android.analytics.FirebaseAnalyticsRepository;
import jp.quanovel.android.usecase.PregnancyAgeUseCase;
import jp.quanovel.android.data.repository.PregnancyInfoRepository;
import jp.quanovel.android.interceptor.BabyErrorResponseMapper;

public final class MonageEditPresenterFactory implements javax.inject.Provider {
  /**
   * Yields the Context passed first to the view model.
   */
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<PregnancyAgeUseCase> pregnancyAgeUseCaseProvider;

  private final javax.inject.Provider<BabyErrorResponseMapper> errorResponseMapperProvider;

  /**
   * Despite the name, yields the FirebaseAnalyticsRepository passed fourth to the view model.
   */
  private final javax.inject.Provider<FirebaseAnalyticsRepository> gatewayProvider;

  private final javax.inject.Provider<PregnancyInfoRepository> pregnancyInfoRepositoryProvider;

  public MonageEditPresenterFactory(javax.inject.Provider<Context> contextProvider,
                                    javax.inject.Provider<PregnancyAgeUseCase> pregnancyAgeUseCaseProvider,
                                    javax.inject.Provider<BabyErrorResponseMapper> errorResponseMapperProvider,
                                    javax.inject.Provider<FirebaseAnalyticsRepository> gatewayProvider,
                                    javax.inject.Provider<PregnancyInfoRepository> pregnancyInfoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.pregnancyAgeUseCaseProvider = pregnancyAgeUseCaseProvider;
    this.errorResponseMapperProvider = errorResponseMapperProvider;
    this.gatewayProvider = gatewayProvider;
    this.pregnancyInfoRepositoryProvider = pregnancyInfoRepositoryProvider;
  }

  /**
   * Same as the constructor; the arguments are stored in the order given.
   */
  public static MonageEditPresenterFactory create(javax.inject.Provider<Context> contextProvider,
                                                  javax.inject.Provider<PregnancyAgeUseCase> pregnancyAgeUseCaseProvider,
                                                  javax.inject.Provider<BabyErrorResponseMapper> errorResponseMapperProvider,
                                                  javax.inject.Provider<FirebaseAnalyticsRepository> gatewayProvider,
                                                  javax.inject.Provider<PregnancyInfoRepository> pregnancyInfoRepositoryProvider) {
    return new MonageEditPresenterFactory(contextProvider, pregnancyAgeUseCaseProvider, errorResponseMapperProvider, gatewayProvider, pregnancyInfoRepositoryProvider);
  }

  /**
   * Builds the view model from values already at hand, with no providers; the argument order
   * mirrors the MomAgeEditViewModel constructor.
   */
  public static MomAgeEditViewModel newInstance(Context context, PregnancyAgeUseCase pregnancyAgeUseCase, BabyErrorResponseMapper errorResponseMapper, FirebaseAnalyticsRepository gateway, PregnancyInfoRepository pregnancyInfoRepository) {
    return new MomAgeEditViewModel(context, pregnancyAgeUseCase, errorResponseMapper, gateway, pregnancyInfoRepository);
  }

  @Override
  public MomAgeEditViewModel get() {
    return newInstance(contextProvider.get(), pregnancyAgeUseCaseProvider.get(), errorResponseMapperProvider.get(), gatewayProvider.get(), pregnancyInfoRepositoryProvider.get());
  }
}
