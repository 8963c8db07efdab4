package jp.quanovel.android.di;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import jp.quanovel.android.interceptor.BabyErrorResponseMapper;
import jp.quanovel.android.interceptor.BabyHeaderInterceptor;
import jp.quanovel.android.interceptor.BabyRefreshTokenInterceptor;
import jp.quanovel.android.api.adapter.ApiResponseAdapter;
import jp.quanovel.android.factory.ad.AdRepository;
import jp.quanovel.android.factory.ad.RemoteAdDataSource;
import jp.quanovel.android.contextrepo.AlreadyReadLocalDataSource;
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository;
import jp.quanovel.android.birthpainremote.BirthPainBackupRepositoryImpl;
import jp.quanovel.android.birthpainremote.BirthPainRemoteDataSource;
import jp.quanovel.android.birthpaincount.BirthPainCountPrefs;
import jp.quanovel.android.repository.credential.CredentialLocalDataSource;
import jp.quanovel.android.diary.remote.DiaryRemoteDataSource;
import jp.quanovel.android.diary.remote.DiaryRepository;
import jp.quanovel.android.repository.localmedicalcheck.MedicalCheckLocalRepository;
import jp.quanovel.android.repository.localmedicalcheck.MedicalCheckRawSource;
import jp.quanovel.android.remote.milestone.MilestoneRemoteDataSource;
import jp.quanovel.android.data.notification.NotificationRemoteDataSource;
import jp.quanovel.android.data.notification.NotificationRepository;
import jp.quanovel.android.repository.page.PageRemoteDataSource;
import jp.quanovel.android.repository.page.PageRepository;
import jp.quanovel.android.repository.permission.PermissionRemoteRepository;
import jp.quanovel.android.repository.permission.PermissionRemoteSource;
import jp.quanovel.android.contextcache.PregnancyInfoLocalDataSource;
import jp.quanovel.android.data.profile.ProfileRemoteDataSource;
import jp.quanovel.android.data.profile.ProfileRepository;
import jp.quanovel.android.store.RecordRemoteDataSource;
import jp.quanovel.android.repository.sharing.SharingLocalDataSource;
import jp.quanovel.android.repository.sharing.SharingRemoteDataSource;
import jp.quanovel.android.config.SpotInfoRemoteDataSource;
import jp.quanovel.android.data.tool.ToolLocalDataSource;
import jp.quanovel.android.data.tool.ToolRepository;
import jp.quanovel.android.data.topic.TopicRepository;
import jp.quanovel.android.remote.topic.TopicSubscriber;
import jp.quanovel.android.preferences.UserInfoLocalDataSource;
import jp.quanovel.android.firebase.BabyFirebaseMessagingService;
import jp.quanovel.android.firebase.FirebaseServiceInjector;
import jp.quanovel.android.presentation.components.BannerAdView;
import jp.quanovel.android.presentation.components.BannerAdViewBinder;
import jp.quanovel.android.presentation.helper.ActivityHelperFactory;
import jp.quanovel.android.presentation.helper.ActivityNavigator;
import jp.quanovel.android.presentation.helper.PregnancyWeekHelper;
import jp.quanovel.android.presentation.helper.ToolNavigationHandler;
import jp.quanovel.android.presentation.helper.TripletChecker;
import jp.quanovel.android.presentation.screens.app_sharing.confirmation.AppSharingConfirmationActivity;
import jp.quanovel.android.presentation.screens.app_sharing.confirmation.AppSharingConfirmationActivityInjector;
import jp.quanovel.android.presentation.screens.app_sharing.confirmation.AppSharingConfirmationPresenter;
import jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputActivity;
import jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputActivityInjector;
import jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputHelp;
import jp.quanovel.android.presentation.screens.app_sharing.permission_setting.AppSharingPermissionSettingActivity;
import jp.quanovel.android.presentation.screens.app_sharing.permission_setting.AppSharingPermissionSettingActivityInjector;
import jp.quanovel.android.presentation.screens.app_sharing.permission_setting.AppSharingPermissionSettingRouter;
import jp.quanovel.android.presentation.screens.app_sharing.relative_selection.AppSharingRelativeSelectionActivity;
import jp.quanovel.android.presentation.screens.app_sharing.relative_selection.AppSharingRelativeSelectionActivityInjector;
import jp.quanovel.android.presentation.screens.app_sharing.relative_selection.RelativeSelectionActivityViewModel;
import jp.quanovel.android.presentation.screens.app_sharing.selection.AppSharingSelectionActivity;
import jp.quanovel.android.presentation.screens.app_sharing.selection.AppSharingSelectionActivityInjector;
import jp.quanovel.android.presentation.screens.app_sharing.selection.SelectionPresenter;
import jp.quanovel.android.presentation.screens.app_sharing.setting.AppSharingSettingActivity;
import jp.quanovel.android.presentation.screens.app_sharing.setting.AppSharingSettingInjector;
import jp.quanovel.android.presentation.screens.app_sharing.setting.SettingPresenter;
import jp.quanovel.android.presentation.screens.baby_kicks.history.BabyKicksHistoryActivity;
import jp.quanovel.android.presentation.screens.baby_kicks.history.BabyKicksHistoryInjector;
import jp.quanovel.android.presentation.screens.baby_kicks.history.BabyKicksHistoryViewModel;
import jp.quanovel.android.presentation.screens.body_weight.initial_body_height_and_weight_edit.InitialBodyHeightAndWeightEditActivity;
import jp.quanovel.android.presentation.screens.body_weight.initial_body_height_and_weight_edit.InitialBodyHeightAndWeightEditInjector;
import jp.quanovel.android.presentation.screens.body_weight.initial_body_height_and_weight_edit.InitialBodyHeightAndWeightEditViewModel;
import jp.quanovel.android.presentation.screens.body_weight.management.BodyWeightManagementActivity;
import jp.quanovel.android.presentation.screens.body_weight.management.BodyWeightManagementHelperInjector;
import jp.quanovel.android.presentation.screens.body_weight.post.BodyWeightPostActivity;
import jp.quanovel.android.presentation.screens.body_weight.post.BodyWeightPostInjector;
import jp.quanovel.android.presentation.screens.body_weight.post.BodyWeightPostViewModel;
import jp.quanovel.android.presentation.screens.diaries_detail.DiariesDetailActivity;
import jp.quanovel.android.presentation.screens.diaries_detail.DiariesDetailInjector;
import jp.quanovel.android.presentation.screens.diaries_detail.DiariesDetailViewModel;
import jp.quanovel.android.presentation.screens.diaries_detail.DiaryListViewModel;
import jp.quanovel.android.presentation.screens.fcm_notification_launcher.FcmNotificationLauncherActivity;
import jp.quanovel.android.presentation.screens.fcm_notification_launcher.FcmNotificationLauncherInjector;
import jp.quanovel.android.presentation.screens.feedback.FeedbackActivity;
import jp.quanovel.android.presentation.screens.feedback.FeedbackCloseHandler;
import jp.quanovel.android.presentation.screens.feedback.FeedbackInjector;
import jp.quanovel.android.presentation.screens.main.MainActivity;
import jp.quanovel.android.presentation.screens.main.MainInjector;
import jp.quanovel.android.presentation.screens.main.MainViewModel;
import jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckSelectionActivity;
import jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckSelectionInjector;
import jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckSelectionPresenter;
import jp.quanovel.android.presentation.screens.notifications.NotificationsActivity;
import jp.quanovel.android.presentation.screens.notifications.NotificationsActivityInjector;
import jp.quanovel.android.presentation.screens.notifications.NotificationsViewModel;
import jp.quanovel.android.presentation.screens.schedule_post.SchedulePostActivity;
import jp.quanovel.android.presentation.screens.schedule_post.SchedulePostActivityInjector;
import jp.quanovel.android.presentation.screens.schedule_post.SchedulePostPresenter;
import jp.quanovel.android.core.base.BaseActivity;
import jp.quanovel.android.webview.BabyKicksBirthPainsBackupHelper;
import jp.quanovel.android.l.b.backup.BirthPainsBackupHelper;
import jp.quanovel.android.usecase.AppSharingPromotionChecker;
import jp.quanovel.android.usecase.BodyWeightUseCase;
import jp.quanovel.android.usecase.CampaignCardUseCase;
import jp.quanovel.android.usecase.PregnancyInitialBodyUseCase;
import jp.quanovel.android.usecase.ToolListUseCase;
import jp.quanovel.android.usecase.UserPregnancyLoader;
import jp.quanovel.android.data.repository.ActionFlagRepository;
import jp.quanovel.android.data.repository.BulkSaveRepository;
import jp.quanovel.android.data.repository.CheckItemRepository;
import jp.quanovel.android.data.repository.DateRepository;
import jp.quanovel.android.data.repository.EventPublisher;
import jp.quanovel.android.data.repository.HospitalsRepository;
import jp.quanovel.android.data.repository.MemoRepository;
import jp.quanovel.android.data.repository.MonthlyRecordRepository;
import jp.quanovel.android.data.repository.PregnancyInfoRepository;
import jp.quanovel.android.data.repository.RecordRepository;
import jp.quanovel.android.data.repository.RecordSyncRepository;
import jp.quanovel.android.data.repository.ReminderRepository;
import jp.quanovel.android.data.repository.ResetRepository;
import jp.quanovel.android.data.repository.SessionRepository;
import jp.quanovel.android.data.repository.ShareCodeTimer;
import jp.quanovel.android.data.repository.SharingCodesRepository;
import jp.quanovel.android.data.repository.SyncTimer;
import jp.quanovel.android.data.repository.TokenRepository;
import jp.quanovel.android.data.repository.UserInfoRepository;
import jp.quanovel.android.data.repository.UserRepository;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

// Dagger component holding the application-scoped providers and creating the activity subcomponents.
public final class AppComponentImpl implements ApplicationComponent {
    /**
     * Application-level providers. The activity, view and Firebase service components read these
     * through their appComponent reference and never copy them, so every get() for a type goes
     * through the same Provider object.
     */
    private Provider<RecordSyncRepository> recordSyncRepositoryProvider;
    private Provider<PregnancyInfoLocalDataSource> pregnancyInfoLocalDataSourceProvider;
    private Provider<BulkSaveRepository> bulkSaveRepositoryProvider;
    private Provider<AlreadyReadLocalDataSource> alreadyReadLocalDataSourceProvider;
    private Provider<DateRepository> dateRepositoryProvider;
    private Provider<EventPublisher> eventPublisherProvider;
    private Provider<SharingCodesRepository> sharingCodesRepositoryProvider;
    private Provider<HospitalsRepository> hospitalsRepositoryProvider;
    private Provider<BirthPainRemoteDataSource> birthPainRemoteDataSourceProvider;
    private Provider<BirthPainBackupRepositoryImpl> birthPainBackupRepositoryProvider;
    private Provider<MonthlyRecordRepository> monthlyRecordRepositoryProvider;
    private Provider<BirthPainsBackupHelper> birthPainsBackupHelperProvider;
    private Provider<BirthPainCountPrefs> birthPainCountPrefsProvider;
    private Provider<SessionRepository> sessionRepositoryProvider;
    private Provider<BabyKicksBirthPainsBackupHelper> babyKicksBirthPainsBackupHelperProvider;
    private Provider<SpotInfoRemoteDataSource> spotInfoRemoteDataSourceProvider;
    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    private Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider;
    private Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider;
    private Provider<ReminderRepository> reminderRepositoryProvider;
    private Provider<ToolLocalDataSource> toolLocalDataSourceProvider;
    private Provider<ActionFlagRepository> actionFlagRepositoryProvider;
    private Provider<MilestoneRemoteDataSource> milestoneRemoteDataSourceProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<RecordRemoteDataSource> recordRemoteDataSourceProvider;
    private Provider<ResetRepository> resetRepositoryProvider;
    private Provider<SharingRemoteDataSource> sharingRemoteDataSourceProvider;
    private Provider<SharingLocalDataSource> sharingLocalDataSourceProvider;
    private Provider<TokenRepository> tokenRepositoryProvider;
    private Provider<ToolRepository> toolRepositoryProvider;
    private Provider<UserPregnancyLoader> userPregnancyLoaderProvider;
    /**
     * The activity-level code in this file does not read contextProvider. It calls
     * AppModule_ProvideContextFactory.provideContext(appModule) directly, so each use goes back to
     * the module.
     */
    private Provider<Context> contextProvider;
    private Provider<PregnancyInfoRepository> pregnancyInfoRepositoryProvider;
    private Provider<CredentialLocalDataSource> credentialLocalDataSourceProvider;
    private Provider<RecordRepository> recordRepositoryProvider;
    private Provider<CheckItemRepository> checkItemRepositoryProvider;
    private Provider<BabyHeaderInterceptor> babyHeaderInterceptorProvider;
    private Provider<BabyErrorResponseMapper> errorResponseMapperProvider;
    private Provider<okhttp3.logging.HttpLoggingInterceptor> httpInterceptorProvider;
    private Provider<Gson> gsonProvider;
    private Provider<SyncTimer> syncTimerProvider;
    private Provider<BabyRefreshTokenInterceptor> refreshTokenInterceptorProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<ShareCodeTimer> shareCodeTimerProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<ApiResponseAdapter> apiResponseAdapterProvider;
    private Provider<MemoRepository> memoRepositoryProvider;
    /**
     * This is a separate Gson binding from gsonProvider. MedicalCheckRawSource below receives
     * gsonProvider, not this one.
     */
    private Provider<Gson> secondaryGsonProvider;
    private final AppComponentImpl self = this;
    /**
     * Handed straight to the AppModule_Provide*Factory static methods, which are called again at
     * every use, with no Provider field in between.
     */
    private final AppModule appModule;

    /**
     * Component for the Firebase messaging service. No activity exists there, so it reaches only
     * application-level bindings and never touches ActivityComponentImpl.
     */
    private static final class FirebaseServiceComponentImpl implements FirebaseServiceComponent {
        private final FirebaseServiceComponentImpl self = this;
        private final AppComponentImpl appComponent;

        /**
         * The refresh repository is fetched from the application component when the service is
         * injected, not when this component is built.
         */
        private BabyFirebaseMessagingService injectBabyFirebaseMessagingService(BabyFirebaseMessagingService service) {
            FirebaseServiceInjector.injectRefreshRepository(service, appComponent.refreshRepositoryProvider.get());
            return service;
        }

        @Override
        public void inject(BabyFirebaseMessagingService service) {
            injectBabyFirebaseMessagingService(service);
        }

        private FirebaseServiceComponentImpl(AppComponentImpl appComponent, FirebaseServiceModule module) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Builder for the application component. Only code inside AppComponentImpl can create one,
     * because the constructor is private.
     */
    public static final class Builder {
        private AppModule firebaseModule;
        private DataModule dataModule;

        /**
         * A null module is rejected at once with NullPointerException. The failure then points at
         * this call rather than at build().
         */
        public Builder firebaseModule(AppModule firebaseModule) {
            this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
            return this;
        }

        /**
         * firebaseModule is required, and checkBuilderRequirement throws IllegalStateException
         * when it was never set. dataModule falls back to a new default DataModule when unset.
         */
        public ApplicationComponent build() {
            Preconditions.checkBuilderRequirement(firebaseModule, AppModule.class);
            if (dataModule == null) {
                dataModule = new DataModule();
            }
            return new AppComponentImpl(firebaseModule, dataModule);
        }

        private Builder() {}
    }

    /**
     * Activity-level component. Each private method named after a type builds a new instance on
     * every call, so two consumers never share it. activityNavigatorProvider is the only binding
     * cached here. Values read through appComponent's providers are shared or not, depending on
     * how those providers were set up.
     */
    private static final class ActivityComponentImpl implements ActivityComponent {
        private Provider<AppCompatActivity> activityProvider;
        private Provider<ActivityNavigator> activityNavigatorProvider;
        private final ActivityComponentImpl self = this;
        private final AppComponentImpl appComponent;

        /**
         * A new helper is built per call. Only the session repository comes from the application
         * component.
         */
        private PregnancyWeekHelper pregnancyWeekHelper() {
            return new PregnancyWeekHelper(appComponent.sessionRepositoryProvider.get());
        }

        /**
         * Each call also builds a new CampaignCardUseCase, which in turn builds its own
         * TopicRepository, TopicSubscriber and PermissionRemoteRepository chain. The navigator is
         * the one cached for this activity.
         */
        private ToolNavigationHandler toolNavigationHandler() {
            return new ToolNavigationHandler(AppModule_ProvideContextFactory.provideContext(appComponent.appModule),
                    activityNavigatorProvider.get(), appComponent.userInfoRepositoryProvider.get(), campaignCardUseCase(),
                    AppModule_ProvideCommonFactory.provideCommon(appComponent.appModule));
        }

        private NotificationsViewModel notificationsViewModel() {
            return new NotificationsViewModel(notificationRepository(),
                    AppModule_ProvideCommonFactory.provideCommon(appComponent.appModule));
        }

        /**
         * Wraps the API object from appComponent.getQuanoVelApi(). A new source is built per call.
         */
        private PermissionRemoteSource permissionRemoteSource() {
            return new PermissionRemoteSource(appComponent.getQuanoVelApi());
        }

        private PermissionRemoteRepository permissionRemoteRepository() {
            return new PermissionRemoteRepository(permissionRemoteSource());
        }

        private TopicRepository topicRepository() {
            return new TopicRepository(new TopicSubscriber());
        }

        /**
         * The three dependencies are passed in this constructor order. Reordering the arguments
         * must match the CampaignCardUseCase constructor.
         */
        private CampaignCardUseCase campaignCardUseCase() {
            return new CampaignCardUseCase(topicRepository(), permissionRemoteRepository(),
                    appComponent.userInfoRepositoryProvider.get());
        }

        private PageRemoteDataSource pageRemoteDataSource() {
            return new PageRemoteDataSource(appComponent.getQuanoVelApi());
        }

        private TripletChecker tripletChecker() {
            return new TripletChecker(AppModule_ProvideContextFactory.provideContext(appComponent.appModule),
                    appComponent.sessionRepositoryProvider.get());
        }

        private PageRepository pageRepository() {
            return new PageRepository(pageRemoteDataSource());
        }

        /**
         * The presenter gets the activity's cached navigator. The token repository comes from the
         * application providers.
         */
        private AppSharingConfirmationPresenter appSharingConfirmationPresenter() {
            return new AppSharingConfirmationPresenter(AppModule_ProvideContextFactory.provideContext(appComponent.appModule),
                    activityNavigatorProvider.get(), appComponent.tokenRepositoryProvider.get());
        }

        private AppSharingInputHelp appSharingInputHelp() {
            return new AppSharingInputHelp(activityNavigatorProvider.get());
        }

        private AppSharingPermissionSettingRouter appSharingPermissionSettingRouter() {
            return new AppSharingPermissionSettingRouter(activityNavigatorProvider.get());
        }

        /**
         * Built fresh for each MainViewModel. Its repositories come from the application
         * providers.
         */
        private AppSharingPromotionChecker appSharingPromotionChecker() {
            return new AppSharingPromotionChecker(appComponent.userInfoRepositoryProvider.get(),
                    appComponent.sessionRepositoryProvider.get(), appComponent.checkItemRepositoryProvider.get());
        }

        private RelativeSelectionActivityViewModel relativeSelectionActivityViewModel() {
            return new RelativeSelectionActivityViewModel(activityNavigatorProvider.get());
        }

        private SelectionPresenter selectionPresenter() {
            return new SelectionPresenter(activityNavigatorProvider.get());
        }

        private SettingPresenter settingPresenter() {
            return new SettingPresenter(activityNavigatorProvider.get());
        }

        /**
         * A new PregnancyWeekHelper is built for this view model. It is not shared with other
         * callers of pregnancyWeekHelper().
         */
        private BabyKicksHistoryViewModel babyKicksHistoryViewModel() {
            return new BabyKicksHistoryViewModel(AppModule_ProvideCommonFactory.provideCommon(appComponent.appModule),
                    AppModule_ProvideContextFactory.provideContext(appComponent.appModule),
                    appComponent.errorResponseMapperProvider.get(), pregnancyWeekHelper(),
                    appComponent.userPregnancyLoaderProvider.get());
        }

        /**
         * Built fresh for each InitialBodyHeightAndWeightEditViewModel.
         */
        private PregnancyInitialBodyUseCase pregnancyInitialBodyUseCase() {
            return new PregnancyInitialBodyUseCase(appComponent.sessionRepositoryProvider.get(),
                    appComponent.shareCodeTimerProvider.get());
        }

        /**
         * The view model owns a new BodyWeightUseCase built just for it.
         */
        private BodyWeightPostViewModel bodyWeightPostViewModel() {
            return new BodyWeightPostViewModel(bodyWeightUseCase(),
                    AppModule_ProvideCommonFactory.provideCommon(appComponent.appModule),
                    AppModule_ProvideContextFactory.provideContext(appComponent.appModule),
                    appComponent.sessionRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
        }

        /**
         * All five repositories come from application providers. Only the use case object itself
         * is new per call.
         */
        private BodyWeightUseCase bodyWeightUseCase() {
            return new BodyWeightUseCase(appComponent.dateRepositoryProvider.get(),
                    appComponent.hospitalsRepositoryProvider.get(), appComponent.memoRepositoryProvider.get(),
                    appComponent.monthlyRecordRepositoryProvider.get(), appComponent.recordSyncRepositoryProvider.get());
        }

        private ProfileRemoteDataSource profileRemoteDataSource() {
            return new ProfileRemoteDataSource(appComponent.getQuanoVelApi());
        }

        private ProfileRepository profileRepository() {
            return new ProfileRepository(profileRemoteDataSource());
        }

        /**
         * Builds a new ProfileRepository and ProfileRemoteDataSource chain for every
         * ToolListUseCase.
         */
        private ToolListUseCase toolListUseCase() {
            return new ToolListUseCase(AppModule_ProvideContextFactory.provideContext(appComponent.appModule),
                    profileRepository(), appComponent.pregnancyInfoRepositoryProvider.get());
        }

        /**
         * Creates its own DiaryListViewModel and TripletChecker on each call. The list view model
         * here is not the same instance any other caller would get from diaryListViewModel().
         */
        private DiariesDetailViewModel diariesDetailViewModel() {
            return new DiariesDetailViewModel(AppModule_ProvideContextFactory.provideContext(appComponent.appModule),
                    diaryListViewModel(), appComponent.syncTimerProvider.get(),
                    appComponent.firebaseAnalyticsRepositoryProvider.get(),
                    AppModule_ProvideCommonFactory.provideCommon(appComponent.appModule), tripletChecker());
        }

        private DiaryListViewModel diaryListViewModel() {
            return new DiaryListViewModel(AppModule_ProvideContextFactory.provideContext(appComponent.appModule),
                    diaryRepository(), AppModule_ProvideCommonFactory.provideCommon(appComponent.appModule),
                    appComponent.errorResponseMapperProvider.get());
        }

        private DiaryRemoteDataSource diaryRemoteDataSource() {
            return new DiaryRemoteDataSource(appComponent.getQuanoVelApi());
        }

        private DiaryRepository diaryRepository() {
            return new DiaryRepository(diaryRemoteDataSource());
        }

        private NotificationRemoteDataSource notificationRemoteDataSource() {
            return new NotificationRemoteDataSource(appComponent.getQuanoVelApi());
        }

        /**
         * A new repository is built per call. The one in MainViewModel and the one in
         * NotificationsViewModel are distinct objects.
         */
        private NotificationRepository notificationRepository() {
            return new NotificationRepository(notificationRemoteDataSource());
        }

        private InitialBodyHeightAndWeightEditViewModel initialBodyHeightAndWeightEditViewModel() {
            return new InitialBodyHeightAndWeightEditViewModel(pregnancyInitialBodyUseCase(),
                    AppModule_ProvideCommonFactory.provideCommon(appComponent.appModule),
                    AppModule_ProvideContextFactory.provideContext(appComponent.appModule),
                    appComponent.errorResponseMapperProvider.get(), appComponent.sessionRepositoryProvider.get(),
                    appComponent.firebaseAnalyticsRepositoryProvider.get());
        }

        /**
         * activityProvider is assigned inside the argument, so the navigator factory is built over
         * the same provider this component keeps. DoubleCheck memoizes the result: every
         * activityNavigatorProvider.get() on this component returns one ActivityNavigator,
         * including calls made from view components created by it. Another ActivityComponentImpl
         * gets its own navigator.
         */
        private void initialize(ActivityModule activityModule) {
            activityNavigatorProvider = DoubleCheck.provider(ActivityHelperFactory.create(
                    activityProvider = ActivityModule_ProvideActivityFactory.create(activityModule)));
        }

        /**
         * The helper returns the activity it received. The inject overrides below ignore the
         * return value.
         */
        private AppSharingConfirmationActivity injectAppSharingConfirmationActivity(AppSharingConfirmationActivity activity) {
            AppSharingConfirmationActivityInjector.injectPresenter(activity, appSharingConfirmationPresenter());
            return activity;
        }

        private AppSharingInputActivity injectAppSharingInputActivity(AppSharingInputActivity activity) {
            AppSharingInputActivityInjector.injectInputHelp(activity, appSharingInputHelp());
            return activity;
        }

        private AppSharingPermissionSettingActivity injectAppSharingPermissionSettingActivity(
                AppSharingPermissionSettingActivity activity) {
            AppSharingPermissionSettingActivityInjector.injectRouter(activity, appSharingPermissionSettingRouter());
            return activity;
        }

        private AppSharingRelativeSelectionActivity injectAppSharingRelativeSelectionActivity(
                AppSharingRelativeSelectionActivity activity) {
            AppSharingRelativeSelectionActivityInjector.injectViewModel(activity, relativeSelectionActivityViewModel());
            return activity;
        }

        private AppSharingSelectionActivity injectAppSharingSelectionActivity(AppSharingSelectionActivity activity) {
            AppSharingSelectionActivityInjector.injectPresenter(activity, selectionPresenter());
            return activity;
        }

        private AppSharingSettingActivity injectAppSharingSettingActivity(AppSharingSettingActivity activity) {
            AppSharingSettingInjector.injectPresenter(activity, settingPresenter());
            return activity;
        }

        private BabyKicksHistoryActivity injectBabyKicksHistoryActivity(BabyKicksHistoryActivity activity) {
            BabyKicksHistoryInjector.injectViewModel(activity, babyKicksHistoryViewModel());
            return activity;
        }

        /**
         * Gets the activity's memoized navigator directly. It is the same instance that any
         * presenter or view model built by this component receives.
         */
        private BodyWeightManagementActivity injectBodyWeightManagementActivity(BodyWeightManagementActivity activity) {
            BodyWeightManagementHelperInjector.injectActivityNavigator(activity, activityNavigatorProvider.get());
            return activity;
        }

        private BodyWeightPostActivity injectBodyWeightPostActivity(BodyWeightPostActivity activity) {
            BodyWeightPostInjector.injectViewModel(activity, bodyWeightPostViewModel());
            return activity;
        }

        private DiariesDetailActivity injectDiariesDetailActivity(DiariesDetailActivity activity) {
            DiariesDetailInjector.injectViewModel(activity, diariesDetailViewModel());
            return activity;
        }

        /**
         * Three members are set. The repositories come from application providers. The
         * ToolNavigationHandler is built fresh, with its own campaign card chain.
         */
        private FcmNotificationLauncherActivity injectFcmNotificationLauncherActivity(FcmNotificationLauncherActivity activity) {
            FcmNotificationLauncherInjector.injectUserInfoRepository(activity,
                    appComponent.userInfoRepositoryProvider.get());
            FcmNotificationLauncherInjector.injectAnalyticsRepository(activity,
                    appComponent.firebaseAnalyticsRepositoryProvider.get());
            FcmNotificationLauncherInjector.injectToolNavigationHandler(activity, toolNavigationHandler());
            return activity;
        }

        /**
         * FeedbackCloseHandler has no dependencies. A new one is created for each injected
         * activity.
         */
        private FeedbackActivity injectFeedbackActivity(FeedbackActivity activity) {
            FeedbackInjector.injectCloseHandler(activity, new FeedbackCloseHandler());
            return activity;
        }

        private InitialBodyHeightAndWeightEditActivity injectInitialBodyHeightAndWeightEditActivity(
                InitialBodyHeightAndWeightEditActivity activity) {
            InitialBodyHeightAndWeightEditInjector.injectViewModel(activity, initialBodyHeightAndWeightEditViewModel());
            return activity;
        }

        private MainActivity injectMainActivity(MainActivity activity) {
            MainInjector.injectViewModel(activity, mainViewModel());
            return activity;
        }

        private MedicalCheckSelectionActivity injectMedicalCheckSelectionActivity(MedicalCheckSelectionActivity activity) {
            MedicalCheckSelectionInjector.injectPresenter(activity, medicalCheckSelectionPresenter());
            return activity;
        }

        private NotificationsActivity injectNotificationsActivity(NotificationsActivity activity) {
            NotificationsActivityInjector.injectViewModel(activity, notificationsViewModel());
            return activity;
        }

        /**
         * SchedulePostPresenter has no dependencies. A new one is created for each injected
         * activity.
         */
        private SchedulePostActivity injectSchedulePostActivity(SchedulePostActivity activity) {
            SchedulePostActivityInjector.injectPresenter(activity, new SchedulePostPresenter());
            return activity;
        }

        /**
         * Builds fresh ToolListUseCase, AppSharingPromotionChecker, PageRepository and
         * NotificationRepository instances for each MainViewModel. The navigator is the activity's
         * memoized one.
         */
        private MainViewModel mainViewModel() {
            return new MainViewModel(AppModule_ProvideContextFactory.provideContext(appComponent.appModule),
                    activityNavigatorProvider.get(), appComponent.userPregnancyLoaderProvider.get(), toolListUseCase(),
                    appSharingPromotionChecker(), pageRepository(), notificationRepository(),
                    appComponent.actionFlagRepositoryProvider.get(), appComponent.userInfoRepositoryProvider.get(),
                    AppModule_ProvideCommonFactory.provideCommon(appComponent.appModule));
        }

        /**
         * Uses gsonProvider, not secondaryGsonProvider. Swapping them would change which Gson
         * configuration parses the medical check data.
         */
        private MedicalCheckRawSource medicalCheckRawSource() {
            return new MedicalCheckRawSource(AppModule_ProvideContextFactory.provideContext(appComponent.appModule),
                    appComponent.gsonProvider.get());
        }

        private MedicalCheckLocalRepository medicalCheckLocalRepository() {
            return new MedicalCheckLocalRepository(medicalCheckRawSource());
        }

        /**
         * Each presenter gets its own repository and raw source chain.
         */
        private MedicalCheckSelectionPresenter medicalCheckSelectionPresenter() {
            return new MedicalCheckSelectionPresenter(medicalCheckLocalRepository(),
                    AppModule_ProvideCommonFactory.provideCommon(appComponent.appModule));
        }

        /**
         * Each inject overload only forwards to its private helper, which sets the fields.
         */
        @Override
        public void inject(SchedulePostActivity activity) {
            injectSchedulePostActivity(activity);
        }

        @Override
        public void inject(BodyWeightPostActivity activity) {
            injectBodyWeightPostActivity(activity);
        }

        @Override
        public void inject(DiariesDetailActivity activity) {
            injectDiariesDetailActivity(activity);
        }

        @Override
        public void inject(NotificationsActivity activity) {
            injectNotificationsActivity(activity);
        }

        @Override
        public void inject(BodyWeightManagementActivity activity) {
            injectBodyWeightManagementActivity(activity);
        }

        @Override
        public void inject(InitialBodyHeightAndWeightEditActivity activity) {
            injectInitialBodyHeightAndWeightEditActivity(activity);
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        @Override
        public void inject(FeedbackActivity activity) {
            injectFeedbackActivity(activity);
        }

        @Override
        public void inject(AppSharingConfirmationActivity activity) {
            injectAppSharingConfirmationActivity(activity);
        }

        @Override
        public void inject(BabyKicksHistoryActivity activity) {
            injectBabyKicksHistoryActivity(activity);
        }

        @Override
        public void inject(MedicalCheckSelectionActivity activity) {
            injectMedicalCheckSelectionActivity(activity);
        }

        @Override
        public void inject(AppSharingRelativeSelectionActivity activity) {
            injectAppSharingRelativeSelectionActivity(activity);
        }

        @Override
        public void inject(AppSharingPermissionSettingActivity activity) {
            injectAppSharingPermissionSettingActivity(activity);
        }

        /**
         * A null module throws NullPointerException. The new fragment component receives this
         * activity component (self) as its parent.
         */
        @Override
        public FragmentComponent fragmentComponent(FragmentModule module) {
            Preconditions.checkNotNull(module);
            return new FragmentComponentImpl(appComponent, self, module);
        }

        @Override
        public void inject(AppSharingSelectionActivity activity) {
            injectAppSharingSelectionActivity(activity);
        }

        @Override
        public void inject(AppSharingInputActivity activity) {
            injectAppSharingInputActivity(activity);
        }

        @Override
        public void inject(AppSharingSettingActivity activity) {
            injectAppSharingSettingActivity(activity);
        }

        /**
         * A null module throws NullPointerException. The view component keeps this activity
         * component. Views it injects therefore share this activity's memoized navigator.
         */
        @Override
        public ViewComponent viewComponent(ViewModule module) {
            Preconditions.checkNotNull(module);
            return new ViewComponentImpl(appComponent, self, module);
        }

        @Override
        public void inject(FcmNotificationLauncherActivity activity) {
            injectFcmNotificationLauncherActivity(activity);
        }

        /**
         * initialize must run here, before any inject or child-component call. The inject helpers
         * read activityNavigatorProvider, which is null until then.
         */
        private ActivityComponentImpl(AppComponentImpl appComponent, ActivityModule activityModule) {
            this.appComponent = appComponent;
            initialize(activityModule);
        }

        /**
         * This overload has no body. Java picks overloads by static type, so an activity passed
         * typed as BaseActivity lands here and gets no fields, even if its runtime class has its
         * own inject overload.
         */
        @Override
        public void inject(BaseActivity activity) {}
    }

    /**
     * Component for views hosted in an activity. It reads application providers through
     * appComponent and the activity's navigator through activityComponent.
     */
    private static final class ViewComponentImpl implements ViewComponent {
        private final ViewComponentImpl self = this;
        private final AppComponentImpl appComponent;
        private final ActivityComponentImpl activityComponent;

        /**
         * A new remote ad source over appComponent.getQuanoVelApi() is built per call.
         */
        private RemoteAdDataSource remoteAdDataSource() {
            return new RemoteAdDataSource(appComponent.getQuanoVelApi());
        }

        private AdRepository adRepository() {
            return new AdRepository(remoteAdDataSource());
        }

        /**
         * The navigator is the activity's memoized instance. AdRepository and RemoteAdDataSource
         * are new for each injected view. Analytics comes from the application provider.
         */
        private BannerAdView injectBannerAdView(BannerAdView view) {
            BannerAdViewBinder.injectActivityNavigator(view, activityComponent.activityNavigatorProvider.get());
            BannerAdViewBinder.injectAdRepository(view, adRepository());
            BannerAdViewBinder.injectAnalyticsRepository(view, appComponent.firebaseAnalyticsRepositoryProvider.get());
            BannerAdViewBinder.injectCommon(view, AppModule_ProvideCommonFactory.provideCommon(appComponent.appModule));
            return view;
        }

        @Override
        public void inject(BannerAdView view) {
            injectBannerAdView(view);
        }

        /**
         * The module argument is not stored. The view bindings come only from the two parent
         * components.
         */
        private ViewComponentImpl(AppComponentImpl appComponent, ActivityComponentImpl activityComponent, ViewModule module) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Holds references to both parent components, matching the three-argument creation in
     * ActivityComponentImpl.fragmentComponent.
     */
    private static final class FragmentComponentImpl implements FragmentComponent {
        private final FragmentComponentImpl self = this;
        private final AppComponentImpl appComponent;
        private final ActivityComponentImpl activityComponent;
    }
}
