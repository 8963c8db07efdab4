/*
 * Supplies MomAgeRegisterViewModel instances from four dependencies. The constructor or the static
 * create stores one javax.inject.Provider per view model constructor argument. Every get call asks
 * each provider for a value and hands the values in order to newInstance, which calls the view
 * model constructor. The class keeps no state apart from the providers, and every call builds a
 * new view model.
 */
package jp.quanovel.android.presentation.screens.monageregister;

import android.content.Context;

import jp.quanovel.android.analytics.FirebaseAnalyticsRepository;
import jp.quanovel.android.usecase.RegisterUseCase;
import jp.quanovel.android.interceptor.BabyErrorResponseMapper;

public final class MonageRegisterPresenterFactory implements javax.inject.Provider {
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Despite the name, yields the RegisterUseCase passed second to the view model.
   */
  private final javax.inject.Provider<RegisterUseCase> repositoryProvider;

  private final javax.inject.Provider<BabyErrorResponseMapper> errorResponseMapperProvider;

  /**
   * Yields the FirebaseAnalyticsRepository passed last, as the view model's tracker.
   */
  private final javax.inject.Provider<FirebaseAnalyticsRepository> trackerProvider;

  public MonageRegisterPresenterFactory(javax.inject.Provider<Context> contextProvider,
                                        javax.inject.Provider<RegisterUseCase> repositoryProvider,
                                        javax.inject.Provider<BabyErrorResponseMapper> errorResponseMapperProvider,
                                        javax.inject.Provider<FirebaseAnalyticsRepository> trackerProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorResponseMapperProvider = errorResponseMapperProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MonageRegisterPresenterFactory create(javax.inject.Provider<Context> contextProvider,
                                                      javax.inject.Provider<RegisterUseCase> repositoryProvider,
                                                      javax.inject.Provider<BabyErrorResponseMapper> errorResponseMapperProvider,
                                                      javax.inject.Provider<FirebaseAnalyticsRepository> trackerProvider) {
    return new MonageRegisterPresenterFactory(contextProvider, repositoryProvider, errorResponseMapperProvider, trackerProvider);
  }

  /**
   * Builds the view model from values already at hand; the argument order mirrors the
   * MomAgeRegisterViewModel constructor.
   */
  public static MomAgeRegisterViewModel newInstance(Context context, RegisterUseCase repository, BabyErrorResponseMapper errorResponseMapper, FirebaseAnalyticsRepository tracker) {
    return new MomAgeRegisterViewModel(context, repository, errorResponseMapper, tracker);
  }

  @Override
  public MomAgeRegisterViewModel get() {
    return newInstance(contextProvider.get(), repositoryProvider.get(), errorResponseMapperProvider.get(), trackerProvider.get());
  }
}
