/*
 * Wires the app's object graph for Dagger. An application-level component keeps providers for
 * networking, storage, repositories and use cases, and three nested component classes build
 * activity, screen and banner-view objects, then hand them to their targets through injector
 * calls. Control starts at builder().appModule(...).build(): the private constructor runs
 * initialize, which assigns every application provider, and the DoubleCheck wrappers build their
 * value only on the first get(). Each createActivityComponent call memoizes one ActivityNavigator,
 * which the screen and banner components created from it read through their activityComponent
 * reference. Those child components keep only parent references, so each inject call builds new
 * view models over the shared application singletons.
 */
package jp.quanovel.android.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.BabyApplication_MembersInjector;
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository;
import jp.quanovel.android.analytics2.FirebaseTrackerFactory;
import jp.quanovel.android.announcement.local.AnnouncementLocalDataSource;
import jp.quanovel.android.announcement.local.DataFactory;
import jp.quanovel.android.api.ApiClientFactory;
import jp.quanovel.android.babykicks.backup.BabyKicksBackupHelper;
import jp.quanovel.android.birthpaincount.BirthPainCountPrefs;
import jp.quanovel.android.birthpainlocal.BirthPainLocalDataSource;
import jp.quanovel.android.birthpainlocal.SyncFactory;
import jp.quanovel.android.birthpainremote.BirthPainBackupRepositoryImpl;
import jp.quanovel.android.birthpainremote.BirthPainRemoteDataSource;
import jp.quanovel.android.birthpainremote.CacheFactory;
import jp.quanovel.android.birthpainremote.CachePresenterFactory;
import jp.quanovel.android.bound.ContextBoundFactory;
import jp.quanovel.android.bound.TopicLocalDataSource;
import jp.quanovel.android.config.ConfigFactory;
import jp.quanovel.android.config.SpotInfoRemoteDataSource;
import jp.quanovel.android.context.DeviceTransferLocalDataSource;
import jp.quanovel.android.context.DeviceTransferRemoteDataSource;
import jp.quanovel.android.contextcache.ContextCacheFactory;
import jp.quanovel.android.contextcache.PregnancyInfoLocalDataSource;
import jp.quanovel.android.contextrepo.AlreadyReadLocalDataSource;
import jp.quanovel.android.contextrepo.ContextRepositoryFactory;
import jp.quanovel.android.core.base.BaseActivity;
import jp.quanovel.android.core.base.ViewModelFactory;
import jp.quanovel.android.core.base.ViewModelFactoryProvider;
import jp.quanovel.android.data.api.QuanoVelApi;
import jp.quanovel.android.data.pregnancy.PregnancyApi;
import jp.quanovel.android.data.profile.ProfileApi;
import jp.quanovel.android.data.profile.ProfileRemoteDataSource;
import jp.quanovel.android.data.repository.ActionFlagRepository;
import jp.quanovel.android.data.repository.BulkSaveRepository;
import jp.quanovel.android.data.repository.CheckItemRepository;
import jp.quanovel.android.data.repository.DateRepository;
import jp.quanovel.android.data.repository.EventPublisher;
import jp.quanovel.android.data.repository.HospitalSearchRepository;
import jp.quanovel.android.data.repository.HospitalsRepository;
import jp.quanovel.android.data.repository.MemoRepository;
import jp.quanovel.android.data.repository.MonthlyRecordRepository;
import jp.quanovel.android.data.repository.PasswordResetRepository;
import jp.quanovel.android.data.repository.PregnancyInfoRepository;
import jp.quanovel.android.data.repository.RecordRepository;
import jp.quanovel.android.data.repository.RecordSyncRepository;
import jp.quanovel.android.data.repository.RefreshRepository;
import jp.quanovel.android.data.repository.ReminderRepository;
import jp.quanovel.android.data.repository.ResetRepository;
import jp.quanovel.android.data.repository.ScheduleRepository;
import jp.quanovel.android.data.repository.SessionRepository;
import jp.quanovel.android.data.repository.SettingsRepository;
import jp.quanovel.android.data.repository.ShareCodeTimer;
import jp.quanovel.android.data.repository.SharingCodesRepository;
import jp.quanovel.android.data.repository.SyncTimer;
import jp.quanovel.android.data.repository.TaskRepository;
import jp.quanovel.android.data.repository.TokenRepository;
import jp.quanovel.android.data.repository.UserInfoRepository;
import jp.quanovel.android.data.repository.UserRepository;
import jp.quanovel.android.data.response.ErrorResponse;
import jp.quanovel.android.data.tool.ToolLocalDataSource;
import jp.quanovel.android.data.tool.ToolRepository;
import jp.quanovel.android.database.ModelPresenterFactory;
import jp.quanovel.android.database.RemoteKickDataSource;
import jp.quanovel.android.database.RemoteKickRepository;
import jp.quanovel.android.di.context.ScreenPrefsDataSource;
import jp.quanovel.android.di.deviceid.DeviceIdLocalDataSource;
import jp.quanovel.android.di.deviceid.DeviceIdRepository;
import jp.quanovel.android.di.deviceid.StoreContextFactory;
import jp.quanovel.android.diary.remote.DiaryRemoteDataSource;
import jp.quanovel.android.diary.remote.DiaryRepository;
import jp.quanovel.android.factory.ad.AdRepository;
import jp.quanovel.android.factory.ad.RemoteAdDataSource;
import jp.quanovel.android.factory.context.LocalDataSource;
import jp.quanovel.android.factory.context.LocalDataSourceAdapter;
import jp.quanovel.android.factory.context.WrapperFactory;
import jp.quanovel.android.factory.repository.DeviceTokenRepository;
import jp.quanovel.android.factory.repository.RemoteDeviceTokenDataSource;
import jp.quanovel.android.factory.repository.ServiceFactory;
import jp.quanovel.android.firebase.BabyFirebaseMessagingService;
import jp.quanovel.android.firebase.FirebaseServiceInjector;
import jp.quanovel.android.firebase.MessagingFactory;
import jp.quanovel.android.firebase.RemoteConfigProvider;
import jp.quanovel.android.helper.ContextHelperFactory;
import jp.quanovel.android.helper.ReviewPromptLocalDataSource;
import jp.quanovel.android.home.HomeViewModel;
import jp.quanovel.android.interceptor.BabyErrorResponseMapper;
import jp.quanovel.android.interceptor.BabyHeaderInterceptor;
import jp.quanovel.android.interceptor.BabyRefreshTokenInterceptor;
import jp.quanovel.android.interceptor.BabyServicePair;
import jp.quanovel.android.interceptor.CompositeFactory;
import jp.quanovel.android.interceptor.PairFactory;
import jp.quanovel.android.l.b.backup.BirthPainsBackupHelper;
import jp.quanovel.android.local.kick.KickLocalDataSource;
import jp.quanovel.android.model.QuanoVelDatabase;
import jp.quanovel.android.preferences.PreferencesFactory;
import jp.quanovel.android.preferences.UserInfoLocalDataSource;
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
import jp.quanovel.android.presentation.screens.monageedit.MomAgeEditViewModel;
import jp.quanovel.android.presentation.screens.monageedit.MonageEditPresenterFactory;
import jp.quanovel.android.presentation.screens.monageregister.MomAgeRegisterViewModel;
import jp.quanovel.android.presentation.screens.monageregister.MonageRegisterPresenterFactory;
import jp.quanovel.android.presentation.screens.notifications.NotificationsActivity;
import jp.quanovel.android.presentation.screens.notifications.NotificationsActivityInjector;
import jp.quanovel.android.presentation.screens.notifications.NotificationsViewModel;
import jp.quanovel.android.presentation.screens.schedule_post.SchedulePostActivity;
import jp.quanovel.android.presentation.screens.schedule_post.SchedulePostActivityInjector;
import jp.quanovel.android.presentation.screens.schedule_post.SchedulePostPresenter;
import jp.quanovel.android.remote.milestone.MilestoneRemoteDataSource;
import jp.quanovel.android.remote.milestone.MilestoneRepository;
import jp.quanovel.android.remote.topic.TopicSubscriber;
import jp.quanovel.android.repository.credential.ContextAltFactory;
import jp.quanovel.android.repository.credential.CredentialLocalDataSource;
import jp.quanovel.android.repository.localmedicalcheck.MedicalCheckLocalRepository;
import jp.quanovel.android.repository.localmedicalcheck.MedicalCheckRawSource;
import jp.quanovel.android.repository.page.PageRemoteDataSource;
import jp.quanovel.android.repository.page.PageRepository;
import jp.quanovel.android.repository.permission.PermissionRemoteRepository;
import jp.quanovel.android.repository.permission.PermissionRemoteSource;
import jp.quanovel.android.repository.sharing.ContextProviderFactory;
import jp.quanovel.android.repository.sharing.DataSourceFactory;
import jp.quanovel.android.repository.sharing.SharingLocalDataSource;
import jp.quanovel.android.repository.sharing.SharingRemoteDataSource;
import jp.quanovel.android.service.ContextServiceFactory;
import jp.quanovel.android.service.FirebaseTokenLocalDataSource;
import jp.quanovel.android.session.RemoteAuthDataSource;
import jp.quanovel.android.session.SessionFactory;
import jp.quanovel.android.settings.AppSettingsFactory;
import jp.quanovel.android.settings.DoctorMessageRemoteDataSource;
import jp.quanovel.android.settings.DoctorMessageRepository;
import jp.quanovel.android.store.AppStoreFactory;
import jp.quanovel.android.store.RecordRemoteDataSource;
import jp.quanovel.android.tracker.BodyWeightOrmaStore;
import jp.quanovel.android.tracker.TrackerFactory;
import jp.quanovel.android.usecase.AppSharingPromotionChecker;
import jp.quanovel.android.usecase.BodyWeightUseCase;
import jp.quanovel.android.usecase.CampaignCardUseCase;
import jp.quanovel.android.usecase.HomeUseCase;
import jp.quanovel.android.usecase.PregnancyAgeUseCase;
import jp.quanovel.android.usecase.PregnancyInitialBodyUseCase;
import jp.quanovel.android.usecase.RegisterUseCase;
import jp.quanovel.android.usecase.ToolListUseCase;
import jp.quanovel.android.usecase.UserPregnancyLoader;
import jp.quanovel.android.webview.BabyKicksBirthPainsBackupHelper;

/**
 * dagger application component
 */
public final class AppComponentImpl implements ApplicationComponent {

  /**
   * Collects the modules for one AppComponentImpl and can only be obtained from builder(), because
   * its constructor is private. build() can run more than once on the same builder; each call
   * returns a separate component with its own providers and its own singletons, all over the same
   * AppModule instance.
   */
  public static final class Builder {
    /**
     * Required: build() refuses to create a component while this is still null.
     */
    private AppModule appModule;
    /**
     * There is no setter for this module in the builder, so build() always falls back to a new
     * ActivityModule the first time and reuses that same object on later build() calls of this
     * builder.
     */
    private ActivityModule activityModule;

    /**
     * A null module is rejected immediately with a NullPointerException from
     * Preconditions.checkNotNull, so the failure points at the setter call rather than at build().
     * Returns the builder for chaining.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException naming AppModule when appModule(...) was never called, so
      // initialize never runs without the module that nearly every binding reads.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (activityModule == null) {
        // The ActivityModule is only ever read by the OkHttpClient binding in initialize, where it
        // goes to NetworkServiceFactory together with the interceptors.
        activityModule = new ActivityModule();
      }
      // Returned as the ApplicationComponent interface; callers reach inject,
      // createActivityComponent and createFirebaseServiceComponent only through that type.
      return new AppComponentImpl(appModule, activityModule);
    }

    /**
     * Private so that builder() is the single entry point.
     */
    private Builder() {}
  }

  /**
   * Every provider field is assigned once in initialize and is null until it runs. The activity,
   * screen, banner and Firebase service components read these through their appComponent
   * reference and never copy them.
   */
  private Provider<Context> contextProvider;
  /**
   * Memoized logging interceptor from SwitchingProvider case 0; the same instance is handed to the
   * refresh-token interceptor factory and to the OkHttpClient factory.
   */
  private Provider<okhttp3.logging.HttpLoggingInterceptor> httpLoggingInterceptorProvider;
  /**
   * Memoized database opened by case 1 with the application Context. The local sources for
   * already-read items, announcements, topics, kicks, birth pains and the body weight store are
   * all built over it.
   */
  private Provider<QuanoVelDatabase> quanoVelDatabaseProvider;
  /**
   * Main Gson, built from AppModule by MainSchedulerFactory. It feeds the main Retrofit of case 2,
   * the refresh-token interceptor and the medical-check and subsidy JSON readers in the child
   * components.
   */
  private Provider<com.google.gson.Gson> gsonProvider;
  /**
   * The @Named("default") Gson that writes nulls. It only feeds the default Retrofit.
   */
  private Provider<com.google.gson.Gson> defaultGsonProvider;
  /**
   * Not wrapped in DoubleCheck, so any reuse of the credential source is up to its factory; the
   * TokenRepository binding is its only reader here.
   */
  private Provider<CredentialLocalDataSource> credentialLocalDataSourceProvider;
  /**
   * One memoized TokenRepository per component. The header and refresh interceptors, the
   * application, the refresh repository, case 18 and many screens all read this same object, so a
   * token written by one is seen by the others.
   */
  private Provider<TokenRepository> tokenRepositoryProvider;
  /**
   * Not memoized here; read by the refresh-token interceptor factory and by the OkHttpClient
   * factory.
   */
  private Provider<BabyHeaderInterceptor> babyHeaderInterceptorProvider;
  /**
   * Built over Context, the header interceptor provider, the logging interceptor, the main Gson
   * and the TokenRepository.
   */
  private Provider<BabyRefreshTokenInterceptor> babyRefreshTokenInterceptorProvider;
  /**
   * Memoized OkHttpClient; both Retrofit instances below are built over this one client, so they
   * share its interceptors.
   */
  private Provider<okhttp3.OkHttpClient> okHttpClientProvider;
  /**
   * Main Retrofit from case 2, built with the main Gson. The main QuanoVelApi, the error-body
   * converter and BabyErrorResponseMapper are all derived from it.
   */
  private Provider<retrofit2.Retrofit> retrofitProvider;
  /**
   * Second Retrofit over the same client but with the null-writing Gson; only the default
   * QuanoVelApi reads it.
   */
  private Provider<retrofit2.Retrofit> defaultRetrofitProvider;
  /**
   * Main service interface from case 3; it is the first element handed to PairFactory.
   */
  private Provider<QuanoVelApi> quanoVelApiProvider;
  /**
   * Second element of the service pair.
   */
  private Provider<QuanoVelApi> defaultQuanoVelApiProvider;
  /**
   * Service pair read by every remote data source in this class. It is not wrapped in DoubleCheck
   * here, but both services it combines come from memoized providers.
   */
  private Provider<BabyServicePair> babyServicePairProvider;
  /**
   * Error-body converter over the main Retrofit; only the BulkSaveRepository binding of case 22
   * reads it.
   */
  private Provider<retrofit2.Converter<okhttp3.ResponseBody, ErrorResponse>> errorResponseConverterProvider;
  /**
   * Memoized error mapper, also built over the main Retrofit, and shared by every view model and
   * loader that takes one.
   */
  private Provider<BabyErrorResponseMapper> babyErrorResponseMapperProvider;
  /**
   * Not memoized here; only the DeviceIdRepository binding reads it.
   */
  private Provider<DeviceIdLocalDataSource> deviceIdLocalDataSourceProvider;
  /**
   * Read by the refresh repository, the analytics repository of case 12 and the development and
   * device-transfer input view models.
   */
  private Provider<DeviceIdRepository> deviceIdRepositoryProvider;
  private Provider<RemoteDeviceTokenDataSource> remoteDeviceTokenDataSourceProvider;
  /**
   * Device token repository over the remote device-token source; only the refresh repository
   * binding reads it.
   */
  private Provider<DeviceTokenRepository> deviceTokenRepositoryProvider;
  /**
   * Local Firebase token source over Context; it feeds the SettingsRepository binding.
   */
  private Provider<FirebaseTokenLocalDataSource> firebaseTokenLocalDataSourceProvider;
  /**
   * Memoized SettingsRepository built over the Firebase token local source; read by the refresh
   * repository, case 18 and the development view model.
   */
  private Provider<SettingsRepository> settingsRepositoryProvider;
  /**
   * Singleton disposable of case 4. Among the application bindings, only the refresh repository
   * and the interactors of cases 23, 24 and 25 read it.
   */
  private Provider<CompositeDisposable> compositeDisposableProvider;
  /**
   * Memoized RefreshRepository combining tokens, device token, device id, settings and the shared
   * disposable. The Firebase messaging service receives this instance as its message handler.
   */
  private Provider<RefreshRepository> refreshRepositoryProvider;
  /**
   * Topic subscriber built from AppModule alone; it feeds only the event publisher.
   */
  private Provider<TopicSubscriber> topicSubscriberProvider;
  /**
   * Memoized EventPublisher read by the register, pregnancy-age, sharing-login and device-transfer
   * use cases and by cases 18 and 21.
   */
  private Provider<EventPublisher> eventPublisherProvider;
  private Provider<DoctorMessageRemoteDataSource> doctorMessageRemoteDataSourceProvider;
  /**
   * Memoized doctor message repository; read by case 27 and the home2 view model.
   */
  private Provider<DoctorMessageRepository> doctorMessageRepositoryProvider;
  private Provider<SharingRemoteDataSource> sharingRemoteDataSourceProvider;
  private Provider<SharingLocalDataSource> sharingLocalDataSourceProvider;
  /**
   * SharingCodesRepository from case 5, built over the remote and local sharing sources.
   */
  private Provider<SharingCodesRepository> sharingCodesRepositoryProvider;
  /**
   * One LocalDataSource provider feeds both ActionFlagRepository and LocalDataSourceAdapter.
   */
  private Provider<LocalDataSource> localDataSourceProvider;
  /**
   * Memoized ActionFlagRepository; many view models, use cases and case 18 read the same instance.
   */
  private Provider<ActionFlagRepository> actionFlagRepositoryProvider;
  /**
   * A SharingRemoteDataSource type from the api package, distinct from
   * sharingRemoteDataSourceProvider; it only feeds the HospitalSearchRepository of case 6.
   */
  private Provider<jp.quanovel.android.api.SharingRemoteDataSource> appSharingRemoteDataSourceProvider;
  /**
   * Filled by case 6; read by the sharing login use case.
   */
  private Provider<HospitalSearchRepository> hospitalSearchRepositoryProvider;
  private Provider<AlreadyReadLocalDataSource> alreadyReadLocalDataSourceProvider;
  /**
   * Check item repository over the already-read local source; read by case 18, the announcements
   * view model and the development view model.
   */
  private Provider<CheckItemRepository> checkItemRepositoryProvider;
  private Provider<AnnouncementLocalDataSource> announcementLocalDataSourceProvider;
  /**
   * Task repository over the announcement local source; read by case 18, hospital announcements,
   * PregnancyRegisterUseCase3 and the development view model.
   */
  private Provider<TaskRepository> taskRepositoryProvider;
  private Provider<TopicLocalDataSource> topicLocalDataSourceProvider;
  /**
   * Schedule repository over the topic local source; read by case 18, the topics view model and
   * the development view model.
   */
  private Provider<ScheduleRepository> scheduleRepositoryProvider;
  private Provider<jp.quanovel.android.analytics2.CampaignPrefsDataSource> campaignPrefsDataSourceProvider;
  /**
   * SessionRepository from case 7, built over the campaign prefs source.
   */
  private Provider<SessionRepository> sessionRepositoryProvider;
  private Provider<ReviewPromptLocalDataSource> reviewPromptLocalDataSourceProvider;
  /**
   * DateRepository from case 8, built over the review prompt local source.
   */
  private Provider<DateRepository> dateRepositoryProvider;
  private Provider<ScreenPrefsDataSource> screenPrefsDataSourceProvider;
  /**
   * ShareCodeTimer from case 9, built over the screen prefs source.
   */
  private Provider<ShareCodeTimer> shareCodeTimerProvider;
  private Provider<PregnancyInfoLocalDataSource> pregnancyInfoLocalDataSourceProvider;
  /**
   * PregnancyInfoRepository from case 10 over the pregnancy info local source; a large share of
   * the view models, use cases and cases in this class read this one instance.
   */
  private Provider<PregnancyInfoRepository> pregnancyInfoRepositoryProvider;
  private Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider;
  /**
   * UserInfoRepository from case 11 over the user info local source.
   */
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  /**
   * Analytics repository from case 12; almost every screen object takes it, so its first get()
   * usually happens while the first screen is injected.
   */
  private Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider;
  /**
   * Not memoized here; kick local source over the database, feeding case 13.
   */
  private Provider<KickLocalDataSource> kickLocalDataSourceProvider;
  /**
   * ReminderRepository from case 13, built over the kick local source.
   */
  private Provider<ReminderRepository> reminderRepositoryProvider;
  private Provider<BirthPainLocalDataSource> birthPainLocalDataSourceProvider;
  /**
   * MemoRepository from case 14, built over the birth pain local source.
   */
  private Provider<MemoRepository> memoRepositoryProvider;
  private Provider<BodyWeightOrmaStore> bodyWeightOrmaStoreProvider;
  /**
   * RecordRepository from case 15, built over the body weight store.
   */
  private Provider<RecordRepository> recordRepositoryProvider;
  private Provider<DeviceTransferRemoteDataSource> deviceTransferRemoteDataSourceProvider;
  private Provider<DeviceTransferLocalDataSource> deviceTransferLocalDataSourceProvider;
  /**
   * Memoized RecordSyncRepository over the device-transfer remote and local sources.
   */
  private Provider<RecordSyncRepository> recordSyncRepositoryProvider;
  /**
   * Count prefs from case 16, built from AppModule alone and read only by case 17.
   */
  private Provider<BirthPainCountPrefs> birthPainCountPrefsProvider;
  /**
   * SyncTimer from case 17, built over the count prefs.
   */
  private Provider<SyncTimer> syncTimerProvider;
  /**
   * ResetRepository from case 18, built from seventeen other singletons; its first get() forces
   * each of them to be built.
   */
  private Provider<ResetRepository> resetRepositoryProvider;
  private Provider<SpotInfoRemoteDataSource> spotInfoRemoteDataSourceProvider;
  /**
   * UserRepository from case 19, built over the spot info remote source.
   */
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<RecordRemoteDataSource> recordRemoteDataSourceProvider;
  /**
   * HospitalsRepository from case 20, built over the record remote source.
   */
  private Provider<HospitalsRepository> hospitalsRepositoryProvider;
  private Provider<LocalDataSourceAdapter> localDataSourceAdapterProvider;
  /**
   * UserPregnancyLoader from case 21; it combines seven singletons and is read by many screens.
   */
  private Provider<UserPregnancyLoader> userPregnancyLoaderProvider;
  /**
   * BulkSaveRepository from case 22; the body weight use cases read it.
   */
  private Provider<BulkSaveRepository> bulkSaveRepositoryProvider;
  /**
   * Interactor from case 23; MainViewModel reads it.
   */
  private Provider<BabyKicksBirthPainsBackupHelper> babyKicksBirthPainsBackupHelperProvider;
  private Provider<RemoteAuthDataSource> remoteAuthDataSourceProvider;
  private Provider<PasswordResetRepository> passwordResetRepositoryProvider;
  private Provider<RemoteKickDataSource> remoteKickDataSourceProvider;
  private Provider<RemoteKickRepository> remoteKickRepositoryProvider;
  /**
   * Interactor from case 24; the kicks counter and the kick delete dialogs read it.
   */
  private Provider<BabyKicksBackupHelper> babyKicksBackupHelperProvider;
  private Provider<BirthPainRemoteDataSource> birthPainRemoteDataSourceProvider;
  /**
   * Not memoized here; read by case 25 and by the birth pain list view model.
   */
  private Provider<BirthPainBackupRepositoryImpl> birthPainBackupRepositoryProvider;
  /**
   * Interactor from case 25; the birth pains counter and both birth pain delete dialogs read it.
   */
  private Provider<BirthPainsBackupHelper> birthPainsBackupHelperProvider;
  private Provider<PregnancyApi> pregnancyApiProvider;
  /**
   * MonthlyRecordRepository from case 26, built over PregnancyApi.
   */
  private Provider<MonthlyRecordRepository> monthlyRecordRepositoryProvider;
  /**
   * HomeUseCase from case 27.
   */
  private Provider<HomeUseCase> homeUseCaseProvider;
  /**
   * Not memoized; reachable only through the ViewModelFactory map.
   */
  private Provider<HomeViewModel> homeViewModelProvider;
  /**
   * Not memoized; read by MomAgeRegisterViewModel and HospitalRegisterViewModel.
   */
  private Provider<RegisterUseCase> registerUseCaseProvider;
  private Provider<MomAgeRegisterViewModel> momAgeRegisterViewModelProvider;
  private Provider<PregnancyAgeUseCase> pregnancyAgeUseCaseProvider;
  private Provider<MomAgeEditViewModel> momAgeEditViewModelProvider;
  /**
   * Map from view-model class to its provider; its keys are HomeViewModel, MomAgeRegisterViewModel
   * and MomAgeEditViewModel.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;
  /**
   * Memoized ViewModelFactory over that map; HomeFragment, MomAgeRegisterFragment and
   * MomAgeEditFragment all receive this one object.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  /**
   * Alias of this, passed to every SwitchingProvider and to the activity and Firebase service
   * components.
   */
  private final AppComponentImpl self = this;
  /**
   * Kept after initialize for the calls that go straight to the module: SwitchingProvider cases,
   * compositeDisposable() and ContextFactory.provideContext in the child components.
   */
  private final AppModule appModule;

  /**
   * Private, so Builder.build() is the only caller.
   */
  private AppComponentImpl(AppModule appModuleParam, ActivityModule activityModuleParam) {
    // Assigned before initialize; the SwitchingProviders created there read c.appModule only when
    // get() runs, but the child components and compositeDisposable() read this field directly.
    this.appModule = appModuleParam;
    initialize(appModuleParam, activityModuleParam);
  }

  /**
   * Each call returns a new, empty builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The providers are assigned in dependency order: a provider is only read after every provider
   * it wraps is assigned. Bindings of AppModule without a factory class of their own go through
   * SwitchingProvider, keyed by the numbers there.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final AppModule appModuleParam,
      final ActivityModule activityModuleParam) {
    // Context is the root of most bindings. DoubleCheck memoizes it, so every
    // contextProvider.get() returns one value.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(appModuleParam));
    // Case 0 takes nothing from the graph, so its place in this sequence does not matter.
    this.httpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.logging.HttpLoggingInterceptor>(self, 0));
    // The database is only opened on the first get(), which then asks case 1 for the Context.
    this.quanoVelDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<QuanoVelDatabase>(self, 1));
    // Both Gson providers take only the module, so they can be assigned before anything that uses
    // them.
    this.gsonProvider = DoubleCheck.provider(MainSchedulerFactory.create(appModuleParam));
    this.defaultGsonProvider = DoubleCheck.provider(SchedulerFactory.create(appModuleParam));
    // Factory create calls receive the provider objects themselves, so every argument must already
    // be assigned. Placing this line above the contextProvider assignment would pass null into the
    // factory.
    this.credentialLocalDataSourceProvider = ContextAltFactory.create(contextProvider);
    // The credential source is wrapped inside a memoized token repository, so the token state
    // lives in one object.
    this.tokenRepositoryProvider = DoubleCheck.provider(
        AuthRepositoryFactory.create(appModuleParam, credentialLocalDataSourceProvider));
    // Header interceptor over Context and the memoized TokenRepository.
    this.babyHeaderInterceptorProvider = jp.quanovel.android.interceptor.ContextFactory.create(
        contextProvider, tokenRepositoryProvider);
    // The refresh interceptor gets the header interceptor provider, the logging interceptor, the
    // main Gson and the TokenRepository, so both interceptors work against the same token store.
    this.babyRefreshTokenInterceptorProvider = CompositeFactory.create(contextProvider,
        babyHeaderInterceptorProvider, httpLoggingInterceptorProvider, gsonProvider,
        tokenRepositoryProvider);
    // The only binding that uses activityModuleParam; the client takes Context plus the header,
    // refresh and logging interceptors.
    this.okHttpClientProvider = DoubleCheck.provider(NetworkServiceFactory.create(activityModuleParam,
        contextProvider, babyHeaderInterceptorProvider, babyRefreshTokenInterceptorProvider,
        httpLoggingInterceptorProvider));
    // Case 2 reads contextProvider, okHttpClientProvider and gsonProvider from the component
    // fields at get() time. Its position therefore does not depend on those fields, unlike the
    // factory lines.
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<retrofit2.Retrofit>(self, 2));
    // The default Retrofit takes its arguments as providers right away, so the client and the
    // default Gson must be assigned above it.
    this.defaultRetrofitProvider = DoubleCheck.provider(RetrofitFactory.create(appModuleParam,
        contextProvider, okHttpClientProvider, defaultGsonProvider));
    // Case 3 builds the main service from retrofitProvider when first requested.
    this.quanoVelApiProvider = DoubleCheck.provider(new SwitchingProvider<QuanoVelApi>(self, 3));
    // The @Named("default") service, built from the default Retrofit: the second of the pair.
    this.defaultQuanoVelApiProvider = DoubleCheck.provider(
        PreferenceStoreFactory.create(appModuleParam, defaultRetrofitProvider));
    // PairFactory receives the main service first and the default one second. Swapping the two
    // arguments would swap which Retrofit, and so which Gson, every remote source uses.
    this.babyServicePairProvider = PairFactory.create(quanoVelApiProvider, defaultQuanoVelApiProvider);
    // Converter and mapper both take the main Retrofit, so error bodies are parsed with the main
    // Gson.
    this.errorResponseConverterProvider = DoubleCheck.provider(
        HttpClientFactory.create(appModuleParam, contextProvider, retrofitProvider));
    this.babyErrorResponseMapperProvider = DoubleCheck.provider(
        DatabaseFactory.create(appModuleParam, contextProvider, retrofitProvider));
    // Device id chain: the local source over Context, then the repository, neither memoized here.
    this.deviceIdLocalDataSourceProvider = StoreContextFactory.create(contextProvider);
    this.deviceIdRepositoryProvider = jp.quanovel.android.di.deviceid.StoreFactory.create(
        deviceIdLocalDataSourceProvider);
    // Remote device-token source over the service pair, then the device token repository.
    this.remoteDeviceTokenDataSourceProvider =
        jp.quanovel.android.factory.repository.RepositoryFactory.create(babyServicePairProvider);
    this.deviceTokenRepositoryProvider = ServiceFactory.create(remoteDeviceTokenDataSourceProvider);
    // Firebase token local source over Context; it only feeds the SettingsRepository.
    this.firebaseTokenLocalDataSourceProvider = ContextServiceFactory.create(contextProvider);
    this.settingsRepositoryProvider = DoubleCheck.provider(
        ReminderRepositoryFactory.create(appModuleParam, firebaseTokenLocalDataSourceProvider));
    // Case 4 makes the one shared disposable; the refresh repository below takes this provider.
    this.compositeDisposableProvider = DoubleCheck.provider(new SwitchingProvider<CompositeDisposable>(self, 4));
    // RefreshRepository takes token, device token, device id, settings and the shared disposable;
    // all five are assigned above it.
    this.refreshRepositoryProvider = DoubleCheck.provider(UseCaseFactory.create(appModuleParam,
        tokenRepositoryProvider, deviceTokenRepositoryProvider, deviceIdRepositoryProvider,
        settingsRepositoryProvider, compositeDisposableProvider));
    // Topic subscriber from the module alone, then the event publisher over it.
    this.topicSubscriberProvider = DoubleCheck.provider(PreferenceFactory.create(appModuleParam));
    this.eventPublisherProvider = DoubleCheck.provider(
        ThemeRepositoryFactory.create(appModuleParam, topicSubscriberProvider));
    // Doctor message chain: a remote source over the service pair, then a memoized repository.
    this.doctorMessageRemoteDataSourceProvider = AppSettingsFactory.create(babyServicePairProvider);
    this.doctorMessageRepositoryProvider = DoubleCheck.provider(
        SettingsRepositoryFactory.create(appModuleParam, doctorMessageRemoteDataSourceProvider));
    // Sharing sources, remote over the service pair and local over Context, which case 5 combines
    // into SharingCodesRepository.
    this.sharingRemoteDataSourceProvider = DataSourceFactory.create(babyServicePairProvider);
    this.sharingLocalDataSourceProvider = ContextProviderFactory.create(contextProvider);
    this.sharingCodesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SharingCodesRepository>(self, 5));
    // The same LocalDataSource provider is reused by the adapter that case 21 reads.
    this.localDataSourceProvider = jp.quanovel.android.factory.context.ContextFactory.create(contextProvider);
    this.actionFlagRepositoryProvider = DoubleCheck.provider(
        BabyRepositoryFactory.create(appModuleParam, localDataSourceProvider));
    // Only the HospitalSearchRepository of case 6 reads this api-package source.
    this.appSharingRemoteDataSourceProvider = ApiClientFactory.create(babyServicePairProvider);
    this.hospitalSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HospitalSearchRepository>(self, 6));
    // Three local sources over Context and the database, each wrapped by a memoized repository:
    // check items, tasks and schedules.
    this.alreadyReadLocalDataSourceProvider = ContextRepositoryFactory.create(contextProvider,
        quanoVelDatabaseProvider);
    this.checkItemRepositoryProvider = DoubleCheck.provider(
        ClockRepositoryFactory.create(appModuleParam, alreadyReadLocalDataSourceProvider));
    this.announcementLocalDataSourceProvider = DataFactory.create(contextProvider, quanoVelDatabaseProvider);
    this.taskRepositoryProvider = DoubleCheck.provider(
        CameraRepositoryFactory.create(appModuleParam, announcementLocalDataSourceProvider));
    this.topicLocalDataSourceProvider = ContextBoundFactory.create(contextProvider, quanoVelDatabaseProvider);
    this.scheduleRepositoryProvider = DoubleCheck.provider(
        NetworkRepositoryFactory.create(appModuleParam, topicLocalDataSourceProvider));
    // The campaign prefs source takes Context and the value of MessagingFactory.getInstance();
    // case 7 builds the SessionRepository over it.
    this.campaignPrefsDataSourceProvider = FirebaseTrackerFactory.create(contextProvider,
        MessagingFactory.getInstance());
    // Cases 7 to 12 read the preference-backed sources created just above them, but only when
    // first requested.
    this.sessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SessionRepository>(self, 7));
    this.reviewPromptLocalDataSourceProvider = ContextHelperFactory.create(contextProvider);
    this.dateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DateRepository>(self, 8));
    this.screenPrefsDataSourceProvider = jp.quanovel.android.di.context.ContextFactory.create(contextProvider);
    this.shareCodeTimerProvider = DoubleCheck.provider(new SwitchingProvider<ShareCodeTimer>(self, 9));
    this.pregnancyInfoLocalDataSourceProvider = ContextCacheFactory.create(contextProvider);
    this.pregnancyInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PregnancyInfoRepository>(self, 10));
    this.userInfoLocalDataSourceProvider = PreferencesFactory.create(contextProvider);
    this.userInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserInfoRepository>(self, 11));
    this.firebaseAnalyticsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalyticsRepository>(self, 12));
    // Database-backed sources for kicks, birth pains and body weight, wrapped by cases 13, 14 and
    // 15.
    this.kickLocalDataSourceProvider = jp.quanovel.android.local.kick.RepositoryFactory.create(
        quanoVelDatabaseProvider);
    this.reminderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReminderRepository>(self, 13));
    this.birthPainLocalDataSourceProvider = SyncFactory.create(quanoVelDatabaseProvider);
    this.memoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MemoRepository>(self, 14));
    this.bodyWeightOrmaStoreProvider = TrackerFactory.create(quanoVelDatabaseProvider);
    this.recordRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RecordRepository>(self, 15));
    // Device-transfer sources, remote over the service pair and local over Context, feed the
    // memoized RecordSyncRepository.
    this.deviceTransferRemoteDataSourceProvider = jp.quanovel.android.context.PresenterFactory.create(
        babyServicePairProvider);
    this.deviceTransferLocalDataSourceProvider = jp.quanovel.android.context.ContextFactory.create(
        contextProvider);
    this.recordSyncRepositoryProvider = DoubleCheck.provider(DiaryRepositoryFactory.create(
        appModuleParam, deviceTransferRemoteDataSourceProvider, deviceTransferLocalDataSourceProvider));
    // Cases 16 to 18; case 18 reads sixteen other application providers plus syncTimerProvider.
    this.birthPainCountPrefsProvider = DoubleCheck.provider(new SwitchingProvider<BirthPainCountPrefs>(self, 16));
    this.syncTimerProvider = DoubleCheck.provider(new SwitchingProvider<SyncTimer>(self, 17));
    this.resetRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ResetRepository>(self, 18));
    // Spot info and record remote sources over the service pair feed cases 19 and 20.
    this.spotInfoRemoteDataSourceProvider = ConfigFactory.create(babyServicePairProvider);
    this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(self, 19));
    this.recordRemoteDataSourceProvider = AppStoreFactory.create(babyServicePairProvider);
    this.hospitalsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HospitalsRepository>(self, 20));
    // The adapter over the shared LocalDataSource is read by case 21.
    this.localDataSourceAdapterProvider = WrapperFactory.create(localDataSourceProvider);
    this.userPregnancyLoaderProvider = DoubleCheck.provider(new SwitchingProvider<UserPregnancyLoader>(self, 21));
    this.bulkSaveRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BulkSaveRepository>(self, 22));
    this.babyKicksBirthPainsBackupHelperProvider = DoubleCheck.provider(new SwitchingProvider<BabyKicksBirthPainsBackupHelper>(self, 23));
    // Password reset chain: remote auth source, then a memoized repository read by the device
    // transfer use case.
    this.remoteAuthDataSourceProvider = SessionFactory.create(babyServicePairProvider);
    this.passwordResetRepositoryProvider = DoubleCheck.provider(
        ChildRepositoryFactory.create(appModuleParam, remoteAuthDataSourceProvider));
    // Remote kick chain: a remote source, then a repository that is not memoized here; case 24 and
    // the kick chart and list view models read it.
    this.remoteKickDataSourceProvider = jp.quanovel.android.database.DatabaseFactory.create(
        babyServicePairProvider);
    this.remoteKickRepositoryProvider = ModelPresenterFactory.create(remoteKickDataSourceProvider);
    this.babyKicksBackupHelperProvider = DoubleCheck.provider(new SwitchingProvider<BabyKicksBackupHelper>(self, 24));
    // Remote birth pain chain feeding case 25 and the birth pain list view model.
    this.birthPainRemoteDataSourceProvider = CacheFactory.create(babyServicePairProvider);
    this.birthPainBackupRepositoryProvider = CachePresenterFactory.create(birthPainRemoteDataSourceProvider);
    this.birthPainsBackupHelperProvider = DoubleCheck.provider(new SwitchingProvider<BirthPainsBackupHelper>(self, 25));
    // PregnancyApi over the service pair, wrapped by case 26.
    this.pregnancyApiProvider = jp.quanovel.android.data.pregnancy.StoreFactory.create(babyServicePairProvider);
    this.monthlyRecordRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MonthlyRecordRepository>(self, 26));
    // Case 27 combines action flags, pregnancy info, the share code timer and doctor messages.
    this.homeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<HomeUseCase>(self, 27));
    // Not memoized, so each lookup through the factory builds a new HomeViewModel over the
    // singleton HomeUseCase.
    this.homeViewModelProvider = jp.quanovel.android.home.PresenterFactory.create(homeUseCaseProvider,
        actionFlagRepositoryProvider, firebaseAnalyticsRepositoryProvider);
    // RegisterUseCase takes seven providers; every one of them is assigned above.
    this.registerUseCaseProvider = jp.quanovel.android.usecase.ViewModelFactory.create(
        actionFlagRepositoryProvider, tokenRepositoryProvider, refreshRepositoryProvider,
        eventPublisherProvider, pregnancyInfoRepositoryProvider, monthlyRecordRepositoryProvider,
        userInfoRepositoryProvider);
    // Context, the register use case, the mapper and analytics.
    this.momAgeRegisterViewModelProvider = MonageRegisterPresenterFactory.create(contextProvider,
        registerUseCaseProvider, babyErrorResponseMapperProvider, firebaseAnalyticsRepositoryProvider);
    // PregnancyAgeUseCase over four singletons, feeding MomAgeEditViewModel.
    this.pregnancyAgeUseCaseProvider = jp.quanovel.android.usecase.PresenterFactory.create(
        eventPublisherProvider, pregnancyInfoRepositoryProvider, monthlyRecordRepositoryProvider,
        userInfoRepositoryProvider);
    // Unlike the register view model, this one also takes the PregnancyInfoRepository directly.
    this.momAgeEditViewModelProvider = MonageEditPresenterFactory.create(contextProvider,
        pregnancyAgeUseCaseProvider, babyErrorResponseMapperProvider,
        firebaseAnalyticsRepositoryProvider, pregnancyInfoRepositoryProvider);
    // The view models that the screens ask ViewModelFactory for: HomeFragment, MomAgeRegisterFragment
    // and MomAgeEditFragment. Each provider is cast raw because Provider<HomeViewModel> is not a
    // Provider<ViewModel> in Java generics. None of them is memoized, so each lookup builds a new
    // view model.
    this.viewModelProvidersProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
            .put(HomeViewModel.class, (Provider) homeViewModelProvider)
            .put(MomAgeRegisterViewModel.class, (Provider) momAgeRegisterViewModelProvider)
            .put(MomAgeEditViewModel.class, (Provider) momAgeEditViewModelProvider)
            .build();
    // DoubleCheck makes every fragment that takes a ViewModelFactory receive the same factory
    // object; the raw cast only bypasses the generic type check.
    this.viewModelFactoryProvider = DoubleCheck.provider(
        ViewModelFactoryProvider.create((Provider) viewModelProvidersProvider));
  }

  /**
   * The activity, screen and banner objects that take a CompositeDisposable each get a new one
   * from the module; only the module's own bindings share compositeDisposableProvider.
   */
  private CompositeDisposable compositeDisposable() {
    // Goes to the module on each call instead of through compositeDisposableProvider.
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(appModule.provideCompositeDisposable());
  }

  /**
   * A new AppInitializer on each call, around a new RemoteConfigProvider.
   */
  private BabyApplication.AppInitializer newAppInitializer() {
    // Not memoized: running inject(BabyApplication) twice would set two different initializers.
    return new BabyApplication.AppInitializer(MessagingFactory.newHandler());
  }

  /**
   * The token repository is the memoized one that the header and refresh interceptors read.
   */
  private BabyApplication injectBabyApplication(BabyApplication instance) {
    // This get() can be the first request on the token chain, so the credential source may be
    // built during application injection.
    BabyApplication_MembersInjector.injectTokenRepository(instance, tokenRepositoryProvider.get());
    BabyApplication_MembersInjector.injectAppInitializer(instance, newAppInitializer());
    return instance;
  }

  @Override
  public void inject(BabyApplication babyApplication) {
    // Sets the token repository first and the initializer second.
    injectBabyApplication(babyApplication);
  }

  @Override
  public ActivityComponent createActivityComponent(final ActivityHolder activityHolder) {
    // A null holder fails here before any component exists.
    Preconditions.checkNotNull(activityHolder);
    // Each call returns a new ActivityComponentImpl and so a new memoized navigator, while all
    // application providers stay shared.
    return new ActivityComponentImpl(self, activityHolder);
  }

  @Override
  public FirebaseServiceComponent createFirebaseServiceComponent(final ServiceHolder serviceHolder) {
    // A null holder throws NullPointerException before the service component is built.
    Preconditions.checkNotNull(serviceHolder);
    // The new service component keeps only this application component.
    return new FirebaseServiceComponentImpl(self, serviceHolder);
  }

  /**
   * Builds the AppModule bindings that have no factory class of their own. Each id is one
   * binding; the providers above wrap these in DoubleCheck, as every AppModule binding is
   * @Singleton.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Component whose fields and module each case reads.
     */
    private final AppComponentImpl appComponent;
    /**
     * Selects the case in get(); it must match the type argument chosen where the provider is
     * created.
     */
    private final int id;

    /**
     * The type argument is not checked against the id. A SwitchingProvider<X> given the id of a
     * case that returns something else compiles, and the mismatch only shows up as a
     * ClassCastException where the value is used.
     */
    SwitchingProvider(AppComponentImpl appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Reads the component and module on every call. The provider caches nothing itself and
      // relies on the DoubleCheck around it for reuse.
      AppComponentImpl c = appComponent;
      AppModule m = c.appModule;
      switch (id) {
        // Case 0 needs nothing from the graph.
        case 0: return (T) Preconditions.checkNotNullFromProvides(m.provideHttpLoggingInterceptor());
        // Case 1 asks for the memoized Context before opening the database.
        case 1: return (T) Preconditions.checkNotNullFromProvides(
            m.provideOrmaDatabase(c.contextProvider.get()));
        // Case 2 pulls the OkHttpClient, whose first get() also builds the interceptors and the
        // token chain.
        case 2: return (T) Preconditions.checkNotNullFromProvides(m.provideRetrofit(
            c.contextProvider.get(), c.okHttpClientProvider.get(), c.gsonProvider.get()));
        // Case 3 builds the main service from the main Retrofit.
        case 3: return (T) Preconditions.checkNotNullFromProvides(
            m.provideBabyServiceClient(c.retrofitProvider.get()));
        // The same module method as compositeDisposable(), but the provider for this case is
        // wrapped in DoubleCheck, so it yields one shared disposable.
        case 4: return (T) Preconditions.checkNotNullFromProvides(m.provideCompositeDisposable());
        // Case 5 supplies sharingCodesRepositoryProvider from the remote and local sharing
        // sources.
        case 5: return (T) Preconditions.checkNotNullFromProvides(m.provideSharingCodesRepository(
            c.sharingRemoteDataSourceProvider.get(), c.sharingLocalDataSourceProvider.get()));
        // Case 6 supplies hospitalSearchRepositoryProvider; the module method receives the
        // api-package sharing source.
        case 6: return (T) Preconditions.checkNotNullFromProvides(
            m.provideAppSharingRepository(c.appSharingRemoteDataSourceProvider.get()));
        // Case 7 supplies sessionRepositoryProvider from the campaign prefs source.
        case 7: return (T) Preconditions.checkNotNullFromProvides(
            m.provideCampaignCardDisplayRepository(c.campaignPrefsDataSourceProvider.get()));
        // Case 8 supplies dateRepositoryProvider from the review prompt source.
        case 8: return (T) Preconditions.checkNotNullFromProvides(
            m.provideAppSharingPromotionDisplayRepository(c.reviewPromptLocalDataSourceProvider.get()));
        // Case 9 supplies shareCodeTimerProvider from the screen prefs source.
        case 9: return (T) Preconditions.checkNotNullFromProvides(
            m.provideReviewRequestCardRepository(c.screenPrefsDataSourceProvider.get()));
        // Case 10 supplies pregnancyInfoRepositoryProvider.
        case 10: return (T) Preconditions.checkNotNullFromProvides(
            m.provideLocalPregnancyInfoRepository(c.pregnancyInfoLocalDataSourceProvider.get()));
        // Case 11 supplies userInfoRepositoryProvider.
        case 11: return (T) Preconditions.checkNotNullFromProvides(
            m.provideUserInfoRepository(c.userInfoLocalDataSourceProvider.get()));
        // Case 12 pulls the device id repository and cases 10 and 11, so the first analytics
        // request also builds those if nothing has yet.
        case 12: return (T) Preconditions.checkNotNullFromProvides(m.provideFirebaseAnalyticsRepository(
            c.contextProvider.get(), c.deviceIdRepositoryProvider.get(),
            c.pregnancyInfoRepositoryProvider.get(), c.userInfoRepositoryProvider.get()));
        // Case 13 supplies reminderRepositoryProvider over the kick local source.
        case 13: return (T) Preconditions.checkNotNullFromProvides(
            m.provideBabyKicksDbRepository(c.kickLocalDataSourceProvider.get()));
        // Case 14 supplies memoRepositoryProvider over the birth pain local source.
        case 14: return (T) Preconditions.checkNotNullFromProvides(
            m.provideBirthPainsDbRepository(c.birthPainLocalDataSourceProvider.get()));
        // Case 15 supplies recordRepositoryProvider over the body weight store.
        case 15: return (T) Preconditions.checkNotNullFromProvides(
            m.provideBodyWeightRepository(c.bodyWeightOrmaStoreProvider.get()));
        // Case 16 needs only the module.
        case 16: return (T) Preconditions.checkNotNullFromProvides(m.provideBirthPainCountLocalDataSource());
        // Case 17 reads case 16 through its memoized provider.
        case 17: return (T) Preconditions.checkNotNullFromProvides(
            m.provideBirthPainCountRepository(c.birthPainCountPrefsProvider.get()));
        // Case 18 passes seventeen singletons in a fixed order. Reordering them must match the
        // module method's parameter list, since several share no type that would catch a swap.
        case 18: return (T) Preconditions.checkNotNullFromProvides(m.provideAppRepository(
            c.reminderRepositoryProvider.get(), c.memoRepositoryProvider.get(),
            c.recordRepositoryProvider.get(), c.checkItemRepositoryProvider.get(),
            c.taskRepositoryProvider.get(), c.scheduleRepositoryProvider.get(),
            c.actionFlagRepositoryProvider.get(), c.sessionRepositoryProvider.get(),
            c.dateRepositoryProvider.get(), c.tokenRepositoryProvider.get(),
            c.settingsRepositoryProvider.get(), c.pregnancyInfoRepositoryProvider.get(),
            c.recordSyncRepositoryProvider.get(), c.syncTimerProvider.get(),
            c.eventPublisherProvider.get(), c.sharingCodesRepositoryProvider.get(),
            c.userInfoRepositoryProvider.get()));
        // Case 19 supplies userRepositoryProvider.
        case 19: return (T) Preconditions.checkNotNullFromProvides(
            m.provideUserRepository(c.spotInfoRemoteDataSourceProvider.get()));
        // Case 20 supplies hospitalsRepositoryProvider.
        case 20: return (T) Preconditions.checkNotNullFromProvides(
            m.provideHospitalsRepository(c.recordRemoteDataSourceProvider.get()));
        // Case 21 combines the user and hospital repositories, user and pregnancy info, sharing
        // codes, the event publisher and the local source adapter.
        case 21: return (T) Preconditions.checkNotNullFromProvides(m.provideUserUseCase(
            c.userRepositoryProvider.get(), c.hospitalsRepositoryProvider.get(),
            c.userInfoRepositoryProvider.get(), c.pregnancyInfoRepositoryProvider.get(),
            c.sharingCodesRepositoryProvider.get(), c.eventPublisherProvider.get(),
            c.localDataSourceAdapterProvider.get()));
        // Case 22 takes the service pair and the main-Retrofit error converter.
        case 22: return (T) Preconditions.checkNotNullFromProvides(m.provideConvertingRemoteSource(
            c.babyServicePairProvider.get(), c.errorResponseConverterProvider.get()));
        // Case 23 reads the shared disposable of case 4, not a fresh one.
        case 23: return (T) Preconditions.checkNotNullFromProvides(m.provideDeviceTransferCodeInteractor(
            c.recordSyncRepositoryProvider.get(), c.reminderRepositoryProvider.get(),
            c.memoRepositoryProvider.get(), c.recordRepositoryProvider.get(),
            c.pregnancyInfoRepositoryProvider.get(), c.compositeDisposableProvider.get()));
        // Case 24 differs from case 23 in adding the remote kick repository and reading the same
        // five local repositories.
        case 24: return (T) Preconditions.checkNotNullFromProvides(m.provideBabyKicksInteractor(
            c.remoteKickRepositoryProvider.get(), c.reminderRepositoryProvider.get(),
            c.memoRepositoryProvider.get(), c.recordRepositoryProvider.get(),
            c.recordSyncRepositoryProvider.get(), c.pregnancyInfoRepositoryProvider.get(),
            c.compositeDisposableProvider.get()));
        // Case 25 mirrors case 24 with the birth pain backup repository in place of the remote
        // kick repository.
        case 25: return (T) Preconditions.checkNotNullFromProvides(m.provideBirthPainsInteractor(
            c.birthPainBackupRepositoryProvider.get(), c.reminderRepositoryProvider.get(),
            c.memoRepositoryProvider.get(), c.recordRepositoryProvider.get(),
            c.recordSyncRepositoryProvider.get(), c.pregnancyInfoRepositoryProvider.get(),
            c.compositeDisposableProvider.get()));
        // Case 26 wraps PregnancyApi.
        case 26: return (T) Preconditions.checkNotNullFromProvides(
            m.provideRegisterPregnancyRepository(c.pregnancyApiProvider.get()));
        // Case 27 combines action flags, pregnancy info, the share code timer and doctor messages.
        case 27: return (T) Preconditions.checkNotNullFromProvides(m.provideHomeCardInteractor(
            c.actionFlagRepositoryProvider.get(), c.pregnancyInfoRepositoryProvider.get(),
            c.shareCodeTimerProvider.get(), c.doctorMessageRepositoryProvider.get()));
        // An id without a case throws AssertionError carrying that id on the first get(); adding a
        // binding needs a new case and a field that uses its id.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Injects the Firebase messaging service with one member, and holds only the application
   * component.
   */
  private static final class FirebaseServiceComponentImpl implements FirebaseServiceComponent {
    private final FirebaseServiceComponentImpl self = this;
    private final AppComponentImpl appComponent;

    private BabyFirebaseMessagingService injectBabyFirebaseMessagingService(
        BabyFirebaseMessagingService service) {
      // The message handler is the memoized RefreshRepository, the same instance the splash view
      // model and several use cases receive.
      FirebaseServiceInjector.injectMessageHandler(service, appComponent.refreshRepositoryProvider.get());
      return service;
    }

    @Override
    public void inject(BabyFirebaseMessagingService service) {
      // Forwards to the private member-injection method.
      injectBabyFirebaseMessagingService(service);
    }

    /**
     * The service holder is accepted to match the creation call but is not kept.
     */
    private FirebaseServiceComponentImpl(AppComponentImpl appComponent, ServiceHolder serviceHolder) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Created once per createActivityComponent call. Its only state is the memoized
   * ActivityNavigator; every other object it builds is new per call and draws singletons from
   * appComponent. ScreenComponentImpl can call its private methods because both are nested in the
   * same class, and it does so for milestoneRepository().
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Assigned during initialize as a side effect of building the navigator provider.
     */
    private Provider<AppCompatActivity> activityProvider;
    /**
     * Memoized navigator shared by this component's activities and by the screen and banner
     * components it creates.
     */
    private Provider<ActivityNavigator> activityNavigatorProvider;
    /**
     * Passed as the parent to the screen and banner components this activity component creates.
     */
    private final ActivityComponentImpl self = this;
    /**
     * Source of every application singleton and of the module used by
     * ContextFactory.provideContext.
     */
    private final AppComponentImpl appComponent;

    /**
     * A new helper is built per call.
     */
    private PregnancyWeekHelper pregnancyWeekHelper() {
      // Context comes straight from the module through ContextFactory.provideContext, not through
      // the memoized contextProvider.
      return new PregnancyWeekHelper(ContextFactory.provideContext(appComponent.appModule),
          appComponent.pregnancyInfoRepositoryProvider.get());
    }

    /**
     * Each call also builds a new ToolListUseCase, which in turn builds its own ToolRepository
     * and PermissionRemoteRepository chain. The navigator is the one cached for this activity.
     */
    private ToolNavigationHandler toolNavigationHandler() {
      // The disposable is a new call to compositeDisposable(), not the handler's own.
      return new ToolNavigationHandler(ContextFactory.provideContext(appComponent.appModule),
          activityNavigatorProvider.get(), appComponent.userInfoRepositoryProvider.get(),
          toolListUseCase(), appComponent.compositeDisposable());
    }

    /**
     * Builds a new milestone chain of a remote source and a repository for each view model.
     */
    private NotificationsViewModel notificationsViewModel() {
      return new NotificationsViewModel(milestoneRepository(), appComponent.compositeDisposable());
    }

    /**
     * Wraps the service pair of the application component. A new source is built per call.
     */
    private PermissionRemoteSource permissionRemoteSource() {
      // Reads the service pair provider on each call.
      return new PermissionRemoteSource(appComponent.babyServicePairProvider.get());
    }

    /**
     * One new permission source per repository.
     */
    private PermissionRemoteRepository permissionRemoteRepository() {
      return new PermissionRemoteRepository(permissionRemoteSource());
    }

    /**
     * The local tool source takes no arguments and is built anew inside each repository.
     */
    private ToolRepository toolRepository() {
      return new ToolRepository(new ToolLocalDataSource());
    }

    /**
     * The three dependencies are passed in this constructor order. Reordering the arguments
     * must match the ToolListUseCase constructor.
     */
    private ToolListUseCase toolListUseCase() {
      return new ToolListUseCase(toolRepository(), permissionRemoteRepository(),
          appComponent.userInfoRepositoryProvider.get());
    }

    /**
     * Page remote source over the service pair; MainViewModel is its only reader here.
     */
    private PageRemoteDataSource pageRemoteDataSource() {
      return new PageRemoteDataSource(appComponent.babyServicePairProvider.get());
    }

    /**
     * Wraps only the PregnancyInfoRepository singleton.
     */
    private TripletChecker tripletChecker() {
      return new TripletChecker(appComponent.pregnancyInfoRepositoryProvider.get());
    }

    /**
     * New page source inside each repository.
     */
    private PageRepository pageRepository() {
      return new PageRepository(pageRemoteDataSource());
    }

    /**
     * The presenter gets the activity's cached navigator. The sharing codes repository comes from
     * the application providers.
     */
    private AppSharingConfirmationPresenter appSharingConfirmationPresenter() {
      return new AppSharingConfirmationPresenter(ContextFactory.provideContext(appComponent.appModule),
          activityNavigatorProvider.get(), appComponent.sharingCodesRepositoryProvider.get());
    }

    /**
     * The help object takes only the activity's navigator.
     */
    private AppSharingInputHelp appSharingInputHelp() {
      return new AppSharingInputHelp(activityNavigatorProvider.get());
    }

    /**
     * The router takes only the activity's navigator.
     */
    private AppSharingPermissionSettingRouter appSharingPermissionSettingRouter() {
      return new AppSharingPermissionSettingRouter(activityNavigatorProvider.get());
    }

    /**
     * Three singletons: user info, pregnancy info and the DateRepository of case 8.
     */
    private AppSharingPromotionChecker appSharingPromotionChecker() {
      return new AppSharingPromotionChecker(appComponent.userInfoRepositoryProvider.get(),
          appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.dateRepositoryProvider.get());
    }

    /**
     * Takes only the navigator.
     */
    private RelativeSelectionActivityViewModel relativeSelectionActivityViewModel() {
      return new RelativeSelectionActivityViewModel(activityNavigatorProvider.get());
    }

    /**
     * Takes only the navigator, like the setting presenter below.
     */
    private SelectionPresenter selectionPresenter() {
      return new SelectionPresenter(activityNavigatorProvider.get());
    }

    /**
     * Takes only the navigator.
     */
    private SettingPresenter settingPresenter() {
      return new SettingPresenter(activityNavigatorProvider.get());
    }

    /**
     * A new TripletChecker is built for this view model.
     */
    private BabyKicksHistoryViewModel babyKicksHistoryViewModel() {
      // The mapper and the UserPregnancyLoader are singletons, while the disposable comes from a
      // new compositeDisposable() call.
      return new BabyKicksHistoryViewModel(appComponent.compositeDisposable(),
          ContextFactory.provideContext(appComponent.appModule),
          appComponent.babyErrorResponseMapperProvider.get(), tripletChecker(),
          appComponent.userPregnancyLoaderProvider.get());
    }

    /**
     * Pregnancy info and monthly record singletons.
     */
    private PregnancyInitialBodyUseCase pregnancyInitialBodyUseCase() {
      return new PregnancyInitialBodyUseCase(appComponent.pregnancyInfoRepositoryProvider.get(),
          appComponent.monthlyRecordRepositoryProvider.get());
    }

    /**
     * Builds a BodyWeightUseCase per view model.
     */
    private BodyWeightPostViewModel bodyWeightPostViewModel() {
      return new BodyWeightPostViewModel(bodyWeightUseCase(), appComponent.compositeDisposable(),
          ContextFactory.provideContext(appComponent.appModule),
          appComponent.pregnancyInfoRepositoryProvider.get(),
          appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    /**
     * Five singletons: reminder, memo, bulk save, record and record sync repositories.
     */
    private BodyWeightUseCase bodyWeightUseCase() {
      return new BodyWeightUseCase(appComponent.reminderRepositoryProvider.get(),
          appComponent.memoRepositoryProvider.get(), appComponent.bulkSaveRepositoryProvider.get(),
          appComponent.recordRepositoryProvider.get(), appComponent.recordSyncRepositoryProvider.get());
    }

    /**
     * Wraps the service pair in a new ProfileApi inside a new remote source.
     */
    private ProfileRemoteDataSource profileRemoteDataSource() {
      return new ProfileRemoteDataSource(new ProfileApi(appComponent.babyServicePairProvider.get()));
    }

    /**
     * Builds a new ProfileRemoteDataSource chain for every CampaignCardUseCase.
     */
    private CampaignCardUseCase campaignCardUseCase() {
      // The SessionRepository passed here is the case 7 singleton.
      return new CampaignCardUseCase(ContextFactory.provideContext(appComponent.appModule),
          profileRemoteDataSource(), appComponent.sessionRepositoryProvider.get());
    }

    /**
     * Creates its own DiaryListViewModel and PregnancyWeekHelper on each call.
     */
    private DiariesDetailViewModel diariesDetailViewModel() {
      return new DiariesDetailViewModel(ContextFactory.provideContext(appComponent.appModule),
          diaryListViewModel(), appComponent.shareCodeTimerProvider.get(),
          appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable(),
          pregnancyWeekHelper());
    }

    /**
     * DiaryListViewModel gets its own diary repository chain, mapper and disposable.
     */
    private DiaryListViewModel diaryListViewModel() {
      return new DiaryListViewModel(ContextFactory.provideContext(appComponent.appModule),
          diaryRepository(), appComponent.compositeDisposable(),
          appComponent.babyErrorResponseMapperProvider.get());
    }

    /**
     * Diary remote source over the service pair.
     */
    private DiaryRemoteDataSource diaryRemoteDataSource() {
      return new DiaryRemoteDataSource(appComponent.babyServicePairProvider.get());
    }

    /**
     * New remote source inside each repository.
     */
    private DiaryRepository diaryRepository() {
      return new DiaryRepository(diaryRemoteDataSource());
    }

    /**
     * Milestone remote source over the service pair; the screen component also reaches this
     * through milestoneRepository().
     */
    private MilestoneRemoteDataSource milestoneRemoteDataSource() {
      return new MilestoneRemoteDataSource(appComponent.babyServicePairProvider.get());
    }

    /**
     * New remote source per repository; ScreenComponentImpl calls this for hospital announcements.
     */
    private MilestoneRepository milestoneRepository() {
      return new MilestoneRepository(milestoneRemoteDataSource());
    }

    /**
     * Builds a PregnancyInitialBodyUseCase per view model, with a fresh disposable and the shared
     * mapper, pregnancy info and analytics.
     */
    private InitialBodyHeightAndWeightEditViewModel initialBodyHeightAndWeightEditViewModel() {
      return new InitialBodyHeightAndWeightEditViewModel(pregnancyInitialBodyUseCase(),
          appComponent.compositeDisposable(), ContextFactory.provideContext(appComponent.appModule),
          appComponent.babyErrorResponseMapperProvider.get(),
          appComponent.pregnancyInfoRepositoryProvider.get(),
          appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    /**
     * activityProvider is assigned inside the argument, so the navigator factory is built over
     * the same provider this component keeps. DoubleCheck memoizes the result: every
     * activityNavigatorProvider.get() on this component returns one ActivityNavigator,
     * including calls made from screen and banner components created by it. Another
     * ActivityComponentImpl gets its own navigator.
     */
    private void initialize(ActivityHolder activityHolder) {
      activityNavigatorProvider = DoubleCheck.provider(ActivityHelperFactory.create(
          activityProvider = ActivityFactory.create(activityHolder)));
    }

    private AppSharingConfirmationActivity injectAppSharingConfirmationActivity(
        AppSharingConfirmationActivity activity) {
      // Each injection builds a new presenter, though it reuses the activity's navigator.
      AppSharingConfirmationActivityInjector.injectMembers(activity, appSharingConfirmationPresenter());
      return activity;
    }

    private AppSharingInputActivity injectAppSharingInputActivity(AppSharingInputActivity activity) {
      // Only the help object is injected.
      AppSharingInputActivityInjector.injectMembers(activity, appSharingInputHelp());
      return activity;
    }

    private AppSharingPermissionSettingActivity injectAppSharingPermissionSettingActivity(
        AppSharingPermissionSettingActivity activity) {
      // Only the router is injected.
      AppSharingPermissionSettingActivityInjector.injectMembers(activity, appSharingPermissionSettingRouter());
      return activity;
    }

    private AppSharingRelativeSelectionActivity injectAppSharingRelativeSelectionActivity(
        AppSharingRelativeSelectionActivity activity) {
      // Only the view model is injected.
      AppSharingRelativeSelectionActivityInjector.injectMembers(activity, relativeSelectionActivityViewModel());
      return activity;
    }

    private AppSharingSelectionActivity injectAppSharingSelectionActivity(
        AppSharingSelectionActivity activity) {
      // Only the selection presenter is injected.
      AppSharingSelectionActivityInjector.injectMembers(activity, selectionPresenter());
      return activity;
    }

    private AppSharingSettingActivity injectAppSharingSettingActivity(AppSharingSettingActivity activity) {
      // Uses AppSharingSettingInjector.inject rather than injectMembers; the value is a new
      // SettingPresenter.
      AppSharingSettingInjector.inject(activity, settingPresenter());
      return activity;
    }

    private BabyKicksHistoryActivity injectBabyKicksHistoryActivity(BabyKicksHistoryActivity activity) {
      // Only the kicks history view model is injected.
      BabyKicksHistoryInjector.inject(activity, babyKicksHistoryViewModel());
      return activity;
    }

    private BodyWeightManagementActivity injectBodyWeightManagementActivity(
        BodyWeightManagementActivity activity) {
      // The activity receives the navigator itself, not a view model.
      BodyWeightManagementHelperInjector.injectDependency(activity, activityNavigatorProvider.get());
      return activity;
    }

    private BodyWeightPostActivity injectBodyWeightPostActivity(BodyWeightPostActivity activity) {
      // A new body weight post view model with its own use case.
      BodyWeightPostInjector.injectDependency(activity, bodyWeightPostViewModel());
      return activity;
    }

    private DiariesDetailActivity injectDiariesDetailActivity(DiariesDetailActivity activity) {
      // A new diaries detail view model with its own list view model and week helper.
      DiariesDetailInjector.injectDependency(activity, diariesDetailViewModel());
      return activity;
    }

    /**
     * Three members are set. The repositories come from application providers. The
     * ToolNavigationHandler is built fresh, with its own tool list chain.
     */
    private FcmNotificationLauncherActivity injectFcmNotificationLauncherActivity(
        FcmNotificationLauncherActivity activity) {
      // The two repositories are set before the navigation helper.
      FcmNotificationLauncherInjector.injectUserInfoRepository(activity,
          appComponent.userInfoRepositoryProvider.get());
      FcmNotificationLauncherInjector.injectFirebaseAnalyticsRepository(activity,
          appComponent.firebaseAnalyticsRepositoryProvider.get());
      FcmNotificationLauncherInjector.injectNavigateHelper(activity, toolNavigationHandler());
      return activity;
    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity activity) {
      // The close handler takes no dependencies and is new per injection.
      FeedbackInjector.inject(activity, new FeedbackCloseHandler());
      return activity;
    }

    private InitialBodyHeightAndWeightEditActivity injectInitialBodyHeightAndWeightEditActivity(
        InitialBodyHeightAndWeightEditActivity activity) {
      // A new initial body view model with its own use case.
      InitialBodyHeightAndWeightEditInjector.injectDependency(activity,
          initialBodyHeightAndWeightEditViewModel());
      return activity;
    }

    private MainActivity injectMainActivity(MainActivity activity) {
      // A new MainViewModel per injection.
      MainInjector.inject(activity, mainViewModel());
      return activity;
    }

    private MedicalCheckSelectionActivity injectMedicalCheckSelectionActivity(
        MedicalCheckSelectionActivity activity) {
      // A new presenter with its own medical-check chain.
      MedicalCheckSelectionInjector.inject(activity, medicalCheckSelectionPresenter());
      return activity;
    }

    private NotificationsActivity injectNotificationsActivity(NotificationsActivity activity) {
      // Injected through injectTabs; the value is a new notifications view model.
      NotificationsActivityInjector.injectTabs(activity, notificationsViewModel());
      return activity;
    }

    private SchedulePostActivity injectSchedulePostActivity(SchedulePostActivity activity) {
      // The schedule post presenter takes no dependencies.
      SchedulePostActivityInjector.inject(activity, new SchedulePostPresenter());
      return activity;
    }

    /**
     * Builds fresh CampaignCardUseCase, AppSharingPromotionChecker, PageRepository and
     * MilestoneRepository instances for each MainViewModel. The navigator is the activity's
     * memoized one.
     */
    private MainViewModel mainViewModel() {
      return new MainViewModel(ContextFactory.provideContext(appComponent.appModule),
          activityNavigatorProvider.get(), appComponent.userPregnancyLoaderProvider.get(),
          campaignCardUseCase(), appSharingPromotionChecker(), pageRepository(), milestoneRepository(),
          appComponent.actionFlagRepositoryProvider.get(), appComponent.userInfoRepositoryProvider.get(),
          appComponent.babyKicksBirthPainsBackupHelperProvider.get(),
          appComponent.compositeDisposable());
    }

    /**
     * Uses the main Gson, not the default one that writes nulls.
     */
    private MedicalCheckRawSource medicalCheckRawSource() {
      return new MedicalCheckRawSource(ContextFactory.provideContext(appComponent.appModule),
          appComponent.gsonProvider.get());
    }

    /**
     * New raw source inside each repository.
     */
    private MedicalCheckLocalRepository medicalCheckLocalRepository() {
      return new MedicalCheckLocalRepository(medicalCheckRawSource());
    }

    /**
     * A new local repository chain and a fresh disposable per presenter.
     */
    private MedicalCheckSelectionPresenter medicalCheckSelectionPresenter() {
      return new MedicalCheckSelectionPresenter(medicalCheckLocalRepository(),
          appComponent.compositeDisposable());
    }

    @Override
    public void inject(SchedulePostActivity activity) {
      // Each inject overload of this class forwards to the matching private method; Java picks the
      // overload from the argument's declared type.
      injectSchedulePostActivity(activity);
    }

    @Override
    public void inject(BodyWeightPostActivity activity) {
      // Forwards to the body weight post injection.
      injectBodyWeightPostActivity(activity);
    }

    @Override
    public void inject(DiariesDetailActivity activity) {
      // Forwards to the diaries detail injection.
      injectDiariesDetailActivity(activity);
    }

    @Override
    public void inject(NotificationsActivity activity) {
      // Forwards to the notifications injection.
      injectNotificationsActivity(activity);
    }

    @Override
    public void inject(BodyWeightManagementActivity activity) {
      // Forwards to the body weight management activity injection, which sets only the navigator.
      injectBodyWeightManagementActivity(activity);
    }

    @Override
    public void inject(InitialBodyHeightAndWeightEditActivity activity) {
      injectInitialBodyHeightAndWeightEditActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      // Forwards to the main activity injection.
      injectMainActivity(activity);
    }

    @Override
    public void inject(FeedbackActivity activity) {
      // Forwards to the feedback injection.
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
     * A null holder throws NullPointerException. The new screen component receives this
     * activity component (self) as its parent.
     */
    @Override
    public ScreenComponent createScreenComponent(FragmentHolder screenHolder) {
      Preconditions.checkNotNull(screenHolder);
      return new ScreenComponentImpl(appComponent, self, screenHolder);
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
     * A null holder throws NullPointerException. The banner component keeps this activity
     * component. Views it injects therefore share this activity's memoized navigator.
     */
    @Override
    public BannerAdComponent createBannerAdComponent(ViewHolder bannerAdHolder) {
      Preconditions.checkNotNull(bannerAdHolder);
      return new BannerAdComponentImpl(appComponent, self, bannerAdHolder);
    }

    @Override
    public void inject(FcmNotificationLauncherActivity activity) {
      injectFcmNotificationLauncherActivity(activity);
    }

    /**
     * appComponent is assigned before initialize, although initialize reads only the holder.
     */
    private ActivityComponentImpl(AppComponentImpl appComponent, ActivityHolder activityHolder) {
      this.appComponent = appComponent;
      initialize(activityHolder);
    }

    /**
     * No members are set for BaseActivity; calling this overload has no effect.
     */
    @Override
    public void inject(BaseActivity activity) {}
  }

  /**
   * Component for banner views hosted in an activity. It reads application providers through
   * appComponent and the activity's navigator through activityComponent.
   */
  private static final class BannerAdComponentImpl implements BannerAdComponent {
    private final BannerAdComponentImpl self = this;
    private final AppComponentImpl appComponent;
    private final ActivityComponentImpl activityComponent;

    /**
     * A new remote ad source over the application's service pair is built per call.
     */
    private RemoteAdDataSource remoteAdDataSource() {
      // Reads the service pair provider at each call.
      return new RemoteAdDataSource(appComponent.babyServicePairProvider.get());
    }

    /**
     * New remote source inside each repository.
     */
    private AdRepository adRepository() {
      return new AdRepository(remoteAdDataSource());
    }

    /**
     * Sets four members in a fixed order: the navigator through bindPresenter, a new AdRepository
     * through bindListener, the analytics repository through bindCallback and a disposable through
     * bindTracker.
     */
    private BannerAdView injectBannerAdView(BannerAdView view) {
      // The navigator comes from the activity component that created this banner component.
      BannerAdViewBinder.bindPresenter(view, activityComponent.activityNavigatorProvider.get());
      BannerAdViewBinder.bindListener(view, adRepository());
      BannerAdViewBinder.bindCallback(view, appComponent.firebaseAnalyticsRepositoryProvider.get());
      BannerAdViewBinder.bindTracker(view, appComponent.compositeDisposable());
      return view;
    }

    @Override
    public void inject(BannerAdView view) {
      // Forwards to the private member-injection method.
      injectBannerAdView(view);
    }

    /**
     * The view holder is not stored. The view bindings come only from the two parent
     * components.
     */
    private BannerAdComponentImpl(AppComponentImpl appComponent,
        ActivityComponentImpl activityComponent, ViewHolder viewHolder) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Screen-level component, created by ActivityComponentImpl.createScreenComponent for one
   * fragment or dialog. Every method named after a type builds new objects on each call and
   * nothing is memoised here, so two fragments never share a view model through this class.
   * Dependencies read through appComponent's providers are shared as far as that provider's own
   * binding allows; the navigator is the activity's memoized one.
   */
  private static final class ScreenComponentImpl implements ScreenComponent {
    private final ScreenComponentImpl screenComponent = this;

    /**
     * Source of the singletons and of the module read by ContextFactory.provideContext.
     */
    private final AppComponentImpl appComponent;

    /**
     * Source of the memoized navigator and, for hospital announcements, of milestoneRepository().
     */
    private final ActivityComponentImpl activityComponent;

    /**
     * The fragment holder is accepted but only the two parent components are stored.
     */
    private ScreenComponentImpl(AppComponentImpl appComponent,
        ActivityComponentImpl activityComponent, FragmentHolder fragmentHolder) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Thirteen arguments: Context, the navigator, ten application singletons and a disposable from
     * compositeDisposable(). The ten include the refresh, token and event-publisher singletons, so
     * the splash screen shares their state with the use cases.
     */
    private jp.quanovel.android.presentation.screens.splash.SplashViewModel splashViewModel() {
      return new jp.quanovel.android.presentation.screens.splash.SplashViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.userPregnancyLoaderProvider.get(), appComponent.monthlyRecordRepositoryProvider.get(), appComponent.tokenRepositoryProvider.get(), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.userInfoRepositoryProvider.get(), appComponent.actionFlagRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.eventPublisherProvider.get(), appComponent.refreshRepositoryProvider.get(), appComponent.babyErrorResponseMapperProvider.get(), appComponent.compositeDisposable());
    }

    /**
     * Navigator and analytics only.
     */
    private jp.quanovel.android.presentation.screens.opening.OpeningViewModel openingViewModel() {
      return new jp.quanovel.android.presentation.screens.opening.OpeningViewModel(activityComponent.activityNavigatorProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    /**
     * Takes no dependencies. Each dialog injection below calls this again, so no two dialogs share
     * a DialogFactory.
     */
    private jp.quanovel.android.presentation.helper.DialogFactory dialogFactory() {
      return new jp.quanovel.android.presentation.helper.DialogFactory();
    }

    /**
     * Same two arguments as OpeningViewModel, but a separate class.
     */
    private jp.quanovel.android.presentation.screens.opening.OpeningDialog1ViewModel openingDialog1ViewModel() {
      return new jp.quanovel.android.presentation.screens.opening.OpeningDialog1ViewModel(activityComponent.activityNavigatorProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    /**
     * Same two arguments as the first opening dialog view model, but a separate class.
     */
    private jp.quanovel.android.presentation.screens.opening.OpeningDialog2ViewModel openingDialog2ViewModel() {
      return new jp.quanovel.android.presentation.screens.opening.OpeningDialog2ViewModel(activityComponent.activityNavigatorProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    /**
     * Arguments in the order Context, analytics, navigator.
     */
    private jp.quanovel.android.presentation.screens.privacy_policy.PrivacyPolicyViewModel privacyPolicyViewModel() {
      return new jp.quanovel.android.presentation.screens.privacy_policy.PrivacyPolicyViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.firebaseAnalyticsRepositoryProvider.get(), activityComponent.activityNavigatorProvider.get());
    }

    /**
     * Same argument order as the privacy policy view model; injected through the same
     * ViewModelInjector.injectViewModel.
     */
    private jp.quanovel.android.presentation.screens.terms.TermsPresenter termsPresenter() {
      return new jp.quanovel.android.presentation.screens.terms.TermsPresenter(ContextFactory.provideContext(appComponent.appModule), appComponent.firebaseAnalyticsRepositoryProvider.get(), activityComponent.activityNavigatorProvider.get());
    }

    /**
     * Page remote source over the service pair; separate from the activity component's page chain
     * of the same type.
     */
    private jp.quanovel.android.repository.page.PageRemoteDataSource pageRemoteDataSource() {
      return new jp.quanovel.android.repository.page.PageRemoteDataSource(appComponent.babyServicePairProvider.get());
    }

    /**
     * New remote source per repository.
     */
    private jp.quanovel.android.repository.page.PageRepository pageRepository() {
      return new jp.quanovel.android.repository.page.PageRepository(pageRemoteDataSource());
    }

    /**
     * Loader over a new page chain, a disposable and the shared mapper.
     */
    private jp.quanovel.android.announcement.viewmodel.AnnouncementsLoader announcementsLoader() {
      return new jp.quanovel.android.announcement.viewmodel.AnnouncementsLoader(ContextFactory.provideContext(appComponent.appModule), pageRepository(), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get());
    }

    private jp.quanovel.android.data.tool.ToolLocalDataSource toolLocalDataSource() {
      // Takes no arguments and is new per repository.
      return new jp.quanovel.android.data.tool.ToolLocalDataSource();
    }

    private jp.quanovel.android.data.tool.ToolRepository toolRepository() {
      // Wraps a new local tool source.
      return new jp.quanovel.android.data.tool.ToolRepository(toolLocalDataSource());
    }

    private jp.quanovel.android.repository.permission.PermissionRemoteSource permissionRemoteSource() {
      // Reads the service pair provider on each call.
      return new jp.quanovel.android.repository.permission.PermissionRemoteSource(appComponent.babyServicePairProvider.get());
    }

    private jp.quanovel.android.repository.permission.PermissionRemoteRepository permissionRemoteRepository() {
      // New permission source per repository.
      return new jp.quanovel.android.repository.permission.PermissionRemoteRepository(permissionRemoteSource());
    }

    private jp.quanovel.android.usecase.ToolListUseCase toolListUseCase() {
      // Same three-argument order as the activity component's ToolListUseCase: tool repository,
      // permission repository, user info.
      return new jp.quanovel.android.usecase.ToolListUseCase(toolRepository(), permissionRemoteRepository(), appComponent.userInfoRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.helper.ToolNavigationHandler toolNavigationHandler() {
      // Handler over Context, the navigator, user info, a new ToolListUseCase and a disposable.
      return new jp.quanovel.android.presentation.helper.ToolNavigationHandler(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.userInfoRepositoryProvider.get(), toolListUseCase(), appComponent.compositeDisposable());
    }

    private jp.quanovel.android.presentation.helper.DeepLinkHandler deepLinkHandler() {
      // One call constructs seven objects with new: DeepLinkHandler, ToolNavigationHandler,
      // ToolListUseCase, ToolRepository, ToolLocalDataSource, PermissionRemoteRepository and
      // PermissionRemoteSource.
      return new jp.quanovel.android.presentation.helper.DeepLinkHandler(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.userInfoRepositoryProvider.get(), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.sharingCodesRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), toolNavigationHandler());
    }

    private jp.quanovel.android.announcement.viewmodel.AnnouncementsViewModel announcementsViewModel() {
      // Calls compositeDisposable() three times in all, once in the loader, once in the handler
      // chain and once here, so these three parts receive separate results of the module method.
      return new jp.quanovel.android.announcement.viewmodel.AnnouncementsViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), announcementsLoader(), appComponent.checkItemRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), deepLinkHandler(), appComponent.compositeDisposable());
    }

    private jp.quanovel.android.presentation.screens.announcement_detail.AnnouncementDetailViewModel announcementDetailViewModel() {
      // Context, TokenRepository, analytics, navigator and a DeepLinkHandler; IconMessage,
      // Postpartum, PostpartumCare, Contents, ArticleDetail, FortyWeeksMailWeb and BmiWeb use the
      // same five-argument shape.
      return new jp.quanovel.android.presentation.screens.announcement_detail.AnnouncementDetailViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.tokenRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), activityComponent.activityNavigatorProvider.get(), deepLinkHandler());
    }

    private jp.quanovel.android.presentation.screens.home_detail.IconMessageViewModel iconMessageViewModel() {
      // Same five-argument shape as the announcement detail view model.
      return new jp.quanovel.android.presentation.screens.home_detail.IconMessageViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.tokenRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), activityComponent.activityNavigatorProvider.get(), deepLinkHandler());
    }

    private jp.quanovel.android.presentation.screens.pregnancy.PregnancyViewModel pregnancyViewModel() {
      // Pregnancy view model over the loader, pregnancy info, analytics and a disposable.
      return new jp.quanovel.android.presentation.screens.pregnancy.PregnancyViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.userPregnancyLoaderProvider.get(), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable());
    }

    private jp.quanovel.android.repository.dated.DatedRemoteSource datedRemoteSource() {
      // Dated remote source over the service pair.
      return new jp.quanovel.android.repository.dated.DatedRemoteSource(appComponent.babyServicePairProvider.get());
    }

    private jp.quanovel.android.repository.dated.DatedRemoteRepository datedRemoteRepository() {
      // New remote source per repository.
      return new jp.quanovel.android.repository.dated.DatedRemoteRepository(datedRemoteSource());
    }

    private jp.quanovel.android.presentation.helper.ColorResolver colorResolver() {
      // Takes only the Context from the module.
      return new jp.quanovel.android.presentation.helper.ColorResolver(ContextFactory.provideContext(appComponent.appModule));
    }

    private jp.quanovel.android.injection.view.dialog.NoBabyHomeViewModel noBabyHomeViewModel() {
      // Eight arguments, with a new dated repository chain and a new ColorResolver.
      return new jp.quanovel.android.injection.view.dialog.NoBabyHomeViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.userInfoRepositoryProvider.get(), appComponent.shareCodeTimerProvider.get(), datedRemoteRepository(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable(), colorResolver());
    }

    private jp.quanovel.android.dialog2.ConfirmViewModel confirmViewModel() {
      // Takes no arguments. Most confirm-style dialogs below take one, each getting its own
      // instance.
      return new jp.quanovel.android.dialog2.ConfirmViewModel();
    }

    private jp.quanovel.android.development.DevelopmentViewModel developmentViewModel() {
      // Context plus fourteen application singletons and nothing new, so this screen reads exactly
      // the objects the other screens use.
      return new jp.quanovel.android.development.DevelopmentViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.actionFlagRepositoryProvider.get(), appComponent.shareCodeTimerProvider.get(), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.userInfoRepositoryProvider.get(), appComponent.sessionRepositoryProvider.get(), appComponent.dateRepositoryProvider.get(), appComponent.tokenRepositoryProvider.get(), appComponent.deviceIdRepositoryProvider.get(), appComponent.settingsRepositoryProvider.get(), appComponent.recordSyncRepositoryProvider.get(), appComponent.sharingCodesRepositoryProvider.get(), appComponent.checkItemRepositoryProvider.get(), appComponent.taskRepositoryProvider.get(), appComponent.scheduleRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.screens.ending.EndingViewModel endingViewModel() {
      // Analytics only.
      return new jp.quanovel.android.presentation.screens.ending.EndingViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.usecase.PregnancyRegisterUseCase pregnancyRegisterUseCase() {
      // Four singletons: action flags, event publisher, pregnancy info and monthly records.
      return new jp.quanovel.android.usecase.PregnancyRegisterUseCase(appComponent.actionFlagRepositoryProvider.get(), appComponent.eventPublisherProvider.get(), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.monthlyRecordRepositoryProvider.get());
    }

    private jp.quanovel.android.apidatasource.ApiDataSource apiDataSource() {
      // Data source over the service pair.
      return new jp.quanovel.android.apidatasource.ApiDataSource(appComponent.babyServicePairProvider.get());
    }

    private jp.quanovel.android.endinghome.EndingHomeViewModel endingHomeViewModel() {
      // Builds a PregnancyRegisterUseCase, an ApiDataSource and a DeepLinkHandler chain, and
      // shares the mapper and other singletons.
      return new jp.quanovel.android.endinghome.EndingHomeViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), pregnancyRegisterUseCase(), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.userInfoRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), apiDataSource(), appComponent.compositeDisposable(), deepLinkHandler(), appComponent.babyErrorResponseMapperProvider.get());
    }

    private jp.quanovel.android.campaigncard.CampaignCardViewModel campaignCardViewModel() {
      // Navigator and analytics only.
      return new jp.quanovel.android.campaigncard.CampaignCardViewModel(activityComponent.activityNavigatorProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.screens.pregnancy_register.PregnancyRegisterViewModel pregnancyRegisterViewModel() {
      // Context, navigator and analytics.
      return new jp.quanovel.android.presentation.screens.pregnancy_register.PregnancyRegisterViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.usecase.PregnancyRegisterUseCase2 pregnancyRegisterUseCase2() {
      // Six singletons: token, refresh, event publisher, pregnancy info, monthly records and user
      // info.
      return new jp.quanovel.android.usecase.PregnancyRegisterUseCase2(appComponent.tokenRepositoryProvider.get(), appComponent.refreshRepositoryProvider.get(), appComponent.eventPublisherProvider.get(), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.monthlyRecordRepositoryProvider.get(), appComponent.userInfoRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.screens.pregnancy_edit.PregnancyEditViewModel pregnancyEditViewModel() {
      // Builds a PregnancyRegisterUseCase2; the rest are the navigator, singletons and a
      // disposable.
      return new jp.quanovel.android.presentation.screens.pregnancy_edit.PregnancyEditViewModel(ContextFactory.provideContext(appComponent.appModule), pregnancyRegisterUseCase2(), activityComponent.activityNavigatorProvider.get(), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.babyErrorResponseMapperProvider.get(), appComponent.compositeDisposable());
    }

    private jp.quanovel.android.presentation.screens.postpartum.PostpartumViewModel postpartumViewModel() {
      // Same five-argument shape as the announcement detail view model.
      return new jp.quanovel.android.presentation.screens.postpartum.PostpartumViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.tokenRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), activityComponent.activityNavigatorProvider.get(), deepLinkHandler());
    }

    private jp.quanovel.android.presentation.screens.postpartum_care.PostpartumCareViewModel postpartumCareViewModel() {
      // Same five-argument shape as the postpartum view model.
      return new jp.quanovel.android.presentation.screens.postpartum_care.PostpartumCareViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.tokenRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), activityComponent.activityNavigatorProvider.get(), deepLinkHandler());
    }

    private jp.quanovel.android.injection.screen.ToolsViewModel toolsViewModel() {
      // toolListUseCase() is called here and again inside toolNavigationHandler(), so the view
      // model and its handler hold different ToolListUseCase objects.
      return new jp.quanovel.android.injection.screen.ToolsViewModel(toolListUseCase(), appComponent.userInfoRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable(), toolNavigationHandler());
    }

    private jp.quanovel.android.repository.chapter.ChapterRemoteSource chapterRemoteSource() {
      // Chapter remote source over the service pair.
      return new jp.quanovel.android.repository.chapter.ChapterRemoteSource(appComponent.babyServicePairProvider.get());
    }

    private jp.quanovel.android.repository.chapter.ChapterRemoteRepository chapterRemoteRepository() {
      // New remote source per repository.
      return new jp.quanovel.android.repository.chapter.ChapterRemoteRepository(chapterRemoteSource());
    }

    private jp.quanovel.android.repository.medicalcheck.MedicalCheckRemoteSource medicalCheckRemoteSource() {
      // Remote medical-check source over the service pair, distinct from the local medical-check
      // raw source.
      return new jp.quanovel.android.repository.medicalcheck.MedicalCheckRemoteSource(appComponent.babyServicePairProvider.get());
    }

    private jp.quanovel.android.repository.medicalcheck.MedicalCheckRemoteRepository medicalCheckRemoteRepository() {
      // New remote source per repository.
      return new jp.quanovel.android.repository.medicalcheck.MedicalCheckRemoteRepository(medicalCheckRemoteSource());
    }

    private jp.quanovel.android.repository.exam.ExamRemoteSource examRemoteSource() {
      // Exam remote source over the service pair.
      return new jp.quanovel.android.repository.exam.ExamRemoteSource(appComponent.babyServicePairProvider.get());
    }

    private jp.quanovel.android.repository.exam.ExamRemoteRepository examRemoteRepository() {
      // New remote source per repository.
      return new jp.quanovel.android.repository.exam.ExamRemoteRepository(examRemoteSource());
    }

    private jp.quanovel.android.home2.HomeViewModel homeViewModel() {
      // Twenty arguments. One call constructs nineteen objects with new: the view model, three
      // two-object remote chains, two register use cases, a dated chain of two, the seven-object
      // deep link chain and a ColorResolver. It also takes the value returned by
      // MessagingFactory.newHandler().
      return new jp.quanovel.android.home2.HomeViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.userPregnancyLoaderProvider.get(), chapterRemoteRepository(), medicalCheckRemoteRepository(), examRemoteRepository(), pregnancyRegisterUseCase(), appComponent.doctorMessageRepositoryProvider.get(), pregnancyRegisterUseCase2(), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.userInfoRepositoryProvider.get(), appComponent.actionFlagRepositoryProvider.get(), appComponent.shareCodeTimerProvider.get(), datedRemoteRepository(), appComponent.firebaseAnalyticsRepositoryProvider.get(), deepLinkHandler(), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get(), MessagingFactory.newHandler(), colorResolver());
    }

    private jp.quanovel.android.presentation.screens.birth_pains.list.BirthPainListViewModel birthPainListViewModel() {
      // Reads the unmemoized birth pain backup repository provider alongside the memo repository.
      return new jp.quanovel.android.presentation.screens.birth_pains.list.BirthPainListViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.memoRepositoryProvider.get(), appComponent.birthPainBackupRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get());
    }

    private jp.quanovel.android.l.a.injectors.BirthPainsDescriptionViewModel birthPainsDescriptionViewModel() {
      // Analytics only.
      return new jp.quanovel.android.l.a.injectors.BirthPainsDescriptionViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.helper.PregnancyWeekHelper pregnancyWeekHelper() {
      // Same construction as the activity component's PregnancyWeekHelper.
      return new jp.quanovel.android.presentation.helper.PregnancyWeekHelper(ContextFactory.provideContext(appComponent.appModule), appComponent.pregnancyInfoRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.screens.birth_pains.counter.BirthPainsCounterViewModel birthPainsCounterViewModel() {
      // The backup helper is the case 25 singleton, shared with both birth pain delete dialogs;
      // the week helper is new.
      return new jp.quanovel.android.presentation.screens.birth_pains.counter.BirthPainsCounterViewModel(appComponent.compositeDisposable(), ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.syncTimerProvider.get(), appComponent.memoRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.birthPainsBackupHelperProvider.get(), pregnancyWeekHelper());
    }

    private jp.quanovel.android.announcement.remote.AnnouncementRemoteDataSource announcementRemoteDataSource() {
      // Announcement remote source over the service pair.
      return new jp.quanovel.android.announcement.remote.AnnouncementRemoteDataSource(appComponent.babyServicePairProvider.get());
    }

    private jp.quanovel.android.announcement.remote.AnnouncementRemoteRepository announcementRemoteRepository() {
      // New remote source per repository.
      return new jp.quanovel.android.announcement.remote.AnnouncementRemoteRepository(announcementRemoteDataSource());
    }

    private jp.quanovel.android.presentation.screens.topic_detail.TopicDetailViewModel topicDetailViewModel() {
      // Builds an announcement repository chain and a DeepLinkHandler, with its own disposable.
      return new jp.quanovel.android.presentation.screens.topic_detail.TopicDetailViewModel(ContextFactory.provideContext(appComponent.appModule), announcementRemoteRepository(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.tokenRepositoryProvider.get(), activityComponent.activityNavigatorProvider.get(), deepLinkHandler(), appComponent.compositeDisposable());
    }

    private jp.quanovel.android.diary.remote.DiaryRemoteDataSource diaryRemoteDataSource() {
      // Diary remote source; separate from the activity component's diary source of the same type.
      return new jp.quanovel.android.diary.remote.DiaryRemoteDataSource(appComponent.babyServicePairProvider.get());
    }

    private jp.quanovel.android.diary.remote.DiaryRepository diaryRepository() {
      // New remote source per repository.
      return new jp.quanovel.android.diary.remote.DiaryRepository(diaryRemoteDataSource());
    }

    private jp.quanovel.android.presentation.screens.diaries.DiariesLoader diariesLoader() {
      // Loader over a new diary chain, a disposable and the mapper.
      return new jp.quanovel.android.presentation.screens.diaries.DiariesLoader(ContextFactory.provideContext(appComponent.appModule), diaryRepository(), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get());
    }

    private jp.quanovel.android.presentation.screens.diaries.DiariesViewModel diariesViewModel() {
      // Builds its own loader, so the loader and the view model take separate
      // compositeDisposable() results.
      return new jp.quanovel.android.presentation.screens.diaries.DiariesViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), diariesLoader(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable());
    }

    private jp.quanovel.android.presentation.screens.diaries_detail.DiaryDetailViewModel diaryDetailViewModel() {
      // Navigator only.
      return new jp.quanovel.android.presentation.screens.diaries_detail.DiaryDetailViewModel(activityComponent.activityNavigatorProvider.get());
    }

    private jp.quanovel.android.presentation.screens.contents.ContentsViewModel contentsViewModel() {
      // Same five-argument shape as the announcement detail view model.
      return new jp.quanovel.android.presentation.screens.contents.ContentsViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.tokenRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), activityComponent.activityNavigatorProvider.get(), deepLinkHandler());
    }

    private jp.quanovel.android.remote.event.EventRemoteDataSource eventRemoteDataSource() {
      // Event remote source over the service pair.
      return new jp.quanovel.android.remote.event.EventRemoteDataSource(appComponent.babyServicePairProvider.get());
    }

    private jp.quanovel.android.remote.event.EventRepository eventRepository() {
      // New remote source per repository.
      return new jp.quanovel.android.remote.event.EventRepository(eventRemoteDataSource());
    }

    private jp.quanovel.android.presentation.screens.articles.ArticlesPagingHelper articlesPagingHelper() {
      // Paging helper over a new event chain, a disposable and the mapper.
      return new jp.quanovel.android.presentation.screens.articles.ArticlesPagingHelper(ContextFactory.provideContext(appComponent.appModule), eventRepository(), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get());
    }

    private jp.quanovel.android.m.filter.FilterRemoteDataSource filterRemoteDataSource() {
      // Filter remote source over the service pair.
      return new jp.quanovel.android.m.filter.FilterRemoteDataSource(appComponent.babyServicePairProvider.get());
    }

    private jp.quanovel.android.m.filter.FilterRepository filterRepository() {
      // New remote source per repository; the articles and questions screens each build one.
      return new jp.quanovel.android.m.filter.FilterRepository(filterRemoteDataSource());
    }

    private jp.quanovel.android.presentation.screens.articles.ArticleListViewModel articleListViewModel() {
      // Builds a paging helper, a filter repository and a ColorResolver per view model.
      return new jp.quanovel.android.presentation.screens.articles.ArticleListViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), articlesPagingHelper(), filterRepository(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable(), colorResolver());
    }

    private jp.quanovel.android.presentation.screens.foods.categories.FoodCategoriesViewModel foodCategoriesViewModel() {
      // Navigator and analytics.
      return new jp.quanovel.android.presentation.screens.foods.categories.FoodCategoriesViewModel(activityComponent.activityNavigatorProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.screens.foods.detail.FoodDetailViewModel foodDetailViewModel() {
      // Context, analytics and navigator in that order.
      return new jp.quanovel.android.presentation.screens.foods.detail.FoodDetailViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.firebaseAnalyticsRepositoryProvider.get(), activityComponent.activityNavigatorProvider.get());
    }

    private jp.quanovel.android.presentation.screens.foods.ok.FoodsOkViewModel foodsOkViewModel() {
      // Context, navigator and analytics; the NG and Q&A view models take the same three in the
      // same order.
      return new jp.quanovel.android.presentation.screens.foods.ok.FoodsOkViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.screens.foods.ng.FoodsNgViewModel foodsNgViewModel() {
      // Same arguments as FoodsOkViewModel.
      return new jp.quanovel.android.presentation.screens.foods.ng.FoodsNgViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.screens.foods.q_and_a.FoodsQAndAViewModel foodsQAndAViewModel() {
      // Same arguments as FoodsOkViewModel.
      return new jp.quanovel.android.presentation.screens.foods.q_and_a.FoodsQAndAViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.screens.forty_weeks_mail.FortyWeeksMailViewModel fortyWeeksMailViewModel() {
      // Analytics only.
      return new jp.quanovel.android.presentation.screens.forty_weeks_mail.FortyWeeksMailViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.screens.ad_detail.AdDetailViewModel adDetailViewModel() {
      // Same argument order as the food detail view model plus a DeepLinkHandler.
      return new jp.quanovel.android.presentation.screens.ad_detail.AdDetailViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.firebaseAnalyticsRepositoryProvider.get(), activityComponent.activityNavigatorProvider.get(), deepLinkHandler());
    }

    private jp.quanovel.android.presentation.screens.article_detail.ArticleDetailPresenter articleDetailPresenter() {
      // Same five-argument shape as the announcement detail view model.
      return new jp.quanovel.android.presentation.screens.article_detail.ArticleDetailPresenter(ContextFactory.provideContext(appComponent.appModule), appComponent.tokenRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), activityComponent.activityNavigatorProvider.get(), deepLinkHandler());
    }

    private jp.quanovel.android.repository.menu2.MenuLocalDataSource menuLocalDataSource() {
      // Menu local source over the action flag and user info singletons.
      return new jp.quanovel.android.repository.menu2.MenuLocalDataSource(appComponent.actionFlagRepositoryProvider.get(), appComponent.userInfoRepositoryProvider.get());
    }

    private jp.quanovel.android.repository.menu2.MenuRepository menuRepository() {
      // New local source per repository.
      return new jp.quanovel.android.repository.menu2.MenuRepository(menuLocalDataSource());
    }

    private jp.quanovel.android.presentation.screens.settings.SettingsViewModel settingsViewModel() {
      // Builds a menu chain per view model.
      return new jp.quanovel.android.presentation.screens.settings.SettingsViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.userPregnancyLoaderProvider.get(), appComponent.pregnancyInfoRepositoryProvider.get(), menuRepository(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable());
    }

    private jp.quanovel.android.presentation.screens.licenses.LicensesViewModel licensesViewModel() {
      // Context, navigator and analytics.
      return new jp.quanovel.android.presentation.screens.licenses.LicensesViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.m.body.BodyRemoteDataSource bodyRemoteDataSource() {
      // Body remote source over the service pair.
      return new jp.quanovel.android.m.body.BodyRemoteDataSource(appComponent.babyServicePairProvider.get());
    }

    private jp.quanovel.android.m.body.BodyRepository bodyRepository() {
      // New remote source per repository.
      return new jp.quanovel.android.m.body.BodyRepository(bodyRemoteDataSource());
    }

    private jp.quanovel.android.presentation.screens.feedback.FeedbackViewModel feedbackViewModel() {
      // Takes a new BodyRepository chain, a disposable and the mapper.
      return new jp.quanovel.android.presentation.screens.feedback.FeedbackViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), bodyRepository(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get());
    }

    private jp.quanovel.android.repository.subsidy.SubsidyJsonReader subsidyJsonReader() {
      // Reads the main Gson, like the medical-check raw source.
      return new jp.quanovel.android.repository.subsidy.SubsidyJsonReader(ContextFactory.provideContext(appComponent.appModule), appComponent.gsonProvider.get());
    }

    private jp.quanovel.android.repository.subsidy.SubsidyRepository subsidyRepository() {
      // New JSON reader per repository.
      return new jp.quanovel.android.repository.subsidy.SubsidyRepository(subsidyJsonReader());
    }

    private jp.quanovel.android.presentation.screens.subsidies.SubsidiesViewModel subsidiesViewModel() {
      // Builds a subsidy chain per view model.
      return new jp.quanovel.android.presentation.screens.subsidies.SubsidiesViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), subsidyRepository(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable());
    }

    private jp.quanovel.android.presentation.screens.hospital.HospitalViewModel hospitalViewModel() {
      // Pregnancy info, hospitals, analytics and a disposable.
      return new jp.quanovel.android.presentation.screens.hospital.HospitalViewModel(appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.hospitalsRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable());
    }

    private jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterViewModel hospitalRegisterViewModel() {
      // The register use case comes from the unmemoized registerUseCaseProvider; the hospitals
      // repository is the case 20 singleton.
      return new jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterViewModel(appComponent.registerUseCaseProvider.get(), activityComponent.activityNavigatorProvider.get(), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.hospitalsRepositoryProvider.get(), appComponent.babyErrorResponseMapperProvider.get(), appComponent.compositeDisposable());
    }

    private jp.quanovel.android.fortyweeks.FortyWeeksMailWebViewModel fortyWeeksMailWebViewModel() {
      // Same five-argument shape as the announcement detail view model.
      return new jp.quanovel.android.fortyweeks.FortyWeeksMailWebViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.tokenRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), activityComponent.activityNavigatorProvider.get(), deepLinkHandler());
    }

    private jp.quanovel.android.presentation.screens.baby_message_web_view.BabyMessageWebViewViewModel babyMessageWebViewViewModel() {
      // Context, analytics, navigator and a DeepLinkHandler.
      return new jp.quanovel.android.presentation.screens.baby_message_web_view.BabyMessageWebViewViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.firebaseAnalyticsRepositoryProvider.get(), activityComponent.activityNavigatorProvider.get(), deepLinkHandler());
    }

    private jp.quanovel.android.usecase.CounterStore counterStore() {
      // Takes no arguments and is new per view model.
      return new jp.quanovel.android.usecase.CounterStore();
    }

    private jp.quanovel.android.repository.registration.RegistrationRemoteSource registrationRemoteSource() {
      // Registration remote source over the service pair.
      return new jp.quanovel.android.repository.registration.RegistrationRemoteSource(appComponent.babyServicePairProvider.get());
    }

    private jp.quanovel.android.repository.registration.RegistrationRemoteRepository registrationRemoteRepository() {
      // New remote source per repository.
      return new jp.quanovel.android.repository.registration.RegistrationRemoteRepository(registrationRemoteSource());
    }

    private jp.quanovel.android.presentation.helper.TripletChecker tripletChecker() {
      // Wraps the PregnancyInfoRepository singleton.
      return new jp.quanovel.android.presentation.helper.TripletChecker(appComponent.pregnancyInfoRepositoryProvider.get());
    }

    private jp.quanovel.android.usecase.MieUseCase mieUseCase() {
      // Builds a registration chain and a TripletChecker.
      return new jp.quanovel.android.usecase.MieUseCase(registrationRemoteRepository(), appComponent.actionFlagRepositoryProvider.get(), tripletChecker());
    }

    private jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterViewModel2 babyKicksCounterViewModel2() {
      // Calls tripletChecker() both directly and inside mieUseCase(), so the view model and its
      // use case hold two separate checkers. The backup helper is the case 24 singleton.
      return new jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterViewModel2(appComponent.compositeDisposable(), ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), counterStore(), mieUseCase(), appComponent.reminderRepositoryProvider.get(), appComponent.shareCodeTimerProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.babyKicksBackupHelperProvider.get(), pregnancyWeekHelper(), tripletChecker());
    }

    private jp.quanovel.android.babykicks.chart.BabyKicksChartViewModel babyKicksChartViewModel() {
      // Reads the remote kick repository provider, which is not memoized, alongside seven other
      // shared objects.
      return new jp.quanovel.android.babykicks.chart.BabyKicksChartViewModel(appComponent.reminderRepositoryProvider.get(), appComponent.remoteKickRepositoryProvider.get(), appComponent.compositeDisposable(), ContextFactory.provideContext(appComponent.appModule), appComponent.babyErrorResponseMapperProvider.get(), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.userPregnancyLoaderProvider.get());
    }

    private jp.quanovel.android.babykicks.BabyKicksDescriptionViewModel babyKicksDescriptionViewModel() {
      // Analytics only.
      return new jp.quanovel.android.babykicks.BabyKicksDescriptionViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.babykicks.list.BabyKickListViewModel babyKickListViewModel() {
      // Builds its own TripletChecker; the rest are singletons plus a disposable.
      return new jp.quanovel.android.babykicks.list.BabyKickListViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.userPregnancyLoaderProvider.get(), appComponent.reminderRepositoryProvider.get(), appComponent.remoteKickRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), tripletChecker(), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get());
    }

    private jp.quanovel.android.nav.dialog.BabyKicksWarningViewModel babyKicksWarningViewModel() {
      // Analytics only.
      return new jp.quanovel.android.nav.dialog.BabyKicksWarningViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.repository.localmedicalcheck.MedicalCheckRawSource medicalCheckRawSource() {
      // Reads the main Gson; same construction as the activity component's raw source.
      return new jp.quanovel.android.repository.localmedicalcheck.MedicalCheckRawSource(ContextFactory.provideContext(appComponent.appModule), appComponent.gsonProvider.get());
    }

    private jp.quanovel.android.repository.localmedicalcheck.MedicalCheckLocalRepository medicalCheckLocalRepository() {
      // New raw source per repository.
      return new jp.quanovel.android.repository.localmedicalcheck.MedicalCheckLocalRepository(medicalCheckRawSource());
    }

    private jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckSelectionViewModel2 medicalCheckSelectionViewModel2() {
      // Builds a local medical-check chain per view model.
      return new jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckSelectionViewModel2(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.actionFlagRepositoryProvider.get(), medicalCheckLocalRepository(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable());
    }

    private jp.quanovel.android.presentation.screens.medical_check.detail.MedicalCheckDetailViewModel medicalCheckDetailViewModel() {
      // Context and analytics.
      return new jp.quanovel.android.presentation.screens.medical_check.detail.MedicalCheckDetailViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.screens.medical_check.result.MedicalCheckResultViewModel medicalCheckResultViewModel() {
      // Navigator and analytics.
      return new jp.quanovel.android.presentation.screens.medical_check.result.MedicalCheckResultViewModel(activityComponent.activityNavigatorProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.screens.medical_check.description.MedicalCheckDescriptionViewModel medicalCheckDescriptionViewModel() {
      // Context and analytics.
      return new jp.quanovel.android.presentation.screens.medical_check.description.MedicalCheckDescriptionViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.medicalcheck.MedicalCheckIntroductionViewModel medicalCheckIntroductionViewModel() {
      // Analytics only.
      return new jp.quanovel.android.medicalcheck.MedicalCheckIntroductionViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.screens.birthed_date.BirthedDateViewModel birthedDateViewModel() {
      // Context, pregnancy info and analytics.
      return new jp.quanovel.android.presentation.screens.birthed_date.BirthedDateViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.screens.birthed_date_edit.BirthedDateEditViewModel birthedDateEditViewModel() {
      // Builds a PregnancyRegisterUseCase per view model.
      return new jp.quanovel.android.presentation.screens.birthed_date_edit.BirthedDateEditViewModel(pregnancyRegisterUseCase(), ContextFactory.provideContext(appComponent.appModule), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get());
    }

    private jp.quanovel.android.usecase.BodyWeightUseCase bodyWeightUseCase() {
      // Same five singletons and order as the activity component's body weight use case.
      return new jp.quanovel.android.usecase.BodyWeightUseCase(appComponent.reminderRepositoryProvider.get(), appComponent.memoRepositoryProvider.get(), appComponent.bulkSaveRepositoryProvider.get(), appComponent.recordRepositoryProvider.get(), appComponent.recordSyncRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.screens.body_weight.management.BodyWeightManagementViewModel bodyWeightManagementViewModel() {
      // Eight arguments, with a new BodyWeightUseCase; distinct from
      // bodyWeightManagementViewModel3 and 4, which build other classes.
      return new jp.quanovel.android.presentation.screens.body_weight.management.BodyWeightManagementViewModel(appComponent.actionFlagRepositoryProvider.get(), appComponent.recordRepositoryProvider.get(), bodyWeightUseCase(), appComponent.compositeDisposable(), ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.pregnancyInfoRepositoryProvider.get());
    }

    private jp.quanovel.android.usecase.PregnancyInitialBodyUseCase pregnancyInitialBodyUseCase() {
      // Same two singletons as the activity component's version.
      return new jp.quanovel.android.usecase.PregnancyInitialBodyUseCase(appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.monthlyRecordRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.screens.body_weight.initial_body_weight_edit.InitialBodyWeightEditViewModel initialBodyWeightEditViewModel() {
      // Same argument order as the activity component's initial body view model.
      return new jp.quanovel.android.presentation.screens.body_weight.initial_body_weight_edit.InitialBodyWeightEditViewModel(pregnancyInitialBodyUseCase(), appComponent.compositeDisposable(), ContextFactory.provideContext(appComponent.appModule), appComponent.babyErrorResponseMapperProvider.get(), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.bodyweight.ui.IntroductionViewModel introductionViewModel() {
      // Analytics only.
      return new jp.quanovel.android.bodyweight.ui.IntroductionViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.bodyweight.list.BodyWeightListViewModel bodyWeightListViewModel() {
      // Builds its own BodyWeightUseCase.
      return new jp.quanovel.android.bodyweight.list.BodyWeightListViewModel(bodyWeightUseCase(), appComponent.compositeDisposable(), ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.screens.body_weight.management_setting.BodyWeightManagementSettingViewModel bodyWeightManagementSettingViewModel() {
      // Navigator and analytics.
      return new jp.quanovel.android.presentation.screens.body_weight.management_setting.BodyWeightManagementSettingViewModel(activityComponent.activityNavigatorProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.l.a.injectorsF.FeedbackDialogViewModel.TooMuchIncrementViewModel tooMuchIncrementViewModel() {
      // Analytics only.
      return new jp.quanovel.android.l.a.injectorsF.FeedbackDialogViewModel.TooMuchIncrementViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.l.a.initialweight.BodyWeightInitialViewModel bodyWeightInitialViewModel() {
      // Same arguments as InitialBodyWeightEditViewModel, but with analytics before pregnancy
      // info.
      return new jp.quanovel.android.l.a.initialweight.BodyWeightInitialViewModel(pregnancyInitialBodyUseCase(), appComponent.compositeDisposable(), ContextFactory.provideContext(appComponent.appModule), appComponent.babyErrorResponseMapperProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.pregnancyInfoRepositoryProvider.get());
    }

    private jp.quanovel.android.chart.model.BodyWeightChartViewModel bodyWeightChartViewModel() {
      // Chart over the record repository, a disposable, Context, the mapper, pregnancy info,
      // analytics and the loader.
      return new jp.quanovel.android.chart.model.BodyWeightChartViewModel(appComponent.recordRepositoryProvider.get(), appComponent.compositeDisposable(), ContextFactory.provideContext(appComponent.appModule), appComponent.babyErrorResponseMapperProvider.get(), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.userPregnancyLoaderProvider.get());
    }

    private jp.quanovel.android.l.a.injectorsF.FeedbackDialogViewModel.NormalWeightViewModel normalWeightViewModel() {
      // Analytics only.
      return new jp.quanovel.android.l.a.injectorsF.FeedbackDialogViewModel.NormalWeightViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.l.a.injectorsB.RegisterBirthedDateViewModel registerBirthedDateViewModel() {
      // Context, navigator and analytics.
      return new jp.quanovel.android.l.a.injectorsB.RegisterBirthedDateViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.screens.supervisor_message.SupervisorMessagePresenter supervisorMessagePresenter() {
      // Context and analytics.
      return new jp.quanovel.android.presentation.screens.supervisor_message.SupervisorMessagePresenter(ContextFactory.provideContext(appComponent.appModule), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.m.schedule.ScheduleRemoteDataSource scheduleRemoteDataSource() {
      // Schedule remote source over the service pair; a different ScheduleRepository type from the
      // application's scheduleRepositoryProvider.
      return new jp.quanovel.android.m.schedule.ScheduleRemoteDataSource(appComponent.babyServicePairProvider.get());
    }

    private jp.quanovel.android.m.schedule.ScheduleRepository scheduleRepository() {
      // New remote source per repository.
      return new jp.quanovel.android.m.schedule.ScheduleRepository(scheduleRemoteDataSource());
    }

    private jp.quanovel.android.m.schedule.RangeRemoteDataSource rangeRemoteDataSource() {
      // Range remote source over the service pair.
      return new jp.quanovel.android.m.schedule.RangeRemoteDataSource(appComponent.babyServicePairProvider.get());
    }

    private jp.quanovel.android.m.schedule.RangeRepository rangeRepository() {
      // New remote source per repository.
      return new jp.quanovel.android.m.schedule.RangeRepository(rangeRemoteDataSource());
    }

    private jp.quanovel.android.presentation.screens.schedules.SchedulesViewModel schedulesViewModel() {
      // Builds both a schedule chain and a range chain per view model.
      return new jp.quanovel.android.presentation.screens.schedules.SchedulesViewModel(ContextFactory.provideContext(appComponent.appModule), scheduleRepository(), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.userInfoRepositoryProvider.get(), rangeRepository(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get());
    }

    private jp.quanovel.android.presentation.screens.schedule_post.SchedulePostViewModel schedulePostViewModel() {
      // Builds its own schedule chain, so it does not share one with the schedule list.
      return new jp.quanovel.android.presentation.screens.schedule_post.SchedulePostViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), scheduleRepository(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get());
    }

    private jp.quanovel.android.usecase.StoragePermissionChecker storagePermissionChecker() {
      // Wraps only the action flag singleton.
      return new jp.quanovel.android.usecase.StoragePermissionChecker(appComponent.actionFlagRepositoryProvider.get());
    }

    private jp.quanovel.android.l.a.shareargs.ShareViewModel shareViewModel() {
      // Builds a StoragePermissionChecker per view model.
      return new jp.quanovel.android.l.a.shareargs.ShareViewModel(ContextFactory.provideContext(appComponent.appModule), storagePermissionChecker(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.l.a.messageargs.MessageDialogViewModel messageDialogViewModel() {
      // Reads the ResetRepository, so the first use of this dialog can force case 18 and its
      // seventeen dependencies.
      return new jp.quanovel.android.l.a.messageargs.MessageDialogViewModel(activityComponent.activityNavigatorProvider.get(), appComponent.resetRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterViewModel babyKicksCounterViewModel() {
      // Navigator only; a different class from BabyKicksCounterViewModel2.
      return new jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterViewModel(activityComponent.activityNavigatorProvider.get());
    }

    private jp.quanovel.android.nav.messageonly.PhotoSelectViewModel photoSelectViewModel() {
      // Takes no arguments.
      return new jp.quanovel.android.nav.messageonly.PhotoSelectViewModel();
    }

    private jp.quanovel.android.presentation.screens.diary_post_notice.DiaryPostNoticeViewModel diaryPostNoticeViewModel() {
      // Navigator and analytics.
      return new jp.quanovel.android.presentation.screens.diary_post_notice.DiaryPostNoticeViewModel(activityComponent.activityNavigatorProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.m.lookup.IdRemoteDataSource idRemoteDataSource() {
      // Id remote source over the service pair.
      return new jp.quanovel.android.m.lookup.IdRemoteDataSource(appComponent.babyServicePairProvider.get());
    }

    private jp.quanovel.android.m.lookup.IdRepository idRepository() {
      // New remote source per repository.
      return new jp.quanovel.android.m.lookup.IdRepository(idRemoteDataSource());
    }

    private jp.quanovel.android.presentation.screens.campaigns.CampaignsPagingHelper campaignsPagingHelper() {
      // Paging helper over a new id chain, a disposable and the mapper.
      return new jp.quanovel.android.presentation.screens.campaigns.CampaignsPagingHelper(ContextFactory.provideContext(appComponent.appModule), idRepository(), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get());
    }

    private jp.quanovel.android.presentation.screens.campaigns.CampaignsViewModel campaignsViewModel() {
      // Builds its own paging helper, so they take separate compositeDisposable() results.
      return new jp.quanovel.android.presentation.screens.campaigns.CampaignsViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), campaignsPagingHelper(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable());
    }

    private jp.quanovel.android.presentation.screens.subsidy_detail.SubsidyDetailPresenter subsidyDetailPresenter() {
      // Context, analytics and navigator.
      return new jp.quanovel.android.presentation.screens.subsidy_detail.SubsidyDetailPresenter(ContextFactory.provideContext(appComponent.appModule), appComponent.firebaseAnalyticsRepositoryProvider.get(), activityComponent.activityNavigatorProvider.get());
    }

    private jp.quanovel.android.presentation.screens.subsidy_selection.SubsidySelectionPresenter subsidySelectionPresenter() {
      // Context, navigator, action flags and analytics.
      return new jp.quanovel.android.presentation.screens.subsidy_selection.SubsidySelectionPresenter(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.actionFlagRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.l.a.injectorsG.SubsidyIntroViewModel subsidyIntroViewModel() {
      // Action flags and analytics.
      return new jp.quanovel.android.l.a.injectorsG.SubsidyIntroViewModel(appComponent.actionFlagRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.l.a.screenargs.ReviewRequestCardViewModel reviewRequestCardViewModel() {
      // Navigator, share code timer and analytics; reviewRequestCardViewModel2 takes the same
      // three but builds a class of the same name from another package.
      return new jp.quanovel.android.l.a.screenargs.ReviewRequestCardViewModel(activityComponent.activityNavigatorProvider.get(), appComponent.shareCodeTimerProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.l.a.analyticsargs.ReviewRequestCardViewModel reviewRequestCardViewModel2() {
      // Same arguments as reviewRequestCardViewModel, for the analyticsargs class.
      return new jp.quanovel.android.l.a.analyticsargs.ReviewRequestCardViewModel(activityComponent.activityNavigatorProvider.get(), appComponent.shareCodeTimerProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.factory.message.RemoteMessageDataSource remoteMessageDataSource() {
      // Message remote source over the service pair.
      return new jp.quanovel.android.factory.message.RemoteMessageDataSource(appComponent.babyServicePairProvider.get());
    }

    private jp.quanovel.android.presentation.screens.thanks_message_post.ThanksMessagePostViewModel thanksMessagePostViewModel() {
      // Builds a message remote source per view model.
      return new jp.quanovel.android.presentation.screens.thanks_message_post.ThanksMessagePostViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), remoteMessageDataSource(), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get());
    }

    private jp.quanovel.android.usecase.AppSharingPromotionChecker appSharingPromotionChecker() {
      // Same three singletons as the activity component's checker.
      return new jp.quanovel.android.usecase.AppSharingPromotionChecker(appComponent.userInfoRepositoryProvider.get(), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.dateRepositoryProvider.get());
    }

    private jp.quanovel.android.dialog.appsharing.promotion.AppSharingPromotionViewModel appSharingPromotionViewModel() {
      // Builds an AppSharingPromotionChecker per view model.
      return new jp.quanovel.android.dialog.appsharing.promotion.AppSharingPromotionViewModel(activityComponent.activityNavigatorProvider.get(), appSharingPromotionChecker(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionViewModel subsidyIntroductionViewModel() {
      // Analytics only.
      return new jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.screens.app_sharing.overview.AppSharingOverviewViewModel appSharingOverviewViewModel() {
      // Context, analytics and navigator.
      return new jp.quanovel.android.presentation.screens.app_sharing.overview.AppSharingOverviewViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.firebaseAnalyticsRepositoryProvider.get(), activityComponent.activityNavigatorProvider.get());
    }

    private jp.quanovel.android.presentation.screens.app_sharing.description.AppSharingDescriptionViewModel appSharingDescriptionViewModel() {
      // Context and analytics.
      return new jp.quanovel.android.presentation.screens.app_sharing.description.AppSharingDescriptionViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.usecase.SharingLoginUseCase sharingLoginUseCase() {
      // Eight singletons, including the ResetRepository of case 18 and the
      // HospitalSearchRepository of case 6.
      return new jp.quanovel.android.usecase.SharingLoginUseCase(appComponent.resetRepositoryProvider.get(), appComponent.hospitalSearchRepositoryProvider.get(), appComponent.tokenRepositoryProvider.get(), appComponent.actionFlagRepositoryProvider.get(), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.userInfoRepositoryProvider.get(), appComponent.eventPublisherProvider.get(), appComponent.refreshRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.screens.app_sharing.permission.AppSharingPermissionViewModel appSharingPermissionViewModel() {
      // Builds a SharingLoginUseCase and a permission chain per view model.
      return new jp.quanovel.android.presentation.screens.app_sharing.permission.AppSharingPermissionViewModel(ContextFactory.provideContext(appComponent.appModule), sharingLoginUseCase(), appComponent.userPregnancyLoaderProvider.get(), permissionRemoteRepository(), appComponent.userInfoRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get());
    }

    private jp.quanovel.android.presentation.screens.app_sharing.permission_setting.AppSharingPermissionSettingViewModel appSharingPermissionSettingViewModel() {
      // Builds its own permission chain, separate from the permission view model's.
      return new jp.quanovel.android.presentation.screens.app_sharing.permission_setting.AppSharingPermissionSettingViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.userPregnancyLoaderProvider.get(), permissionRemoteRepository(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get());
    }

    private jp.quanovel.android.presentation.screens.app_sharing.relative_selection.RelativeSelectionViewModel relativeSelectionViewModel() {
      // Nine arguments, all shared apart from the disposable.
      return new jp.quanovel.android.presentation.screens.app_sharing.relative_selection.RelativeSelectionViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.userPregnancyLoaderProvider.get(), appComponent.userInfoRepositoryProvider.get(), appComponent.sharingCodesRepositoryProvider.get(), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get());
    }

    private jp.quanovel.android.presentation.screens.app_sharing.selection.SelectionViewModel selectionViewModel() {
      // Seven arguments, all shared apart from the disposable.
      return new jp.quanovel.android.presentation.screens.app_sharing.selection.SelectionViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.userPregnancyLoaderProvider.get(), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get());
    }

    private jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputViewModel appSharingInputViewModel() {
      // Builds a SharingLoginUseCase per view model.
      return new jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), sharingLoginUseCase(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get());
    }

    private jp.quanovel.android.presentation.screens.app_sharing.confirmation.AppSharingConfirmationViewModel appSharingConfirmationViewModel() {
      // Sharing codes singleton plus the navigator, analytics and a disposable.
      return new jp.quanovel.android.presentation.screens.app_sharing.confirmation.AppSharingConfirmationViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.sharingCodesRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable());
    }

    private jp.quanovel.android.presentation.screens.app_sharing.setting.AppSharingSettingViewModel appSharingSettingViewModel() {
      // Like the confirmation view model plus the mapper.
      return new jp.quanovel.android.presentation.screens.app_sharing.setting.AppSharingSettingViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.sharingCodesRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get());
    }

    private jp.quanovel.android.presentation.screens.app_sharing.cancel_description.AppSharingCancelDescriptionViewModel appSharingCancelDescriptionViewModel() {
      // Context and analytics.
      return new jp.quanovel.android.presentation.screens.app_sharing.cancel_description.AppSharingCancelDescriptionViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.screens.device_transfer.description.DeviceTransferDescriptionViewModel deviceTransferDescriptionViewModel() {
      // Context, TokenRepository and analytics.
      return new jp.quanovel.android.presentation.screens.device_transfer.description.DeviceTransferDescriptionViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.tokenRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.screens.device_transfer.setting.DeviceTransferSettingViewModel deviceTransferSettingViewModel() {
      // Nine arguments: Context, navigator, record sync, reminder, memo, action flags, analytics,
      // a disposable and the mapper.
      return new jp.quanovel.android.presentation.screens.device_transfer.setting.DeviceTransferSettingViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.recordSyncRepositoryProvider.get(), appComponent.reminderRepositoryProvider.get(), appComponent.memoRepositoryProvider.get(), appComponent.actionFlagRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get());
    }

    private jp.quanovel.android.presentation.screens.device_transfer.code_top.DeviceTransferCodeTopViewModel deviceTransferCodeTopViewModel() {
      // Navigator and analytics.
      return new jp.quanovel.android.presentation.screens.device_transfer.code_top.DeviceTransferCodeTopViewModel(activityComponent.activityNavigatorProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.screens.device_transfer.selection.DeviceTransferSelectionViewModel deviceTransferSelectionViewModel() {
      // Navigator, record sync and analytics.
      return new jp.quanovel.android.presentation.screens.device_transfer.selection.DeviceTransferSelectionViewModel(activityComponent.activityNavigatorProvider.get(), appComponent.recordSyncRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.usecase.DeviceTransferUseCase deviceTransferUseCase() {
      // Eleven singletons, including ResetRepository and PasswordResetRepository.
      return new jp.quanovel.android.usecase.DeviceTransferUseCase(appComponent.resetRepositoryProvider.get(), appComponent.passwordResetRepositoryProvider.get(), appComponent.tokenRepositoryProvider.get(), appComponent.reminderRepositoryProvider.get(), appComponent.memoRepositoryProvider.get(), appComponent.recordRepositoryProvider.get(), appComponent.actionFlagRepositoryProvider.get(), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.userInfoRepositoryProvider.get(), appComponent.eventPublisherProvider.get(), appComponent.refreshRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.screens.device_transfer.input.DeviceTransferInputViewModel deviceTransferInputViewModel() {
      // Builds a DeviceTransferUseCase; also reads the DeviceIdRepository directly.
      return new jp.quanovel.android.presentation.screens.device_transfer.input.DeviceTransferInputViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), deviceTransferUseCase(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.deviceIdRepositoryProvider.get(), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get());
    }

    private jp.quanovel.android.presentation.screens.device_transfer.confirmation.DeviceTransferConfirmationViewModel deviceTransferConfirmationViewModel() {
      // Same nine argument types and order as DeviceTransferSettingViewModel.
      return new jp.quanovel.android.presentation.screens.device_transfer.confirmation.DeviceTransferConfirmationViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.recordSyncRepositoryProvider.get(), appComponent.reminderRepositoryProvider.get(), appComponent.memoRepositoryProvider.get(), appComponent.actionFlagRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get());
    }

    private jp.quanovel.android.mie.question.MieQuestionDialogViewModel mieQuestionDialogViewModel() {
      // Builds a MieUseCase, and with it a registration chain and a TripletChecker.
      return new jp.quanovel.android.mie.question.MieQuestionDialogViewModel(ContextFactory.provideContext(appComponent.appModule), mieUseCase(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get());
    }

    private jp.quanovel.android.repository.menu.MenuLocalSource menuLocalSource() {
      // Reads only the Context.
      return new jp.quanovel.android.repository.menu.MenuLocalSource(ContextFactory.provideContext(appComponent.appModule));
    }

    private jp.quanovel.android.repository.menu.MenuLocalRepository menuLocalRepository() {
      // New local source per repository.
      return new jp.quanovel.android.repository.menu.MenuLocalRepository(menuLocalSource());
    }

    private jp.quanovel.android.repository.item.ItemRemoteDataSource itemRemoteDataSource() {
      // Item remote source over the service pair.
      return new jp.quanovel.android.repository.item.ItemRemoteDataSource(appComponent.babyServicePairProvider.get());
    }

    private jp.quanovel.android.repository.item.ItemRepository itemRepository() {
      // New remote source per repository.
      return new jp.quanovel.android.repository.item.ItemRepository(itemRemoteDataSource());
    }

    private jp.quanovel.android.data.growth.GrowthApi growthApi() {
      // Wraps the service pair in a new GrowthApi.
      return new jp.quanovel.android.data.growth.GrowthApi(appComponent.babyServicePairProvider.get());
    }

    private jp.quanovel.android.data.growth.GrowthRemoteDataSource growthRemoteDataSource() {
      // New GrowthApi per source.
      return new jp.quanovel.android.data.growth.GrowthRemoteDataSource(growthApi());
    }

    private jp.quanovel.android.factory.ad.RemoteAdDataSource remoteAdDataSource() {
      // A different construction site from the banner component's remote ad source, so the two
      // never share one.
      return new jp.quanovel.android.factory.ad.RemoteAdDataSource(appComponent.babyServicePairProvider.get());
    }

    private jp.quanovel.android.factory.ad.AdRepository adRepository() {
      // New remote source per repository.
      return new jp.quanovel.android.factory.ad.AdRepository(remoteAdDataSource());
    }

    private jp.quanovel.android.article.menu.ArticleMenusViewModel articleMenusViewModel() {
      // Builds four data chains per view model, menu local, item, growth and ad, plus a
      // ColorResolver.
      return new jp.quanovel.android.article.menu.ArticleMenusViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.userPregnancyLoaderProvider.get(), menuLocalRepository(), itemRepository(), growthRemoteDataSource(), adRepository(), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable(), colorResolver());
    }

    private jp.quanovel.android.bmisetting.BmiSettingPage1ViewModel bmiSettingPage1ViewModel() {
      // Analytics only.
      return new jp.quanovel.android.bmisetting.BmiSettingPage1ViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.bmisetting.BmiSettingPage2ViewModel bmiSettingPage2ViewModel() {
      // Analytics only.
      return new jp.quanovel.android.bmisetting.BmiSettingPage2ViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.bodyweight.ui.BodyWeightManagementViewModel2 bodyWeightManagementViewModel2() {
      // Action flags and analytics.
      return new jp.quanovel.android.bodyweight.ui.BodyWeightManagementViewModel2(appComponent.actionFlagRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.mie.question.MieQuestionPage1ViewModel mieQuestionPage1ViewModel() {
      // Analytics only; the page 2 and page 3 view models are built the same way.
      return new jp.quanovel.android.mie.question.MieQuestionPage1ViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.mie.question.MieQuestionPage2ViewModel mieQuestionPage2ViewModel() {
      // Analytics only.
      return new jp.quanovel.android.mie.question.MieQuestionPage2ViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.mie.question.MieQuestionViewModel mieQuestionViewModel() {
      // Analytics only; used for MieQuestionPage3Fragment.
      return new jp.quanovel.android.mie.question.MieQuestionViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionPage1ViewModel subsidyIntroductionPage1ViewModel() {
      // Analytics only.
      return new jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionPage1ViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.bmisetting.BodyWeightManagementViewModel bodyWeightManagementViewModel3() {
      // Builds the bmisetting BodyWeightManagementViewModel with its own
      // PregnancyInitialBodyUseCase.
      return new jp.quanovel.android.bmisetting.BodyWeightManagementViewModel(pregnancyInitialBodyUseCase(), appComponent.compositeDisposable(), ContextFactory.provideContext(appComponent.appModule), appComponent.babyErrorResponseMapperProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.pregnancyInfoRepositoryProvider.get());
    }

    private jp.quanovel.android.bodyweight.ui.BodyWeightManagementViewModel bodyWeightManagementViewModel4() {
      // Builds the bodyweight.ui BodyWeightManagementViewModel with analytics only.
      return new jp.quanovel.android.bodyweight.ui.BodyWeightManagementViewModel(appComponent.firebaseAnalyticsRepositoryProvider.get());
    }

    private jp.quanovel.android.presentation.screens.splash.SplashFragment injectSplashFragment(jp.quanovel.android.presentation.screens.splash.SplashFragment instance) {
      // One member: a new SplashViewModel.
      jp.quanovel.android.presentation.screens.splash.SplashInjector.inject(instance, splashViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.opening.OpeningFragment injectOpeningFragment(jp.quanovel.android.presentation.screens.opening.OpeningFragment instance) {
      // Sets the opening view model through injectListener.
      jp.quanovel.android.presentation.screens.opening.OpeningViewInjector.injectListener(instance, openingViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.opening.OpeningDialog1Fragment injectOpeningDialog1Fragment(jp.quanovel.android.presentation.screens.opening.OpeningDialog1Fragment instance) {
      // OpeningActivityInjector serves OpeningDialog1Fragment and OpeningFragmentInjector serves
      // OpeningDialog2Fragment. Each sets Context, helper and view model in that order.
      jp.quanovel.android.presentation.screens.opening.OpeningActivityInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.presentation.screens.opening.OpeningActivityInjector.injectHelper(instance, dialogFactory());
      jp.quanovel.android.presentation.screens.opening.OpeningActivityInjector.injectNavigator(instance, openingDialog1ViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.opening.OpeningDialog2Fragment injectOpeningDialog2Fragment(jp.quanovel.android.presentation.screens.opening.OpeningDialog2Fragment instance) {
      // Same three setters as the first opening dialog, through the other injector class.
      jp.quanovel.android.presentation.screens.opening.OpeningFragmentInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.presentation.screens.opening.OpeningFragmentInjector.injectHelper(instance, dialogFactory());
      jp.quanovel.android.presentation.screens.opening.OpeningFragmentInjector.injectNavigator(instance, openingDialog2ViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.privacy_policy.PrivacyPolicyFragment injectPrivacyPolicyFragment(jp.quanovel.android.presentation.screens.privacy_policy.PrivacyPolicyFragment instance) {
      // One member through the shared ViewModelInjector.
      jp.quanovel.android.injection.viewmodel.ViewModelInjector.injectViewModel(instance, privacyPolicyViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.terms.TermsFragment injectTermsFragment(jp.quanovel.android.presentation.screens.terms.TermsFragment instance) {
      // The terms presenter goes through the same injector as the view models.
      jp.quanovel.android.injection.viewmodel.ViewModelInjector.injectViewModel(instance, termsPresenter());
      return instance;
    }

    private jp.quanovel.android.announcement.viewmodel.AnnouncementsFragment injectAnnouncementsFragment(jp.quanovel.android.announcement.viewmodel.AnnouncementsFragment instance) {
      // The value passed to setFactory is a new AnnouncementsViewModel, not a factory.
      jp.quanovel.android.announcement.viewmodel.ViewPagerChildInjector.setFactory(instance, announcementsViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.announcement_detail.AnnouncementDetailFragment injectAnnouncementDetailFragment(jp.quanovel.android.presentation.screens.announcement_detail.AnnouncementDetailFragment instance) {
      // Builds a DeepLinkHandler chain per injection.
      jp.quanovel.android.injection.viewmodel.ViewModelInjector.injectViewModel(instance, announcementDetailViewModel());
      return instance;
    }

    private jp.quanovel.android.home.HomeFragment injectHomeFragment(jp.quanovel.android.home.HomeFragment instance) {
      // Receives the memoized ViewModelFactory, whose map resolves HomeViewModel, rather than a
      // view model.
      jp.quanovel.android.home.ObserverInjector.injectObserver(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.home_detail.IconMessageFragment injectIconMessageFragment(jp.quanovel.android.presentation.screens.home_detail.IconMessageFragment instance) {
      // Builds a DeepLinkHandler chain per injection.
      jp.quanovel.android.injection.viewmodel.ViewModelInjector.injectViewModel(instance, iconMessageViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.monageregister.MomAgeRegisterFragment injectMomAgeRegisterFragment(jp.quanovel.android.presentation.screens.monageregister.MomAgeRegisterFragment instance) {
      // Navigator first, then the memoized ViewModelFactory; the edit fragment below follows the
      // same order.
      jp.quanovel.android.presentation.screens.monageregister.MonageRegisterFieldInjector.injectHelper(instance, activityComponent.activityNavigatorProvider.get());
      jp.quanovel.android.presentation.screens.monageregister.MonageRegisterFieldInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.monageedit.MomAgeEditFragment injectMomAgeEditFragment(jp.quanovel.android.presentation.screens.monageedit.MomAgeEditFragment instance) {
      // Same two members as the register fragment; the factory's map resolves MomAgeEditViewModel.
      jp.quanovel.android.presentation.screens.monageedit.MonageEditFieldInjector.injectHelper(instance, activityComponent.activityNavigatorProvider.get());
      jp.quanovel.android.presentation.screens.monageedit.MonageEditFieldInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.pregnancy.PregnancyFragment injectPregnancyFragment(jp.quanovel.android.presentation.screens.pregnancy.PregnancyFragment instance) {
      // One member: a new PregnancyViewModel.
      jp.quanovel.android.presentation.screens.pregnancy.PregnancyInjector.inject(instance, pregnancyViewModel());
      return instance;
    }

    private jp.quanovel.android.injection.view.dialog.NoBabyHomeFragment injectNoBabyHomeFragment(jp.quanovel.android.injection.view.dialog.NoBabyHomeFragment instance) {
      // One member: a new NoBabyHomeViewModel.
      jp.quanovel.android.injection.view.dialog.DialogInjector.injectDialog(instance, noBabyHomeViewModel());
      return instance;
    }

    private jp.quanovel.android.ui.dialog.start.StartGravityDialogFragment injectStartGravityDialogFragment(jp.quanovel.android.ui.dialog.start.StartGravityDialogFragment instance) {
      // Three setters of dialog.base.ViewModelInjector in order: Context, a new DialogFactory,
      // then a new ConfirmViewModel. The other confirm-style dialogs below repeat this pattern.
      jp.quanovel.android.dialog.base.ViewModelInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.dialog.base.ViewModelInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.dialog.base.ViewModelInjector.setViewModel(instance, confirmViewModel());
      return instance;
    }

    private jp.quanovel.android.development.DevelopmentFragment injectDevelopmentFragment(jp.quanovel.android.development.DevelopmentFragment instance) {
      // One member: a new DevelopmentViewModel.
      jp.quanovel.android.development.PresenterInjector.injectModel(instance, developmentViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.ending.EndingFragment injectEndingFragment(jp.quanovel.android.presentation.screens.ending.EndingFragment instance) {
      // One member: a new EndingViewModel.
      jp.quanovel.android.presentation.screens.ending.EndingInjector.inject(instance, endingViewModel());
      return instance;
    }

    private jp.quanovel.android.endinghome.EndingHomeFragment injectEndingHomeFragment(jp.quanovel.android.endinghome.EndingHomeFragment instance) {
      // One member: a new EndingHomeViewModel.
      jp.quanovel.android.endinghome.ControllerInjector.injectController(instance, endingHomeViewModel());
      return instance;
    }

    private jp.quanovel.android.campaigncard.CampaignCardDialogFragment injectCampaignCardDialogFragment(jp.quanovel.android.campaigncard.CampaignCardDialogFragment instance) {
      // Presenter first, then helper, then Context, the reverse of the base dialog order.
      jp.quanovel.android.campaigncard.CampaignCardDialogFragmentInjector.setPresenter(instance, campaignCardViewModel());
      jp.quanovel.android.campaigncard.CampaignCardDialogFragmentInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.campaigncard.CampaignCardDialogFragmentInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      return instance;
    }

    private jp.quanovel.android.presentation.screens.pregnancy_register.PregnancyRegisterFragment injectPregnancyRegisterFragment(jp.quanovel.android.presentation.screens.pregnancy_register.PregnancyRegisterFragment instance) {
      // One member: a new PregnancyRegisterViewModel.
      jp.quanovel.android.presentation.screens.pregnancy_register.PregnancyRegisterInjector.inject(instance, pregnancyRegisterViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.pregnancy_edit.PregnancyEditFragment injectPregnancyEditFragment(jp.quanovel.android.presentation.screens.pregnancy_edit.PregnancyEditFragment instance) {
      // One member: a new PregnancyEditViewModel.
      jp.quanovel.android.presentation.screens.pregnancy_edit.PregnancyEditInjector.inject(instance, pregnancyEditViewModel());
      return instance;
    }

    private jp.quanovel.android.ui.dialog.pregnancydateerror.PregnancyDateErrorDialog injectPregnancyDateErrorDialog(jp.quanovel.android.ui.dialog.pregnancydateerror.PregnancyDateErrorDialog instance) {
      // Same three-setter confirm pattern as the start gravity dialog.
      jp.quanovel.android.dialog.base.ViewModelInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.dialog.base.ViewModelInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.dialog.base.ViewModelInjector.setViewModel(instance, confirmViewModel());
      return instance;
    }

    private jp.quanovel.android.ui.dialog.pregnancydateclear.PregnancyDateClearDialog injectPregnancyDateClearDialog(jp.quanovel.android.ui.dialog.pregnancydateclear.PregnancyDateClearDialog instance) {
      // Same three-setter confirm pattern.
      jp.quanovel.android.dialog.base.ViewModelInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.dialog.base.ViewModelInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.dialog.base.ViewModelInjector.setViewModel(instance, confirmViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.postpartum.PostpartumFragment injectPostpartumFragment(jp.quanovel.android.presentation.screens.postpartum.PostpartumFragment instance) {
      // Builds a DeepLinkHandler chain per injection.
      jp.quanovel.android.injection.viewmodel.ViewModelInjector.injectViewModel(instance, postpartumViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.postpartum_care.PostpartumCareFragment injectPostpartumCareFragment(jp.quanovel.android.presentation.screens.postpartum_care.PostpartumCareFragment instance) {
      // Builds a DeepLinkHandler chain per injection.
      jp.quanovel.android.injection.viewmodel.ViewModelInjector.injectViewModel(instance, postpartumCareViewModel());
      return instance;
    }

    private jp.quanovel.android.injection.screen.ToolsFragment injectToolsFragment(jp.quanovel.android.injection.screen.ToolsFragment instance) {
      // Context first, then a new ToolsViewModel through injectTracker.
      jp.quanovel.android.injection.screen.ScreenInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.injection.screen.ScreenInjector.injectTracker(instance, toolsViewModel());
      return instance;
    }

    private jp.quanovel.android.home2.PregnancyHomeFragment injectPregnancyHomeFragment(jp.quanovel.android.home2.PregnancyHomeFragment instance) {
      // Five members in order: Context, analytics, navigator, user info, then a new home2
      // HomeViewModel through injectNavigator.
      jp.quanovel.android.home2.ActivityInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.home2.ActivityInjector.injectPreferences(instance, appComponent.firebaseAnalyticsRepositoryProvider.get());
      jp.quanovel.android.home2.ActivityInjector.injectHelper(instance, activityComponent.activityNavigatorProvider.get());
      jp.quanovel.android.home2.ActivityInjector.injectRepository(instance, appComponent.userInfoRepositoryProvider.get());
      jp.quanovel.android.home2.ActivityInjector.injectNavigator(instance, homeViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.birth_pains.list.BirthPainsListFragment injectBirthPainsListFragment(jp.quanovel.android.presentation.screens.birth_pains.list.BirthPainsListFragment instance) {
      // One member: a new BirthPainListViewModel.
      jp.quanovel.android.presentation.screens.birth_pains.list.BirthPainsListInjector.inject(instance, birthPainListViewModel());
      return instance;
    }

    private jp.quanovel.android.nav.birthpain.BirthPainDeleteDialogFragment injectBirthPainDeleteDialogFragment(jp.quanovel.android.nav.birthpain.BirthPainDeleteDialogFragment instance) {
      // Seven members: four from BirthPainInjector (the case 25 helper, the memo repository, a
      // disposable and analytics), then the three base confirm setters.
      jp.quanovel.android.nav.birthpain.BirthPainInjector.injectViewModel(instance, appComponent.birthPainsBackupHelperProvider.get());
      jp.quanovel.android.nav.birthpain.BirthPainInjector.injectPresenter(instance, appComponent.memoRepositoryProvider.get());
      jp.quanovel.android.nav.birthpain.BirthPainInjector.injectDisposable(instance, appComponent.compositeDisposable());
      jp.quanovel.android.nav.birthpain.BirthPainInjector.injectTracker(instance, appComponent.firebaseAnalyticsRepositoryProvider.get());
      jp.quanovel.android.dialog.base.ViewModelInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.dialog.base.ViewModelInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.dialog.base.ViewModelInjector.setViewModel(instance, confirmViewModel());
      return instance;
    }

    private jp.quanovel.android.nav.listener.BirthPainsDeleteDialog injectBirthPainsDeleteDialog(jp.quanovel.android.nav.listener.BirthPainsDeleteDialog instance) {
      // Same seven members as BirthPainDeleteDialogFragment, set through the deleteallbirthpains
      // ListenerInjector.
      jp.quanovel.android.ui.dialog.deleteallbirthpains.ListenerInjector.injectViewModel(instance, appComponent.birthPainsBackupHelperProvider.get());
      jp.quanovel.android.ui.dialog.deleteallbirthpains.ListenerInjector.injectPresenter(instance, appComponent.memoRepositoryProvider.get());
      jp.quanovel.android.ui.dialog.deleteallbirthpains.ListenerInjector.injectDisposable(instance, appComponent.compositeDisposable());
      jp.quanovel.android.ui.dialog.deleteallbirthpains.ListenerInjector.injectTracker(instance, appComponent.firebaseAnalyticsRepositoryProvider.get());
      jp.quanovel.android.dialog.base.ViewModelInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.dialog.base.ViewModelInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.dialog.base.ViewModelInjector.setViewModel(instance, confirmViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.birthdatedialog.BirthdateErrorDialogFragment injectBirthdateErrorDialogFragment(jp.quanovel.android.presentation.birthdatedialog.BirthdateErrorDialogFragment instance) {
      // Same three-setter confirm pattern.
      jp.quanovel.android.dialog.base.ViewModelInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.dialog.base.ViewModelInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.dialog.base.ViewModelInjector.setViewModel(instance, confirmViewModel());
      return instance;
    }

    private jp.quanovel.android.l.a.injectors.BirthPainsDescriptionDialog injectBirthPainsDescriptionDialog(jp.quanovel.android.l.a.injectors.BirthPainsDescriptionDialog instance) {
      // Presenter, helper, then Context.
      jp.quanovel.android.ui.fragment.birthpains.BirthPainsDescriptionDialogInjector.setPresenter(instance, birthPainsDescriptionViewModel());
      jp.quanovel.android.ui.fragment.birthpains.BirthPainsDescriptionDialogInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.ui.fragment.birthpains.BirthPainsDescriptionDialogInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      return instance;
    }

    private jp.quanovel.android.presentation.screens.birth_pains.counter.BirthPainsCounterFragment injectBirthPainsCounterFragment(jp.quanovel.android.presentation.screens.birth_pains.counter.BirthPainsCounterFragment instance) {
      // One member: a new BirthPainsCounterViewModel.
      jp.quanovel.android.presentation.screens.birth_pains.counter.BirthPainsCounterInjector.inject(instance, birthPainsCounterViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.topics.TopicsFragment injectTopicsFragment(jp.quanovel.android.presentation.screens.topics.TopicsFragment instance) {
      // Builds the view model, its TopicsLoader, a ReportRepository and a ReportRemoteDataSource
      // inline. compositeDisposable() is called twice, for the loader and the view model; the
      // schedule repository is the application singleton.
      jp.quanovel.android.presentation.screens.topics.TopicsInjector.inject(instance, new jp.quanovel.android.presentation.screens.topics.TopicsViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), new jp.quanovel.android.presentation.screens.topics.TopicsLoader(ContextFactory.provideContext(appComponent.appModule), new jp.quanovel.android.report.remote.ReportRepository(new jp.quanovel.android.report.remote.ReportRemoteDataSource(appComponent.babyServicePairProvider.get())), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get()), appComponent.scheduleRepositoryProvider.get(), appComponent.compositeDisposable()));
      return instance;
    }

    private jp.quanovel.android.presentation.screens.topic_detail.TopicDetailFragment injectTopicDetailFragment(jp.quanovel.android.presentation.screens.topic_detail.TopicDetailFragment instance) {
      // Builds an announcement chain and a DeepLinkHandler per injection.
      jp.quanovel.android.injection.viewmodel.ViewModelInjector.injectViewModel(instance, topicDetailViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.diaries.DiariesFragment injectDiariesFragment(jp.quanovel.android.presentation.screens.diaries.DiariesFragment instance) {
      // One member: a new DiariesViewModel.
      jp.quanovel.android.presentation.screens.diaries.DiariesInjector.injectDependency(instance, diariesViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.diaries_detail.DiaryDetailFragment injectDiaryDetailFragment(jp.quanovel.android.presentation.screens.diaries_detail.DiaryDetailFragment instance) {
      // Navigator-only view model.
      jp.quanovel.android.presentation.screens.diaries_detail.DiariesDetailFragmentInjector.injectDependency(instance, diaryDetailViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.contents.ContentsFragment injectContentsFragment(jp.quanovel.android.presentation.screens.contents.ContentsFragment instance) {
      // Builds a DeepLinkHandler chain per injection.
      jp.quanovel.android.injection.viewmodel.ViewModelInjector.injectViewModel(instance, contentsViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.articles.ArticlesFragment injectArticlesFragment(jp.quanovel.android.presentation.screens.articles.ArticlesFragment instance) {
      // One member: a new ArticleListViewModel.
      jp.quanovel.android.presentation.screens.articles.ArticlesInjector.inject(instance, articleListViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.foods.categories.FoodCategoriesFragment injectFoodCategoriesFragment(jp.quanovel.android.presentation.screens.foods.categories.FoodCategoriesFragment instance) {
      // One member: a new FoodCategoriesViewModel.
      jp.quanovel.android.presentation.screens.foods.categories.FoodCategoriesInjector.inject(instance, foodCategoriesViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.foods.detail.FoodDetailFragment injectFoodDetailFragment(jp.quanovel.android.presentation.screens.foods.detail.FoodDetailFragment instance) {
      // One member: a new FoodDetailViewModel.
      jp.quanovel.android.injection.viewmodel.ViewModelInjector.injectViewModel(instance, foodDetailViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.foods.ok.FoodsOkFragment injectFoodsOkFragment(jp.quanovel.android.presentation.screens.foods.ok.FoodsOkFragment instance) {
      // One member: a new FoodsOkViewModel.
      jp.quanovel.android.presentation.screens.foods.ok.FoodOkInjector.inject(instance, foodsOkViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.foods.ng.FoodsNgFragment injectFoodsNgFragment(jp.quanovel.android.presentation.screens.foods.ng.FoodsNgFragment instance) {
      // One member: a new FoodsNgViewModel.
      jp.quanovel.android.presentation.screens.foods.ng.FoodNgInjector.inject(instance, foodsNgViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.foods.q_and_a.FoodsQAndAFragment injectFoodsQAndAFragment(jp.quanovel.android.presentation.screens.foods.q_and_a.FoodsQAndAFragment instance) {
      // One member: a new FoodsQAndAViewModel.
      jp.quanovel.android.presentation.screens.foods.q_and_a.FoodQAndAInjector.inject(instance, foodsQAndAViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.forty_weeks_mail.FortyWeeksMailFragment injectFortyWeeksMailFragment(jp.quanovel.android.presentation.screens.forty_weeks_mail.FortyWeeksMailFragment instance) {
      // A disposable first, then the view model; this private method shares its name with the
      // fortyweeks overload further down.
      jp.quanovel.android.presentation.screens.forty_weeks_mail.FortyWeeksMailInjector.inject(instance, appComponent.compositeDisposable());
      jp.quanovel.android.presentation.screens.forty_weeks_mail.FortyWeeksMailInjector.injectViewModel(instance, fortyWeeksMailViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.questions.QuestionsFragment injectQuestionsFragment(jp.quanovel.android.presentation.screens.questions.QuestionsFragment instance) {
      // Builds the view model and its QuestionsModel inline; the model takes a QuestionsRepository
      // built directly over the service pair. The filter repository and ColorResolver come from
      // the builder methods, and compositeDisposable() is called twice.
      jp.quanovel.android.presentation.screens.questions.QuestionsInjector.inject(instance, new jp.quanovel.android.presentation.screens.questions.QuestionsViewModel2(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), new jp.quanovel.android.presentation.screens.questions.QuestionsModel(ContextFactory.provideContext(appComponent.appModule), new jp.quanovel.android.repository.questions.QuestionsRepository(appComponent.babyServicePairProvider.get()), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get()), filterRepository(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable(), colorResolver()));
      return instance;
    }

    private jp.quanovel.android.presentation.screens.ad_detail.AdDetailFragment injectAdDetailFragment(jp.quanovel.android.presentation.screens.ad_detail.AdDetailFragment instance) {
      // Context, analytics, navigator and a DeepLinkHandler.
      jp.quanovel.android.injection.viewmodel.ViewModelInjector.injectViewModel(instance, adDetailViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.article_detail.ArticleDetailFragment injectArticleDetailFragment(jp.quanovel.android.presentation.screens.article_detail.ArticleDetailFragment instance) {
      // Builds a DeepLinkHandler chain per injection.
      jp.quanovel.android.injection.viewmodel.ViewModelInjector.injectViewModel(instance, articleDetailPresenter());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.settings.SettingsFragment injectSettingsFragment(jp.quanovel.android.presentation.screens.settings.SettingsFragment instance) {
      // One member: a new SettingsViewModel.
      jp.quanovel.android.presentation.screens.settings.SettingsFragmentInjector.inject(instance, settingsViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.licenses.LicensesFragment injectLicensesFragment(jp.quanovel.android.presentation.screens.licenses.LicensesFragment instance) {
      // One member: a new LicensesViewModel.
      jp.quanovel.android.injection.viewmodel.ViewModelInjector.injectViewModel(instance, licensesViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.feedback.FeedbackFragment injectFeedbackFragment(jp.quanovel.android.presentation.screens.feedback.FeedbackFragment instance) {
      // One member: a new FeedbackViewModel.
      jp.quanovel.android.presentation.screens.feedback.FeedbackExtrasInjector.inject(instance, feedbackViewModel());
      return instance;
    }

    private jp.quanovel.android.nav.context.IconMessageTutorialDialog injectIconMessageTutorialDialog(jp.quanovel.android.nav.context.IconMessageTutorialDialog instance) {
      // Context, then a new DialogFactory through injectPresenter; no view model is set.
      jp.quanovel.android.nav.context.ContextInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.nav.context.ContextInjector.injectPresenter(instance, dialogFactory());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.subsidies.SubsidiesFragment injectSubsidiesFragment(jp.quanovel.android.presentation.screens.subsidies.SubsidiesFragment instance) {
      // One member: a new SubsidiesViewModel.
      jp.quanovel.android.presentation.screens.subsidies.SubsidiesInjector.inject(instance, subsidiesViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.hospital.HospitalFragment injectHospitalFragment(jp.quanovel.android.presentation.screens.hospital.HospitalFragment instance) {
      // One member: a new HospitalViewModel.
      jp.quanovel.android.presentation.screens.hospital.HospitalInjector.inject(instance, hospitalViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.hospital_edit.HospitalEditFragment injectHospitalEditFragment(jp.quanovel.android.presentation.screens.hospital_edit.HospitalEditFragment instance) {
      // Builds a PregnancyRegisterUseCase3 inline from eight singletons, so this use case exists
      // only for hospital edit injections.
      jp.quanovel.android.presentation.screens.hospital_edit.HospitalEditInjector.inject(instance, new jp.quanovel.android.presentation.screens.hospital_edit.HospitalEditViewModel(appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.hospitalsRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.babyErrorResponseMapperProvider.get(), new jp.quanovel.android.usecase.PregnancyRegisterUseCase3(appComponent.actionFlagRepositoryProvider.get(), appComponent.taskRepositoryProvider.get(), appComponent.tokenRepositoryProvider.get(), appComponent.refreshRepositoryProvider.get(), appComponent.eventPublisherProvider.get(), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.monthlyRecordRepositoryProvider.get(), appComponent.userInfoRepositoryProvider.get()), appComponent.compositeDisposable()));
      return instance;
    }

    private jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterFragment injectHospitalRegisterFragment(jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterFragment instance) {
      // The view model reads registerUseCaseProvider at this moment.
      jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterInjector.inject(instance, hospitalRegisterViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.hospital_announcements.HospitalAnnouncementsFragment injectHospitalAnnouncementsFragment(jp.quanovel.android.presentation.screens.hospital_announcements.HospitalAnnouncementsFragment instance) {
      // Calls activityComponent.milestoneRepository() for the loader's data chain; loader and view
      // model each take their own compositeDisposable() result, and the task repository is the
      // application singleton.
      jp.quanovel.android.presentation.screens.hospital_announcements.HospitalAnnouncementsInjector.inject(instance, new jp.quanovel.android.presentation.screens.hospital_announcements.HospitalAnnouncementsViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), new jp.quanovel.android.presentation.screens.hospital_announcements.HospitalAnnouncementsLoader(ContextFactory.provideContext(appComponent.appModule), activityComponent.milestoneRepository(), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get()), appComponent.taskRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable()));
      return instance;
    }

    private jp.quanovel.android.presentation.screens.baby_message_web_view.BabyMessageWebViewFragment injectBabyMessageWebViewFragment(jp.quanovel.android.presentation.screens.baby_message_web_view.BabyMessageWebViewFragment instance) {
      // Context, analytics, navigator and a DeepLinkHandler.
      jp.quanovel.android.injection.viewmodel.ViewModelInjector.injectViewModel(instance, babyMessageWebViewViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterFragment injectBabyKicksCounterFragment(jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterFragment instance) {
      // The view model built here holds two separate TripletChecker objects.
      jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterInjector.inject(instance, babyKicksCounterViewModel2());
      return instance;
    }

    private jp.quanovel.android.babykicks.chart.BabyKicksChartFragment injectBabyKicksChartFragment(jp.quanovel.android.babykicks.chart.BabyKicksChartFragment instance) {
      // One member through setPresenter: a new chart view model.
      jp.quanovel.android.babykicks.chart.RoleFragmentInjector.setPresenter(instance, babyKicksChartViewModel());
      return instance;
    }

    private jp.quanovel.android.babykicks.BabyKicksDescriptionDialog injectBabyKicksDescriptionDialog(jp.quanovel.android.babykicks.BabyKicksDescriptionDialog instance) {
      // Context, helper, then a new description view model through injectListener.
      jp.quanovel.android.babykicks.PresenterInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.babykicks.PresenterInjector.injectPresenter(instance, dialogFactory());
      jp.quanovel.android.babykicks.PresenterInjector.injectListener(instance, babyKicksDescriptionViewModel());
      return instance;
    }

    private jp.quanovel.android.babykicks.list.BabyKickListFragment injectBabyKickListFragment(jp.quanovel.android.babykicks.list.BabyKickListFragment instance) {
      // One member through setListener.
      jp.quanovel.android.babykicks.list.ScreenInjector.setListener(instance, babyKickListViewModel());
      return instance;
    }

    private jp.quanovel.android.nav.dialog.BabyKicksWarningDialogFragment injectBabyKicksWarningDialogFragment(jp.quanovel.android.nav.dialog.BabyKicksWarningDialogFragment instance) {
      // Context, helper, then the warning view model.
      jp.quanovel.android.nav.dialog.DialogInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.nav.dialog.DialogInjector.injectPresenter(instance, dialogFactory());
      jp.quanovel.android.nav.dialog.DialogInjector.injectListener(instance, babyKicksWarningViewModel());
      return instance;
    }

    private jp.quanovel.android.nav.babykick.DeleteBabyKickDialog injectDeleteBabyKickDialog(jp.quanovel.android.nav.babykick.DeleteBabyKickDialog instance) {
      // Seven members: the case 24 helper, the reminder repository, a disposable and analytics,
      // then the three base confirm setters.
      jp.quanovel.android.nav.babykick.BabyKickInjector.injectViewModel(instance, appComponent.babyKicksBackupHelperProvider.get());
      jp.quanovel.android.nav.babykick.BabyKickInjector.injectPresenter(instance, appComponent.reminderRepositoryProvider.get());
      jp.quanovel.android.nav.babykick.BabyKickInjector.injectDisposable(instance, appComponent.compositeDisposable());
      jp.quanovel.android.nav.babykick.BabyKickInjector.injectTracker(instance, appComponent.firebaseAnalyticsRepositoryProvider.get());
      jp.quanovel.android.dialog.base.ViewModelInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.dialog.base.ViewModelInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.dialog.base.ViewModelInjector.setViewModel(instance, confirmViewModel());
      return instance;
    }

    private jp.quanovel.android.nav.fragment.DeleteAllBabyKicksDialog injectDeleteAllBabyKicksDialog(jp.quanovel.android.nav.fragment.DeleteAllBabyKicksDialog instance) {
      // Same seven members as DeleteBabyKickDialog, set through the nav.fragment injector.
      jp.quanovel.android.nav.fragment.FragmentInjector.injectViewModel(instance, appComponent.babyKicksBackupHelperProvider.get());
      jp.quanovel.android.nav.fragment.FragmentInjector.injectPresenter(instance, appComponent.reminderRepositoryProvider.get());
      jp.quanovel.android.nav.fragment.FragmentInjector.injectDisposable(instance, appComponent.compositeDisposable());
      jp.quanovel.android.nav.fragment.FragmentInjector.injectTracker(instance, appComponent.firebaseAnalyticsRepositoryProvider.get());
      jp.quanovel.android.dialog.base.ViewModelInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.dialog.base.ViewModelInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.dialog.base.ViewModelInjector.setViewModel(instance, confirmViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckSelectionFragment injectMedicalCheckSelectionFragment(jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckSelectionFragment instance) {
      // One member through the secondary injector.
      jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckSelectionSecondaryInjector.inject(instance, medicalCheckSelectionViewModel2());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.medical_check.detail.MedicalCheckDetailFragment injectMedicalCheckDetailFragment(jp.quanovel.android.presentation.screens.medical_check.detail.MedicalCheckDetailFragment instance) {
      // One member: a new MedicalCheckDetailViewModel.
      jp.quanovel.android.injection.viewmodel.ViewModelInjector.injectViewModel(instance, medicalCheckDetailViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.medical_check.result.MedicalCheckResultFragment injectMedicalCheckResultFragment(jp.quanovel.android.presentation.screens.medical_check.result.MedicalCheckResultFragment instance) {
      // One member: a new MedicalCheckResultViewModel.
      jp.quanovel.android.presentation.screens.medical_check.result.MedicalCheckResultInjector.inject(instance, medicalCheckResultViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.medical_check.description.MedicalCheckDescriptionFragment injectMedicalCheckDescriptionFragment(jp.quanovel.android.presentation.screens.medical_check.description.MedicalCheckDescriptionFragment instance) {
      // One member: a new MedicalCheckDescriptionViewModel.
      jp.quanovel.android.injection.viewmodel.ViewModelInjector.injectViewModel(instance, medicalCheckDescriptionViewModel());
      return instance;
    }

    private jp.quanovel.android.medicalcheck.MedicalCheckIntroductionDialog injectMedicalCheckIntroductionDialog(jp.quanovel.android.medicalcheck.MedicalCheckIntroductionDialog instance) {
      // Context, helper, then the introduction view model.
      jp.quanovel.android.medicalcheck.ScreenInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.medicalcheck.ScreenInjector.injectPresenter(instance, dialogFactory());
      jp.quanovel.android.medicalcheck.ScreenInjector.injectListener(instance, medicalCheckIntroductionViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.birthed_date.BirthedDateFragment injectBirthedDateFragment(jp.quanovel.android.presentation.screens.birthed_date.BirthedDateFragment instance) {
      // One member: a new BirthedDateViewModel.
      jp.quanovel.android.presentation.screens.birthed_date.BirthedDateInjector.injectDependency(instance, birthedDateViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.birthed_date_edit.BirthedDateEditFragment injectBirthedDateEditFragment(jp.quanovel.android.presentation.screens.birthed_date_edit.BirthedDateEditFragment instance) {
      // One member: a new BirthedDateEditViewModel.
      jp.quanovel.android.presentation.screens.birthed_date_edit.BirthedDateEditInjector.injectDependency(instance, birthedDateEditViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.body_weight.management.BodyWeightManagementFragment injectBodyWeightManagementFragment(jp.quanovel.android.presentation.screens.body_weight.management.BodyWeightManagementFragment instance) {
      // Uses the screens.body_weight.management view model, not the bmisetting or bodyweight.ui
      // ones.
      jp.quanovel.android.presentation.screens.body_weight.management.BodyWeightManagementInjector.injectDependency(instance, bodyWeightManagementViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.body_weight.initial_body_weight_edit.InitialBodyWeightEditFragment injectInitialBodyWeightEditFragment(jp.quanovel.android.presentation.screens.body_weight.initial_body_weight_edit.InitialBodyWeightEditFragment instance) {
      // One member: a new InitialBodyWeightEditViewModel.
      jp.quanovel.android.presentation.screens.body_weight.initial_body_weight_edit.InitialBodyWeightEditInjector.injectDependency(instance, initialBodyWeightEditViewModel());
      return instance;
    }

    private jp.quanovel.android.bodyweight.ui.IntroductionFragment injectIntroductionFragment(jp.quanovel.android.bodyweight.ui.IntroductionFragment instance) {
      // One member through setListener.
      jp.quanovel.android.ui.fragment.bodyweight.IntroductionFragmentInjector.setListener(instance, introductionViewModel());
      return instance;
    }

    private jp.quanovel.android.bodyweight.list.BodyWeightListFragment injectBodyWeightListFragment(jp.quanovel.android.bodyweight.list.BodyWeightListFragment instance) {
      // One member through setListener.
      jp.quanovel.android.bodyweight.list.TopicListenerInjector.setListener(instance, bodyWeightListViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.body_weight.management_setting.BodyWeightManagementSettingFragment injectBodyWeightManagementSettingFragment(jp.quanovel.android.presentation.screens.body_weight.management_setting.BodyWeightManagementSettingFragment instance) {
      // One member: a new BodyWeightManagementSettingViewModel.
      jp.quanovel.android.presentation.screens.body_weight.management_setting.BodyWeightManagementSettingInjector.injectDependency(instance, bodyWeightManagementSettingViewModel());
      return instance;
    }

    private jp.quanovel.android.bodyweight.ui.BodyWeightPostFeedbackDialog injectBodyWeightPostFeedbackDialog(jp.quanovel.android.bodyweight.ui.BodyWeightPostFeedbackDialog instance) {
      // The value given to setRouter is a new TooMuchIncrementViewModel.
      jp.quanovel.android.ui.fragment.bodyweight.BodyWeightPostFeedbackDialogInjector.setRouter(instance, tooMuchIncrementViewModel());
      return instance;
    }

    private jp.quanovel.android.l.a.initialweight.BodyWeightInitialDialogFragment injectBodyWeightInitialDialogFragment(jp.quanovel.android.l.a.initialweight.BodyWeightInitialDialogFragment instance) {
      // Presenter, helper, then Context.
      jp.quanovel.android.ui.fragment.initialweight.BodyWeightInitialDialogFragmentInjector.setPresenter(instance, bodyWeightInitialViewModel());
      jp.quanovel.android.ui.fragment.initialweight.BodyWeightInitialDialogFragmentInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.ui.fragment.initialweight.BodyWeightInitialDialogFragmentInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      return instance;
    }

    private jp.quanovel.android.chart.model.BodyWeightChartFragment injectBodyWeightChartFragment(jp.quanovel.android.chart.model.BodyWeightChartFragment instance) {
      // One member through setListener.
      jp.quanovel.android.chart.model.SecondaryRoleInjector.setListener(instance, bodyWeightChartViewModel());
      return instance;
    }

    private jp.quanovel.android.l.a.injectorsF.BodyWeightFeedbackDialogFragment injectBodyWeightFeedbackDialogFragment(jp.quanovel.android.l.a.injectorsF.BodyWeightFeedbackDialogFragment instance) {
      // The value given to setRouter is a new NormalWeightViewModel.
      jp.quanovel.android.ui.fragment.feedback.BodyWeightFeedbackDialogFragmentInjector.setRouter(instance, normalWeightViewModel());
      return instance;
    }

    private jp.quanovel.android.l.a.injectorsB.RegisterBirthedDateDialog injectRegisterBirthedDateDialog(jp.quanovel.android.l.a.injectorsB.RegisterBirthedDateDialog instance) {
      // Presenter, helper, then Context.
      jp.quanovel.android.ui.fragment.birthdate.RegisterBirthedDateDialogInjector.setPresenter(instance, registerBirthedDateViewModel());
      jp.quanovel.android.ui.fragment.birthdate.RegisterBirthedDateDialogInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.ui.fragment.birthdate.RegisterBirthedDateDialogInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      return instance;
    }

    private jp.quanovel.android.presentation.fragment.supervisor.SupervisorMessageFragment injectSupervisorMessageFragment(jp.quanovel.android.presentation.fragment.supervisor.SupervisorMessageFragment instance) {
      // One member through the shared ViewModelInjector.
      jp.quanovel.android.injection.viewmodel.ViewModelInjector.injectViewModel(instance, supervisorMessagePresenter());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.schedules.ScheduleListFragment injectScheduleListFragment(jp.quanovel.android.presentation.screens.schedules.ScheduleListFragment instance) {
      // Listener first, then Context; the schedule post fragment below uses the same order.
      jp.quanovel.android.presentation.screens.schedules.SchedulesFragmentInjector.injectListener(instance, schedulesViewModel());
      jp.quanovel.android.presentation.screens.schedules.SchedulesFragmentInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
      return instance;
    }

    private jp.quanovel.android.presentation.screens.schedule_post.SchedulePostFragment injectSchedulePostFragment(jp.quanovel.android.presentation.screens.schedule_post.SchedulePostFragment instance) {
      // Listener, then Context.
      jp.quanovel.android.presentation.screens.schedule_post.SchedulePostFragmentInjector.injectListener(instance, schedulePostViewModel());
      jp.quanovel.android.presentation.screens.schedule_post.SchedulePostFragmentInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
      return instance;
    }

    private jp.quanovel.android.l.a.shareargs.ShareDialogFragment injectShareDialogFragment(jp.quanovel.android.l.a.shareargs.ShareDialogFragment instance) {
      // Four members: presenter, helper, Context and a disposable passed through setCallback.
      jp.quanovel.android.l.a.shareargs.ShareDialogFragmentInjector.setPresenter(instance, shareViewModel());
      jp.quanovel.android.l.a.shareargs.ShareDialogFragmentInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.l.a.shareargs.ShareDialogFragmentInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.l.a.shareargs.ShareDialogFragmentInjector.setCallback(instance, appComponent.compositeDisposable());
      return instance;
    }

    private jp.quanovel.android.l.a.messageargs.MessageDialogFragment injectMessageDialogFragment(jp.quanovel.android.l.a.messageargs.MessageDialogFragment instance) {
      jp.quanovel.android.dialog.base.ViewModelInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.dialog.base.ViewModelInjector.setHelper(instance, dialogFactory());
      // The base dialog pattern, but the view model is a MessageDialogViewModel instead of a
      // ConfirmViewModel.
      jp.quanovel.android.dialog.base.ViewModelInjector.setViewModel(instance, messageDialogViewModel());
      return instance;
    }

    private jp.quanovel.android.ui.dialog.permission.ExternalStoragePermissionDialog injectExternalStoragePermissionDialog(jp.quanovel.android.ui.dialog.permission.ExternalStoragePermissionDialog instance) {
      // Same three-setter confirm pattern.
      jp.quanovel.android.dialog.base.ViewModelInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.dialog.base.ViewModelInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.dialog.base.ViewModelInjector.setViewModel(instance, confirmViewModel());
      return instance;
    }

    private jp.quanovel.android.ui.storagepermission.StoragePermissionDialogFragment injectStoragePermissionDialogFragment(jp.quanovel.android.ui.storagepermission.StoragePermissionDialogFragment instance) {
      // Same three-setter confirm pattern.
      jp.quanovel.android.dialog.base.ViewModelInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.dialog.base.ViewModelInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.dialog.base.ViewModelInjector.setViewModel(instance, confirmViewModel());
      return instance;
    }

    private jp.quanovel.android.nav.kickscounter.CounterResultDialog injectCounterResultDialog(jp.quanovel.android.nav.kickscounter.CounterResultDialog instance) {
      // Context, helper, then the navigator-only BabyKicksCounterViewModel.
      jp.quanovel.android.nav.kickscounter.KicksCounterInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.nav.kickscounter.KicksCounterInjector.injectPresenter(instance, dialogFactory());
      jp.quanovel.android.nav.kickscounter.KicksCounterInjector.injectListener(instance, babyKicksCounterViewModel());
      return instance;
    }

    private jp.quanovel.android.cameradialog.CameraErrorDialogFragment injectCameraErrorDialogFragment(jp.quanovel.android.cameradialog.CameraErrorDialogFragment instance) {
      // Same three-setter confirm pattern.
      jp.quanovel.android.dialog.base.ViewModelInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.dialog.base.ViewModelInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.dialog.base.ViewModelInjector.setViewModel(instance, confirmViewModel());
      return instance;
    }

    private jp.quanovel.android.nav.messageonly.PhotoSelectDialogFragment injectPhotoSelectDialogFragment(jp.quanovel.android.nav.messageonly.PhotoSelectDialogFragment instance) {
      // Context, helper, then the no-argument photo select view model.
      jp.quanovel.android.nav.messageonly.MessageOnlyInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.nav.messageonly.MessageOnlyInjector.injectPresenter(instance, dialogFactory());
      jp.quanovel.android.nav.messageonly.MessageOnlyInjector.injectListener(instance, photoSelectViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.diary_post_notice.DiaryPostNoticeFragment injectDiaryPostNoticeFragment(jp.quanovel.android.presentation.screens.diary_post_notice.DiaryPostNoticeFragment instance) {
      // One member: a new DiaryPostNoticeViewModel.
      jp.quanovel.android.presentation.screens.diary_post_notice.DiaryPostNoticeInjector.inject(instance, diaryPostNoticeViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.campaigns.CampaignsFragment injectCampaignsFragment(jp.quanovel.android.presentation.screens.campaigns.CampaignsFragment instance) {
      // One member: a new CampaignsViewModel.
      jp.quanovel.android.presentation.screens.campaigns.CampaignsInjector.injectDependency(instance, campaignsViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.subsidy_detail.SubsidyDetailFragment injectSubsidyDetailFragment(jp.quanovel.android.presentation.screens.subsidy_detail.SubsidyDetailFragment instance) {
      // One member through the shared ViewModelInjector.
      jp.quanovel.android.injection.viewmodel.ViewModelInjector.injectViewModel(instance, subsidyDetailPresenter());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.subsidy_selection.SubsidySelectionFragment injectSubsidySelectionFragment(jp.quanovel.android.presentation.screens.subsidy_selection.SubsidySelectionFragment instance) {
      // One member: a new SubsidySelectionPresenter.
      jp.quanovel.android.presentation.screens.subsidy_selection.SubsidySelectionInjector.inject(instance, subsidySelectionPresenter());
      return instance;
    }

    private jp.quanovel.android.ui.diarydelete.DiaryDeleteDialogFragment injectDiaryDeleteDialogFragment(jp.quanovel.android.ui.diarydelete.DiaryDeleteDialogFragment instance) {
      // Same three-setter confirm pattern.
      jp.quanovel.android.dialog.base.ViewModelInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.dialog.base.ViewModelInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.dialog.base.ViewModelInjector.setViewModel(instance, confirmViewModel());
      return instance;
    }

    private jp.quanovel.android.l.a.injectorsG.SubsidyIntroFragment injectSubsidyIntroFragment(jp.quanovel.android.l.a.injectorsG.SubsidyIntroFragment instance) {
      // One member through setListener.
      jp.quanovel.android.ui.fragment.subsidy.SubsidyIntroFragmentInjector.setListener(instance, subsidyIntroViewModel());
      return instance;
    }

    private jp.quanovel.android.ui.dialog.closeconfirm.CloseConfirmDialogFragment injectCloseConfirmDialogFragment(jp.quanovel.android.ui.dialog.closeconfirm.CloseConfirmDialogFragment instance) {
      // Same three-setter confirm pattern.
      jp.quanovel.android.dialog.base.ViewModelInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.dialog.base.ViewModelInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.dialog.base.ViewModelInjector.setViewModel(instance, confirmViewModel());
      return instance;
    }

    private jp.quanovel.android.l.a.screenargs.ReviewRequestDoneDialogFragment injectReviewRequestDoneDialogFragment(jp.quanovel.android.l.a.screenargs.ReviewRequestDoneDialogFragment instance) {
      // Presenter from the screenargs review request view model, then helper and Context.
      jp.quanovel.android.l.a.screenargs.ReviewRequestDoneDialogFragmentInjector.setPresenter(instance, reviewRequestCardViewModel());
      jp.quanovel.android.l.a.screenargs.ReviewRequestDoneDialogFragmentInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.l.a.screenargs.ReviewRequestDoneDialogFragmentInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      return instance;
    }

    private jp.quanovel.android.l.a.analyticsargs.ReviewRequestCardDialogFragment injectReviewRequestCardDialogFragment(jp.quanovel.android.l.a.analyticsargs.ReviewRequestCardDialogFragment instance) {
      // Presenter from the analyticsargs review request view model, then helper and Context.
      jp.quanovel.android.l.a.analyticsargs.ReviewRequestCardDialogFragmentInjector.setPresenter(instance, reviewRequestCardViewModel2());
      jp.quanovel.android.l.a.analyticsargs.ReviewRequestCardDialogFragmentInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.l.a.analyticsargs.ReviewRequestCardDialogFragmentInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      return instance;
    }

    private jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog injectMaintenanceDialog(jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog instance) {
      // Same three-setter confirm pattern.
      jp.quanovel.android.dialog.base.ViewModelInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.dialog.base.ViewModelInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.dialog.base.ViewModelInjector.setViewModel(instance, confirmViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.thanks_message_post.ThanksMessagePostFragment injectThanksMessagePostFragment(jp.quanovel.android.presentation.screens.thanks_message_post.ThanksMessagePostFragment instance) {
      // One member: a new ThanksMessagePostViewModel.
      jp.quanovel.android.presentation.screens.thanks_message_post.ThanksMessagePostInjector.inject(instance, thanksMessagePostViewModel());
      return instance;
    }

    private jp.quanovel.android.dialog.appsharing.confirm.AppSharingConfirmDialog injectAppSharingConfirmDialog(jp.quanovel.android.dialog.appsharing.confirm.AppSharingConfirmDialog instance) {
      // Same three-setter confirm pattern.
      jp.quanovel.android.dialog.base.ViewModelInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.dialog.base.ViewModelInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.dialog.base.ViewModelInjector.setViewModel(instance, confirmViewModel());
      return instance;
    }

    private jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog injectAppSharingMessageDialog(jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog instance) {
      // Same three-setter confirm pattern.
      jp.quanovel.android.dialog.base.ViewModelInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.dialog.base.ViewModelInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.dialog.base.ViewModelInjector.setViewModel(instance, confirmViewModel());
      return instance;
    }

    private jp.quanovel.android.dialog.appsharing.promotion.AppSharingPromotionDialog injectAppSharingPromotionDialog(jp.quanovel.android.dialog.appsharing.promotion.AppSharingPromotionDialog instance) {
      // Context, helper, then the promotion view model through injectListener.
      jp.quanovel.android.dialog.appsharing.promotion.HelperInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.dialog.appsharing.promotion.HelperInjector.injectPresenter(instance, dialogFactory());
      jp.quanovel.android.dialog.appsharing.promotion.HelperInjector.injectListener(instance, appSharingPromotionViewModel());
      return instance;
    }

    private jp.quanovel.android.dialog.appsharing.cancel.AppSharingCancelDialog injectAppSharingCancelDialog(jp.quanovel.android.dialog.appsharing.cancel.AppSharingCancelDialog instance) {
      // Same three-setter confirm pattern.
      jp.quanovel.android.dialog.base.ViewModelInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.dialog.base.ViewModelInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.dialog.base.ViewModelInjector.setViewModel(instance, confirmViewModel());
      return instance;
    }

    private jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionFragment injectSubsidyIntroductionFragment(jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionFragment instance) {
      // One member through setPresenter.
      jp.quanovel.android.ui.fragment.subsidy.SubsidyIntroductionFragmentInjector.setPresenter(instance, subsidyIntroductionViewModel());
      return instance;
    }

    private jp.quanovel.android.dialog.photo.failure.PhotoFailureDialog injectPhotoFailureDialog(jp.quanovel.android.dialog.photo.failure.PhotoFailureDialog instance) {
      // Same three-setter confirm pattern.
      jp.quanovel.android.dialog.base.ViewModelInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.dialog.base.ViewModelInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.dialog.base.ViewModelInjector.setViewModel(instance, confirmViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.app_sharing.overview.AppSharingOverviewFragment injectAppSharingOverviewFragment(jp.quanovel.android.presentation.screens.app_sharing.overview.AppSharingOverviewFragment instance) {
      // One member through the shared ViewModelInjector.
      jp.quanovel.android.injection.viewmodel.ViewModelInjector.injectViewModel(instance, appSharingOverviewViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.app_sharing.description.AppSharingDescriptionFragment injectAppSharingDescriptionFragment(jp.quanovel.android.presentation.screens.app_sharing.description.AppSharingDescriptionFragment instance) {
      // One member through the shared ViewModelInjector.
      jp.quanovel.android.injection.viewmodel.ViewModelInjector.injectViewModel(instance, appSharingDescriptionViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.app_sharing.permission.AppSharingPermissionFragment injectAppSharingPermissionFragment(jp.quanovel.android.presentation.screens.app_sharing.permission.AppSharingPermissionFragment instance) {
      // One member: a new AppSharingPermissionViewModel.
      jp.quanovel.android.presentation.screens.app_sharing.permission.AppSharingPermissionFragmentInjector.injectPresenter(instance, appSharingPermissionViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.app_sharing.permission_setting.AppSharingPermissionSettingFragment injectAppSharingPermissionSettingFragment(jp.quanovel.android.presentation.screens.app_sharing.permission_setting.AppSharingPermissionSettingFragment instance) {
      // One member: a new AppSharingPermissionSettingViewModel.
      jp.quanovel.android.presentation.screens.app_sharing.permission_setting.AppSharingPermissionSettingFragmentInjector.injectPresenter(instance, appSharingPermissionSettingViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.app_sharing.relative_selection.RelativeSelectionFragment injectRelativeSelectionFragment(jp.quanovel.android.presentation.screens.app_sharing.relative_selection.RelativeSelectionFragment instance) {
      // One member: a new RelativeSelectionViewModel.
      jp.quanovel.android.presentation.screens.app_sharing.relative_selection.RelativeSelectionFragmentInjector.injectPresenter(instance, relativeSelectionViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.app_sharing.selection.SelectionFragment injectSelectionFragment(jp.quanovel.android.presentation.screens.app_sharing.selection.SelectionFragment instance) {
      // One member: a new SelectionViewModel.
      jp.quanovel.android.presentation.screens.app_sharing.selection.AppSharingSelectionFragmentInjector.injectPresenter(instance, selectionViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputFragment injectAppSharingInputFragment(jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputFragment instance) {
      // One member: a new AppSharingInputViewModel.
      jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputFragmentInjector.injectPresenter(instance, appSharingInputViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.app_sharing.confirmation.AppSharingConfirmationFragment injectAppSharingConfirmationFragment(jp.quanovel.android.presentation.screens.app_sharing.confirmation.AppSharingConfirmationFragment instance) {
      // One member: a new AppSharingConfirmationViewModel.
      jp.quanovel.android.presentation.screens.app_sharing.confirmation.AppSharingConfirmationFragmentInjector.injectPresenter(instance, appSharingConfirmationViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.app_sharing.setting.SettingFragment injectSettingFragment(jp.quanovel.android.presentation.screens.app_sharing.setting.SettingFragment instance) {
      // One member: a new AppSharingSettingViewModel.
      jp.quanovel.android.presentation.screens.app_sharing.setting.AppSharingSettingFragmentInjector.inject(instance, appSharingSettingViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.app_sharing.cancel_description.AppSharingCancelDescriptionFragment injectAppSharingCancelDescriptionFragment(jp.quanovel.android.presentation.screens.app_sharing.cancel_description.AppSharingCancelDescriptionFragment instance) {
      // One member through the shared ViewModelInjector.
      jp.quanovel.android.injection.viewmodel.ViewModelInjector.injectViewModel(instance, appSharingCancelDescriptionViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.device_transfer.description.DeviceTransferDescriptionFragment injectDeviceTransferDescriptionFragment(jp.quanovel.android.presentation.screens.device_transfer.description.DeviceTransferDescriptionFragment instance) {
      // One member through the shared ViewModelInjector.
      jp.quanovel.android.injection.viewmodel.ViewModelInjector.injectViewModel(instance, deviceTransferDescriptionViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.device_transfer.setting.DeviceTransferSettingFragment injectDeviceTransferSettingFragment(jp.quanovel.android.presentation.screens.device_transfer.setting.DeviceTransferSettingFragment instance) {
      // One member: a new DeviceTransferSettingViewModel.
      jp.quanovel.android.presentation.screens.device_transfer.setting.DeviceTransferSettingInjector.injectDependency(instance, deviceTransferSettingViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.device_transfer.code_top.DeviceTransferCodeTopFragment injectDeviceTransferCodeTopFragment(jp.quanovel.android.presentation.screens.device_transfer.code_top.DeviceTransferCodeTopFragment instance) {
      // One member: a new DeviceTransferCodeTopViewModel.
      jp.quanovel.android.presentation.screens.device_transfer.code_top.DeviceTransferCodeTopInjector.injectDependency(instance, deviceTransferCodeTopViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.device_transfer.selection.DeviceTransferSelectionFragment injectDeviceTransferSelectionFragment(jp.quanovel.android.presentation.screens.device_transfer.selection.DeviceTransferSelectionFragment instance) {
      // One member: a new DeviceTransferSelectionViewModel.
      jp.quanovel.android.presentation.screens.device_transfer.selection.DeviceTransferSelectionInjector.injectDependency(instance, deviceTransferSelectionViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.device_transfer.input.DeviceTransferInputFragment injectDeviceTransferInputFragment(jp.quanovel.android.presentation.screens.device_transfer.input.DeviceTransferInputFragment instance) {
      // One member: a new DeviceTransferInputViewModel.
      jp.quanovel.android.presentation.screens.device_transfer.input.DeviceTransferInputInjector.injectDependency(instance, deviceTransferInputViewModel());
      return instance;
    }

    private jp.quanovel.android.presentation.screens.device_transfer.confirmation.DeviceTransferConfirmationFragment injectDeviceTransferConfirmationFragment(jp.quanovel.android.presentation.screens.device_transfer.confirmation.DeviceTransferConfirmationFragment instance) {
      // One member: a new DeviceTransferConfirmationViewModel.
      jp.quanovel.android.presentation.screens.device_transfer.confirmation.DeviceTransferConfirmationInjector.injectDependency(instance, deviceTransferConfirmationViewModel());
      return instance;
    }

    private jp.quanovel.android.ui.devicetransfer.DeviceTransferDialogFragment injectDeviceTransferDialogFragment(jp.quanovel.android.ui.devicetransfer.DeviceTransferDialogFragment instance) {
      // Same three-setter confirm pattern.
      jp.quanovel.android.dialog.base.ViewModelInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.dialog.base.ViewModelInjector.setHelper(instance, dialogFactory());
      jp.quanovel.android.dialog.base.ViewModelInjector.setViewModel(instance, confirmViewModel());
      return instance;
    }

    private jp.quanovel.android.mie.question.MieQuestionDialogFragment injectMieQuestionDialogFragment(jp.quanovel.android.mie.question.MieQuestionDialogFragment instance) {
      // One member: a new MieQuestionDialogViewModel.
      jp.quanovel.android.mie.question.ListenerInjector.injectListener(instance, mieQuestionDialogViewModel());
      return instance;
    }

    private jp.quanovel.android.article.menu.ArticleMenuFragment injectArticleMenuFragment(jp.quanovel.android.article.menu.ArticleMenuFragment instance) {
      // One member through setListener.
      jp.quanovel.android.article.menu.ListItemListenerInjector.setListener(instance, articleMenusViewModel());
      return instance;
    }

    private jp.quanovel.android.bmisetting.BmiSettingPage1Fragment injectBmiSettingPage1Fragment(jp.quanovel.android.bmisetting.BmiSettingPage1Fragment instance) {
      // One member through setListener.
      jp.quanovel.android.ui.fragment.bmisetting.BmiSettingPage1FragmentInjector.setListener(instance, bmiSettingPage1ViewModel());
      return instance;
    }

    private jp.quanovel.android.bmisetting.BmiSettingPage2Fragment injectBmiSettingPage2Fragment(jp.quanovel.android.bmisetting.BmiSettingPage2Fragment instance) {
      // One member through setListener.
      jp.quanovel.android.ui.fragment.bmisetting.BmiSettingPage2FragmentInjector.setListener(instance, bmiSettingPage2ViewModel());
      return instance;
    }

    private jp.quanovel.android.bodyweight.ui.BodyWeightManagementFragment2 injectBodyWeightManagementFragment2(jp.quanovel.android.bodyweight.ui.BodyWeightManagementFragment2 instance) {
      // One member through setListener.
      jp.quanovel.android.ui.fragment.bodyweight.BodyWeightManagementFragment2Injector.setListener(instance, bodyWeightManagementViewModel2());
      return instance;
    }

    private jp.quanovel.android.mie.question.MieQuestionPage1Fragment injectMieQuestionPage1Fragment(jp.quanovel.android.mie.question.MieQuestionPage1Fragment instance) {
      // One member through injectField.
      jp.quanovel.android.mie.question.FieldInjector.injectField(instance, mieQuestionPage1ViewModel());
      return instance;
    }

    private jp.quanovel.android.mie.question.MieQuestionPage2Fragment injectMieQuestionPage2Fragment(jp.quanovel.android.mie.question.MieQuestionPage2Fragment instance) {
      // One member through FieldInjector2.
      jp.quanovel.android.mie.question.FieldInjector2.injectField(instance, mieQuestionPage2ViewModel());
      return instance;
    }

    private jp.quanovel.android.mie.question.MieQuestionPage3Fragment injectMieQuestionPage3Fragment(jp.quanovel.android.mie.question.MieQuestionPage3Fragment instance) {
      // One member through FieldInjector3; the view model class is MieQuestionViewModel.
      jp.quanovel.android.mie.question.FieldInjector3.injectField(instance, mieQuestionViewModel());
      return instance;
    }

    private jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionPage1Fragment injectSubsidyIntroductionPage1Fragment(jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionPage1Fragment instance) {
      // One member through setListener.
      jp.quanovel.android.ui.fragment.subsidy.SubsidyIntroductionPage1FragmentInjector.setListener(instance, subsidyIntroductionPage1ViewModel());
      return instance;
    }

    private jp.quanovel.android.bmisetting.BodyWeightManagementFragment injectBodyWeightManagementFragment(jp.quanovel.android.bmisetting.BodyWeightManagementFragment instance) {
      // The bmisetting overload: its presenter comes from bodyWeightManagementViewModel3.
      jp.quanovel.android.ui.fragment.bmisetting.BmiSettingFragmentInjector.setPresenter(instance, bodyWeightManagementViewModel3());
      return instance;
    }

    private jp.quanovel.android.bodyweight.ui.BodyWeightManagementFragment injectBodyWeightManagementFragment(jp.quanovel.android.bodyweight.ui.BodyWeightManagementFragment instance) {
      // The bodyweight.ui overload: its presenter comes from bodyWeightManagementViewModel4.
      jp.quanovel.android.ui.fragment.bodyweight.BodyWeightManagementFragmentInjector.setPresenter(instance, bodyWeightManagementViewModel4());
      return instance;
    }

    private jp.quanovel.android.fortyweeks.FortyWeeksMailFragment injectFortyWeeksMailFragment(jp.quanovel.android.fortyweeks.FortyWeeksMailFragment instance) {
      // The fortyweeks overload, injected with a FortyWeeksMailWebViewModel and its
      // DeepLinkHandler chain.
      jp.quanovel.android.injection.viewmodel.ViewModelInjector.injectViewModel(instance, fortyWeeksMailWebViewModel());
      return instance;
    }

    /**
     * Each inject overload only forwards to a matching private method. Java picks the overload
     * from the argument's declared type at the call site. Types without injected members get an
     * empty overload.
     */
    @Override
    public void inject(jp.quanovel.android.presentation.screens.splash.SplashFragment splashFragment) {
      injectSplashFragment(splashFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.opening.OpeningFragment openingFragment) {
      injectOpeningFragment(openingFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.opening.OpeningDialog1Fragment openingDialog1Fragment) {
      injectOpeningDialog1Fragment(openingDialog1Fragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.opening.OpeningDialog2Fragment openingDialog2Fragment) {
      injectOpeningDialog2Fragment(openingDialog2Fragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.privacy_policy.PrivacyPolicyFragment privacyPolicyFragment) {
      injectPrivacyPolicyFragment(privacyPolicyFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.terms.TermsFragment termsFragment) {
      injectTermsFragment(termsFragment);
    }

    @Override
    public void inject(jp.quanovel.android.announcement.viewmodel.AnnouncementsFragment announcementsFragment) {
      injectAnnouncementsFragment(announcementsFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.announcement_detail.AnnouncementDetailFragment announcementDetailFragment) {
      injectAnnouncementDetailFragment(announcementDetailFragment);
    }

    @Override
    public void inject(jp.quanovel.android.home.HomeFragment homeFragment) {
      // Leads to the memoized ViewModelFactory being set on the fragment.
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.home_detail.IconMessageFragment iconMessageFragment) {
      injectIconMessageFragment(iconMessageFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.monageregister.MomAgeRegisterFragment momAgeRegisterFragment) {
      // Leads to the navigator and the ViewModelFactory being set.
      injectMomAgeRegisterFragment(momAgeRegisterFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.monageedit.MomAgeEditFragment momAgeEditFragment) {
      // Same two members as the register fragment.
      injectMomAgeEditFragment(momAgeEditFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.pregnancy.PregnancyFragment pregnancyFragment) {
      injectPregnancyFragment(pregnancyFragment);
    }

    @Override
    public void inject(jp.quanovel.android.injection.view.dialog.NoBabyHomeFragment noBabyHomeFragment) {
      injectNoBabyHomeFragment(noBabyHomeFragment);
    }

    @Override
    public void inject(jp.quanovel.android.ui.dialog.start.StartGravityDialogFragment startGravityDialogFragment) {
      injectStartGravityDialogFragment(startGravityDialogFragment);
    }

    @Override
    public void inject(jp.quanovel.android.development.DevelopmentFragment developmentFragment) {
      injectDevelopmentFragment(developmentFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.ending.EndingFragment endingFragment) {
      injectEndingFragment(endingFragment);
    }

    @Override
    public void inject(jp.quanovel.android.endinghome.EndingHomeFragment endingHomeFragment) {
      injectEndingHomeFragment(endingHomeFragment);
    }

    @Override
    public void inject(jp.quanovel.android.campaigncard.CampaignCardDialogFragment campaignCardDialogFragment) {
      injectCampaignCardDialogFragment(campaignCardDialogFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.pregnancy_register.PregnancyRegisterFragment pregnancyRegisterFragment) {
      injectPregnancyRegisterFragment(pregnancyRegisterFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.pregnancy_edit.PregnancyEditFragment pregnancyEditFragment) {
      injectPregnancyEditFragment(pregnancyEditFragment);
    }

    @Override
    public void inject(jp.quanovel.android.ui.dialog.pregnancydateerror.PregnancyDateErrorDialog pregnancyDateErrorDialog) {
      injectPregnancyDateErrorDialog(pregnancyDateErrorDialog);
    }

    @Override
    public void inject(jp.quanovel.android.ui.dialog.pregnancydateclear.PregnancyDateClearDialog pregnancyDateClearDialog) {
      injectPregnancyDateClearDialog(pregnancyDateClearDialog);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.postpartum.PostpartumFragment postpartumFragment) {
      injectPostpartumFragment(postpartumFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.postpartum_care.PostpartumCareFragment postpartumCareFragment) {
      injectPostpartumCareFragment(postpartumCareFragment);
    }

    @Override
    public void inject(jp.quanovel.android.injection.screen.ToolsFragment toolsFragment) {
      injectToolsFragment(toolsFragment);
    }

    @Override
    public void inject(jp.quanovel.android.home2.PregnancyHomeFragment pregnancyHomeFragment) {
      // Leads to five members being set on the home2 fragment.
      injectPregnancyHomeFragment(pregnancyHomeFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.birth_pains.list.BirthPainsListFragment birthPainsListFragment) {
      injectBirthPainsListFragment(birthPainsListFragment);
    }

    @Override
    public void inject(jp.quanovel.android.nav.birthpain.BirthPainDeleteDialogFragment birthPainDeleteDialogFragment) {
      // Leads to seven members being set.
      injectBirthPainDeleteDialogFragment(birthPainDeleteDialogFragment);
    }

    @Override
    public void inject(jp.quanovel.android.nav.listener.BirthPainsDeleteDialog birthPainsDeleteDialog) {
      injectBirthPainsDeleteDialog(birthPainsDeleteDialog);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.birthdatedialog.BirthdateErrorDialogFragment birthdateErrorDialogFragment) {
      injectBirthdateErrorDialogFragment(birthdateErrorDialogFragment);
    }

    @Override
    public void inject(jp.quanovel.android.l.a.injectors.BirthPainsDescriptionDialog birthPainsDescriptionDialog) {
      injectBirthPainsDescriptionDialog(birthPainsDescriptionDialog);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.birth_pains.counter.BirthPainsCounterFragment birthPainsCounterFragment) {
      injectBirthPainsCounterFragment(birthPainsCounterFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.topics.TopicsFragment topicsFragment) {
      // Leads to the inline topics chain.
      injectTopicsFragment(topicsFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.topic_detail.TopicDetailFragment topicDetailFragment) {
      injectTopicDetailFragment(topicDetailFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.diaries.DiariesFragment diariesFragment) {
      injectDiariesFragment(diariesFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.diaries_detail.DiaryDetailFragment diaryDetailFragment) {
      injectDiaryDetailFragment(diaryDetailFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.contents.ContentsFragment contentsFragment) {
      injectContentsFragment(contentsFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.articles.ArticlesFragment articlesFragment) {
      injectArticlesFragment(articlesFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.foods.categories.FoodCategoriesFragment foodCategoriesFragment) {
      injectFoodCategoriesFragment(foodCategoriesFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.foods.detail.FoodDetailFragment foodDetailFragment) {
      injectFoodDetailFragment(foodDetailFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.foods.ok.FoodsOkFragment foodsOkFragment) {
      injectFoodsOkFragment(foodsOkFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.foods.ng.FoodsNgFragment foodsNgFragment) {
      injectFoodsNgFragment(foodsNgFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.foods.q_and_a.FoodsQAndAFragment foodsQAndAFragment) {
      injectFoodsQAndAFragment(foodsQAndAFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.forty_weeks_mail.FortyWeeksMailFragment fortyWeeksMailFragment) {
      // Resolves to the forty_weeks_mail overload, which sets a disposable and a view model.
      injectFortyWeeksMailFragment(fortyWeeksMailFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.questions.QuestionsFragment questionsFragment) {
      injectQuestionsFragment(questionsFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.ad_detail.AdDetailFragment adDetailFragment) {
      injectAdDetailFragment(adDetailFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.article_detail.ArticleDetailFragment articleDetailFragment) {
      injectArticleDetailFragment(articleDetailFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.settings.SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.licenses.LicensesFragment licensesFragment) {
      injectLicensesFragment(licensesFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.feedback.FeedbackFragment feedbackFragment) {
      injectFeedbackFragment(feedbackFragment);
    }

    @Override
    public void inject(jp.quanovel.android.nav.context.IconMessageTutorialDialog iconMessageTutorialDialog) {
      injectIconMessageTutorialDialog(iconMessageTutorialDialog);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.subsidies.SubsidiesFragment subsidiesFragment) {
      injectSubsidiesFragment(subsidiesFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.hospital.HospitalFragment hospitalFragment) {
      injectHospitalFragment(hospitalFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.hospital_edit.HospitalEditFragment hospitalEditFragment) {
      // Leads to the inline PregnancyRegisterUseCase3.
      injectHospitalEditFragment(hospitalEditFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterFragment hospitalRegisterFragment) {
      injectHospitalRegisterFragment(hospitalRegisterFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.hospital_announcements.HospitalAnnouncementsFragment hospitalAnnouncementsFragment) {
      // Leads to the loader built over the activity component's milestone chain.
      injectHospitalAnnouncementsFragment(hospitalAnnouncementsFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.baby_message_web_view.BabyMessageWebViewFragment babyMessageWebViewFragment) {
      injectBabyMessageWebViewFragment(babyMessageWebViewFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterFragment babyKicksCounterFragment) {
      injectBabyKicksCounterFragment(babyKicksCounterFragment);
    }

    @Override
    public void inject(jp.quanovel.android.babykicks.chart.BabyKicksChartFragment babyKicksChartFragment) {
      injectBabyKicksChartFragment(babyKicksChartFragment);
    }

    @Override
    public void inject(jp.quanovel.android.babykicks.BabyKicksDescriptionDialog babyKicksDescriptionDialog) {
      injectBabyKicksDescriptionDialog(babyKicksDescriptionDialog);
    }

    @Override
    public void inject(jp.quanovel.android.babykicks.list.BabyKickListFragment babyKickListFragment) {
      injectBabyKickListFragment(babyKickListFragment);
    }

    @Override
    public void inject(jp.quanovel.android.nav.dialog.BabyKicksWarningDialogFragment babyKicksWarningDialogFragment) {
      injectBabyKicksWarningDialogFragment(babyKicksWarningDialogFragment);
    }

    @Override
    public void inject(jp.quanovel.android.nav.babykick.DeleteBabyKickDialog deleteBabyKickDialog) {
      // Leads to seven members being set.
      injectDeleteBabyKickDialog(deleteBabyKickDialog);
    }

    @Override
    public void inject(jp.quanovel.android.nav.fragment.DeleteAllBabyKicksDialog deleteAllBabyKicksDialog) {
      injectDeleteAllBabyKicksDialog(deleteAllBabyKicksDialog);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckSelectionFragment medicalCheckSelectionFragment) {
      injectMedicalCheckSelectionFragment(medicalCheckSelectionFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.medical_check.detail.MedicalCheckDetailFragment medicalCheckDetailFragment) {
      injectMedicalCheckDetailFragment(medicalCheckDetailFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.medical_check.result.MedicalCheckResultFragment medicalCheckResultFragment) {
      injectMedicalCheckResultFragment(medicalCheckResultFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.medical_check.description.MedicalCheckDescriptionFragment medicalCheckDescriptionFragment) {
      injectMedicalCheckDescriptionFragment(medicalCheckDescriptionFragment);
    }

    @Override
    public void inject(jp.quanovel.android.medicalcheck.MedicalCheckIntroductionDialog medicalCheckIntroductionDialog) {
      injectMedicalCheckIntroductionDialog(medicalCheckIntroductionDialog);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.birthed_date.BirthedDateFragment birthedDateFragment) {
      injectBirthedDateFragment(birthedDateFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.birthed_date_edit.BirthedDateEditFragment birthedDateEditFragment) {
      injectBirthedDateEditFragment(birthedDateEditFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.body_weight.management.BodyWeightManagementFragment bodyWeightManagementFragment) {
      // The declared type picks the screens.body_weight.management overload of
      // injectBodyWeightManagementFragment.
      injectBodyWeightManagementFragment(bodyWeightManagementFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.body_weight.initial_body_weight_edit.InitialBodyWeightEditFragment initialBodyWeightEditFragment) {
      injectInitialBodyWeightEditFragment(initialBodyWeightEditFragment);
    }

    @Override
    public void inject(jp.quanovel.android.bodyweight.ui.IntroductionFragment introductionFragment) {
      injectIntroductionFragment(introductionFragment);
    }

    @Override
    public void inject(jp.quanovel.android.bodyweight.list.BodyWeightListFragment bodyWeightListFragment) {
      injectBodyWeightListFragment(bodyWeightListFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.body_weight.management_setting.BodyWeightManagementSettingFragment bodyWeightManagementSettingFragment) {
      injectBodyWeightManagementSettingFragment(bodyWeightManagementSettingFragment);
    }

    @Override
    public void inject(jp.quanovel.android.bodyweight.ui.BodyWeightPostFeedbackDialog bodyWeightPostFeedbackDialog) {
      injectBodyWeightPostFeedbackDialog(bodyWeightPostFeedbackDialog);
    }

    @Override
    public void inject(jp.quanovel.android.l.a.initialweight.BodyWeightInitialDialogFragment bodyWeightInitialDialogFragment) {
      injectBodyWeightInitialDialogFragment(bodyWeightInitialDialogFragment);
    }

    @Override
    public void inject(jp.quanovel.android.chart.model.BodyWeightChartFragment bodyWeightChartFragment) {
      injectBodyWeightChartFragment(bodyWeightChartFragment);
    }

    @Override
    public void inject(jp.quanovel.android.l.a.injectorsF.BodyWeightFeedbackDialogFragment bodyWeightFeedbackDialogFragment) {
      injectBodyWeightFeedbackDialogFragment(bodyWeightFeedbackDialogFragment);
    }

    @Override
    public void inject(jp.quanovel.android.l.a.injectorsB.RegisterBirthedDateDialog registerBirthedDateDialog) {
      injectRegisterBirthedDateDialog(registerBirthedDateDialog);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.fragment.supervisor.SupervisorMessageFragment supervisorMessageFragment) {
      injectSupervisorMessageFragment(supervisorMessageFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.schedules.ScheduleListFragment scheduleListFragment) {
      injectScheduleListFragment(scheduleListFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.schedule_post.SchedulePostFragment schedulePostFragment) {
      injectSchedulePostFragment(schedulePostFragment);
    }

    @Override
    public void inject(jp.quanovel.android.l.a.shareargs.ShareDialogFragment shareDialogFragment) {
      injectShareDialogFragment(shareDialogFragment);
    }

    @Override
    public void inject(jp.quanovel.android.l.a.messageargs.MessageDialogFragment messageDialogFragment) {
      // Leads to the message-dialog variant of the base dialog pattern.
      injectMessageDialogFragment(messageDialogFragment);
    }

    @Override
    public void inject(jp.quanovel.android.ui.dialog.permission.ExternalStoragePermissionDialog externalStoragePermissionDialog) {
      injectExternalStoragePermissionDialog(externalStoragePermissionDialog);
    }

    @Override
    public void inject(jp.quanovel.android.ui.storagepermission.StoragePermissionDialogFragment storagePermissionDialogFragment) {
      injectStoragePermissionDialogFragment(storagePermissionDialogFragment);
    }

    @Override
    public void inject(jp.quanovel.android.nav.kickscounter.CounterResultDialog counterResultDialog) {
      injectCounterResultDialog(counterResultDialog);
    }

    @Override
    public void inject(jp.quanovel.android.cameradialog.CameraErrorDialogFragment cameraErrorDialogFragment) {
      injectCameraErrorDialogFragment(cameraErrorDialogFragment);
    }

    @Override
    public void inject(jp.quanovel.android.nav.messageonly.PhotoSelectDialogFragment photoSelectDialogFragment) {
      injectPhotoSelectDialogFragment(photoSelectDialogFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.diary_post_notice.DiaryPostNoticeFragment diaryPostNoticeFragment) {
      injectDiaryPostNoticeFragment(diaryPostNoticeFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.campaigns.CampaignsFragment campaignsFragment) {
      injectCampaignsFragment(campaignsFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.subsidy_detail.SubsidyDetailFragment subsidyDetailFragment) {
      injectSubsidyDetailFragment(subsidyDetailFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.subsidy_selection.SubsidySelectionFragment subsidySelectionFragment) {
      injectSubsidySelectionFragment(subsidySelectionFragment);
    }

    @Override
    public void inject(jp.quanovel.android.ui.diarydelete.DiaryDeleteDialogFragment diaryDeleteDialogFragment) {
      injectDiaryDeleteDialogFragment(diaryDeleteDialogFragment);
    }

    @Override
    public void inject(jp.quanovel.android.l.a.injectorsG.SubsidyIntroFragment subsidyIntroFragment) {
      injectSubsidyIntroFragment(subsidyIntroFragment);
    }

    @Override
    public void inject(jp.quanovel.android.ui.dialog.closeconfirm.CloseConfirmDialogFragment closeConfirmDialogFragment) {
      injectCloseConfirmDialogFragment(closeConfirmDialogFragment);
    }

    @Override
    public void inject(jp.quanovel.android.l.a.screenargs.ReviewRequestDoneDialogFragment reviewRequestDoneDialogFragment) {
      injectReviewRequestDoneDialogFragment(reviewRequestDoneDialogFragment);
    }

    @Override
    public void inject(jp.quanovel.android.l.a.analyticsargs.ReviewRequestCardDialogFragment reviewRequestCardDialogFragment) {
      injectReviewRequestCardDialogFragment(reviewRequestCardDialogFragment);
    }

    @Override
    public void inject(jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog maintenanceDialog) {
      injectMaintenanceDialog(maintenanceDialog);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.thanks_message_post.ThanksMessagePostFragment thanksMessagePostFragment) {
      injectThanksMessagePostFragment(thanksMessagePostFragment);
    }

    @Override
    public void inject(jp.quanovel.android.dialog.appsharing.confirm.AppSharingConfirmDialog appSharingConfirmDialog) {
      injectAppSharingConfirmDialog(appSharingConfirmDialog);
    }

    @Override
    public void inject(jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog appSharingMessageDialog) {
      injectAppSharingMessageDialog(appSharingMessageDialog);
    }

    @Override
    public void inject(jp.quanovel.android.dialog.appsharing.promotion.AppSharingPromotionDialog appSharingPromotionDialog) {
      injectAppSharingPromotionDialog(appSharingPromotionDialog);
    }

    @Override
    public void inject(jp.quanovel.android.dialog.appsharing.cancel.AppSharingCancelDialog appSharingCancelDialog) {
      injectAppSharingCancelDialog(appSharingCancelDialog);
    }

    @Override
    public void inject(jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionFragment subsidyIntroductionFragment) {
      injectSubsidyIntroductionFragment(subsidyIntroductionFragment);
    }

    @Override
    public void inject(jp.quanovel.android.dialog.photo.failure.PhotoFailureDialog photoFailureDialog) {
      injectPhotoFailureDialog(photoFailureDialog);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.app_sharing.overview.AppSharingOverviewFragment appSharingOverviewFragment) {
      injectAppSharingOverviewFragment(appSharingOverviewFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.app_sharing.description.AppSharingDescriptionFragment appSharingDescriptionFragment) {
      injectAppSharingDescriptionFragment(appSharingDescriptionFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.app_sharing.permission.AppSharingPermissionFragment appSharingPermissionFragment) {
      injectAppSharingPermissionFragment(appSharingPermissionFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.app_sharing.permission_setting.AppSharingPermissionSettingFragment appSharingPermissionSettingFragment) {
      injectAppSharingPermissionSettingFragment(appSharingPermissionSettingFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.app_sharing.relative_selection.RelativeSelectionFragment relativeSelectionFragment) {
      injectRelativeSelectionFragment(relativeSelectionFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.app_sharing.selection.SelectionFragment selectionFragment) {
      injectSelectionFragment(selectionFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputFragment appSharingInputFragment) {
      injectAppSharingInputFragment(appSharingInputFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.app_sharing.confirmation.AppSharingConfirmationFragment appSharingConfirmationFragment) {
      injectAppSharingConfirmationFragment(appSharingConfirmationFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.app_sharing.setting.SettingFragment settingFragment) {
      injectSettingFragment(settingFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.app_sharing.cancel_description.AppSharingCancelDescriptionFragment appSharingCancelDescriptionFragment) {
      injectAppSharingCancelDescriptionFragment(appSharingCancelDescriptionFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.device_transfer.description.DeviceTransferDescriptionFragment deviceTransferDescriptionFragment) {
      injectDeviceTransferDescriptionFragment(deviceTransferDescriptionFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.device_transfer.setting.DeviceTransferSettingFragment deviceTransferSettingFragment) {
      injectDeviceTransferSettingFragment(deviceTransferSettingFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.device_transfer.code_top.DeviceTransferCodeTopFragment deviceTransferCodeTopFragment) {
      injectDeviceTransferCodeTopFragment(deviceTransferCodeTopFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.device_transfer.selection.DeviceTransferSelectionFragment deviceTransferSelectionFragment) {
      injectDeviceTransferSelectionFragment(deviceTransferSelectionFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.device_transfer.input.DeviceTransferInputFragment deviceTransferInputFragment) {
      injectDeviceTransferInputFragment(deviceTransferInputFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.device_transfer.confirmation.DeviceTransferConfirmationFragment deviceTransferConfirmationFragment) {
      injectDeviceTransferConfirmationFragment(deviceTransferConfirmationFragment);
    }

    @Override
    public void inject(jp.quanovel.android.ui.devicetransfer.DeviceTransferDialogFragment deviceTransferDialogFragment) {
      injectDeviceTransferDialogFragment(deviceTransferDialogFragment);
    }

    @Override
    public void inject(jp.quanovel.android.mie.question.MieQuestionDialogFragment mieQuestionDialogFragment) {
      injectMieQuestionDialogFragment(mieQuestionDialogFragment);
    }

    @Override
    public void inject(jp.quanovel.android.article.menu.ArticleMenuFragment articleMenuFragment) {
      injectArticleMenuFragment(articleMenuFragment);
    }

    @Override
    public void inject(jp.quanovel.android.bmisetting.BmiSettingPage1Fragment bmiSettingPage1Fragment) {
      injectBmiSettingPage1Fragment(bmiSettingPage1Fragment);
    }

    @Override
    public void inject(jp.quanovel.android.bmisetting.BmiSettingPage2Fragment bmiSettingPage2Fragment) {
      injectBmiSettingPage2Fragment(bmiSettingPage2Fragment);
    }

    @Override
    public void inject(jp.quanovel.android.bodyweight.ui.BodyWeightManagementFragment2 bodyWeightManagementFragment2) {
      injectBodyWeightManagementFragment2(bodyWeightManagementFragment2);
    }

    @Override
    public void inject(jp.quanovel.android.mie.question.MieQuestionPage1Fragment mieQuestionPage1Fragment) {
      injectMieQuestionPage1Fragment(mieQuestionPage1Fragment);
    }

    @Override
    public void inject(jp.quanovel.android.mie.question.MieQuestionPage2Fragment mieQuestionPage2Fragment) {
      injectMieQuestionPage2Fragment(mieQuestionPage2Fragment);
    }

    @Override
    public void inject(jp.quanovel.android.mie.question.MieQuestionPage3Fragment mieQuestionPage3Fragment) {
      injectMieQuestionPage3Fragment(mieQuestionPage3Fragment);
    }

    @Override
    public void inject(jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionPage1Fragment subsidyIntroductionPage1Fragment) {
      injectSubsidyIntroductionPage1Fragment(subsidyIntroductionPage1Fragment);
    }

    @Override
    public void inject(jp.quanovel.android.bmisetting.BodyWeightManagementFragment bodyWeightManagementFragment) {
      // Same method name as the next overload; Java picks the bmisetting version from the
      // parameter type, so the presenter comes from bodyWeightManagementViewModel3.
      injectBodyWeightManagementFragment(bodyWeightManagementFragment);
    }

    @Override
    public void inject(jp.quanovel.android.bodyweight.ui.BodyWeightManagementFragment bodyWeightManagementFragment) {
      // Resolves to the bodyweight.ui version, whose presenter comes from
      // bodyWeightManagementViewModel4.
      injectBodyWeightManagementFragment(bodyWeightManagementFragment);
    }

    @Override
    public void inject(jp.quanovel.android.fortyweeks.FortyWeeksMailFragment fortyWeeksMailFragment) {
      // Resolves to the fortyweeks overload, not the forty_weeks_mail one.
      injectFortyWeeksMailFragment(fortyWeeksMailFragment);
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.body_weight.bmi_check.BmiCheckResultFragment bmiCheckResultFragment) {
      // Builds the BMI check view model inline from Context, the navigator, pregnancy info and
      // analytics.
      jp.quanovel.android.presentation.screens.body_weight.bmi_check.BmiCheckInjector.injectDependency(bmiCheckResultFragment, new jp.quanovel.android.presentation.screens.body_weight.bmi_check.BmiCheckViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get()));
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.body_weight.bmi_check.BmiWebFragment bmiWebFragment) {
      // Builds BmiWebViewModel inline with the same five-argument shape as the announcement detail
      // view model.
      jp.quanovel.android.injection.viewmodel.ViewModelInjector.injectViewModel(bmiWebFragment, new jp.quanovel.android.presentation.screens.body_weight.bmi_check.BmiWebViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.tokenRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), activityComponent.activityNavigatorProvider.get(), deepLinkHandler()));
    }

    @Override
    public void inject(jp.quanovel.android.bmi.CheckBmiDialog checkBmiDialog) {
      // Calls ContextFactory.provideContext twice, once for the Context member and once inside the
      // new CheckBmiViewModel; the helper is a new DialogFactory.
      jp.quanovel.android.ui.fragment.bmi.CheckBmiDialogInjector.setContext(checkBmiDialog, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.ui.fragment.bmi.CheckBmiDialogInjector.setHelper(checkBmiDialog, dialogFactory());
      jp.quanovel.android.ui.fragment.bmi.CheckBmiDialogInjector.setPresenter(checkBmiDialog, new jp.quanovel.android.bmi.CheckBmiViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get()));
    }

    @Override
    public void inject(jp.quanovel.android.kicks.description.KicksDescriptionDialog kicksDescriptionDialog) {
      // The listener is a no-argument KicksDescriptionViewModel.
      jp.quanovel.android.kicks.description.ViewInjector.injectListener(kicksDescriptionDialog, new jp.quanovel.android.kicks.description.KicksDescriptionViewModel());
    }

    @Override
    public void inject(jp.quanovel.android.kicks.description.KicksDescriptionMother1Fragment kicksDescriptionMother1Fragment) {
      // One member: a no-argument Mother1KicksViewModel.
      jp.quanovel.android.kicks.description.FieldInjector.injectField(kicksDescriptionMother1Fragment, new jp.quanovel.android.kicks.description.Mother1KicksViewModel());
    }

    @Override
    public void inject(jp.quanovel.android.kicks.description.KicksDescriptionMother2Fragment kicksDescriptionMother2Fragment) {
      // One member through FieldInjector2: a no-argument Mother2KicksViewModel.
      jp.quanovel.android.kicks.description.FieldInjector2.injectField(kicksDescriptionMother2Fragment, new jp.quanovel.android.kicks.description.Mother2KicksViewModel());
    }

    private jp.quanovel.android.presentation.screens.calendar.CalendarViewModel calendarViewModel() {
      // Builds a range chain and a schedule chain, range first, matching the constructor's
      // parameter order.
      return new jp.quanovel.android.presentation.screens.calendar.CalendarViewModel(ContextFactory.provideContext(appComponent.appModule), rangeRepository(), scheduleRepository(), appComponent.pregnancyInfoRepositoryProvider.get(), appComponent.userInfoRepositoryProvider.get(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable());
    }

    private jp.quanovel.android.presentation.screens.diary_post.DiaryPostViewModel diaryPostViewModel() {
      // Builds its own diary chain, separate from the diaries loader's.
      return new jp.quanovel.android.presentation.screens.diary_post.DiaryPostViewModel(ContextFactory.provideContext(appComponent.appModule), activityComponent.activityNavigatorProvider.get(), diaryRepository(), appComponent.firebaseAnalyticsRepositoryProvider.get(), appComponent.compositeDisposable(), appComponent.babyErrorResponseMapperProvider.get());
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.calendar.CalendarFragment calendarFragment) {
      // Context first, then a new CalendarViewModel.
      jp.quanovel.android.presentation.screens.calendar.CalendarInjector.injectContext(calendarFragment, ContextFactory.provideContext(appComponent.appModule));
      jp.quanovel.android.presentation.screens.calendar.CalendarInjector.injectDependency(calendarFragment, calendarViewModel());
    }

    @Override
    public void inject(jp.quanovel.android.presentation.screens.diary_post.DiaryPostFragment diaryPostFragment) {
      // One member: a new DiaryPostViewModel.
      jp.quanovel.android.presentation.screens.diary_post.DiaryPostInjector.inject(diaryPostFragment, diaryPostViewModel());
    }
  }
}
