package jp.quanovel.android.usecase;

import jp.quanovel.android.data.repository.ActionFlagRepository;
import jp.quanovel.android.data.repository.EventPublisher;
import jp.quanovel.android.data.repository.MonthlyRecordRepository;
import jp.quanovel.android.data.repository.PregnancyInfoRepository;
import jp.quanovel.android.data.repository.RefreshRepository;
import jp.quanovel.android.data.repository.TokenRepository;
import jp.quanovel.android.data.repository.UserInfoRepository;

/**
 * Factory for RegisterUseCase that holds seven providers. Go by each field's type, not its name:
 * accountProvider supplies ActionFlagRepository, for example.
 */
public final class ViewModelFactory implements f.a.a {
  private final f.a.a<ActionFlagRepository> accountProvider;

  private final f.a.a<TokenRepository> bindingProvider;

  private final f.a.a<RefreshRepository> cacheProvider;

  private final f.a.a<EventPublisher> dataProvider;

  private final f.a.a<PregnancyInfoRepository> eventProvider;

  private final f.a.a<MonthlyRecordRepository> fetchProvider;

  private final f.a.a<UserInfoRepository> gatewayProvider;

  public ViewModelFactory(
      f.a.a<ActionFlagRepository> accountProvider,
      f.a.a<TokenRepository> bindingProvider,
      f.a.a<RefreshRepository> cacheProvider,
      f.a.a<EventPublisher> dataProvider,
      f.a.a<PregnancyInfoRepository> eventProvider,
      f.a.a<MonthlyRecordRepository> fetchProvider,
      f.a.a<UserInfoRepository> gatewayProvider) {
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
    // All seven providers are asked on every call, in the same order as the constructor
    // parameters. The result is a new RegisterUseCase each time.
    return newInstance(accountProvider.get(), bindingProvider.get(), cacheProvider.get(), dataProvider.get(), eventProvider.get(), fetchProvider.get(), gatewayProvider.get());
  }

  public static ViewModelFactory create(
      f.a.a<ActionFlagRepository> accountProvider,
      f.a.a<TokenRepository> bindingProvider,
      f.a.a<RefreshRepository> cacheProvider,
      f.a.a<EventPublisher> dataProvider,
      f.a.a<PregnancyInfoRepository> eventProvider,
      f.a.a<MonthlyRecordRepository> fetchProvider,
      f.a.a<UserInfoRepository> gatewayProvider) {
    return new ViewModelFactory(accountProvider, bindingProvider, cacheProvider, dataProvider, eventProvider, fetchProvider, gatewayProvider);
  }

  /**
   * RegisterUseCase takes its arguments by position: ActionFlagRepository, TokenRepository,
   * RefreshRepository, EventPublisher, PregnancyInfoRepository, MonthlyRecordRepository,
   * UserInfoRepository. If that constructor's order changes, update this call, create() and get()
   * together.
   */
  public static RegisterUseCase newInstance(ActionFlagRepository account, TokenRepository binding,
      RefreshRepository cache, EventPublisher data, PregnancyInfoRepository event,
      MonthlyRecordRepository fetch, UserInfoRepository gateway) {
    return new RegisterUseCase(account, binding, cache, data, event, fetch, gateway);
  }
}
