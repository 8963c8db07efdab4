package jp.quanovel.android.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.BabyApplication_MembersInjector;
import jp.quanovel.android.api.ApiHelper;
import jp.quanovel.android.interceptor.BabyServicePair;
import jp.quanovel.android.api.BabyServicePair_Factory;
import jp.quanovel.android.api.RequestHeaderInterceptor;
import jp.quanovel.android.api.RequestHeaderInterceptor_Factory;
import jp.quanovel.android.api.TokenAuthenticator;
import jp.quanovel.android.api.TokenAuthenticator_Factory;
import jp.quanovel.android.data.response.ErrorResponse;
import jp.quanovel.android.data.api.QuanoVelApi;
import jp.quanovel.android.data.account.AccountLocalDataSource;
import jp.quanovel.android.data.account.AccountLocalDataSource_Factory;
import jp.quanovel.android.data.account.AccountStore;
import jp.quanovel.android.data.account.AccountStore_Factory;
import jp.quanovel.android.data.analytics.AnalyticsTracker;
import jp.quanovel.android.data.article.ArticleRemoteDataSource;
import jp.quanovel.android.data.article.ArticleRemoteDataSource_Factory;
import jp.quanovel.android.data.auth.AuthLocalDataSource;
import jp.quanovel.android.data.auth.AuthLocalDataSource_Factory;
import jp.quanovel.android.data.backup.BabyRemoteDataSource;
import jp.quanovel.android.data.backup.BabyRemoteDataSource_Factory;
import jp.quanovel.android.data.backup.BirthPainBackupRepository;
import jp.quanovel.android.data.backup.BirthPainBackupRepository_Factory;
import jp.quanovel.android.birthpainlocal.BirthPainLocalDataSource;
import jp.quanovel.android.data.birthpain.BirthPainLocalDataSource_Factory;
import jp.quanovel.android.data.campaign.CampaignRemoteDataSource;
import jp.quanovel.android.data.campaign.CampaignRemoteDataSource_Factory;
import jp.quanovel.android.data.campaign.CampaignRepository;
import jp.quanovel.android.data.checklist.ChecklistLocalDataSource;
import jp.quanovel.android.data.checklist.ChecklistLocalDataSource_Factory;
import jp.quanovel.android.data.content.ContentRemoteDataSource;
import jp.quanovel.android.data.content.ContentRemoteDataSource_Factory;
import jp.quanovel.android.data.diary.DiaryLocalDataSource;
import jp.quanovel.android.data.diary.DiaryLocalDataSource_Factory;
import jp.quanovel.android.data.information.InformationLocalDataSource;
import jp.quanovel.android.data.information.InformationLocalDataSource_Factory;
import jp.quanovel.android.data.information.InformationRemoteDataSource;
import jp.quanovel.android.data.information.InformationRemoteDataSource_Factory;
import jp.quanovel.android.local.kick.KickLocalDataSource;
import jp.quanovel.android.data.kick.KickLocalDataSource_Factory;
import jp.quanovel.android.data.monage.MonageRemoteDataSource;
import jp.quanovel.android.data.monage.MonageRemoteDataSource_Factory;
import jp.quanovel.android.data.news.NewsRemoteDataSource;
import jp.quanovel.android.data.news.NewsRemoteDataSource_Factory;
import jp.quanovel.android.data.notification.NotificationLocalDataSource;
import jp.quanovel.android.data.notification.NotificationLocalDataSource_Factory;
import jp.quanovel.android.data.photo.PhotoLocalDataSource;
import jp.quanovel.android.data.photo.PhotoLocalDataSource_Factory;
import jp.quanovel.android.data.preference.PreferenceLocalDataSource;
import jp.quanovel.android.data.preference.PreferenceLocalDataSource_Factory;
import jp.quanovel.android.data.profile.ProfileLocalDataSource;
import jp.quanovel.android.data.profile.ProfileLocalDataSource_Factory;
import jp.quanovel.android.data.push.PushDataRepository;
import jp.quanovel.android.data.push.PushDataRepository_Factory;
import jp.quanovel.android.data.push.PushRemoteDataSource;
import jp.quanovel.android.data.push.PushRemoteDataSource_Factory;
import jp.quanovel.android.data.question.QuestionRemoteDataSource;
import jp.quanovel.android.data.question.QuestionRemoteDataSource_Factory;
import jp.quanovel.android.data.reminder.ReminderLocalDataSource;
import jp.quanovel.android.data.reminder.ReminderLocalDataSource_Factory;
import jp.quanovel.android.data.remoteconfig.RemoteConfigDataSource;
import jp.quanovel.android.data.remoteconfig.RemoteConfigDataSource_Factory;
import jp.quanovel.android.data.restore.RestoreRemoteDataSource;
import jp.quanovel.android.data.restore.RestoreRemoteDataSource_Factory;
import jp.quanovel.android.data.restore.RestoreRepository;
import jp.quanovel.android.data.restore.RestoreRepository_Factory;
import jp.quanovel.android.data.settings.SettingsManager;
import jp.quanovel.android.data.settings.SettingsManager_Factory;
import jp.quanovel.android.data.settings.SettingsStore;
import jp.quanovel.android.data.settings.SettingsStore_Factory;
import jp.quanovel.android.data.startup.StartupManager;
import jp.quanovel.android.data.time.TimeDataSource;
import jp.quanovel.android.data.tutorial.TutorialLocalDataSource;
import jp.quanovel.android.data.tutorial.TutorialLocalDataSource_Factory;
import jp.quanovel.android.data.user.UserLocalDataSource;
import jp.quanovel.android.data.user.UserLocalDataSource_Factory;
import jp.quanovel.android.data.user.UserRemoteDataSource;
import jp.quanovel.android.data.user.UserRemoteDataSource_Factory;
import jp.quanovel.android.data.weight.WeightLocalDataSource;
import jp.quanovel.android.data.weight.WeightLocalDataSource_Factory;
import jp.quanovel.android.domain.ContentUseCase;
import jp.quanovel.android.domain.MonageEditUseCase;
import jp.quanovel.android.domain.MonageEditUseCase_Factory;
import jp.quanovel.android.domain.MonageRegisterUseCase;
import jp.quanovel.android.domain.MonageRegisterUseCase_Factory;
import jp.quanovel.android.domain.repository.AccountRepository;
import jp.quanovel.android.domain.repository.AnalyticsRepository;
import jp.quanovel.android.domain.repository.ApiRepository;
import jp.quanovel.android.domain.repository.AppDataRepository;
import jp.quanovel.android.domain.repository.ArticleRepository;
import jp.quanovel.android.domain.repository.AuthRepository;
import jp.quanovel.android.domain.repository.BirthPainRepository;
import jp.quanovel.android.domain.repository.ChecklistRepository;
import jp.quanovel.android.domain.repository.ContentRepository;
import jp.quanovel.android.domain.repository.DiaryRepository;
import jp.quanovel.android.domain.repository.InformationRepository;
import jp.quanovel.android.domain.repository.KickRepository;
import jp.quanovel.android.domain.repository.MonageRepository;
import jp.quanovel.android.domain.repository.NewsRepository;
import jp.quanovel.android.domain.repository.NotificationRepository;
import jp.quanovel.android.domain.repository.PhotoRepository;
import jp.quanovel.android.domain.repository.PreferenceRepository;
import jp.quanovel.android.domain.repository.ProfileRepository;
import jp.quanovel.android.domain.repository.PushRepository;
import jp.quanovel.android.domain.repository.QuestionRepository;
import jp.quanovel.android.data.repository.ReminderRepository;
import jp.quanovel.android.domain.repository.RemoteConfigRepository;
import jp.quanovel.android.domain.repository.TimeRepository;
import jp.quanovel.android.domain.repository.TutorialRepository;
import jp.quanovel.android.data.repository.UserRepository;
import jp.quanovel.android.domain.repository.WeightRepository;
import jp.quanovel.android.firebase.BabyFirebaseMessagingService;
import jp.quanovel.android.firebase.BabyFirebaseMessagingService_MembersInjector;
import jp.quanovel.android.firebase.FirebaseClient_Factory;
import jp.quanovel.android.model.QuanoVelDatabase;
import jp.quanovel.android.presentation.screens.monageedit.MonageEditViewModel;
import jp.quanovel.android.presentation.screens.monageedit.MonageEditViewModel_Factory;
import jp.quanovel.android.presentation.screens.monageregister.MonageRegisterViewModel;
import jp.quanovel.android.presentation.screens.monageregister.MonageRegisterViewModel_Factory;
import jp.quanovel.android.ui.launch.LaunchChecker;
import jp.quanovel.android.ui.screen.ViewModelFactory;
import jp.quanovel.android.ui.screen.ViewModelFactory_Factory;
import jp.quanovel.android.ui.screen.backup.BackupController;
import jp.quanovel.android.ui.screen.record.RecordController;
import jp.quanovel.android.ui.screen.restore.RestoreController;
import jp.quanovel.android.ui.screen.splash.SplashViewModel;
import jp.quanovel.android.ui.screen.splash.SplashViewModel_Factory;

/**
 * dagger application component
 */
public final class AppComponentImpl implements jp.quanovel.android.di.ApplicationComponent {

  /**
   * Only appModule can be set. activityModule has no setter, so build() always creates a default
   * ActivityModule.
   */
  public static final class Builder {
    private AppModule appModule;
    private ActivityModule activityModule;

    public Builder appModule(AppModule appModule) {
      // A null module fails here with NullPointerException rather than later in build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException if appModule was never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (activityModule == null) {
        activityModule = new ActivityModule();
      }
      return new AppComponentImpl(appModule, activityModule);
    }

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {}
  }

  /**
   * Every provider field is assigned once in initialize and is null until it runs.
   */
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<ChecklistLocalDataSource> checklistLocalDataSourceProvider;
  private Provider<QuanoVelDatabase> quanoVelDatabaseProvider;
  private Provider<ChecklistRepository> checklistRepositoryProvider;
  private Provider<BirthPainLocalDataSource> birthPainLocalDataSourceProvider;
  private Provider<TimeDataSource> timeDataSourceProvider;
  private Provider<BirthPainRepository> birthPainRepositoryProvider;
  private Provider<TimeRepository> timeRepositoryProvider;
  private Provider<KickLocalDataSource> kickLocalDataSourceProvider;
  private Provider<AppDataRepository> appDataRepositoryProvider;
  private Provider<KickRepository> kickRepositoryProvider;
  private Provider<BabyRemoteDataSource> babyRemoteDataSourceProvider;
  private Provider<WeightLocalDataSource> weightLocalDataSourceProvider;
  private Provider<BirthPainBackupRepository> birthPainBackupRepositoryProvider;
  private Provider<WeightRepository> weightRepositoryProvider;
  private Provider<BackupController> backupControllerProvider;
  private Provider<ProfileLocalDataSource> profileLocalDataSourceProvider;
  private Provider<RestoreRemoteDataSource> restoreRemoteDataSourceProvider;
  private Provider<ProfileRepository> profileRepositoryProvider;
  private Provider<RestoreRepository> restoreRepositoryProvider;
  private Provider<RecordController> recordControllerProvider;
  private Provider<RestoreController> restoreControllerProvider;
  private Provider<PreferenceLocalDataSource> preferenceLocalDataSourceProvider;
  private Provider<QuestionRemoteDataSource> questionRemoteDataSourceProvider;
  private Provider<PreferenceRepository> preferenceRepositoryProvider;
  private Provider<QuestionRepository> questionRepositoryProvider;
  private Provider<StartupManager> startupManagerProvider;
  private Provider<NewsRemoteDataSource> newsRemoteDataSourceProvider;
  private Provider<AnalyticsTracker> analyticsTrackerProvider;
  private Provider<NewsRepository> newsRepositoryProvider;
  private Provider<AnalyticsRepository> analyticsRepositoryProvider;
  private Provider<AccountLocalDataSource> accountLocalDataSourceProvider;
  private Provider<AccountRepository> accountRepositoryProvider;
  private Provider<ContentRemoteDataSource> contentRemoteDataSourceProvider;
  private Provider<ContentRepository> contentRepositoryProvider;
  private Provider<ArticleRemoteDataSource> articleRemoteDataSourceProvider;
  private Provider<ArticleRepository> articleRepositoryProvider;
  private Provider<InformationRemoteDataSource> informationRemoteDataSourceProvider;
  private Provider<InformationLocalDataSource> informationLocalDataSourceProvider;
  private Provider<InformationRepository> informationRepositoryProvider;
  private Provider<AccountStore> accountStoreProvider;
  private Provider<ContentUseCase> contentUseCaseProvider;
  private Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;
  private Provider<Context> contextProvider;
  private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
  private Provider<AuthLocalDataSource> authLocalDataSourceProvider;
  private Provider<ReminderLocalDataSource> reminderLocalDataSourceProvider;
  private Provider<AuthRepository> authRepositoryProvider;
  private Provider<ReminderRepository> reminderRepositoryProvider;
  private Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider;
  private Provider<ApiHelper> apiHelperProvider;
  private Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;
  private Provider<TutorialLocalDataSource> tutorialLocalDataSourceProvider;
  private Provider<com.google.gson.Gson> mainGsonProvider;
  private Provider<TutorialRepository> tutorialRepositoryProvider;
  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;
  private Provider<MonageRemoteDataSource> monageRemoteDataSourceProvider;
  private Provider<okhttp3.OkHttpClient> okHttpClientProvider;
  private Provider<MonageRepository> monageRepositoryProvider;
  private Provider<retrofit2.Retrofit> mainRetrofitProvider;
  private Provider<retrofit2.Converter<okhttp3.ResponseBody, ErrorResponse>> errorResponseConverterProvider;
  private Provider<QuanoVelApi> mainApiProvider;
  private Provider<ApiRepository> apiRepositoryProvider;
  private Provider<com.google.gson.Gson> subGsonProvider;
  private Provider<DiaryLocalDataSource> diaryLocalDataSourceProvider;
  private Provider<retrofit2.Retrofit> subRetrofitProvider;
  private Provider<DiaryRepository> diaryRepositoryProvider;
  private Provider<QuanoVelApi> subApiProvider;
  private Provider<PhotoLocalDataSource> photoLocalDataSourceProvider;
  private Provider<BabyServicePair> babyServicePairProvider;
  private Provider<PhotoRepository> photoRepositoryProvider;
  private Provider<PushRemoteDataSource> pushRemoteDataSourceProvider;
  private Provider<CampaignRemoteDataSource> campaignRemoteDataSourceProvider;
  private Provider<PushDataRepository> pushDataRepositoryProvider;
  private Provider<CampaignRepository> campaignRepositoryProvider;
  private Provider<SettingsStore> settingsStoreProvider;
  private Provider<LaunchChecker> launchCheckerProvider;
  private Provider<SettingsManager> settingsManagerProvider;
  private Provider<SplashViewModel> splashViewModelProvider;
  private Provider<NotificationLocalDataSource> notificationLocalDataSourceProvider;
  private Provider<MonageEditUseCase> monageEditUseCaseProvider;
  private Provider<NotificationRepository> notificationRepositoryProvider;
  private Provider<MonageEditViewModel> monageEditViewModelProvider;
  private Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;
  private Provider<MonageRegisterUseCase> monageRegisterUseCaseProvider;
  private Provider<PushRepository> pushRepositoryProvider;
  private Provider<MonageRegisterViewModel> monageRegisterViewModelProvider;
  private Provider<UserRemoteDataSource> userRemoteDataSourceProvider;
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;
  private Provider<UserLocalDataSource> userLocalDataSourceProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  /**
   * Same object as this. Subcomponents receive it as their parent.
   */
  private final AppComponentImpl self = this;
  private final AppModule appModule;

  /**
   * appModule is kept for the helper methods that read it directly. initialize then wires every
   * provider from the same two modules.
   */
  private AppComponentImpl(AppModule appModuleParam, ActivityModule activityModuleParam) {
    // set application module
    this.appModule = appModuleParam;
    initialize(appModuleParam, activityModuleParam);
  }

  /**
   * A new initializer per call. The StartupManager inside is the memoized one.
   */
  private BabyApplication.AppInitializer newAppInitializer() {
    return new BabyApplication.AppInitializer(startupManagerProvider.get());
  }

  /**
   * Builds a new pair on each call from the memoized main and sub APIs, the same two objects
   * babyServicePairProvider uses.
   */
  private BabyServicePair newRepository() {
    return new BabyServicePair(mainApiProvider.get(), subApiProvider.get());
  }

  /**
   * Each call builds a new data source around a new pair from newRepository.
   */
  private BabyRemoteDataSource newSessionStore() {
    return new BabyRemoteDataSource(newRepository());
  }

  /**
   * A new repository on every call; nothing along this chain is cached.
   */
  private BirthPainBackupRepository newBirthPainBackupRepository() {
    return new BirthPainBackupRepository(newSessionStore());
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Takes the context straight from the module rather than through contextProvider, and builds a
   * new store on every call.
   */
  private SettingsStore getSettingsStore3() {
    return new SettingsStore(AppModule_ProvideContextFactory.provideContext(appModule));
  }

  /**
   * A new manager and a new store on every call, separate from whatever settingsManagerProvider
   * builds.
   */
  private SettingsManager getSettingsManager2() {
    return new SettingsManager(getSettingsStore3());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final AppModule firebaseModuleParam, final ActivityModule dataModuleParam) {
    this.contextProvider = AppModule_ProvideContextFactory.create(firebaseModuleParam);
    this.authLocalDataSourceProvider = AuthLocalDataSource_Factory.create(contextProvider);
    // DoubleCheck wraps the factory so that the first get() builds the value and every later get()
    // on this component returns that same instance, even across threads. Providers left unwrapped,
    // such as the data sources, build a new object on every get().
    this.authRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideAuthRepositoryFactory.create(firebaseModuleParam, authLocalDataSourceProvider));
    // Not memoized, so the client and the TokenAuthenticator each receive their own interceptor.
    // Both read the one shared auth repository.
    this.requestHeaderInterceptorProvider =
        RequestHeaderInterceptor_Factory.create(contextProvider, authRepositoryProvider);
    this.loggingInterceptorProvider = DoubleCheck.provider(
        AppModule_ProvideHttpLoggingInterceptorFactory.create(firebaseModuleParam));
    this.mainGsonProvider = DoubleCheck.provider(
        AppModule_ProvideMainGsonFactory.create(firebaseModuleParam));
    this.tokenAuthenticatorProvider = TokenAuthenticator_Factory.create(contextProvider,
        requestHeaderInterceptorProvider, loggingInterceptorProvider, mainGsonProvider,
        authRepositoryProvider);
    // One client is shared by both Retrofit providers below. The chain has no cycle: the
    // authenticator takes the header interceptor, the logging interceptor, the mainGsonProvider
    // value and the auth repository, but not this client.
    this.okHttpClientProvider = DoubleCheck.provider(
        ActivityModule_ProvideOkHttpClientFactory.create(dataModuleParam, contextProvider,
            requestHeaderInterceptorProvider, tokenAuthenticatorProvider, loggingInterceptorProvider));
    this.mainRetrofitProvider = DoubleCheck.provider(
        AppModule_ProvideMainRetrofitFactory.create(firebaseModuleParam, contextProvider,
            okHttpClientProvider, mainGsonProvider));
    this.mainApiProvider = DoubleCheck.provider(
        AppModule_ProvideMainApiFactory.create(firebaseModuleParam, mainRetrofitProvider));
    this.subGsonProvider = DoubleCheck.provider(
        AppModule_ProvideSubGsonFactory.create(firebaseModuleParam));
    // A second Retrofit built on the same client as the main one, but with its own value from
    // subGsonProvider.
    this.subRetrofitProvider = DoubleCheck.provider(
        AppModule_ProvideSubRetrofitFactory.create(firebaseModuleParam, contextProvider,
            okHttpClientProvider, subGsonProvider));
    this.subApiProvider = DoubleCheck.provider(
        AppModule_ProvideSubApiFactory.create(firebaseModuleParam, subRetrofitProvider));
    // Not memoized, so each remote data source gets its own pair. The two APIs inside are
    // memoized, so every pair wraps the same main and sub API objects.
    this.babyServicePairProvider = BabyServicePair_Factory.create(mainApiProvider, subApiProvider);
    this.pushRemoteDataSourceProvider = PushRemoteDataSource_Factory.create(babyServicePairProvider);
    this.pushDataRepositoryProvider = PushDataRepository_Factory.create(pushRemoteDataSourceProvider);
    // Not memoized, so each settings manager built by the provider below gets its own store.
    this.settingsStoreProvider = SettingsStore_Factory.create(contextProvider);
    this.settingsManagerProvider = SettingsManager_Factory.create(settingsStoreProvider);
    this.notificationLocalDataSourceProvider =
        NotificationLocalDataSource_Factory.create(contextProvider);
    this.notificationRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideNotificationRepositoryFactory.create(firebaseModuleParam,
            notificationLocalDataSourceProvider));
    // Not memoized, so push, record, backup and restore each receive a separate instance rather
    // than sharing one.
    this.compositeDisposableProvider =
        AppModule_ProvideCompositeDisposableFactory.create(firebaseModuleParam);
    this.pushRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvidePushRepositoryFactory.create(firebaseModuleParam, authRepositoryProvider,
            pushDataRepositoryProvider, settingsManagerProvider, notificationRepositoryProvider,
            compositeDisposableProvider));
    this.userRemoteDataSourceProvider = UserRemoteDataSource_Factory.create(babyServicePairProvider);
    this.userLocalDataSourceProvider = UserLocalDataSource_Factory.create(contextProvider);
    this.userRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideUserRepositoryFactory.create(firebaseModuleParam,
            userRemoteDataSourceProvider, userLocalDataSourceProvider));
    // Memoized, so every local data source below that takes the database shares one instance.
    this.quanoVelDatabaseProvider = DoubleCheck.provider(
        AppModule_ProvideDatabaseFactory.create(firebaseModuleParam, contextProvider));
    this.birthPainLocalDataSourceProvider =
        BirthPainLocalDataSource_Factory.create(quanoVelDatabaseProvider);
    this.birthPainRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideBirthPainRepositoryFactory.create(firebaseModuleParam,
            birthPainLocalDataSourceProvider));
    this.kickLocalDataSourceProvider = KickLocalDataSource_Factory.create(quanoVelDatabaseProvider);
    this.kickRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideKickRepositoryFactory.create(firebaseModuleParam, kickLocalDataSourceProvider));
    this.weightLocalDataSourceProvider =
        WeightLocalDataSource_Factory.create(quanoVelDatabaseProvider);
    this.weightRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideWeightRepositoryFactory.create(firebaseModuleParam,
            weightLocalDataSourceProvider));
    this.profileLocalDataSourceProvider = ProfileLocalDataSource_Factory.create(contextProvider);
    this.profileRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideProfileRepositoryFactory.create(firebaseModuleParam,
            profileLocalDataSourceProvider));
    this.recordControllerProvider = DoubleCheck.provider(
        AppModule_ProvideRecordControllerFactory.create(firebaseModuleParam, userRepositoryProvider,
            birthPainRepositoryProvider, kickRepositoryProvider, weightRepositoryProvider,
            profileRepositoryProvider, compositeDisposableProvider));
    this.preferenceLocalDataSourceProvider =
        PreferenceLocalDataSource_Factory.create(contextProvider);
    this.preferenceRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvidePreferenceRepositoryFactory.create(firebaseModuleParam,
            preferenceLocalDataSourceProvider));
    this.startupManagerProvider = DoubleCheck.provider(
        AppModule_ProvideStartupManagerFactory.create(firebaseModuleParam, contextProvider,
            settingsManagerProvider, profileRepositoryProvider, preferenceRepositoryProvider));
    this.analyticsTrackerProvider = DoubleCheck.provider(
        AppModule_ProvideAnalyticsTrackerFactory.create(firebaseModuleParam));
    this.analyticsRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideAnalyticsRepositoryFactory.create(firebaseModuleParam,
            analyticsTrackerProvider));
    this.accountLocalDataSourceProvider = AccountLocalDataSource_Factory.create(contextProvider);
    this.accountRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideAccountRepositoryFactory.create(firebaseModuleParam,
            accountLocalDataSourceProvider));
    this.contentRemoteDataSourceProvider =
        ContentRemoteDataSource_Factory.create(babyServicePairProvider);
    this.contentRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideContentRepositoryFactory.create(firebaseModuleParam,
            contentRemoteDataSourceProvider));
    this.articleRemoteDataSourceProvider =
        ArticleRemoteDataSource_Factory.create(babyServicePairProvider);
    this.articleRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideArticleRepositoryFactory.create(firebaseModuleParam,
            articleRemoteDataSourceProvider));
    this.informationRemoteDataSourceProvider =
        InformationRemoteDataSource_Factory.create(babyServicePairProvider);
    this.informationLocalDataSourceProvider =
        InformationLocalDataSource_Factory.create(contextProvider);
    this.informationRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideInformationRepositoryFactory.create(firebaseModuleParam,
            informationRemoteDataSourceProvider, informationLocalDataSourceProvider));
    this.accountStoreProvider = AccountStore_Factory.create(accountLocalDataSourceProvider);
    this.contentUseCaseProvider = DoubleCheck.provider(
        AppModule_ProvideContentUseCaseFactory.create(firebaseModuleParam, contentRepositoryProvider,
            articleRepositoryProvider, preferenceRepositoryProvider, profileRepositoryProvider,
            informationRepositoryProvider, analyticsRepositoryProvider, accountStoreProvider));
    // FirebaseClient_Factory.create() takes no dependencies, and its provider is not wrapped in
    // DoubleCheck here.
    this.remoteConfigDataSourceProvider =
        RemoteConfigDataSource_Factory.create(contextProvider, FirebaseClient_Factory.create());
    this.remoteConfigRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideRemoteConfigRepositoryFactory.create(firebaseModuleParam,
            remoteConfigDataSourceProvider));
    this.reminderLocalDataSourceProvider = ReminderLocalDataSource_Factory.create(contextProvider);
    this.reminderRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideReminderRepositoryFactory.create(firebaseModuleParam,
            reminderLocalDataSourceProvider));
    // Built from the main Retrofit provider, not the sub one.
    this.apiHelperProvider = DoubleCheck.provider(
        AppModule_ProvideApiHelperFactory.create(firebaseModuleParam, contextProvider,
            mainRetrofitProvider));
    this.tutorialLocalDataSourceProvider = TutorialLocalDataSource_Factory.create(contextProvider);
    this.tutorialRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideTutorialRepositoryFactory.create(firebaseModuleParam,
            tutorialLocalDataSourceProvider));
    this.monageRemoteDataSourceProvider =
        MonageRemoteDataSource_Factory.create(babyServicePairProvider);
    this.monageRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideMonageRepositoryFactory.create(firebaseModuleParam,
            monageRemoteDataSourceProvider));
    // Also built from the main Retrofit provider, so it shares that setup even when a call went
    // through the sub API.
    this.errorResponseConverterProvider = DoubleCheck.provider(
        AppModule_ProvideErrorResponseConverterFactory.create(firebaseModuleParam, contextProvider,
            mainRetrofitProvider));
    this.apiRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideApiRepositoryFactory.create(firebaseModuleParam, babyServicePairProvider,
            errorResponseConverterProvider));
    this.diaryLocalDataSourceProvider =
        DiaryLocalDataSource_Factory.create(contextProvider, quanoVelDatabaseProvider);
    this.diaryRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideDiaryRepositoryFactory.create(firebaseModuleParam,
            diaryLocalDataSourceProvider));
    this.photoLocalDataSourceProvider =
        PhotoLocalDataSource_Factory.create(contextProvider, quanoVelDatabaseProvider);
    this.photoRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvidePhotoRepositoryFactory.create(firebaseModuleParam,
            photoLocalDataSourceProvider));
    this.campaignRemoteDataSourceProvider =
        CampaignRemoteDataSource_Factory.create(babyServicePairProvider);
    this.campaignRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideCampaignRepositoryFactory.create(firebaseModuleParam,
            campaignRemoteDataSourceProvider));
    this.launchCheckerProvider = DoubleCheck.provider(
        AppModule_ProvideLaunchCheckerFactory.create(firebaseModuleParam, accountRepositoryProvider,
            profileRepositoryProvider, tutorialRepositoryProvider, campaignRepositoryProvider));
    // Splash and both Monage view models receive the memoized StartupManager, the same one
    // injected into the application.
    this.splashViewModelProvider = SplashViewModel_Factory.create(launchCheckerProvider,
        accountRepositoryProvider, startupManagerProvider);
    this.monageEditUseCaseProvider = MonageEditUseCase_Factory.create(analyticsRepositoryProvider,
        profileRepositoryProvider, monageRepositoryProvider, preferenceRepositoryProvider);
    this.monageEditViewModelProvider = MonageEditViewModel_Factory.create(contextProvider,
        monageEditUseCaseProvider, apiHelperProvider, startupManagerProvider,
        profileRepositoryProvider);
    this.monageRegisterUseCaseProvider = MonageRegisterUseCase_Factory.create(
        accountRepositoryProvider, authRepositoryProvider, pushRepositoryProvider,
        analyticsRepositoryProvider, profileRepositoryProvider, monageRepositoryProvider,
        preferenceRepositoryProvider);
    this.monageRegisterViewModelProvider = MonageRegisterViewModel_Factory.create(contextProvider,
        monageRegisterUseCaseProvider, apiHelperProvider, startupManagerProvider);
    // Each provider is cast raw because Provider<SplashViewModel> is not a Provider<ViewModel> in
    // Java generics; the unchecked and rawtypes suppression on initialize covers this. The
    // argument 3 equals the number of put calls and should be kept in step when an entry is added.
    // None of these view model providers is memoized, so each lookup builds a new view model.
    this.viewModelProvidersProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
            .put(SplashViewModel.class, (Provider) splashViewModelProvider)
            .put(MonageEditViewModel.class, (Provider) monageEditViewModelProvider)
            .put(MonageRegisterViewModel.class, (Provider) monageRegisterViewModelProvider)
            .build();
    // One factory per component. Any view model class it is asked for must be a key in the map
    // above.
    this.viewModelFactoryProvider = DoubleCheck.provider(
        ViewModelFactory_Factory.create(viewModelProvidersProvider));
    this.checklistLocalDataSourceProvider =
        ChecklistLocalDataSource_Factory.create(contextProvider, quanoVelDatabaseProvider);
    this.checklistRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideChecklistRepositoryFactory.create(firebaseModuleParam,
            checklistLocalDataSourceProvider));
    this.timeDataSourceProvider = DoubleCheck.provider(
        AppModule_ProvideTimeDataSourceFactory.create(firebaseModuleParam));
    this.timeRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideTimeRepositoryFactory.create(firebaseModuleParam, timeDataSourceProvider));
    // Takes seventeen memoized repositories, so it works on the same instances that the
    // application, the controllers and the view models use.
    this.appDataRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideAppDataRepositoryFactory.create(firebaseModuleParam,
            birthPainRepositoryProvider, kickRepositoryProvider, weightRepositoryProvider,
            checklistRepositoryProvider, diaryRepositoryProvider, photoRepositoryProvider,
            accountRepositoryProvider, remoteConfigRepositoryProvider, reminderRepositoryProvider,
            authRepositoryProvider, notificationRepositoryProvider, profileRepositoryProvider,
            userRepositoryProvider, timeRepositoryProvider, analyticsRepositoryProvider,
            informationRepositoryProvider, preferenceRepositoryProvider));
    this.babyRemoteDataSourceProvider = BabyRemoteDataSource_Factory.create(babyServicePairProvider);
    // Neither this repository nor its data source is memoized. Because the backup controller that
    // consumes them is memoized, they are built once for it.
    this.birthPainBackupRepositoryProvider =
        BirthPainBackupRepository_Factory.create(babyRemoteDataSourceProvider);
    // Receives the same memoized repositories as RecordController, so backups read the objects the
    // record side writes.
    this.backupControllerProvider = DoubleCheck.provider(
        AppModule_ProvideBackupControllerFactory.create(firebaseModuleParam,
            birthPainBackupRepositoryProvider, birthPainRepositoryProvider, kickRepositoryProvider,
            weightRepositoryProvider, userRepositoryProvider, profileRepositoryProvider,
            compositeDisposableProvider));
    this.restoreRemoteDataSourceProvider =
        RestoreRemoteDataSource_Factory.create(babyServicePairProvider);
    this.restoreRepositoryProvider = RestoreRepository_Factory.create(restoreRemoteDataSourceProvider);
    // Mirrors the backup controller, with the restore repository in place of the backup one.
    // Restored data lands in the same shared repository instances.
    this.restoreControllerProvider = DoubleCheck.provider(
        AppModule_ProvideRestoreControllerFactory.create(firebaseModuleParam,
            restoreRepositoryProvider, birthPainRepositoryProvider, kickRepositoryProvider,
            weightRepositoryProvider, userRepositoryProvider, profileRepositoryProvider,
            compositeDisposableProvider));
    this.questionRemoteDataSourceProvider =
        QuestionRemoteDataSource_Factory.create(babyServicePairProvider);
    this.questionRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideQuestionRepositoryFactory.create(firebaseModuleParam,
            questionRemoteDataSourceProvider));
    this.newsRemoteDataSourceProvider = NewsRemoteDataSource_Factory.create(babyServicePairProvider);
    this.newsRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideNewsRepositoryFactory.create(firebaseModuleParam,
            newsRemoteDataSourceProvider));
  }

  /**
   * Each get() on a memoized provider builds its value on first use, so injecting the application
   * is what first creates most of these objects. For example, the push repository needs
   * pushDataRepositoryProvider. That needs a BabyServicePair, which in turn pulls in the main and
   * sub APIs, both Retrofit providers and the shared okHttpClientProvider value.
   */
  private BabyApplication injectApplication(BabyApplication instance) {
    BabyApplication_MembersInjector
        .injectPushRepository(instance, pushRepositoryProvider.get());
    BabyApplication_MembersInjector
        .injectRecordController(instance, recordControllerProvider.get());
    BabyApplication_MembersInjector
        .injectStartupManager(instance, startupManagerProvider.get());
    BabyApplication_MembersInjector
        .injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    BabyApplication_MembersInjector
        .injectAccountRepository(instance, accountRepositoryProvider.get());
    BabyApplication_MembersInjector
        .injectProfileRepository(instance, profileRepositoryProvider.get());
    BabyApplication_MembersInjector
        .injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    // Injected last. newAppInitializer builds it fresh on each call, around the same
    // StartupManager injected just above.
    BabyApplication_MembersInjector
        .injectAppInitializer(instance, newAppInitializer());
    return instance;
  }

  @Override
  public void inject(BabyApplication babyApplication) {
    injectApplication(babyApplication);
  }

  @Override
  public ActivityComponent createActivityComponent(final ActivityHolder activityHolder) {
    // A null holder fails with NullPointerException before any subcomponent is built.
    Preconditions.checkNotNull(activityHolder);
    // The subcomponent reads this component's memoized providers, so activity-level objects share
    // the application's singletons.
    return new ActivityComponentImpl(self, activityHolder);
  }

  @Override
  public FirebaseServiceComponent createFirebaseServiceComponent(final ServiceHolder serviceHolder) {
    Preconditions.checkNotNull(serviceHolder);
    // Same rule as the activity component: the service reads the parent's memoized providers.
    return new FirebaseServiceSubcomponent(self, serviceHolder);
  }

  /**
   * Holds no providers of its own; every dependency comes from the parent component.
   */
  private static final class FirebaseServiceSubcomponent implements FirebaseServiceComponent {
    private final FirebaseServiceSubcomponent subcomponent = this;
    private final AppComponentImpl appComponent;

    private BabyFirebaseMessagingService injectBabyFirebaseMessagingService(
        BabyFirebaseMessagingService service) {
      // The same memoized push repository the application receives in injectApplication.
      BabyFirebaseMessagingService_MembersInjector
          .injectPushRepository(service, appComponent.pushRepositoryProvider.get());
      return service;
    }

    @Override
    public void inject(BabyFirebaseMessagingService service) {
      injectBabyFirebaseMessagingService(service);
    }

    private FirebaseServiceSubcomponent(AppComponentImpl appComponent, ServiceHolder serviceHolder) {
      this.appComponent = appComponent;
    }
  }
}
