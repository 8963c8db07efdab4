/*
 * Supplies HomeViewModel instances built from three dependencies: a HomeUseCase, an
 * ActionFlagRepository and a FirebaseAnalyticsRepository. Each dependency is held as a provider.
 * get() resolves all three at call time and passes them to newInstance, which calls the
 * constructor with the arguments in that same order. create is a static alias for the constructor.
 */
package jp.quanovel.android.home;

import jp.quanovel.android.data.repository.ActionFlagRepository;
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository;
import jp.quanovel.android.usecase.HomeUseCase;

public final class PresenterFactory implements javax.inject.Provider<HomeViewModel> {
  /**
   * Despite its name, this field supplies the HomeUseCase, which is the first constructor
   * argument.
   */
  private final javax.inject.Provider<HomeUseCase> repositoryProvider;
  private final javax.inject.Provider<ActionFlagRepository> preferencesProvider;
  private final javax.inject.Provider<FirebaseAnalyticsRepository> analyticsProvider;

  public PresenterFactory(javax.inject.Provider<HomeUseCase> repositoryProvider,
      javax.inject.Provider<ActionFlagRepository> preferencesProvider,
      javax.inject.Provider<FirebaseAnalyticsRepository> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static PresenterFactory create(
      javax.inject.Provider<HomeUseCase> repositoryProvider,
      javax.inject.Provider<ActionFlagRepository> preferencesProvider,
      javax.inject.Provider<FirebaseAnalyticsRepository> analyticsProvider) {
    return new PresenterFactory(repositoryProvider, preferencesProvider, analyticsProvider);
  }

  public static HomeViewModel newInstance(HomeUseCase repository,
      ActionFlagRepository preferences, FirebaseAnalyticsRepository analytics) {
    return new HomeViewModel(repository, preferences, analytics);
  }

  @Override
  public HomeViewModel get() {
    // The providers are asked in constructor-argument order. A new view model is made on each
    // call, so any sharing of one instance must come from the caller.
    return newInstance(repositoryProvider.get(), preferencesProvider.get(),
        analyticsProvider.get());
  }
}
