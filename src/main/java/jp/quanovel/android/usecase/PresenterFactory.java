/*
 * Provider that assembles a PregnancyAgeUseCase from four dependencies: each get() asks every held
 * provider for one instance and passes them to newInstance, which calls the use case constructor
 * in a fixed order.
 */
package jp.quanovel.android.usecase;

import jp.quanovel.android.data.repository.EventPublisher;
import jp.quanovel.android.data.repository.MonthlyRecordRepository;
import jp.quanovel.android.data.repository.PregnancyInfoRepository;
import jp.quanovel.android.data.repository.UserInfoRepository;

public final class PresenterFactory implements javax.inject.Provider {
  /**
   * Providers are kept rather than instances, so each get() resolves its dependencies anew.
   */
  private final javax.inject.Provider<EventPublisher> rangeProvider;

  private final javax.inject.Provider<PregnancyInfoRepository> tagProvider;

  private final javax.inject.Provider<MonthlyRecordRepository> unitProvider;

  private final javax.inject.Provider<UserInfoRepository> yieldProvider;

  public PresenterFactory(
      javax.inject.Provider<EventPublisher> rangeProvider,
      javax.inject.Provider<PregnancyInfoRepository> tagProvider,
      javax.inject.Provider<MonthlyRecordRepository> unitProvider,
      javax.inject.Provider<UserInfoRepository> yieldProvider) {
    this.rangeProvider = rangeProvider;
    this.tagProvider = tagProvider;
    this.unitProvider = unitProvider;
    this.yieldProvider = yieldProvider;
  }

  @Override
  public PregnancyAgeUseCase get() {
    // Providers are queried left to right, so a failure in an earlier one stops later ones from
    // being called and no use case is built.
    return newInstance(rangeProvider.get(), tagProvider.get(), unitProvider.get(), yieldProvider.get());
  }

  public static PresenterFactory create(
      javax.inject.Provider<EventPublisher> rangeProvider,
      javax.inject.Provider<PregnancyInfoRepository> tagProvider,
      javax.inject.Provider<MonthlyRecordRepository> unitProvider,
      javax.inject.Provider<UserInfoRepository> yieldProvider) {
    return new PresenterFactory(rangeProvider, tagProvider, unitProvider, yieldProvider);
  }

  /**
   * Arguments go to PregnancyAgeUseCase's constructor in this order: EventPublisher,
   * PregnancyInfoRepository, MonthlyRecordRepository, UserInfoRepository.
   */
  public static PregnancyAgeUseCase newInstance(EventPublisher range, PregnancyInfoRepository tag,
      MonthlyRecordRepository unit, UserInfoRepository yield) {
    return new PregnancyAgeUseCase(range, tag, unit, yield);
  }
}
