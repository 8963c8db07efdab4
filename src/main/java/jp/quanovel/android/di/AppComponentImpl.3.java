package jp.quanovel.android.di;

import android.content.Context;
import javax.inject.Provider;

/**
 * Application-wide component. The providers it holds are read directly by the nested screen
 * component below, which is why they are fields rather than locals.
 */
public final class AppComponentImpl implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<okhttp3.logging.HttpLoggingInterceptor> sessionProvider;

  /**
   * Always the same object as this. Kept as a field so code that builds child components can hand
   * it on as their parent.
   */
  private final AppComponentImpl appComponentImpl = this;

  /**
   * Screen-level component. Every create method here builds new objects on each call and nothing
   * is memoised, so two fragments never share a view model through this class. Dependencies
   * resolved through a Provider are shared only as far as that provider's own binding allows.
   */
  private static final class ScreenComponentImpl implements ScreenComponent {
    /**
     * Always the same object as this, in the same manner as the outer component's field.
     */
    private final ScreenComponentImpl screenComponentImpl = this;

    /**
     * Being a static nested class, this has no implicit outer instance, so app-level providers are
     * reached only through this field.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The source of navigator, diary-repository, link-resolver and body-height objects, which live
     * at activity level rather than app level.
     */
    private final ActivityComponentImpl activityComponentImpl;

    private jp.quanovel.android.nav.dialog.BabyKicksWarningViewModel createBabyKicksWarningViewModel() {
      // Provider.get() runs when the view model is built, so the tracker is resolved eagerly here
      // and not on first use.
      return new jp.quanovel.android.nav.dialog.BabyKicksWarningViewModel(appComponentImpl.analyticsTrackerProvider.get());
    }

    private jp.quanovel.android.presentation.screens.diaries_detail.DiariesDetailViewModel createDiariesDetailViewModel() {
      return new jp.quanovel.android.presentation.screens.diaries_detail.DiariesDetailViewModel(activityComponentImpl.navigatorProvider.get());
    }

    private jp.quanovel.android.kicks.description.KicksDescriptionMother1Fragment injectKicksDescriptionMother1Fragment(
        jp.quanovel.android.kicks.description.KicksDescriptionMother1Fragment instance) {
      // A fresh view model is built for every injection of this fragment.
      jp.quanovel.android.ui.dialog.kicks.KicksDescriptionMother1Fragment_MembersInjector.injectViewModel(instance, createBabyKicksPresenter());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.feedback.FeedbackFragment injectFeedback(
        jp.quanovel.android.presentation.screens.feedback.FeedbackFragment instance) {
      jp.quanovel.android.presentation.screens.feedback.FeedbackFragment_MembersInjector.injectViewModel(instance, createFeedbackPresenter());
      return instance;
    }

    private jp.quanovel.android.l.a.shareargs.ShareDialogFragment injectShareDialogFragment(
        jp.quanovel.android.l.a.shareargs.ShareDialogFragment instance) {
      // The context is injected before the view model, but the view model does not read it;
      // createShareViewModel asks ContextFactory for its own context.
      jp.quanovel.android.ui.dialog.share.ShareDialogFragment_MembersInjector.injectContext(instance, ContextFactory.provideContext(appComponentImpl.appModule));
      jp.quanovel.android.ui.dialog.share.ShareDialogFragment_MembersInjector.injectViewModel(instance, createShareViewModel());
      jp.quanovel.android.ui.dialog.share.ShareDialogFragment_MembersInjector.injectErrorConverter(instance, ErrorConverterFactory.provideErrorConverter(appComponentImpl.appModule));
      // A new DialogFactory per injection; no factory is shared between dialogs.
      jp.quanovel.android.ui.dialog.share.ShareDialogFragment_MembersInjector.injectDialogFactory(instance, new jp.quanovel.android.presentation.helper.DialogFactory());
      return instance;
    }

    private jp.quanovel.android.ui.dialog.reviewrequest.ReviewRequestViewModel createReviewRequestViewModel() {
      return new jp.quanovel.android.ui.dialog.reviewrequest.ReviewRequestViewModel(activityComponentImpl.navigatorProvider.get(), appComponentImpl.feedbackRepositoryProvider.get(), appComponentImpl.analyticsTrackerProvider.get());
    }

    private jp.quanovel.android.presentation.screens.baby_message_web_view.BabyMessageWebViewViewModel createBabyMessageWebViewPresenter() {
      return new jp.quanovel.android.presentation.screens.baby_message_web_view.BabyMessageWebViewViewModel(ContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.analyticsTrackerProvider.get(), activityComponentImpl.navigatorProvider.get(), createDeepLinkHandler());
    }

    private jp.quanovel.android.presentation.screens.diary_post_notice.DiaryPostNoticeViewModel createDiaryPostNoticePresenter() {
      return new jp.quanovel.android.presentation.screens.diary_post_notice.DiaryPostNoticeViewModel(activityComponentImpl.navigatorProvider.get(), appComponentImpl.analyticsTrackerProvider.get());
    }

    private jp.quanovel.android.kicks.description.KicksDescriptionMother2Fragment injectKicksDescriptionMother2Fragment(
        jp.quanovel.android.kicks.description.KicksDescriptionMother2Fragment instance) {
      jp.quanovel.android.ui.dialog.kicks.KicksDescriptionMother2Fragment_MembersInjector.injectViewModel(instance, createBabyMonthPresenter());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.foods.categories.FoodCategoriesFragment injectFoodCategories(
        jp.quanovel.android.presentation.screens.foods.categories.FoodCategoriesFragment instance) {
      jp.quanovel.android.presentation.screens.foods.categories.FoodCategoriesFragment_MembersInjector.injectViewModel(instance, createFoodCategoriesPresenter());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.splash.SplashFragment injectSplash(
        jp.quanovel.android.presentation.screens.splash.SplashFragment instance) {
      jp.quanovel.android.presentation.screens.splash.SplashFragment_MembersInjector.injectViewModel(instance, createSplashPresenter());
      return instance;
    }

    private jp.quanovel.android.ui.dialog.feedbackrequest.FeedbackRequestViewModel createFeedbackRequestViewModel() {
      return new jp.quanovel.android.ui.dialog.feedbackrequest.FeedbackRequestViewModel(activityComponentImpl.navigatorProvider.get(), appComponentImpl.feedbackRepositoryProvider.get(), appComponentImpl.analyticsTrackerProvider.get());
    }

    private jp.quanovel.android.domain.article.ArticleRemoteDataSource createArticleRemoteDataSource() {
      // newRepository() is called once for every data source built here. Each repository chain in
      // this class therefore gets its own result rather than one held by the screen component.
      return new jp.quanovel.android.domain.article.ArticleRemoteDataSource(appComponentImpl.newRepository());
    }

    private jp.quanovel.android.presentation.screens.diary_post.DiaryPostViewModel createDiaryPostPresenter() {
      // The diary repository comes from the activity component and is created anew for this view
      // model, not taken from a shared provider.
      return new jp.quanovel.android.presentation.screens.diary_post.DiaryPostViewModel(ContextFactory.provideContext(appComponentImpl.appModule), activityComponentImpl.navigatorProvider.get(), activityComponentImpl.createDiaryRepository(), appComponentImpl.analyticsTrackerProvider.get(), ErrorConverterFactory.provideErrorConverter(appComponentImpl.appModule), appComponentImpl.networkMonitorProvider.get());
    }

    private jp.quanovel.android.babykicks.list.BabyKickListFragment injectBabyKickListFragment(
        jp.quanovel.android.babykicks.list.BabyKickListFragment instance) {
      // The view model instance is whatever the named create method returns. Keep that method and
      // this field's expected type in step when changing either.
      jp.quanovel.android.ui.fragment.kicks.list.BabyKickListFragment_MembersInjector.injectViewModel(instance, createBabyWeightStore());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.foods.detail.FoodDetailFragment injectFoodDetail(
        jp.quanovel.android.presentation.screens.foods.detail.FoodDetailFragment instance) {
      jp.quanovel.android.ui.fragment.base.BaseFragment_MembersInjector.injectViewModel(instance, createFoodDetailPresenter());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.subsidies.SubsidiesFragment injectSubsidies(
        jp.quanovel.android.presentation.screens.subsidies.SubsidiesFragment instance) {
      jp.quanovel.android.presentation.screens.subsidies.SubsidiesFragment_MembersInjector.injectViewModel(instance, createSubsidiesPresenter());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.schedule_post.SchedulePostViewModel createSchedulePostPresenter() {
      // The schedule repository chain built here is separate from the one SchedulesViewModel
      // builds. Schedule data is not shared between the two screens through this component.
      return new jp.quanovel.android.presentation.screens.schedule_post.SchedulePostViewModel(ContextFactory.provideContext(appComponentImpl.appModule), activityComponentImpl.navigatorProvider.get(), createScheduleRepository(), appComponentImpl.analyticsTrackerProvider.get(), ErrorConverterFactory.provideErrorConverter(appComponentImpl.appModule), appComponentImpl.networkMonitorProvider.get());
    }

    private jp.quanovel.android.domain.article.ArticleRepository createArticleRepository() {
      return new jp.quanovel.android.domain.article.ArticleRepository(createArticleRemoteDataSource());
    }

    private jp.quanovel.android.domain.schedule.ScheduleCategoryRemoteDataSource createScheduleCategoryRemoteDataSource() {
      return new jp.quanovel.android.domain.schedule.ScheduleCategoryRemoteDataSource(appComponentImpl.newRepository());
    }

    private jp.quanovel.android.nav.dialog.BabyKicksWarningDialogFragment injectBabyKicksWarningDialogFragment(
        jp.quanovel.android.nav.dialog.BabyKicksWarningDialogFragment instance) {
      jp.quanovel.android.ui.dialog.kickswarning.BabyKicksWarningDialogFragment_MembersInjector.injectContext(instance, ContextFactory.provideContext(appComponentImpl.appModule));
      jp.quanovel.android.ui.dialog.kickswarning.BabyKicksWarningDialogFragment_MembersInjector.injectViewModel(instance, createBabyKicksWarningViewModel());
      jp.quanovel.android.ui.dialog.kickswarning.BabyKicksWarningDialogFragment_MembersInjector.injectDialogFactory(instance, new jp.quanovel.android.presentation.helper.DialogFactory());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.foods.ng.FoodsNgFragment injectFoodNg(
        jp.quanovel.android.presentation.screens.foods.ng.FoodsNgFragment instance) {
      jp.quanovel.android.presentation.screens.foods.ng.FoodsNgFragment_MembersInjector.injectViewModel(instance, createFoodsNgPresenter());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.subsidy_detail.SubsidyDetailFragment injectSubsidyDetail(
        jp.quanovel.android.presentation.screens.subsidy_detail.SubsidyDetailFragment instance) {
      jp.quanovel.android.ui.fragment.base.BaseFragment_MembersInjector.injectViewModel(instance, createSubsidyDetailPresenter());
      return instance;
    }

    private jp.quanovel.android.m.schedule.ScheduleRemoteDataSource createScheduleRemoteDataSource() {
      return new jp.quanovel.android.m.schedule.ScheduleRemoteDataSource(appComponentImpl.newRepository());
    }

    /**
     * Built fresh for each caller. The link resolver is also created anew by the activity
     * component for every handler.
     */
    private jp.quanovel.android.presentation.helper.DeepLinkHandler createDeepLinkHandler() {
      // Argument order must match the DeepLinkHandler constructor. Several arguments are
      // repositories, so a swap between two of the same type would still compile.
      return new jp.quanovel.android.presentation.helper.DeepLinkHandler(ContextFactory.provideContext(appComponentImpl.appModule), activityComponentImpl.navigatorProvider.get(), appComponentImpl.settingsRepositoryProvider.get(), appComponentImpl.babyRepository2Provider.get(), appComponentImpl.userInfoRepositoryProvider.get(), appComponentImpl.analyticsTrackerProvider.get(), activityComponentImpl.createLinkResolver());
    }

    private jp.quanovel.android.domain.schedule.ScheduleCategoryRepository createScheduleCategoryRepository() {
      return new jp.quanovel.android.domain.schedule.ScheduleCategoryRepository(createScheduleCategoryRemoteDataSource());
    }

    private jp.quanovel.android.presentation.screens.baby_message_web_view.BabyMessageWebViewFragment injectBabyMessageWebView(
        jp.quanovel.android.presentation.screens.baby_message_web_view.BabyMessageWebViewFragment instance) {
      jp.quanovel.android.ui.fragment.base.BaseFragment_MembersInjector.injectViewModel(instance, createBabyMessageWebViewPresenter());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.foods.ok.FoodsOkFragment injectFoodOk(
        jp.quanovel.android.presentation.screens.foods.ok.FoodsOkFragment instance) {
      jp.quanovel.android.presentation.screens.foods.ok.FoodsOkFragment_MembersInjector.injectViewModel(instance, createFoodsOkPresenter());
      return instance;
    }

    private jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionFragment injectSubsidyIntroduction(
        jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionFragment instance) {
      jp.quanovel.android.ui.dialog.subsidyintro.SubsidyIntroductionFragment_MembersInjector.injectViewModel(instance, createHealthRecordStore());
      return instance;
    }

    private jp.quanovel.android.m.schedule.ScheduleRepository createScheduleRepository() {
      return new jp.quanovel.android.m.schedule.ScheduleRepository(createScheduleRemoteDataSource());
    }

    private jp.quanovel.android.domain.topic.TopicRemoteDataSource createTopicRemoteDataSource() {
      return new jp.quanovel.android.domain.topic.TopicRemoteDataSource(appComponentImpl.newRepository());
    }

    private jp.quanovel.android.data.PregnancyRegisterUseCase createPregnancyRegisterUseCase() {
      // Six app-level dependencies are resolved eagerly when the use case is built.
      return new jp.quanovel.android.data.PregnancyRegisterUseCase(appComponentImpl.healthStoreProvider.get(), appComponentImpl.fcmRepositoryProvider.get(), appComponentImpl.pushRepositoryProvider.get(), appComponentImpl.babyRepository2Provider.get(), appComponentImpl.babyRepositoryCacheProvider.get(), appComponentImpl.settingsRepositoryProvider.get());
    }

    private jp.quanovel.android.ui.dialog.memo.MemoInputDialogFragment injectMemoInputDialogFragment(
        jp.quanovel.android.ui.dialog.memo.MemoInputDialogFragment instance) {
      // Members declared on BaseInputDialogFragment are injected first, then those specific to
      // MemoInputDialogFragment, following the class hierarchy.
      jp.quanovel.android.ui.dialog.base.BaseInputDialogFragment_MembersInjector.injectContext(instance, ContextFactory.provideContext(appComponentImpl.appModule));
      // A new style and a new dialog factory for every dialog instance.
      jp.quanovel.android.ui.dialog.base.BaseInputDialogFragment_MembersInjector.injectDialogStyle(instance, new jp.quanovel.android.ui.dialog.style.InputDialogStyle());
      jp.quanovel.android.ui.dialog.base.BaseInputDialogFragment_MembersInjector.injectDialogFactory(instance, new jp.quanovel.android.presentation.helper.DialogFactory());
      // The memo repository and body-height store come from app-level providers, so sharing across
      // dialogs depends on how those providers are bound, not on this method.
      jp.quanovel.android.ui.dialog.memo.MemoInputDialogFragment_MembersInjector.injectMemoRepository(instance, appComponentImpl.memoRepositoryProvider.get());
      jp.quanovel.android.ui.dialog.memo.MemoInputDialogFragment_MembersInjector.injectBodyHeightStore(instance, appComponentImpl.bodyHeightStoreProvider.get());
      jp.quanovel.android.ui.dialog.memo.MemoInputDialogFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsTrackerProvider.get());
      jp.quanovel.android.ui.dialog.memo.MemoInputDialogFragment_MembersInjector.injectErrorConverter(instance, ErrorConverterFactory.provideErrorConverter(appComponentImpl.appModule));
      return instance;
    }

    private jp.quanovel.android.presentation.screens.foods.q_and_a.FoodsQAndAFragment injectFoodQAndA(
        jp.quanovel.android.presentation.screens.foods.q_and_a.FoodsQAndAFragment instance) {
      jp.quanovel.android.presentation.screens.foods.q_and_a.FoodsQAndAFragment_MembersInjector.injectViewModel(instance, createFoodsQaPresenter());
      return instance;
    }

    private jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionPage1Fragment injectSubsidyIntroductionPage1(
        jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionPage1Fragment instance) {
      jp.quanovel.android.ui.dialog.subsidyintro.SubsidyIntroductionPage1Fragment_MembersInjector.injectViewModel(instance, createSearchRepository());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.schedules.SchedulesViewModel createSchedulesPresenter() {
      // Two independent repository chains are built here, schedules and schedule categories, so
      // newRepository() is called twice for one view model.
      return new jp.quanovel.android.presentation.screens.schedules.SchedulesViewModel(ContextFactory.provideContext(appComponentImpl.appModule), createScheduleRepository(), appComponentImpl.babyRepository2Provider.get(), appComponentImpl.settingsRepositoryProvider.get(), createScheduleCategoryRepository(), appComponentImpl.analyticsTrackerProvider.get(), ErrorConverterFactory.provideErrorConverter(appComponentImpl.appModule), appComponentImpl.networkMonitorProvider.get());
    }

    private jp.quanovel.android.domain.topic.TopicRepository createTopicRepository() {
      return new jp.quanovel.android.domain.topic.TopicRepository(createTopicRemoteDataSource());
    }

    private jp.quanovel.android.presentation.screens.ending.EndingViewModel createEndingViewModel() {
      return new jp.quanovel.android.presentation.screens.ending.EndingViewModel(appComponentImpl.analyticsTrackerProvider.get());
    }

    /**
     * Same shape as the memo input dialog: base-class members first, then the edit dialog's own. A
     * dependency added to one of these two methods usually belongs in both.
     */
    private jp.quanovel.android.ui.dialog.memoedit.MemoEditDialogFragment injectMemoEditDialogFragment(
        jp.quanovel.android.ui.dialog.memoedit.MemoEditDialogFragment instance) {
      jp.quanovel.android.ui.dialog.base.BaseInputDialogFragment_MembersInjector.injectContext(instance, ContextFactory.provideContext(appComponentImpl.appModule));
      jp.quanovel.android.ui.dialog.base.BaseInputDialogFragment_MembersInjector.injectDialogStyle(instance, new jp.quanovel.android.ui.dialog.style.InputDialogStyle());
      jp.quanovel.android.ui.dialog.base.BaseInputDialogFragment_MembersInjector.injectDialogFactory(instance, new jp.quanovel.android.presentation.helper.DialogFactory());
      jp.quanovel.android.ui.dialog.memoedit.MemoEditDialogFragment_MembersInjector.injectMemoRepository(instance, appComponentImpl.memoRepositoryProvider.get());
      jp.quanovel.android.ui.dialog.memoedit.MemoEditDialogFragment_MembersInjector.injectBodyHeightStore(instance, appComponentImpl.bodyHeightStoreProvider.get());
      jp.quanovel.android.ui.dialog.memoedit.MemoEditDialogFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsTrackerProvider.get());
      jp.quanovel.android.ui.dialog.memoedit.MemoEditDialogFragment_MembersInjector.injectErrorConverter(instance, ErrorConverterFactory.provideErrorConverter(appComponentImpl.appModule));
      return instance;
    }

    private jp.quanovel.android.presentation.screens.forty_weeks_mail.FortyWeeksMailFragment injectFortyWeeksMail(
        jp.quanovel.android.presentation.screens.forty_weeks_mail.FortyWeeksMailFragment instance) {
      // View model first, then a separate error converter for the fragment itself. The view model
      // gets none from this method.
      jp.quanovel.android.presentation.screens.forty_weeks_mail.FortyWeeksMailFragment_MembersInjector.injectViewModel(instance, createFortyWeeksMailPresenter());
      jp.quanovel.android.presentation.screens.forty_weeks_mail.FortyWeeksMailFragment_MembersInjector.injectErrorConverter(instance, ErrorConverterFactory.provideErrorConverter(appComponentImpl.appModule));
      return instance;
    }

    private jp.quanovel.android.ui.dialog.subsidyintro.SubsidyIntroductionPage2Fragment injectSubsidyIntroductionPage2(
        jp.quanovel.android.ui.dialog.subsidyintro.SubsidyIntroductionPage2Fragment instance) {
      jp.quanovel.android.ui.dialog.subsidyintro.SubsidyIntroductionPage2Fragment_MembersInjector.injectViewModel(instance, createAuthRepository());
      return instance;
    }

    private jp.quanovel.android.domain.settings.SettingsDataSource createSettingsDataSource() {
      // Both flags and settings come from app-level providers. A new data source, and with it a
      // new use case, is built per settings view model.
      return new jp.quanovel.android.domain.settings.SettingsDataSource(appComponentImpl.actionFlagRepositoryProvider.get(), appComponentImpl.settingsRepositoryProvider.get());
    }

    private jp.quanovel.android.domain.question.QuestionRemoteDataSource createQuestionRemoteDataSource() {
      return new jp.quanovel.android.domain.question.QuestionRemoteDataSource(appComponentImpl.newRepository());
    }

    private jp.quanovel.android.domain.campaign.CampaignRemoteDataSource createCampaignRemoteDataSource() {
      return new jp.quanovel.android.domain.campaign.CampaignRemoteDataSource(appComponentImpl.newRepository());
    }

    private jp.quanovel.android.presentation.screens.birth_pains.counter.BirthPainsCounterFragment injectBirthPainsCounter(
        jp.quanovel.android.presentation.screens.birth_pains.counter.BirthPainsCounterFragment instance) {
      jp.quanovel.android.presentation.screens.birth_pains.counter.BirthPainsCounterFragment_MembersInjector.injectViewModel(instance, createBirthPainsCounterPresenter());
      return instance;
    }

    private jp.quanovel.android.ui.fragment.fortyweeksmailweb.FortyWeeksMailWebViewFragment injectFortyWeeksMailWebView(
        jp.quanovel.android.ui.fragment.fortyweeksmailweb.FortyWeeksMailWebViewFragment instance) {
      // The base-fragment injector is used, so the value lands in the view model field declared on
      // BaseFragment.
      jp.quanovel.android.ui.fragment.base.BaseFragment_MembersInjector.injectViewModel(instance, createAnnouncementsRepository());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.subsidy_selection.SubsidySelectionFragment injectSubsidySelection(
        jp.quanovel.android.presentation.screens.subsidy_selection.SubsidySelectionFragment instance) {
      jp.quanovel.android.presentation.screens.subsidy_selection.SubsidySelectionFragment_MembersInjector.injectViewModel(instance, createSubsidySelectionPresenter());
      return instance;
    }

    private jp.quanovel.android.domain.settings.SettingsUseCase createSettingsUseCase() {
      return new jp.quanovel.android.domain.settings.SettingsUseCase(createSettingsDataSource());
    }

    private jp.quanovel.android.domain.question.QuestionRepository createQuestionRepository() {
      return new jp.quanovel.android.domain.question.QuestionRepository(createQuestionRemoteDataSource());
    }

    private jp.quanovel.android.domain.campaign.CampaignRepository createCampaignRepository() {
      return new jp.quanovel.android.domain.campaign.CampaignRepository(createCampaignRemoteDataSource());
    }

    private jp.quanovel.android.ui.dialog.birthpains.BirthPainsDescriptionDialogFragment injectBirthPainsDescriptionDialogFragment(
        jp.quanovel.android.ui.dialog.birthpains.BirthPainsDescriptionDialogFragment instance) {
      jp.quanovel.android.ui.dialog.birthpains.BirthPainsDescriptionDialogFragment_MembersInjector.injectContext(instance, ContextFactory.provideContext(appComponentImpl.appModule));
      jp.quanovel.android.ui.dialog.birthpains.BirthPainsDescriptionDialogFragment_MembersInjector.injectViewModel(instance, createBirthPainsDescriptionViewModel());
      jp.quanovel.android.ui.dialog.birthpains.BirthPainsDescriptionDialogFragment_MembersInjector.injectDialogFactory(instance, new jp.quanovel.android.presentation.helper.DialogFactory());
      return instance;
    }

    private jp.quanovel.android.ui.fragment.factory.ViewModelFactoryFragment injectViewModelFactoryFragment(
        jp.quanovel.android.ui.fragment.factory.ViewModelFactoryFragment instance) {
      // Unlike the other injections, the object injected here is not built in this class. It comes
      // straight from an app-level provider.
      jp.quanovel.android.ui.fragment.factory.ViewModelFactoryFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private jp.quanovel.android.presentation.fragment.supervisor.SupervisorMessageFragment injectSupervisorMessage(
        jp.quanovel.android.presentation.fragment.supervisor.SupervisorMessageFragment instance) {
      jp.quanovel.android.ui.fragment.base.BaseFragment_MembersInjector.injectViewModel(instance, createSupervisorMessagePresenter());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.settings.SettingsViewModel createSettingsPresenter() {
      // The settings use case and its data source are rebuilt for every settings view model.
      return new jp.quanovel.android.presentation.screens.settings.SettingsViewModel(ContextFactory.provideContext(appComponentImpl.appModule), activityComponentImpl.navigatorProvider.get(), appComponentImpl.dashboardRepositoryProvider.get(), appComponentImpl.babyRepository2Provider.get(), createSettingsUseCase(), appComponentImpl.analyticsTrackerProvider.get(), ErrorConverterFactory.provideErrorConverter(appComponentImpl.appModule));
    }

    private jp.quanovel.android.domain.announcement.AnnouncementRemoteDataSource createAnnouncementRemoteDataSource() {
      return new jp.quanovel.android.domain.announcement.AnnouncementRemoteDataSource(appComponentImpl.newRepository());
    }

    private jp.quanovel.android.presentation.screens.feedback.FeedbackViewModel createFeedbackPresenter() {
      // The store factory is created per view model, alongside a network monitor resolved from the
      // app-level provider.
      return new jp.quanovel.android.presentation.screens.feedback.FeedbackViewModel(ContextFactory.provideContext(appComponentImpl.appModule), activityComponentImpl.navigatorProvider.get(), createScheduleStoreFactory(), appComponentImpl.analyticsTrackerProvider.get(), ErrorConverterFactory.provideErrorConverter(appComponentImpl.appModule), appComponentImpl.networkMonitorProvider.get());
    }

    private jp.quanovel.android.presentation.screens.birth_pains.list.BirthPainsListFragment injectBirthPainsList(
        jp.quanovel.android.presentation.screens.birth_pains.list.BirthPainsListFragment instance) {
      jp.quanovel.android.presentation.screens.birth_pains.list.BirthPainsListFragment_MembersInjector.injectViewModel(instance, createBirthPainsListPresenter());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.hospital_announcements.HospitalAnnouncementsFragment injectHospitalAnnouncements(
        jp.quanovel.android.presentation.screens.hospital_announcements.HospitalAnnouncementsFragment instance) {
      jp.quanovel.android.presentation.screens.hospital_announcements.HospitalAnnouncementsFragment_MembersInjector.injectViewModel(instance, createHospitalAnnouncementsListPresenter());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.terms.TermsFragment injectTerms(
        jp.quanovel.android.presentation.screens.terms.TermsFragment instance) {
      jp.quanovel.android.ui.fragment.base.BaseFragment_MembersInjector.injectViewModel(instance, createTermsPresenter());
      return instance;
    }

    private jp.quanovel.android.data.ShareCodeRepository createShareCodeRepository() {
      // Depends only on the action-flag repository. A new instance is built for every share view
      // model.
      return new jp.quanovel.android.data.ShareCodeRepository(appComponentImpl.actionFlagRepositoryProvider.get());
    }

    private jp.quanovel.android.domain.announcement.AnnouncementRepository createAnnouncementRepository() {
      return new jp.quanovel.android.domain.announcement.AnnouncementRepository(createAnnouncementRemoteDataSource());
    }

    private jp.quanovel.android.presentation.screens.foods.categories.FoodCategoriesViewModel createFoodCategoriesPresenter() {
      return new jp.quanovel.android.presentation.screens.foods.categories.FoodCategoriesViewModel(activityComponentImpl.navigatorProvider.get(), appComponentImpl.analyticsTrackerProvider.get());
    }

    private jp.quanovel.android.presentation.screens.birthed_date_edit.BirthedDateEditFragment injectBirthedDateEdit(
        jp.quanovel.android.presentation.screens.birthed_date_edit.BirthedDateEditFragment instance) {
      jp.quanovel.android.presentation.screens.birthed_date_edit.BirthedDateEditFragment_MembersInjector.injectViewModel(instance, createBirthedDateEditPresenter());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.hospital_edit.HospitalEditFragment injectHospitalEdit(
        jp.quanovel.android.presentation.screens.hospital_edit.HospitalEditFragment instance) {
      jp.quanovel.android.presentation.screens.hospital_edit.HospitalEditFragment_MembersInjector.injectViewModel(instance, createHospitalEditPresenter());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.thanks_message_post.ThanksMessagePostFragment injectThanksMessagePost(
        jp.quanovel.android.presentation.screens.thanks_message_post.ThanksMessagePostFragment instance) {
      jp.quanovel.android.presentation.screens.thanks_message_post.ThanksMessagePostFragment_MembersInjector.injectViewModel(instance, createThanksMessagePresenter());
      return instance;
    }

    private jp.quanovel.android.l.a.shareargs.ShareViewModel createShareViewModel() {
      return new jp.quanovel.android.l.a.shareargs.ShareViewModel(ContextFactory.provideContext(appComponentImpl.appModule), createShareCodeRepository(), appComponentImpl.analyticsTrackerProvider.get());
    }

    private jp.quanovel.android.presentation.screens.birth_pains.counter.BirthPainsCounterViewModel createBirthPainsCounterPresenter() {
      // The error converter comes first here, unlike in most siblings. Argument positions follow
      // this constructor, not a common convention.
      return new jp.quanovel.android.presentation.screens.birth_pains.counter.BirthPainsCounterViewModel(ErrorConverterFactory.provideErrorConverter(appComponentImpl.appModule), ContextFactory.provideContext(appComponentImpl.appModule), activityComponentImpl.navigatorProvider.get(), appComponentImpl.birthPainRepositoryProvider.get(), appComponentImpl.memoRepositoryProvider.get(), appComponentImpl.analyticsTrackerProvider.get(), appComponentImpl.bodyHeightStoreProvider.get(), activityComponentImpl.createBodyHeightPresenter());
    }

    private jp.quanovel.android.presentation.screens.foods.detail.FoodDetailViewModel createFoodDetailPresenter() {
      return new jp.quanovel.android.presentation.screens.foods.detail.FoodDetailViewModel(ContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.analyticsTrackerProvider.get(), activityComponentImpl.navigatorProvider.get());
    }

    private jp.quanovel.android.presentation.screens.birthed_date.BirthedDateFragment injectBirthedDate(
        jp.quanovel.android.presentation.screens.birthed_date.BirthedDateFragment instance) {
      jp.quanovel.android.presentation.screens.birthed_date.BirthedDateFragment_MembersInjector.injectViewModel(instance, createBirthedDatePresenter());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.hospital.HospitalFragment injectHospital(
        jp.quanovel.android.presentation.screens.hospital.HospitalFragment instance) {
      jp.quanovel.android.presentation.screens.hospital.HospitalFragment_MembersInjector.injectViewModel(instance, createHospitalPresenter());
      return instance;
    }

    private jp.quanovel.android.injection.screen.ToolsFragment injectTools(
        jp.quanovel.android.injection.screen.ToolsFragment instance) {
      // The context is injected before the view model on this fragment. Both are set during this
      // call, before the fragment gets them back.
      jp.quanovel.android.ui.fragment.tools.ToolsFragment_MembersInjector.injectContext(instance, ContextFactory.provideContext(appComponentImpl.appModule));
      jp.quanovel.android.ui.fragment.tools.ToolsFragment_MembersInjector.injectViewModel(instance, createSyncPresenter());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.splash.SplashViewModel createSplashPresenter() {
      // Thirteen dependencies are resolved eagerly at construction, so building the splash view
      // model touches every one of these providers at once. Argument order must match the
      // constructor exactly. Several arguments are repositories of related kinds, and a misplaced
      // one would only show at run time.
      return new jp.quanovel.android.presentation.screens.splash.SplashViewModel(ContextFactory.provideContext(appComponentImpl.appModule), activityComponentImpl.navigatorProvider.get(), appComponentImpl.dashboardRepositoryProvider.get(), appComponentImpl.babyRepositoryCacheProvider.get(), appComponentImpl.healthStoreProvider.get(), appComponentImpl.babyRepository2Provider.get(), appComponentImpl.settingsRepositoryProvider.get(), appComponentImpl.actionFlagRepositoryProvider.get(), appComponentImpl.analyticsTrackerProvider.get(), appComponentImpl.pushRepositoryProvider.get(), appComponentImpl.fcmRepositoryProvider.get(), appComponentImpl.networkMonitorProvider.get(), ErrorConverterFactory.provideErrorConverter(appComponentImpl.appModule));
    }

    private jp.quanovel.android.l.a.injectors.BirthPainsDescriptionViewModel createBirthPainsDescriptionViewModel() {
      // Only the analytics tracker is needed; a new view model is built per dialog injection.
      return new jp.quanovel.android.l.a.injectors.BirthPainsDescriptionViewModel(appComponentImpl.analyticsTrackerProvider.get());
    }
  }
}
