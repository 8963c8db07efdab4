package jp.quanovel.android.di;

import javax.inject.Provider;
import jp.quanovel.android.repository.menu.MenuLocalRepository;
import jp.quanovel.android.factory.message.RemoteMessageDataSource;
import jp.quanovel.android.repository.registration.RegistrationRemoteRepository;
import jp.quanovel.android.repository.registration.RegistrationRemoteSource;
import jp.quanovel.android.model.topicdetail.TopicDetailRemoteDataSource;
import jp.quanovel.android.model.topicdetail.TopicDetailRepository;
import jp.quanovel.android.model.topics.TopicsRemoteDataSource;
import jp.quanovel.android.model.topics.TopicsRepository;
import jp.quanovel.android.presentation.helper.DialogFactory;
import jp.quanovel.android.presentation.screens.ad_detail.AdDetailFragment;
import jp.quanovel.android.presentation.screens.announcement_detail.AnnouncementDetailFragment;
import jp.quanovel.android.presentation.screens.app_sharing.cancel_description.AppSharingCancelDescriptionFragment;
import jp.quanovel.android.presentation.screens.app_sharing.cancel_description.AppSharingCancelDescriptionViewModel;
import jp.quanovel.android.presentation.screens.app_sharing.confirmation.AppSharingConfirmationFragment;
import jp.quanovel.android.presentation.screens.app_sharing.confirmation.AppSharingConfirmationFragmentInjector;
import jp.quanovel.android.presentation.screens.app_sharing.confirmation.AppSharingConfirmationViewModel;
import jp.quanovel.android.presentation.screens.app_sharing.description.AppSharingDescriptionViewModel;
import jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputViewModel;
import jp.quanovel.android.presentation.screens.app_sharing.overview.AppSharingOverviewViewModel;
import jp.quanovel.android.presentation.screens.app_sharing.permission.AppSharingPermissionViewModel;
import jp.quanovel.android.presentation.screens.app_sharing.permission_setting.AppSharingPermissionSettingViewModel;
import jp.quanovel.android.presentation.screens.app_sharing.relative_selection.RelativeSelectionViewModel;
import jp.quanovel.android.presentation.screens.body_weight.initial_body_weight_edit.InitialBodyWeightEditViewModel;
import jp.quanovel.android.presentation.screens.body_weight.management.BodyWeightManagementViewModel;
import jp.quanovel.android.presentation.screens.body_weight.management_setting.BodyWeightManagementSettingFragment;
import jp.quanovel.android.presentation.screens.body_weight.management_setting.BodyWeightManagementSettingInjector;
import jp.quanovel.android.presentation.screens.body_weight.management_setting.BodyWeightManagementSettingViewModel;
import jp.quanovel.android.presentation.screens.calendar.CalendarFragment;
import jp.quanovel.android.presentation.screens.calendar.CalendarInjector;
import jp.quanovel.android.presentation.screens.campaigns.CampaignsFragment;
import jp.quanovel.android.presentation.screens.campaigns.CampaignsInjector;
import jp.quanovel.android.presentation.screens.home_detail.IconMessageViewModel;
import jp.quanovel.android.presentation.screens.hospital.HospitalViewModel;
import jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckSelectionFragment;
import jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckSelectionFragment_MembersInjector;
import jp.quanovel.android.presentation.screens.monageedit.MomAgeEditFragment;
import jp.quanovel.android.presentation.screens.monageedit.MonageEditFieldInjector;
import jp.quanovel.android.presentation.screens.monageregister.MomAgeRegisterFragment;
import jp.quanovel.android.presentation.screens.monageregister.MonageRegisterFieldInjector;
import jp.quanovel.android.presentation.screens.opening.OpeningActivityInjector;
import jp.quanovel.android.presentation.screens.opening.OpeningDialog1Fragment;
import jp.quanovel.android.presentation.screens.opening.OpeningDialog1ViewModel;
import jp.quanovel.android.presentation.screens.opening.OpeningDialog2Fragment;
import jp.quanovel.android.presentation.screens.opening.OpeningFragmentInjector;
import jp.quanovel.android.presentation.screens.thanks_message_post.ThanksMessagePostViewModel;
import jp.quanovel.android.presentation.screens.topic_detail.TopicDetailViewModel;
import jp.quanovel.android.presentation.screens.topics.TopicsLoader;
import jp.quanovel.android.presentation.screens.topics.TopicsViewModel;
import jp.quanovel.android.usecase.MieUseCase;
import jp.quanovel.android.view.dialog.base.BaseInjector_Base1_MembersInjector;
import jp.quanovel.android.bmisetting.BmiSettingPage1ViewModel;
import jp.quanovel.android.bmisetting.BmiSettingPage2ViewModel;
import jp.quanovel.android.bodyweight.ui.BodyWeightManagementFragment;
import jp.quanovel.android.bodyweight.ui.BodyWeightManagementFragment2;
import jp.quanovel.android.view.dialog.bodyweight.BodyWeightManagementFragment2Injector;
import jp.quanovel.android.view.dialog.bodyweight.BodyWeightManagementFragment_MembersInjector;
import jp.quanovel.android.view.dialog.bodyweight.BodyWeightManagementPageViewModel;
import jp.quanovel.android.bodyweight.ui.BodyWeightManagementViewModel2;
import jp.quanovel.android.bodyweight.ui.BodyWeightPostFeedbackDialog;
import jp.quanovel.android.view.dialog.bodyweight.BodyWeightPostFeedbackDialogInjector;
import jp.quanovel.android.bodyweight.ui.IntroductionFragment;
import jp.quanovel.android.view.dialog.bodyweight.IntroductionFragmentInjector;
import jp.quanovel.android.bodyweight.ui.IntroductionViewModel;
import jp.quanovel.android.cameradialog.CameraErrorDialogFragment;
import jp.quanovel.android.campaigncard.CampaignCardDialogFragment;
import jp.quanovel.android.view.dialog.campaigncard.CampaignCardDialogFragmentInjector;
import jp.quanovel.android.dialog2.ConfirmViewModel;
import jp.quanovel.android.l.a.injectorsF.BodyWeightFeedbackDialogFragment;
import jp.quanovel.android.view.dialog.feedback.BodyWeightFeedbackDialogFragmentInjector;
import jp.quanovel.android.l.a.injectorsF.NormalWeightViewModel;
import jp.quanovel.android.l.a.injectorsF.TooMuchIncrementViewModel;
import jp.quanovel.android.l.a.initialweight.BodyWeightInitialViewModel;
import jp.quanovel.android.mie.question.FieldInjector;
import jp.quanovel.android.mie.question.FieldInjector2;
import jp.quanovel.android.mie.question.FieldInjector3;
import jp.quanovel.android.mie.question.ListenerInjector;
import jp.quanovel.android.mie.question.MieQuestionDialogFragment;
import jp.quanovel.android.mie.question.MieQuestionDialogViewModel;
import jp.quanovel.android.mie.question.MieQuestionPage1Fragment;
import jp.quanovel.android.mie.question.MieQuestionPage1ViewModel;
import jp.quanovel.android.mie.question.MieQuestionPage2Fragment;
import jp.quanovel.android.mie.question.MieQuestionPage2ViewModel;
import jp.quanovel.android.mie.question.MieQuestionPage3Fragment;
import jp.quanovel.android.mie.question.MieQuestionViewModel;
import jp.quanovel.android.dialog.appsharing.promotion.AppSharingPromotionViewModel;
import jp.quanovel.android.dialog.appsharing.cancel.AppSharingCancelDialog;
import jp.quanovel.android.dialog.appsharing.confirm.AppSharingConfirmDialog;
import jp.quanovel.android.announcement.viewmodel.AnnouncementsFragment;
import jp.quanovel.android.announcement.viewmodel.AnnouncementsViewModel;
import jp.quanovel.android.announcement.viewmodel.ViewPagerChildInjector;
import jp.quanovel.android.view.fragment.base.ViewModelInjector;
import jp.quanovel.android.view.fragment.delivery.detail.DeliveryFragment;
import jp.quanovel.android.view.fragment.delivery.detail.DeliveryViewModel;
import jp.quanovel.android.injection.view.dialog.DialogInjector;
import jp.quanovel.android.injection.screen.ToolsViewModel;

// Application component implementation. The screen component below holds the factories that build
// view models, loaders and repositories, and the methods that inject them into fragments and dialogs.
// The providers, modules, ActivityComponentImpl and the remaining factory methods used here are
// declared in the other parts of this class.
public final class AppComponentImpl implements CampTalkComponent {
  /**
   * Assigned outside this section; its value type is used as it stands and nothing in this section
   * reads it.
   */
  private Provider<okhttp3.logging.HttpLoggingInterceptor> sessionProvider;

  /**
   * Holds the outer instance under its own name so nested components can be handed this exact
   * object instead of an implicit outer reference.
   */
  private final AppComponentImpl appComponentImpl = this;

  /**
   * A static nested class with no implicit outer reference: everything it reaches in the
   * application or the activity goes through the two fields below. Every create method calls
   * "new", so each call yields a fresh object. A view model built here belongs to the one fragment
   * or dialog it is injected into and is never shared with another screen.
   */
  private static final class ScreenComponentImpl implements ScreenComponent {

    /**
     * Source of application-wide providers, the app module, and newRepository(). Only get()
     * results are taken from it; whether those are shared depends on how each provider is bound,
     * not on this class.
     */
    private final AppComponentImpl appComponent;

    /**
     * Source of activity-level pieces such as navigatorProvider and the create methods for
     * activity context, weight, post, sync and Mie helpers. View models built here therefore
     * depend on the activity this holder was made for.
     */
    private final ActivityComponentImpl activityHolder;

    /**
     * Creates its own guidance fetcher and helper presenter on each call; only the device and
     * analytics repositories come from shared providers.
     */
    private AnnouncementsViewModel createGroupPresenter() {
      return new AnnouncementsViewModel(ContextFactory.provideContext(appComponent.appModule), activityHolder.navigatorProvider.get(), createGuidanceFetcher(), appComponent.deviceRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), createHelperPresenter(), SchedulerFactory.provide(appComponent.appModule));
    }

    private BmiSettingPage1ViewModel createOptionsPresenter() {
      return new BmiSettingPage1ViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private HospitalViewModel createHospitalPresenter() {
      return new HospitalViewModel(appComponent.babyRepositoryProvider2.get(), appComponent.milestoneRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), SchedulerFactory.provide(appComponent.appModule));
    }

    /**
     * Each inject method writes into the given target and returns that same object, so callers can
     * use the result directly. Each also builds its dependency at injection time, so injecting a
     * target twice replaces the earlier instance.
     */
    private BodyWeightManagementFragment injectQuestionView(
        BodyWeightManagementFragment injectTarget) {
      BodyWeightManagementFragment_MembersInjector.setPresenter(injectTarget, createQuestionStore());
      return injectTarget;
    }

    private MedicalCheckSelectionFragment injectSelectionView(
        MedicalCheckSelectionFragment injectTarget) {
      MedicalCheckSelectionFragment_MembersInjector.inject(injectTarget, createMedicalCheckSelectionPresenter());
      return injectTarget;
    }

    /**
     * Builds a new payment repository for every MenuLocalRepository; two menus never share one
     * through this method.
     */
    private MenuLocalRepository createSettingsProvider() {
      return new MenuLocalRepository(createPaymentRepository());
    }

    private ThanksMessagePostViewModel createThanksMessagePresenter() {
      return new ThanksMessagePostViewModel(ContextFactory.provideContext(appComponent.appModule), activityHolder.navigatorProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), createAlarmStore(), SchedulerFactory.provide(appComponent.appModule), appComponent.babyErrorResponseMapperProvider.get());
    }

    private AppSharingCancelDescriptionViewModel createCancelDescriptionPresenter() {
      return new AppSharingCancelDescriptionViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private BmiSettingPage2ViewModel createOptionsStore() {
      return new BmiSettingPage2ViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private IconMessageViewModel createHomeDetailPresenter() {
      return new IconMessageViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.healthStoreProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), activityHolder.navigatorProvider.get(), createHelperPresenter());
    }

    private IntroductionFragment injectQuestionDetailView(
        IntroductionFragment injectTarget) {
      IntroductionFragmentInjector.setListener(injectTarget, createQuestionRepository());
      return injectTarget;
    }

    private MieQuestionDialogFragment injectFooterView(
        MieQuestionDialogFragment injectTarget) {
      ListenerInjector.injectListener(injectTarget, createFooterPresenter());
      return injectTarget;
    }

    private MieQuestionDialogViewModel createFooterPresenter() {
      return new MieQuestionDialogViewModel(ContextFactory.provideContext(appComponent.appModule), createRepository(), appComponent.firebaseAnalyticsRepositoryProvider.get(), SchedulerFactory.provide(appComponent.appModule), appComponent.babyErrorResponseMapperProvider.get());
    }

    /**
     * Wraps a fresh newRepository() result. The same pattern is used by the topic detail,
     * registration and topics data sources below, so a change to newRepository() affects all four.
     */
    private RemoteMessageDataSource createAlarmStore() {
      return new RemoteMessageDataSource(appComponent.newRepository());
    }

    private AppSharingConfirmationViewModel createConfirmationPresenter() {
      return new AppSharingConfirmationViewModel(ContextFactory.provideContext(appComponent.appModule), activityHolder.navigatorProvider.get(), appComponent.sharingGatewayProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), SchedulerFactory.provide(appComponent.appModule));
    }

    /**
     * Takes both the activity context and the application context, passed in that order. The
     * activity context is built per call from the holder, while the application context comes from
     * the app module.
     */
    private BodyWeightInitialViewModel createPregnancyPresenter(
        ) {
      return new BodyWeightInitialViewModel(activityHolder.createActivityContext(), SchedulerFactory.provide(appComponent.appModule), ContextFactory.provideContext(appComponent.appModule), appComponent.babyErrorResponseMapperProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.babyRepositoryProvider2.get());
    }

    /**
     * The argument order differs from the initial body weight view model above: here the baby
     * repository comes before analytics. Each call must match its own constructor, so don't copy
     * one argument list into the other.
     */
    private InitialBodyWeightEditViewModel createInitialBodyWeightPresenter() {
      return new InitialBodyWeightEditViewModel(activityHolder.createActivityContext(), SchedulerFactory.provide(appComponent.appModule), ContextFactory.provideContext(appComponent.appModule), appComponent.babyErrorResponseMapperProvider.get(), appComponent.babyRepositoryProvider2.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private BodyWeightManagementFragment2 injectQuestionResultView(
        BodyWeightManagementFragment2 injectTarget) {
      BodyWeightManagementFragment2Injector.setListener(injectTarget, createAnswerStore());
      return injectTarget;
    }

    private MieQuestionPage1Fragment injectNoticeView(
        MieQuestionPage1Fragment injectTarget) {
      FieldInjector.injectField(injectTarget, createNoticePresenter());
      return injectTarget;
    }

    private MieQuestionPage1ViewModel createNoticePresenter() {
      return new MieQuestionPage1ViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    /**
     * Mixes a setting repository built by the activity holder with the application-wide settings
     * repository; the two are separate arguments and must not be swapped.
     */
    private ToolsViewModel createSyncPresenter() {
      return new ToolsViewModel(activityHolder.createSettingRepository(), appComponent.settingsRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), SchedulerFactory.provide(appComponent.appModule), activityHolder.createToolsHelper());
    }

    private AppSharingDescriptionViewModel createDescriptionPresenter() {
      return new AppSharingDescriptionViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private BodyWeightManagementPageViewModel createQuestionStore() {
      return new BodyWeightManagementPageViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private AdDetailFragment injectAdDetailView(AdDetailFragment injectTarget) {
      ViewModelInjector.injectViewModel(injectTarget, createAdDetailPresenter());
      return injectTarget;
    }

    private BodyWeightManagementSettingFragment injectManagementSettingView(
        BodyWeightManagementSettingFragment injectTarget) {
      BodyWeightManagementSettingInjector.injectDependency(injectTarget, createManagementSettingPresenter());
      return injectTarget;
    }

    private MieQuestionPage2Fragment injectDisplayView(
        MieQuestionPage2Fragment injectTarget) {
      FieldInjector2.injectField(injectTarget, createDisplayStore());
      return injectTarget;
    }

    private MieQuestionPage2ViewModel createDisplayStore() {
      return new MieQuestionPage2ViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private TopicDetailViewModel createTopicDetailPresenter() {
      return new TopicDetailViewModel(ContextFactory.provideContext(appComponent.appModule), createCalendarProvider(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.healthStoreProvider.get(), activityHolder.navigatorProvider.get(), createHelperPresenter(), SchedulerFactory.provide(appComponent.appModule));
    }

    private AppSharingInputViewModel createInputPresenter() {
      // Calls createRecordRepository2() itself, so this view model and the permission view model
      // each get their own instance, even on the same screen.
      return new AppSharingInputViewModel(ContextFactory.provideContext(appComponent.appModule), activityHolder.navigatorProvider.get(), createRecordRepository2(), appComponent.firebaseAnalyticsRepositoryProvider.get(), SchedulerFactory.provide(appComponent.appModule), appComponent.babyErrorResponseMapperProvider.get());
    }

    private IntroductionViewModel createQuestionRepository() {
      return new IntroductionViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private AnnouncementDetailFragment injectAnnouncementDetailView(
        AnnouncementDetailFragment injectTarget) {
      ViewModelInjector.injectViewModel(injectTarget, createAnnouncementDetailPresenter());
      return injectTarget;
    }

    private BodyWeightFeedbackDialogFragment injectRecordView(
        BodyWeightFeedbackDialogFragment injectTarget) {
      BodyWeightFeedbackDialogFragmentInjector.setRouter(injectTarget, createRecordStore());
      return injectTarget;
    }

    private MieQuestionPage3Fragment injectHistoryView(
        MieQuestionPage3Fragment injectTarget) {
      FieldInjector3.injectField(injectTarget, createHistoryStore());
      return injectTarget;
    }

    private MieQuestionViewModel createHistoryStore() {
      return new MieQuestionViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    /**
     * Paired with createCalendarProvider below: every TopicDetailRepository wraps a data source
     * built just for it.
     */
    private TopicDetailRemoteDataSource createCalendarStore() {
      return new TopicDetailRemoteDataSource(appComponent.newRepository());
    }

    private AppSharingOverviewViewModel createOverviewPresenter() {
      return new AppSharingOverviewViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.firebaseAnalyticsRepositoryProvider.get(), activityHolder.navigatorProvider.get());
    }

    private BodyWeightManagementViewModel2 createAnswerStore() {
      return new BodyWeightManagementViewModel2(appComponent.actionFlagRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private AnnouncementsFragment injectGroupView(
        AnnouncementsFragment injectTarget) {
      ViewPagerChildInjector.setFactory(injectTarget, createGroupPresenter());
      return injectTarget;
    }

    private BodyWeightPostFeedbackDialog injectAnswerView(
        BodyWeightPostFeedbackDialog injectTarget) {
      BodyWeightPostFeedbackDialogInjector.setRouter(injectTarget, createRecordRepository());
      return injectTarget;
    }

    /**
     * Injects the shared view model factory instead of a built view model, so this fragment
     * creates its own view model from that factory. The navigator is then set separately from the
     * activity holder.
     */
    private MomAgeEditFragment injectMonageEditView(
        MomAgeEditFragment injectTarget) {
      MonageEditFieldInjector.injectViewModelFactory(injectTarget, appComponent.viewModelFactoryProvider.get());
      MonageEditFieldInjector.injectHelper(injectTarget, activityHolder.navigatorProvider.get());
      return injectTarget;
    }

    private RegistrationRemoteSource createNoteStore() {
      return new RegistrationRemoteSource(appComponent.newRepository());
    }

    /**
     * Each call builds a new data source as well, so no topic detail repositories share state
     * through this method.
     */
    private TopicDetailRepository createCalendarProvider() {
      return new TopicDetailRepository(createCalendarStore());
    }

    private AppSharingPermissionSettingViewModel createPermissionSettingPresenter() {
      // Mixes the application dashboard repository with a post repository built by the activity
      // holder; the permission view model below takes both in the same order.
      return new AppSharingPermissionSettingViewModel(ContextFactory.provideContext(appComponent.appModule), activityHolder.navigatorProvider.get(), appComponent.dashboardRepositoryProvider.get(), activityHolder.createPostRepository(), appComponent.firebaseAnalyticsRepositoryProvider.get(), SchedulerFactory.provide(appComponent.appModule), appComponent.babyErrorResponseMapperProvider.get());
    }

    private BodyWeightManagementSettingViewModel createManagementSettingPresenter(
        ) {
      return new BodyWeightManagementSettingViewModel(activityHolder.navigatorProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    /**
     * This injector sets three fields: the application context, a new ConfirmViewModel and a new
     * DialogFactory. The camera error and confirm dialogs below use the identical set, so a change
     * to one should be made to all three.
     */
    private AppSharingCancelDialog injectBaseView(AppSharingCancelDialog injectTarget) {
      BaseInjector_Base1_MembersInjector.setContext(injectTarget, ContextFactory.provideContext(appComponent.appModule));
      BaseInjector_Base1_MembersInjector.setViewModel(injectTarget, new ConfirmViewModel());
      BaseInjector_Base1_MembersInjector.setHelper(injectTarget, new DialogFactory());
      return injectTarget;
    }

    private CalendarFragment injectCalendarView(CalendarFragment injectTarget) {
      // Context is set before the dependency. The presenter comes from a create method in the
      // other parts of this class.
      CalendarInjector.injectContext(injectTarget, ContextFactory.provideContext(appComponent.appModule));
      CalendarInjector.injectDependency(injectTarget, createCalendarPresenter());
      return injectTarget;
    }

    private MomAgeRegisterFragment injectMonageRegisterView(
        MomAgeRegisterFragment injectTarget) {
      // Same pair as the edit fragment: the shared view model factory, then the navigator. The two
      // methods use different injector classes, so each must be changed on its own.
      MonageRegisterFieldInjector.injectViewModelFactory(injectTarget, appComponent.viewModelFactoryProvider.get());
      MonageRegisterFieldInjector.injectHelper(injectTarget, activityHolder.navigatorProvider.get());
      return injectTarget;
    }

    /**
     * The registration chain is built fresh on each call: a new remote source wraps a new
     * newRepository() result. The Mie use case below relies on it.
     */
    private RegistrationRemoteRepository createNoteProvider() {
      return new RegistrationRemoteRepository(createNoteStore());
    }

    /**
     * Each loader gets its own topics repository and data source chain, built through
     * createBookmarkProvider.
     */
    private TopicsLoader createTopicsPresenter() {
      return new TopicsLoader(ContextFactory.provideContext(appComponent.appModule), createBookmarkProvider(), SchedulerFactory.provide(appComponent.appModule), appComponent.babyErrorResponseMapperProvider.get());
    }

    private AppSharingPermissionViewModel createPermissionPresenter() {
      return new AppSharingPermissionViewModel(ContextFactory.provideContext(appComponent.appModule), createRecordRepository2(), appComponent.dashboardRepositoryProvider.get(), activityHolder.createPostRepository(), appComponent.settingsRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), SchedulerFactory.provide(appComponent.appModule), appComponent.babyErrorResponseMapperProvider.get());
    }

    private BodyWeightManagementViewModel createBodyWeightPresenter() {
      // Gets the largest set of dependencies in this class; the weight repository is built per
      // call by the activity holder, while the action flag and kick repositories come from
      // application providers.
      return new BodyWeightManagementViewModel(appComponent.actionFlagRepositoryProvider.get(), appComponent.kickRepositoryProvider.get(), activityHolder.createWeightRepository(), SchedulerFactory.provide(appComponent.appModule), ContextFactory.provideContext(appComponent.appModule), activityHolder.navigatorProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.babyRepositoryProvider2.get());
    }

    private AppSharingCancelDescriptionFragment injectCancelDescriptionView(
        AppSharingCancelDescriptionFragment injectTarget) {
      ViewModelInjector.injectViewModel(injectTarget, createCancelDescriptionPresenter());
      return injectTarget;
    }

    /**
     * Same three-field injection as the cancel and confirm dialogs; the ConfirmViewModel is new on
     * every call and not shared between dialogs.
     */
    private CameraErrorDialogFragment injectStatusView(CameraErrorDialogFragment injectTarget) {
      BaseInjector_Base1_MembersInjector.setContext(injectTarget, ContextFactory.provideContext(appComponent.appModule));
      BaseInjector_Base1_MembersInjector.setViewModel(injectTarget, new ConfirmViewModel());
      BaseInjector_Base1_MembersInjector.setHelper(injectTarget, new DialogFactory());
      return injectTarget;
    }

    private DeliveryFragment injectDeliveryView(
        DeliveryFragment injectTarget) {
      DialogInjector.injectDialog(injectTarget, createDeliveryPresenter());
      return injectTarget;
    }

    private MieUseCase createRepository() {
      // Combines a freshly built registration repository with the shared action flag repository
      // and a Mie helper from the activity holder.
      return new MieUseCase(createNoteProvider(), appComponent.actionFlagRepositoryProvider.get(), activityHolder.createMieHelper());
    }

    private TopicsRemoteDataSource createBookmarkStore() {
      return new TopicsRemoteDataSource(appComponent.newRepository());
    }

    private AppSharingPromotionViewModel createDiaryPresenter() {
      return new AppSharingPromotionViewModel(activityHolder.navigatorProvider.get(), activityHolder.createSyncRepository(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private NormalWeightViewModel createRecordStore() {
      return new NormalWeightViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private AppSharingConfirmDialog injectCommonView2(AppSharingConfirmDialog injectTarget) {
      BaseInjector_Base1_MembersInjector.setContext(injectTarget, ContextFactory.provideContext(appComponent.appModule));
      BaseInjector_Base1_MembersInjector.setViewModel(injectTarget, new ConfirmViewModel());
      BaseInjector_Base1_MembersInjector.setHelper(injectTarget, new DialogFactory());
      return injectTarget;
    }

    private CampaignCardDialogFragment injectTrendView(CampaignCardDialogFragment injectTarget) {
      // Unlike the base dialogs, the presenter here comes from createSurveyPresenter rather than a
      // plain ConfirmViewModel. The context and DialogFactory are set the same way as in those
      // dialogs.
      CampaignCardDialogFragmentInjector.setContext(injectTarget, ContextFactory.provideContext(appComponent.appModule));
      CampaignCardDialogFragmentInjector.setPresenter(injectTarget, createSurveyPresenter());
      CampaignCardDialogFragmentInjector.setHelper(injectTarget, new DialogFactory());
      return injectTarget;
    }

    private OpeningDialog1Fragment injectOpeningView(OpeningDialog1Fragment injectTarget) {
      // The "navigator" field of this fragment receives an OpeningDialog1ViewModel built below,
      // not the activity navigator itself. That view model holds the activity navigator.
      OpeningActivityInjector.injectContext(injectTarget, ContextFactory.provideContext(appComponent.appModule));
      OpeningActivityInjector.injectNavigator(injectTarget, createOpeningPresenter());
      OpeningActivityInjector.injectHelper(injectTarget, new DialogFactory());
      return injectTarget;
    }

    private DeliveryViewModel createDeliveryPresenter() {
      // The helper here comes from createHelperPresenter2, not the createHelperPresenter used by
      // the announcement, topic detail and icon message view models.
      return new DeliveryViewModel(ContextFactory.provideContext(appComponent.appModule), activityHolder.navigatorProvider.get(), appComponent.settingsRepositoryProvider.get(), appComponent.feedbackRepositoryProvider.get(), createDatedRemoteRepository(), appComponent.firebaseAnalyticsRepositoryProvider.get(), SchedulerFactory.provide(appComponent.appModule), createHelperPresenter2());
    }

    private TopicsRepository createBookmarkProvider() {
      return new TopicsRepository(createBookmarkStore());
    }

    private RelativeSelectionViewModel createRelativeSelectionPresenter() {
      // Takes nine arguments, with the error response mapper last, as in the other app sharing
      // view models that handle failed requests.
      return new RelativeSelectionViewModel(ContextFactory.provideContext(appComponent.appModule), activityHolder.navigatorProvider.get(), appComponent.dashboardRepositoryProvider.get(), appComponent.settingsRepositoryProvider.get(), appComponent.sharingGatewayProvider.get(), appComponent.babyRepositoryProvider2.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), SchedulerFactory.provide(appComponent.appModule), appComponent.babyErrorResponseMapperProvider.get());
    }

    private TooMuchIncrementViewModel createRecordRepository() {
      return new TooMuchIncrementViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private AppSharingConfirmationFragment injectConfirmationView(
        AppSharingConfirmationFragment injectTarget) {
      AppSharingConfirmationFragmentInjector.injectPresenter(injectTarget, createConfirmationPresenter());
      return injectTarget;
    }

    private CampaignsFragment injectCampaignsView(
        CampaignsFragment injectTarget) {
      CampaignsInjector.injectDependency(injectTarget, createCampaignsListPresenter());
      return injectTarget;
    }

    private OpeningDialog2Fragment injectOpeningScreen(OpeningDialog2Fragment injectTarget) {
      // Mirrors the first opening dialog but uses OpeningFragmentInjector and
      // createOpeningPresenter2; the two dialogs do not share a view model.
      OpeningFragmentInjector.injectContext(injectTarget, ContextFactory.provideContext(appComponent.appModule));
      OpeningFragmentInjector.injectNavigator(injectTarget, createOpeningPresenter2());
      OpeningFragmentInjector.injectHelper(injectTarget, new DialogFactory());
      return injectTarget;
    }

    private OpeningDialog1ViewModel createOpeningPresenter() {
      return new OpeningDialog1ViewModel(activityHolder.navigatorProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private TopicsViewModel createTopicsListPresenter() {
      // The loader passed in is built by createTopicsPresenter on each call, so every topics view
      // model owns its loader and the repository chain under it.
      return new TopicsViewModel(ContextFactory.provideContext(appComponent.appModule), activityHolder.navigatorProvider.get(), createTopicsPresenter(), appComponent.userSettingsRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), SchedulerFactory.provide(appComponent.appModule));
    }
  }
}
