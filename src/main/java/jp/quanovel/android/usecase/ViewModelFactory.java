/*
 * Provider that assembles a RegisterUseCase from seven dependencies: the constructor or create
 * stores seven providers, and each get() pulls one instance from every provider and hands them to
 * newInstance, which passes them on by position to the RegisterUseCase constructor.
 */
package jp.quanovel.android.usecase;

import jp.quanovel.android.data.repository.ActionFlagRepository;
import jp.quanovel.android.data.repository.EventPublisher;
import jp.quanovel.android.data.repository.MonthlyRecordRepository;
import jp.quanovel.android.data.repository.PregnancyInfoRepository;
import jp.quanovel.android.data.repository.RefreshRepository;
import jp.quanovel.android.data.repository.TokenRepository;
import jp.quanovel.android.data.repository.UserInfoRepository;

public final class ViewModelFactory implements javax.inject.Provider {
  /**
   * Each field holds a provider rather than an instance, so dependencies are resolved at each
   * get() and not when the factory is built.
   */
  private final javax.inject.Provider<ActionFlagRepository> accountProvider;

  private final javax.inject.Provider<TokenRepository> bindingProvider;

  private final javax.inject.Provider<RefreshRepository> cacheProvider;

  private final javax.inject.Provider<EventPublisher> dataProvider;

  private final javax.inject.Provider<PregnancyInfoRepository> eventProvider;

  private final javax.inject.Provider<MonthlyRecordRepository> fetchProvider;

  private final javax.inject.Provider<UserInfoRepository> gatewayProvider;

  public ViewModelFactory(
      javax.inject.Provider<ActionFlagRepository> accountProvider,
      javax.inject.Provider<TokenRepository> bindingProvider,
      javax.inject.Provider<RefreshRepository> cacheProvider,
      javax.inject.Provider<EventPublisher> dataProvider,
      javax.inject.Provider<PregnancyInfoRepository> eventProvider,
      javax.inject.Provider<MonthlyRecordRepository> fetchProvider,
      javax.inject.Provider<UserInfoRepository> gatewayProvider) {
    this.accountProvider = accountProvider;
    this.bindingProvider = bindingProvider;
    this.cacheProvider = cacheProvider;
    this.dataProvider = dataProvider;
    this.eventProvider = eventProvider;
    this.fetchProvider = fetchProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public RegisterUseCase get() {
    // Arguments are fetched left to right in field declaration order; if one provider throws,
    // later providers are not called and no use case is built.
    return newInstance(accountProvider.get(), bindingProvider.get(), cacheProvider.get(), dataProvider.get(), eventProvider.get(), fetchProvider.get(), gatewayProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the seven providers in the same order: action
   * flags, tokens, refresh, event publisher, pregnancy info, monthly records, user info.
   */
  public static ViewModelFactory create(
      javax.inject.Provider<ActionFlagRepository> accountProvider,
      javax.inject.Provider<TokenRepository> bindingProvider,
      javax.inject.Provider<RefreshRepository> cacheProvider,
      javax.inject.Provider<EventPublisher> dataProvider,
      javax.inject.Provider<PregnancyInfoRepository> eventProvider,
      javax.inject.Provider<MonthlyRecordRepository> fetchProvider,
      javax.inject.Provider<UserInfoRepository> gatewayProvider) {
    return new ViewModelFactory(accountProvider, bindingProvider, cacheProvider, dataProvider, eventProvider, fetchProvider, gatewayProvider);
  }

  /**
   * Builds a new RegisterUseCase from ready instances without touching any provider; get() is just
   * this call fed with freshly fetched values.
   */
  public static RegisterUseCase newInstance(ActionFlagRepository account, TokenRepository binding,
      RefreshRepository cache, EventPublisher data, PregnancyInfoRepository event,
      MonthlyRecordRepository fetch, UserInfoRepository gateway) {
    return new RegisterUseCase(account, binding, cache, data, event, fetch, gateway);
  }
}
