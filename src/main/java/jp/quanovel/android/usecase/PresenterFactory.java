package jp.quanovel.android.usecase;

import jp.quanovel.android.data.repository.EventPublisher;
import jp.quanovel.android.data.repository.MonthlyRecordRepository;
import jp.quanovel.android.data.repository.PregnancyInfoRepository;
import jp.quanovel.android.data.repository.UserInfoRepository;

/**
 * Factory for PregnancyAgeUseCase that holds four providers. Go by each field's type, not its
 * name: rangeProvider supplies EventPublisher, for example.
 */
public final class PresenterFactory implements f.a.a {
  private final f.a.a<EventPublisher> rangeProvider;

  private final f.a.a<PregnancyInfoRepository> tagProvider;

  private final f.a.a<MonthlyRecordRepository> unitProvider;

  private final f.a.a<UserInfoRepository> yieldProvider;

  public PresenterFactory(
      f.a.a<EventPublisher> rangeProvider,
      f.a.a<PregnancyInfoRepository> tagProvider,
      f.a.a<MonthlyRecordRepository> unitProvider,
      f.a.a<UserInfoRepository> yieldProvider) {
    this.rangeProvider = rangeProvider;
    this.tagProvider = tagProvider;
    this.unitProvider = unitProvider;
    this.yieldProvider = yieldProvider;
  }

  @Override
  public PregnancyAgeUseCase get() {
    return newInstance(rangeProvider.get(), tagProvider.get(), unitProvider.get(), yieldProvider.get());
  }

  public static PresenterFactory create(
      f.a.a<EventPublisher> rangeProvider,
      f.a.a<PregnancyInfoRepository> tagProvider,
      f.a.a<MonthlyRecordRepository> unitProvider,
      f.a.a<UserInfoRepository> yieldProvider) {
    return new PresenterFactory(rangeProvider, tagProvider, unitProvider, yieldProvider);
  }

  /**
   * Arguments are passed by position: EventPublisher, PregnancyInfoRepository,
   * MonthlyRecordRepository, UserInfoRepository. Keep this order in step with the constructor.
   */
  public static PregnancyAgeUseCase newInstance(EventPublisher range, PregnancyInfoRepository tag,
      MonthlyRecordRepository unit, UserInfoRepository yield) {
    return new PregnancyAgeUseCase(range, tag, unit, yield);
  }
}
