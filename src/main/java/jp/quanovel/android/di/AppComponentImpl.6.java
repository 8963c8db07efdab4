package jp.quanovel.android.di;

import javax.inject.Provider;

import jp.quanovel.android.data.FeedbackRepository;
import jp.quanovel.android.usecase.UserPregnancyLoader;
import jp.quanovel.android.data.repository.ActionFlagRepository;
import jp.quanovel.android.data.repository.BabyKicksDbRepository;
import jp.quanovel.android.data.repository.CacheRepository;
import jp.quanovel.android.data.repository.ContentRepository;
import jp.quanovel.android.data.repository.HistoryRepository;
import jp.quanovel.android.data.repository.InformationRepository;
import jp.quanovel.android.data.repository.PreferenceRepository;
import jp.quanovel.android.data.repository.PregnancyInfoRepository;
import jp.quanovel.android.data.repository.ShareCodeTimer;
import jp.quanovel.android.data.repository.SharingCodesRepository;
import jp.quanovel.android.data.repository.UserInfoRepository;
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository;
import jp.quanovel.android.remote.event.EventRemoteDataSource;
import jp.quanovel.android.remote.event.EventRepository;
import jp.quanovel.android.m.lookup.IdRemoteDataSource;
import jp.quanovel.android.m.lookup.IdRepository;
import jp.quanovel.android.settings.DoctorMessageRepository;
import jp.quanovel.android.domain.feedback.FeedbackController;
import jp.quanovel.android.m.filter.FilterRemoteDataSource;
import jp.quanovel.android.m.filter.FilterRepository;
import jp.quanovel.android.firebase.RemoteConfigProvider;
import jp.quanovel.android.interceptor.BabyErrorResponseMapper;
import jp.quanovel.android.presentation.helper.ActivityNavigator;
import jp.quanovel.android.presentation.helper.DialogFactory;
import jp.quanovel.android.presentation.screens.app_sharing.description.AppSharingDescriptionFragment;
import jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputFragment;
import jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputFragmentInjector;
import jp.quanovel.android.presentation.screens.app_sharing.overview.AppSharingOverviewFragment;
import jp.quanovel.android.presentation.screens.app_sharing.permission.AppSharingPermissionFragment;
import jp.quanovel.android.presentation.screens.app_sharing.permission.AppSharingPermissionFragmentInjector;
import jp.quanovel.android.presentation.screens.app_sharing.permission_setting.AppSharingPermissionSettingFragment;
import jp.quanovel.android.presentation.screens.app_sharing.permission_setting.AppSharingPermissionSettingFragmentInjector;
import jp.quanovel.android.presentation.screens.app_sharing.relative_selection.AppSharingRelativeSelectionFragment;
import jp.quanovel.android.presentation.screens.app_sharing.relative_selection.AppSharingRelativeSelectionFragmentInjector;
import jp.quanovel.android.presentation.screens.app_sharing.selection.AppSharingSelectionFragment;
import jp.quanovel.android.presentation.screens.app_sharing.selection.AppSharingSelectionViewModel;
import jp.quanovel.android.presentation.screens.app_sharing.setting.AppSharingSettingFragmentInjector;
import jp.quanovel.android.presentation.screens.app_sharing.setting.AppSharingSettingViewModel;
import jp.quanovel.android.presentation.screens.app_sharing.setting.SettingFragment;
import jp.quanovel.android.presentation.screens.article_detail.ArticleDetailFragment;
import jp.quanovel.android.presentation.screens.article_detail.ArticleDetailPresenter;
import jp.quanovel.android.presentation.screens.articles.ArticleListViewModel;
import jp.quanovel.android.presentation.screens.articles.ArticlesPagingHelper;
import jp.quanovel.android.presentation.screens.body_weight.bmi_check.BmiWebViewModel;
import jp.quanovel.android.presentation.screens.calendar.CalendarViewModel;
import jp.quanovel.android.presentation.screens.campaigns.CampaignsPagingHelper;
import jp.quanovel.android.presentation.screens.campaigns.CampaignsViewModel;
import jp.quanovel.android.presentation.screens.contents.ContentsFragment;
import jp.quanovel.android.presentation.screens.contents.ContentsViewModel;
import jp.quanovel.android.presentation.screens.device_transfer.code_top.DeviceTransferCodeTopFragment;
import jp.quanovel.android.presentation.screens.device_transfer.code_top.DeviceTransferCodeTopInjector;
import jp.quanovel.android.presentation.screens.device_transfer.confirmation.DeviceTransferConfirmationFragment;
import jp.quanovel.android.presentation.screens.device_transfer.confirmation.DeviceTransferConfirmationInjector;
import jp.quanovel.android.presentation.screens.device_transfer.description.DeviceTransferDescriptionFragment;
import jp.quanovel.android.presentation.screens.device_transfer.input.DeviceTransferInputFragment;
import jp.quanovel.android.presentation.screens.device_transfer.input.DeviceTransferInputInjector;
import jp.quanovel.android.presentation.screens.device_transfer.selection.DeviceTransferSelectionFragment;
import jp.quanovel.android.presentation.screens.device_transfer.selection.DeviceTransferSelectionInjector;
import jp.quanovel.android.presentation.screens.opening.OpeningDialog2ViewModel;
import jp.quanovel.android.presentation.screens.opening.OpeningFragment;
import jp.quanovel.android.presentation.screens.opening.OpeningViewInjector;
import jp.quanovel.android.presentation.screens.opening.OpeningViewModel;
import jp.quanovel.android.presentation.screens.postpartum.PostpartumFragment;
import jp.quanovel.android.presentation.screens.postpartum.PostpartumViewModel;
import jp.quanovel.android.presentation.screens.postpartum_care.PostpartumCareFragment;
import jp.quanovel.android.presentation.screens.postpartum_care.PostpartumCareViewModel;
import jp.quanovel.android.presentation.screens.pregnancy.PregnancyFragment;
import jp.quanovel.android.presentation.screens.pregnancy.PregnancyInjector;
import jp.quanovel.android.presentation.screens.pregnancy.PregnancyViewModel;
import jp.quanovel.android.presentation.screens.pregnancy_edit.PregnancyEditFragment;
import jp.quanovel.android.presentation.screens.pregnancy_edit.PregnancyEditInjector;
import jp.quanovel.android.presentation.screens.pregnancy_edit.PregnancyEditViewModel;
import jp.quanovel.android.presentation.screens.pregnancy_register.PregnancyRegisterViewModel;
import jp.quanovel.android.presentation.screens.privacy_policy.PrivacyPolicyViewModel;
import jp.quanovel.android.bmi.CheckBmiDialog;
import jp.quanovel.android.ui.dialog.bmi.CheckBmiDialogInjector;
import jp.quanovel.android.bmi.CheckBmiViewModel;
import jp.quanovel.android.campaigncard.CampaignCardViewModel;
import jp.quanovel.android.dialog2.ConfirmViewModel;
import jp.quanovel.android.ui.dialog.confirm.ConfirmDialogInjector;
import jp.quanovel.android.ui.dialog.pregnancydateclear.PregnancyDateClearDialog;
import jp.quanovel.android.ui.dialog.pregnancydateerror.PregnancyDateErrorDialog;
import jp.quanovel.android.ui.diarydelete.DiaryDeleteDialogFragment;
import jp.quanovel.android.ui.dialog.diary.DiaryDeleteDialogFragmentInjector;
import jp.quanovel.android.ui.dialog.diary.DiaryDeleteViewModel;
import jp.quanovel.android.ui.dialog.start.StartGravityDialogFragment;
import jp.quanovel.android.l.a.messageargs.MessageDialogViewModel;
import jp.quanovel.android.dialog.appsharing.promotion.AppSharingPromotionDialog;
import jp.quanovel.android.dialog.appsharing.promotion.HelperInjector;
import jp.quanovel.android.ui.dialog.survey.SurveyDetailView;
import jp.quanovel.android.ui.devicetransfer.DeviceTransferDialogFragment;
import jp.quanovel.android.ui.screen.base.ViewModelInjector;
import jp.quanovel.android.development.DevelopmentFragment;
import jp.quanovel.android.development.PresenterInjector;
import jp.quanovel.android.home2.ActivityInjector;
import jp.quanovel.android.home2.HomeViewModel;
import jp.quanovel.android.home2.PregnancyHomeFragment;
import jp.quanovel.android.babykicks.chart.BabyKicksChartViewModel;
import jp.quanovel.android.article.menu.ArticleMenusViewModel;

/**
 * Implements ApplicationComponent by constructing each node of the graph directly. App-wide
 * objects are read from Provider fields through get() at the moment a screen object is built.
 */
public final class AppComponentImpl implements ApplicationComponent {
    private final AppComponentImpl self = this;
    private Provider<okhttp3.logging.HttpLoggingInterceptor> sessionProvider;

    /**
     * Per-screen component. App-wide dependencies come from the providers held by appComponent,
     * while the ActivityNavigator always comes from activityHolder. Every object built here is
     * therefore tied to the activity that owns this component. Each create method constructs a new
     * object on every call, and nothing is cached at this level.
     */
    private static final class ScreenComponentImpl implements ScreenComponent {
        private final AppComponentImpl appComponent;
        private final ActivityComponentImpl activityHolder;

        /**
         * The fragment instance already exists when this runs, so its presenter is set on it after
         * construction instead of through a constructor. Returning target lets the caller hand
         * back the same instance it passed in. Every inject method below follows this contract.
         */
        private AppSharingSelectionFragment injectAppSharingSelection2(AppSharingSelectionFragment target) {
            jp.quanovel.android.presentation.screens.app_sharing.selection.AppSharingSelectionFragmentInjector.injectPresenter(target, createAppSharingSelectionPresenter());
            return target;
        }

        private AppSharingSelectionViewModel createAppSharingSelectionPresenter() {
            // Each provider result is cast to the constructor's parameter type. If a provider
            // field is rebound to another type, the mismatch surfaces as a ClassCastException when
            // the screen is injected, not at compile time. The same applies to every cast in this
            // class.
            return new AppSharingSelectionViewModel(ContextFactory.provideContext(appComponent.appModule), (ActivityNavigator) this.activityHolder.navigator.get(), (UserPregnancyLoader) appComponent.dashboardRepository.get(), (PregnancyInfoRepository) appComponent.babyRepository2.get(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get(), AppModuleProviders.provideDependency(appComponent.appModule), (BabyErrorResponseMapper) appComponent.networkMonitor.get());
        }

        private CalendarViewModel createCalendarPresenter() {
            return new CalendarViewModel(ContextFactory.provideContext(appComponent.appModule), createCalendarRepository(), createCalendarEventRepository(), (PregnancyInfoRepository) appComponent.babyRepository2.get(), (UserInfoRepository) appComponent.settingsRepository.get(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get(), AppModuleProviders.provideDependency(appComponent.appModule));
        }

        private AppSharingDescriptionFragment injectAppSharingDescription2(AppSharingDescriptionFragment target) {
            ViewModelInjector.injectViewModel(target, createDescriptionPresenter());
            return target;
        }

        /**
         * The BMI dialog's presenter is the CheckBmiViewModel returned by createLinkageGateway.
         * The method is found by its return type; its name does not reflect it.
         */
        private CheckBmiDialog injectMeasurementView(CheckBmiDialog target) {
            CheckBmiDialogInjector.setContext(target, ContextFactory.provideContext(appComponent.appModule));
            CheckBmiDialogInjector.setPresenter(target, createLinkageGateway());
            CheckBmiDialogInjector.setHelper(target, new DialogFactory());
            return target;
        }

        private OpeningFragment injectOpeningScreen(OpeningFragment target) {
            OpeningViewInjector.injectListener(target, createOpeningSetupPresenter());
            return target;
        }

        /**
         * Only the navigator and analytics repository are needed here, so no context is passed.
         * The same holds for the opening view model and campaign card view model.
         */
        private OpeningDialog2ViewModel createOpeningPresenter2() {
            return new OpeningDialog2ViewModel((ActivityNavigator) this.activityHolder.navigator.get(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get());
        }

        private MessageDialogViewModel createInformationPresenter() {
            return new MessageDialogViewModel((ActivityNavigator) this.activityHolder.navigator.get(), (InformationRepository) appComponent.informationRepository.get());
        }

        private AppSharingSettingViewModel createAppSharingSettingPresenter() {
            return new AppSharingSettingViewModel(ContextFactory.provideContext(appComponent.appModule), (ActivityNavigator) this.activityHolder.navigator.get(), (SharingCodesRepository) appComponent.sharingCodesRepository.get(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get(), AppModuleProviders.provideDependency(appComponent.appModule), (BabyErrorResponseMapper) appComponent.networkMonitor.get());
        }

        private CampaignCardViewModel createSurveyPresenter() {
            return new CampaignCardViewModel((ActivityNavigator) this.activityHolder.navigator.get(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get());
        }

        private AppSharingInputFragment injectAppSharingInput(AppSharingInputFragment target) {
            AppSharingInputFragmentInjector.injectPresenter(target, createInputPresenter());
            return target;
        }

        private ContentsFragment injectContentsScreen(ContentsFragment target) {
            ViewModelInjector.injectViewModel(target, createContentsPresenter());
            return target;
        }

        /**
         * Confirmation-style dialogs all receive the same three members: the context, a fresh
         * ConfirmViewModel and a fresh DialogFactory. No two dialogs share a view model or factory
         * instance. The same shape repeats for the survey detail, device transfer, date clear and
         * date error dialogs, and a new dialog of this kind should follow it.
         */
        private StartGravityDialogFragment injectSurveyView(StartGravityDialogFragment target) {
            ConfirmDialogInjector.setContext(target, ContextFactory.provideContext(appComponent.appModule));
            ConfirmDialogInjector.setViewModel(target, new ConfirmViewModel());
            ConfirmDialogInjector.setHelper(target, new DialogFactory());
            return target;
        }

        /**
         * This view model is handed to the opening fragment through injectListener. Its slot is a
         * listener slot, though the object is an OpeningViewModel.
         */
        private OpeningViewModel createOpeningSetupPresenter() {
            return new OpeningViewModel((ActivityNavigator) this.activityHolder.navigator.get(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get());
        }

        /**
         * Assembled only from appComponent providers, with eight repositories in a fixed
         * constructor order. Several of them share the repository naming pattern, so a reordering
         * here would only be caught by the compiler where the types differ.
         */
        private FeedbackRepository createRecordRepository2() {
            return new FeedbackRepository((InformationRepository) appComponent.informationRepository.get(), (CacheRepository) appComponent.cacheRepository.get(), (ContentRepository) appComponent.healthStore.get(), (ActionFlagRepository) appComponent.actionFlagRepository.get(), (PregnancyInfoRepository) appComponent.babyRepository2.get(), (UserInfoRepository) appComponent.settingsRepository.get(), (PreferenceRepository) appComponent.preferenceRepository.get(), (HistoryRepository) appComponent.historyRepository.get());
        }

        /**
         * The paging helper takes the context first and the error mapper last. It gets its own
         * IdRepository on every call, so paging helpers never share a repository.
         */
        private CampaignsPagingHelper createCampaignsPresenter() {
            return new CampaignsPagingHelper(ContextFactory.provideContext(appComponent.appModule), createCampaignsInteractor(), AppModuleProviders.provideDependency(appComponent.appModule), (BabyErrorResponseMapper) appComponent.networkMonitor.get());
        }

        private AppSharingOverviewFragment injectAppSharingOverview2(AppSharingOverviewFragment target) {
            ViewModelInjector.injectViewModel(target, createOverviewPresenter());
            return target;
        }

        private SurveyDetailView injectSurveyDetailView(SurveyDetailView target) {
            ConfirmDialogInjector.setContext(target, ContextFactory.provideContext(appComponent.appModule));
            ConfirmDialogInjector.setViewModel(target, new ConfirmViewModel());
            ConfirmDialogInjector.setHelper(target, new DialogFactory());
            return target;
        }

        /**
         * Same three-member shape as the confirm dialogs, but wired through
         * DiaryDeleteDialogFragmentInjector with a fresh DiaryDeleteViewModel.
         */
        private DiaryDeleteDialogFragment injectNoticeView(DiaryDeleteDialogFragment target) {
            DiaryDeleteDialogFragmentInjector.setContext(target, ContextFactory.provideContext(appComponent.appModule));
            DiaryDeleteDialogFragmentInjector.setViewModel(target, new DiaryDeleteViewModel());
            DiaryDeleteDialogFragmentInjector.setHelper(target, new DialogFactory());
            return target;
        }

        /**
         * FeedbackController is given the value of appComponent.newRepository() from this call
         * alone. Each controller built here gets the result of its own call.
         */
        private FeedbackController createFeedbackController() {
            return new FeedbackController(appComponent.newRepository());
        }

        private ArticleDetailPresenter createArticleDetailPresenter() {
            return new ArticleDetailPresenter(ContextFactory.provideContext(appComponent.appModule), (ContentRepository) appComponent.healthStore.get(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get(), (ActivityNavigator) this.activityHolder.navigator.get(), createHelperPresenter());
        }

        /**
         * IdRemoteDataSource is the bottom of the campaign chain. createCampaignsInteractor wraps
         * it in an IdRepository, and createCampaignsPresenter wraps that in turn.
         */
        private IdRemoteDataSource createAccountGateway() {
            return new IdRemoteDataSource(appComponent.newRepository());
        }

        private AppSharingPermissionFragment injectAppSharingPermission2(AppSharingPermissionFragment target) {
            AppSharingPermissionFragmentInjector.injectPresenter(target, createPermissionPresenter());
            return target;
        }

        /**
         * The development fragment receives its model through PresenterInjector.injectModel; the
         * object comes from createUserMapper.
         */
        private DevelopmentFragment injectMemberView(DevelopmentFragment target) {
            PresenterInjector.injectModel(target, createUserMapper());
            return target;
        }

        private PostpartumCareFragment injectPostpartumCareScreen(PostpartumCareFragment target) {
            ViewModelInjector.injectViewModel(target, createPostpartumCarePresenter());
            return target;
        }

        private PostpartumCareViewModel createPostpartumCarePresenter() {
            return new PostpartumCareViewModel(ContextFactory.provideContext(appComponent.appModule), (ContentRepository) appComponent.healthStore.get(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get(), (ActivityNavigator) this.activityHolder.navigator.get(), createHelperPresenter());
        }

        /**
         * Mixes providers from appComponent with five objects built per call here: the settings
         * provider, article menu interactor, article menu repository, cached account store and the
         * second helper presenter.
         */
        private ArticleMenusViewModel createHealthRecordViewModel() {
            return new ArticleMenusViewModel(ContextFactory.provideContext(appComponent.appModule), (ActivityNavigator) this.activityHolder.navigator.get(), (UserPregnancyLoader) appComponent.dashboardRepository.get(), createSettingsProvider(), createArticleMenuInteractor(), createArticleMenuRepository(), createCachedAccountStore(), (PregnancyInfoRepository) appComponent.babyRepository2.get(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get(), AppModuleProviders.provideDependency(appComponent.appModule), createHelperPresenter2());
        }

        private IdRepository createCampaignsInteractor() {
            return new IdRepository(createAccountGateway());
        }

        private AppSharingPermissionSettingFragment injectAppSharingPermissionSetting(AppSharingPermissionSettingFragment target) {
            AppSharingPermissionSettingFragmentInjector.injectPresenter(target, createPermissionSettingPresenter());
            return target;
        }

        private DeviceTransferCodeTopFragment injectDeviceTransferCodeTop2(DeviceTransferCodeTopFragment target) {
            DeviceTransferCodeTopInjector.injectDependency(target, createDeviceTransferCodeTopPresenter());
            return target;
        }

        private PostpartumFragment injectPostpartumScreen(PostpartumFragment target) {
            ViewModelInjector.injectViewModel(target, createPostpartumPresenter());
            return target;
        }

        private PostpartumViewModel createPostpartumPresenter() {
            return new PostpartumViewModel(ContextFactory.provideContext(appComponent.appModule), (ContentRepository) appComponent.healthStore.get(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get(), (ActivityNavigator) this.activityHolder.navigator.get(), createHelperPresenter());
        }

        /**
         * Mirrors the campaign paging helper, over a fresh EventRepository per call.
         */
        private ArticlesPagingHelper createArticlesPresenter() {
            return new ArticlesPagingHelper(ContextFactory.provideContext(appComponent.appModule), createArticleListInteractor(), AppModuleProviders.provideDependency(appComponent.appModule), (BabyErrorResponseMapper) appComponent.networkMonitor.get());
        }

        /**
         * Builds a full chain per call: a new CampaignsPagingHelper over a new IdRepository over a
         * new IdRemoteDataSource. Two campaign screens never share any of these objects.
         */
        private CampaignsViewModel createCampaignsListPresenter() {
            return new CampaignsViewModel(ContextFactory.provideContext(appComponent.appModule), (ActivityNavigator) this.activityHolder.navigator.get(), createCampaignsPresenter(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get(), AppModuleProviders.provideDependency(appComponent.appModule));
        }

        /**
         * Here the listener slot gets the result of createDiaryPresenter and the presenter slot
         * gets the DialogFactory. As with the home injector, the parameter types decide the
         * binding, not the method names.
         */
        private AppSharingPromotionDialog injectDetailView(AppSharingPromotionDialog target) {
            HelperInjector.injectContext(target, ContextFactory.provideContext(appComponent.appModule));
            HelperInjector.injectListener(target, createDiaryPresenter());
            HelperInjector.injectPresenter(target, new DialogFactory());
            return target;
        }

        private DeviceTransferDialogFragment injectSettingsView(DeviceTransferDialogFragment target) {
            ConfirmDialogInjector.setContext(target, ContextFactory.provideContext(appComponent.appModule));
            ConfirmDialogInjector.setViewModel(target, new ConfirmViewModel());
            ConfirmDialogInjector.setHelper(target, new DialogFactory());
            return target;
        }

        private PregnancyDateClearDialog injectTutorialView(PregnancyDateClearDialog target) {
            ConfirmDialogInjector.setContext(target, ContextFactory.provideContext(appComponent.appModule));
            ConfirmDialogInjector.setViewModel(target, new ConfirmViewModel());
            ConfirmDialogInjector.setHelper(target, new DialogFactory());
            return target;
        }

        /**
         * The error mapper comes before provideDependency in this constructor, while most other
         * view models here take them the other way round. Keep each call in its own constructor's
         * order rather than copying a neighbour's argument list.
         */
        private PregnancyEditViewModel createPregnancyEditPresenter() {
            return new PregnancyEditViewModel(ContextFactory.provideContext(appComponent.appModule), createPregnancyRepository3(), (ActivityNavigator) this.activityHolder.navigator.get(), (PregnancyInfoRepository) appComponent.babyRepository2.get(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get(), (BabyErrorResponseMapper) appComponent.networkMonitor.get(), AppModuleProviders.provideDependency(appComponent.appModule));
        }

        /**
         * Bottom of the article-list chain; createArticleListInteractor wraps this in an
         * EventRepository.
         */
        private EventRemoteDataSource createArticleListRepository() {
            return new EventRemoteDataSource(appComponent.newRepository());
        }

        /**
         * Bottom of the filter chain; createPregnancyInteractor wraps this in a FilterRepository.
         */
        private FilterRemoteDataSource createPregnancyRepository() {
            return new FilterRemoteDataSource(appComponent.newRepository());
        }

        private AppSharingRelativeSelectionFragment injectAppSharingRelativeSelection2(AppSharingRelativeSelectionFragment target) {
            AppSharingRelativeSelectionFragmentInjector.injectPresenter(target, createRelativeSelectionPresenter());
            return target;
        }

        private DeviceTransferConfirmationFragment injectDeviceTransferConfirmation2(DeviceTransferConfirmationFragment target) {
            DeviceTransferConfirmationInjector.injectDependency(target, createDeviceTransferConfirmationPresenter());
            return target;
        }

        /**
         * Uses PregnancyEditInjector.inject rather than the shared ViewModelInjector. The edit
         * fragment therefore has its own injection entry point and receives a
         * PregnancyEditViewModel.
         */
        private PregnancyEditFragment injectPregnancyEditScreen(PregnancyEditFragment target) {
            PregnancyEditInjector.inject(target, createPregnancyEditPresenter());
            return target;
        }

        /**
         * HomeViewModel takes twenty positional arguments, and their order must follow its
         * constructor exactly. Several are built fresh on every call: the create helpers and a new
         * RemoteConfigProvider. Each injection of the home fragment therefore gets its own copies
         * of those. The appComponent providers decide for themselves whether they hand back a
         * shared instance.
         */
        private HomeViewModel createBodyMeasurementPresenter() {
            return new HomeViewModel(ContextFactory.provideContext(appComponent.appModule), (ActivityNavigator) this.activityHolder.navigator.get(), (UserPregnancyLoader) appComponent.dashboardRepository.get(), createPregnancyStatusInteractor(), createBodyMeasurementPresenterDependency(), createPregnancyInteractor2(), createPregnancyRepository2(), (DoctorMessageRepository) appComponent.doctorMessageRepository.get(), createPregnancyRepository3(), (PregnancyInfoRepository) appComponent.babyRepository2.get(), (UserInfoRepository) appComponent.settingsRepository.get(), (ActionFlagRepository) appComponent.actionFlagRepository.get(), (ShareCodeTimer) appComponent.shareCodeTimer.get(), createLinkageGateway2(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get(), createHelperPresenter(), AppModuleProviders.provideDependency(appComponent.appModule), (BabyErrorResponseMapper) appComponent.networkMonitor.get(), new RemoteConfigProvider(), createHelperPresenter2());
        }

        private EventRepository createArticleListInteractor() {
            return new EventRepository(createArticleListRepository());
        }

        private FilterRepository createPregnancyInteractor() {
            return new FilterRepository(createPregnancyRepository());
        }

        /**
         * The injector method names do not match what they receive here. The navigator slot gets
         * the HomeViewModel, the helper slot gets the ActivityNavigator and the preferences slot
         * gets the analytics repository. The parameter types decide what goes where, so when
         * editing this method follow the types rather than the method names.
         */
        private PregnancyHomeFragment injectBodyMeasurementView(PregnancyHomeFragment target) {
            ActivityInjector.injectContext(target, ContextFactory.provideContext(appComponent.appModule));
            // createBodyMeasurementPresenter runs before the navigator lookup on the next line.
            // Both take the navigator from the same activityHolder provider, so they refer to
            // whatever that provider returns for this activity.
            ActivityInjector.injectNavigator(target, createBodyMeasurementPresenter());
            ActivityInjector.injectHelper(target, (ActivityNavigator) this.activityHolder.navigator.get());
            ActivityInjector.injectPreferences(target, (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get());
            ActivityInjector.injectRepository(target, (UserInfoRepository) appComponent.settingsRepository.get());
            return target;
        }

        private DeviceTransferDescriptionFragment injectDeviceTransferDescription2(DeviceTransferDescriptionFragment target) {
            ViewModelInjector.injectViewModel(target, createDeviceTransferDescriptionPresenter());
            return target;
        }

        /**
         * Uses PregnancyInjector.inject rather than the shared ViewModelInjector, just as the edit
         * screen does.
         */
        private PregnancyFragment injectPregnancyScreen(PregnancyFragment target) {
            PregnancyInjector.inject(target, createPregnancyPresenter2());
            return target;
        }

        private PregnancyViewModel createPregnancyPresenter2() {
            return new PregnancyViewModel(ContextFactory.provideContext(appComponent.appModule), (UserPregnancyLoader) appComponent.dashboardRepository.get(), (PregnancyInfoRepository) appComponent.babyRepository2.get(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get(), AppModuleProviders.provideDependency(appComponent.appModule));
        }

        private PregnancyRegisterViewModel createPregnancyRegisterPresenter() {
            return new PregnancyRegisterViewModel(ContextFactory.provideContext(appComponent.appModule), (ActivityNavigator) this.activityHolder.navigator.get(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get());
        }

        /**
         * Same pattern as the campaign list. A new ArticlesPagingHelper sits over EventRepository
         * and EventRemoteDataSource, plus a separate FilterRepository over FilterRemoteDataSource.
         * Both data sources are handed appComponent.newRepository() from their own call.
         */
        private ArticleListViewModel createArticleListViewModel() {
            return new ArticleListViewModel(ContextFactory.provideContext(appComponent.appModule), (ActivityNavigator) this.activityHolder.navigator.get(), createArticlesPresenter(), createPregnancyInteractor(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get(), AppModuleProviders.provideDependency(appComponent.appModule), createHelperPresenter2());
        }

        private CheckBmiViewModel createLinkageGateway() {
            return new CheckBmiViewModel(ContextFactory.provideContext(appComponent.appModule), (PregnancyInfoRepository) appComponent.babyRepository2.get(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get());
        }

        /**
         * SettingFragment is wired through AppSharingSettingFragmentInjector.inject with a fresh
         * AppSharingSettingViewModel per call.
         */
        private SettingFragment injectAppSharingSetting(SettingFragment target) {
            AppSharingSettingFragmentInjector.inject(target, createAppSharingSettingPresenter());
            return target;
        }

        private DeviceTransferInputFragment injectDeviceTransferInput2(DeviceTransferInputFragment target) {
            DeviceTransferInputInjector.injectDependency(target, createDeviceTransferInputPresenter());
            return target;
        }

        private BmiWebViewModel createBmiCheckPresenter2() {
            return new BmiWebViewModel(ContextFactory.provideContext(appComponent.appModule), (ContentRepository) appComponent.healthStore.get(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get(), (ActivityNavigator) this.activityHolder.navigator.get(), createHelperPresenter());
        }

        private ContentsViewModel createContentsPresenter() {
            return new ContentsViewModel(ContextFactory.provideContext(appComponent.appModule), (ContentRepository) appComponent.healthStore.get(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get(), (ActivityNavigator) this.activityHolder.navigator.get(), createHelperPresenter());
        }

        private ArticleDetailFragment injectArticleDetailScreen(ArticleDetailFragment target) {
            ViewModelInjector.injectViewModel(target, createArticleDetailPresenter());
            return target;
        }

        private DeviceTransferSelectionFragment injectDeviceTransferSelection2(DeviceTransferSelectionFragment target) {
            DeviceTransferSelectionInjector.injectDependency(target, createDeviceTransferSelectionPresenter());
            return target;
        }

        private PregnancyDateErrorDialog injectHelpView(PregnancyDateErrorDialog target) {
            ConfirmDialogInjector.setContext(target, ContextFactory.provideContext(appComponent.appModule));
            ConfirmDialogInjector.setViewModel(target, new ConfirmViewModel());
            ConfirmDialogInjector.setHelper(target, new DialogFactory());
            return target;
        }

        private PrivacyPolicyViewModel createPrivacyPolicyPresenter() {
            return new PrivacyPolicyViewModel(ContextFactory.provideContext(appComponent.appModule), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get(), (ActivityNavigator) this.activityHolder.navigator.get());
        }

        /**
         * Unlike most view models here, BabyKicksChartViewModel takes the context fourth, after
         * provideDependency, not first. The kick database repository and the remote kick
         * repository lead the list.
         */
        private BabyKicksChartViewModel createHealthInteractor() {
            return new BabyKicksChartViewModel((BabyKicksDbRepository) appComponent.babyKicksDbRepository.get(), createRemoteKickRepository(), AppModuleProviders.provideDependency(appComponent.appModule), ContextFactory.provideContext(appComponent.appModule), (BabyErrorResponseMapper) appComponent.networkMonitor.get(), (PregnancyInfoRepository) appComponent.babyRepository2.get(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get(), (UserPregnancyLoader) appComponent.dashboardRepository.get());
        }
    }
}
