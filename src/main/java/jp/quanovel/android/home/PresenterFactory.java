package jp.quanovel.android.home;

import jp.quanovel.android.data.repository.ActionFlagRepository;
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository;
import jp.quanovel.android.ui.shared.BabyRepository;

/**
 * Holds one provider per HomeViewModel constructor argument, in the same order as the constructor.
 */
public final class PresenterFactory implements f.a.a<HomeViewModel> {
  private final f.a.a<BabyRepository> repositoryProvider;
  private final f.a.a<ActionFlagRepository> preferencesProvider;
  private final f.a.a<FirebaseAnalyticsRepository> analyticsProvider;

  public PresenterFactory(f.a.a<BabyRepository> repositoryProvider,
      f.a.a<ActionFlagRepository> preferencesProvider,
      f.a.a<FirebaseAnalyticsRepository> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static PresenterFactory create(
      f.a.a<BabyRepository> repositoryProvider,
      f.a.a<ActionFlagRepository> preferencesProvider,
      f.a.a<FirebaseAnalyticsRepository> analyticsProvider) {
    return new PresenterFactory(repositoryProvider, preferencesProvider, analyticsProvider);
  }

  /**
   * Builds from ready instances without touching the providers.
   */
  public static HomeViewModel newInstance(BabyRepository repository,
      ActionFlagRepository preferences, FirebaseAnalyticsRepository analytics) {
    return new HomeViewModel(repository, preferences, analytics);
  }

  /**
   * Asks every provider again on each call, so every call returns a new HomeViewModel.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(repositoryProvider.get(), preferencesProvider.get(),
        analyticsProvider.get());
  }
}
