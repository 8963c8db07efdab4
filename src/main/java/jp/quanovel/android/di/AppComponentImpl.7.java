package jp.quanovel.android.di;

import android.content.Context;
import jp.quanovel.android.data.DeviceTransferDataCollector;
import jp.quanovel.android.data.TimeProvider;
import jp.quanovel.android.data.UserPreferences;
import jp.quanovel.android.data.repository.ActionFlagRepository;
import jp.quanovel.android.data.repository.BodyWeightRepository;
import jp.quanovel.android.data.repository.CheckItemRepository;
import jp.quanovel.android.data.repository.DateRepository;
import jp.quanovel.android.data.repository.DiaryRepository;
import jp.quanovel.android.data.repository.HospitalRepository;
import jp.quanovel.android.data.repository.KickRecordRepository;
import jp.quanovel.android.data.repository.MemoRepository;
import jp.quanovel.android.data.repository.NotificationRepository;
import jp.quanovel.android.data.repository.PhotoRepository;
import jp.quanovel.android.data.repository.PregnancyInfoRepository;
import jp.quanovel.android.data.repository.RecordSyncRepository;
import jp.quanovel.android.data.repository.ReminderRepository;
import jp.quanovel.android.data.repository.ScheduleRepository;
import jp.quanovel.android.data.repository.SessionRepository;
import jp.quanovel.android.data.repository.SettingsRepository;
import jp.quanovel.android.data.repository.SharingCodesRepository;
import jp.quanovel.android.data.repository.TaskRepository;
import jp.quanovel.android.data.repository.TokenRepository;
import jp.quanovel.android.data.repository.UserInfoRepository;
import jp.quanovel.android.contextrepo.AlreadyReadLocalDataSource;
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository;
import jp.quanovel.android.domain.babykicks.BabyKicksRemoteDataSource;
import jp.quanovel.android.domain.babykicks.BabyKicksRepository;
import jp.quanovel.android.domain.information.InformationRemoteDataSource;
import jp.quanovel.android.domain.information.InformationRepository;
import jp.quanovel.android.domain.question.QuestionRemoteDataSource;
import jp.quanovel.android.domain.question.QuestionRepository;
import jp.quanovel.android.domain.topic.TopicRemoteDataSource;
import jp.quanovel.android.domain.topic.TopicRepository;
import jp.quanovel.android.interceptor.BabyErrorResponseMapper;
import jp.quanovel.android.model.QuanoVelDatabase;
import jp.quanovel.android.presentation.helper.ActivityNavigator;
import jp.quanovel.android.presentation.helper.ColorResolver;
import jp.quanovel.android.presentation.helper.DialogFactory;
import jp.quanovel.android.presentation.screens.articles.ArticlesFragment;
import jp.quanovel.android.presentation.screens.articles.ArticlesFragmentInjector;
import jp.quanovel.android.presentation.screens.baby_kicks.counter.KickCounterDialogViewModel;
import jp.quanovel.android.presentation.screens.baby_kicks.counter.KickCounterFragment;
import jp.quanovel.android.presentation.screens.baby_kicks.counter.KickCounterFragmentInjector;
import jp.quanovel.android.presentation.screens.baby_kicks.counter.KickCounterViewModel;
import jp.quanovel.android.presentation.screens.body_weight.bmi_check.BmiCheckFragment;
import jp.quanovel.android.presentation.screens.device_transfer.code_top.DeviceTransferCodeTopViewModel;
import jp.quanovel.android.presentation.screens.device_transfer.confirmation.DeviceTransferConfirmationFragment;
import jp.quanovel.android.presentation.screens.device_transfer.confirmation.DeviceTransferConfirmationViewModel;
import jp.quanovel.android.presentation.screens.device_transfer.description.DeviceTransferDescriptionViewModel;
import jp.quanovel.android.presentation.screens.device_transfer.input.DeviceTransferInputViewModel;
import jp.quanovel.android.presentation.screens.device_transfer.selection.DeviceTransferSelectionViewModel;
import jp.quanovel.android.presentation.screens.device_transfer.setting.DeviceTransferSettingFragment;
import jp.quanovel.android.presentation.screens.device_transfer.setting.DeviceTransferSettingFragmentInjector;
import jp.quanovel.android.presentation.screens.device_transfer.setting.DeviceTransferSettingViewModel;
import jp.quanovel.android.presentation.screens.diaries.DiariesFragment;
import jp.quanovel.android.presentation.screens.diaries.DiariesFragmentInjector;
import jp.quanovel.android.presentation.screens.diaries.DiariesViewModel;
import jp.quanovel.android.presentation.screens.diaries.DiaryListViewModel;
import jp.quanovel.android.presentation.screens.diaries_detail.DiaryDetailFragment;
import jp.quanovel.android.presentation.screens.diaries_detail.DiaryDetailFragmentInjector;
import jp.quanovel.android.presentation.screens.diary_post.DiaryPostFragment;
import jp.quanovel.android.presentation.screens.diary_post.DiaryPostFragmentInjector;
import jp.quanovel.android.presentation.screens.diary_post_notice.DiaryPostNoticeFragment;
import jp.quanovel.android.presentation.screens.diary_post_notice.DiaryPostNoticeFragmentInjector;
import jp.quanovel.android.presentation.screens.ending.EndingFragment;
import jp.quanovel.android.presentation.screens.ending.EndingFragmentInjector;
import jp.quanovel.android.presentation.screens.hospital.HospitalFragment;
import jp.quanovel.android.presentation.screens.pregnancy_register.PregnancyRegisterFragment;
import jp.quanovel.android.presentation.screens.pregnancy_register.PregnancyRegisterFragmentInjector;
import jp.quanovel.android.presentation.screens.privacy_policy.PrivacyPolicyFragment;
import jp.quanovel.android.presentation.screens.questions.QuestionListViewModel;
import jp.quanovel.android.presentation.screens.questions.QuestionsFragment;
import jp.quanovel.android.presentation.screens.questions.QuestionsFragmentInjector;
import jp.quanovel.android.presentation.screens.questions.QuestionsViewModel;
import jp.quanovel.android.presentation.screens.schedule_post.SchedulePostFragment;
import jp.quanovel.android.presentation.screens.schedule_post.SchedulePostFragmentInjector;
import jp.quanovel.android.presentation.screens.schedules.SchedulesFragment;
import jp.quanovel.android.presentation.screens.schedules.SchedulesFragmentInjector;
import jp.quanovel.android.presentation.screens.settings.SettingsFragment;
import jp.quanovel.android.presentation.screens.settings.SettingsFragmentInjector;
import jp.quanovel.android.view.dialog.base.BaseDialogFragmentInjector;
import jp.quanovel.android.view.dialog.confirm.ConfirmDialogFragment;
import jp.quanovel.android.view.dialog.kickcounter.KickCounterDialogFragment;
import jp.quanovel.android.view.dialog.kickcounter.KickCounterDialogFragmentInjector;
import jp.quanovel.android.view.dialog.kickreset.KickResetDialogFragment;
import jp.quanovel.android.view.dialog.kickreset.KickResetDialogFragmentInjector;
import jp.quanovel.android.view.dialog.kickresult.KickResultDialogFragment;
import jp.quanovel.android.view.dialog.kickresult.KickResultDialogFragmentInjector;
import jp.quanovel.android.view.dialog.listener.DefaultDialogListener;
import jp.quanovel.android.view.dialog.message.MessageDialogFragment;
import jp.quanovel.android.view.dialog.notice.NoticeDialogFragment;
import jp.quanovel.android.view.dialog.notice.NoticeDialogFragmentInjector;
import jp.quanovel.android.view.dialog.picker.PickerDialogFragment;
import jp.quanovel.android.view.dialog.progress.ProgressDialogFragment;
import jp.quanovel.android.view.dialog.rating.RatingDialogFragment;
import jp.quanovel.android.view.dialog.rating.RatingDialogFragmentInjector;
import jp.quanovel.android.view.dialog.rating.RatingDialogViewModel;
import jp.quanovel.android.view.dialog.share.ShareDialogFragment;
import jp.quanovel.android.view.dialog.share.ShareDialogFragmentInjector;
import jp.quanovel.android.view.dialog.share.ShareDialogViewModel;
import jp.quanovel.android.view.dialog.tutorial.TutorialDialogFragment;
import jp.quanovel.android.view.dialog.tutorial.TutorialDialogFragmentInjector;
import jp.quanovel.android.view.dialog.tutorial.TutorialFirstPageViewModel;
import jp.quanovel.android.view.dialog.tutorial.TutorialSecondPageViewModel;
import jp.quanovel.android.view.dialog.tutorial.TutorialThirdPageViewModel;
import jp.quanovel.android.view.dialog.update.UpdateDialogFragment;
import jp.quanovel.android.view.dialog.update.UpdateDialogFragmentInjector;
import jp.quanovel.android.view.dialog.welcome.WelcomeDialogFragment;
import jp.quanovel.android.view.fragment.babykicks.KickCounterStore;
import jp.quanovel.android.view.fragment.babykicks.history.KickHistoryFragment;
import jp.quanovel.android.view.fragment.babykicks.history.KickHistoryFragmentInjector;
import jp.quanovel.android.view.fragment.babykicks.summary.KickSummaryViewModel;
import jp.quanovel.android.view.fragment.calendar.CalendarFragment;
import jp.quanovel.android.view.fragment.calendar.CalendarFragmentInjector;
import jp.quanovel.android.view.fragment.record.list.RecordListFragment;
import jp.quanovel.android.view.fragment.reset.DataResetViewModel;
import jp.quanovel.android.view.fragment.web.WebViewFragmentInjector;

/**
 * Application-wide half of the object graph. The field names do not always match what they hold,
 * so go by the declared type parameter when wiring a new consumer.
 */
public final class AppComponentImpl implements jp.quanovel.android.di.ApplicationComponent {
    /**
     * Supplies the RecordSyncRepository, not a reminder store. Data reset and the device transfer
     * selection, setting and confirmation view models all read it from here.
     */
    private javax.inject.Provider<RecordSyncRepository> reminderStore;
    /**
     * Supplies the AlreadyReadLocalDataSource despite the field name.
     */
    private javax.inject.Provider<AlreadyReadLocalDataSource> accountRepository;
    /**
     * Supplies the QuanoVelDatabase instance despite the field name.
     */
    private javax.inject.Provider<QuanoVelDatabase> apiService;
    private javax.inject.Provider<Context> contextProvider;
    private javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> sessionProvider;
    private final AppComponentImpl self = this;

    /**
     * Per-activity half of the graph. It reaches application-wide objects through appComponent and
     * navigation and per-screen helpers through screenComponent. Anything taken from
     * screenComponent, such as the ActivityNavigator, belongs to this activity's scope and should
     * not be handed to longer-lived objects.
     */
    private static final class ActivityComponentImpl implements ActivityComponent {
        private final ActivityComponentImpl activityHolder = this;
        private final AppComponentImpl appComponent;
        private final ScreenComponentImpl screenComponent;

        /**
         * Data reset needs every store that keeps user records, plus session, settings and date
         * state. A new repository that holds user data has to be added here, or a reset will leave
         * its contents behind. The argument order is positional and must follow the
         * DataResetViewModel constructor.
         */
        private DataResetViewModel createDataResetViewModel() {
            return new DataResetViewModel(ContextFactory.provideContext(appComponent.appModule), (ActionFlagRepository) appComponent.actionFlagRepository.get(),
                    (KickRecordRepository) appComponent.kickRecordRepository.get(), (DiaryRepository) appComponent.diaryRepository.get(),
                    (ScheduleRepository) appComponent.scheduleRepository.get(), (MemoRepository) appComponent.memoRepository.get(),
                    (CheckItemRepository) appComponent.checkItemRepository.get(), (SessionRepository) appComponent.sessionRepository.get(), appComponent.createAppSettings(),
                    (ReminderRepository) appComponent.reminderRepository.get(), (RecordSyncRepository) appComponent.reminderStore.get(),
                    (BodyWeightRepository) appComponent.bodyWeightRepository.get(), (TaskRepository) appComponent.taskRepository.get(),
                    (HospitalRepository) appComponent.hospitalRepository.get(), (DateRepository) appComponent.dateRepository.get());
        }

        private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
            CalendarFragmentInjector.injectViewModel(instance, createCalendarViewModel());
            return instance;
        }

        private DeviceTransferSettingFragment injectDeviceTransferSettingFragment(DeviceTransferSettingFragment instance) {
            DeviceTransferSettingFragmentInjector.injectViewModel(instance, createDeviceTransferSettingViewModel());
            return instance;
        }

        private PregnancyRegisterFragment injectPregnancyRegisterFragment(PregnancyRegisterFragment instance) {
            PregnancyRegisterFragmentInjector.injectViewModel(instance, createPregnancyRegisterPresenter());
            return instance;
        }

        /**
         * A fresh QuestionRepository, and with it a fresh QuestionRemoteDataSource, is built for
         * every call. Question list state is therefore never shared between two QuestionsViewModel
         * instances.
         */
        private QuestionListViewModel createQuestionListViewModel() {
            // The BabyErrorResponseMapper comes from the field named networkMonitor. Every view
            // model here that maps API errors takes it from that same field.
            return new QuestionListViewModel(ContextFactory.provideContext(appComponent.appModule), createQuestionRepository(), AppModuleFactory.provide(appComponent.appModule),
                    (BabyErrorResponseMapper) appComponent.networkMonitor.get());
        }

        private KickCounterDialogViewModel createKickCounterDialogViewModel() {
            return new KickCounterDialogViewModel((ActivityNavigator) screenComponent.navigatorProvider.get());
        }

        /**
         * Takes the same nine arguments, in the same order, as
         * createDeviceTransferSettingViewModel. A dependency added to one of these two screens
         * usually has to be added to the other as well.
         */
        private DeviceTransferConfirmationViewModel createDeviceTransferConfirmationViewModel() {
            return new DeviceTransferConfirmationViewModel(ContextFactory.provideContext(appComponent.appModule),
                    (ActivityNavigator) screenComponent.navigatorProvider.get(), (RecordSyncRepository) appComponent.reminderStore.get(),
                    (PregnancyInfoRepository) appComponent.pregnancyInfoRepository.get(), (UserInfoRepository) appComponent.userInfoRepository.get(),
                    (ActionFlagRepository) appComponent.actionFlagRepository.get(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get(), AppModuleFactory.provide(appComponent.appModule),
                    (BabyErrorResponseMapper) appComponent.networkMonitor.get());
        }

        private ArticlesFragment injectArticlesFragment(ArticlesFragment instance) {
            ArticlesFragmentInjector.injectViewModel(instance, createArticleListViewModel());
            return instance;
        }

        private DiariesFragment injectDiariesFragment(DiariesFragment instance) {
            DiariesFragmentInjector.injectViewModel(instance, createDiariesViewModel());
            return instance;
        }

        private PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
            WebViewFragmentInjector.injectViewModel(instance, createPrivacyPolicyPresenter());
            return instance;
        }

        /**
         * Each remote data source wraps the client returned by appComponent.createApiClient() at
         * the time of the call. The same holds for the topic, information and baby kicks sources
         * below.
         */
        private QuestionRemoteDataSource createQuestionRemoteDataSource() {
            return new QuestionRemoteDataSource(appComponent.createApiClient());
        }

        /**
         * A new TimeProvider and a new kick count calculator are created for every view model. The
         * kick timer and kick interactor come from screenComponent, while KickCounterStore comes
         * from the application component. As a result, the running count can outlive this screen
         * but the timer cannot.
         */
        private KickCounterViewModel createKickCounterViewModel() {
            return new KickCounterViewModel(AppModuleFactory.provide(appComponent.appModule), ContextFactory.provideContext(appComponent.appModule),
                    (ActivityNavigator) screenComponent.navigatorProvider.get(), new TimeProvider(), createKickCountCalculator(),
                    (PregnancyInfoRepository) appComponent.pregnancyInfoRepository.get(), (KickRecordRepository) appComponent.kickRecordRepository.get(),
                    (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get(), (KickCounterStore) appComponent.kickCounterStore.get(), screenComponent.createKickTimer(), screenComponent.createKickInteractor());
        }

        private DeviceTransferDescriptionViewModel createDeviceTransferDescriptionViewModel() {
            return new DeviceTransferDescriptionViewModel(ContextFactory.provideContext(appComponent.appModule),
                    (SessionRepository) appComponent.sessionRepository.get(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get());
        }

        /**
         * Shares WebViewFragmentInjector with PrivacyPolicyFragment. Both fragments receive their
         * view model through the web-view base injector rather than through one of their own.
         */
        private BmiCheckFragment injectBmiCheckFragment(BmiCheckFragment instance) {
            WebViewFragmentInjector.injectViewModel(instance, createBmiCheckPresenter2());
            return instance;
        }

        private DiaryDetailFragment injectDiaryDetailFragment(DiaryDetailFragment instance) {
            DiaryDetailFragmentInjector.injectViewModel(instance, createDiariesDetailPresenter());
            return instance;
        }

        private QuestionsFragment injectQuestionsFragment(QuestionsFragment instance) {
            QuestionsFragmentInjector.injectViewModel(instance, createQuestionsViewModel());
            return instance;
        }

        private QuestionRepository createQuestionRepository() {
            return new QuestionRepository(createQuestionRemoteDataSource());
        }

        private RatingDialogViewModel createRatingDialogViewModel() {
            return new RatingDialogViewModel((FirebaseAnalyticsRepository) appComponent.analyticsTracker.get());
        }

        /**
         * Receives a freshly built DeviceTransferDataCollector on each call, so the collected
         * transfer data is never reused between input screens.
         */
        private DeviceTransferInputViewModel createDeviceTransferInputViewModel() {
            return new DeviceTransferInputViewModel(ContextFactory.provideContext(appComponent.appModule),
                    (ActivityNavigator) screenComponent.navigatorProvider.get(), createDeviceTransferDataCollector(),
                    (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get(), appComponent.createAppSettings(), AppModuleFactory.provide(appComponent.appModule), (BabyErrorResponseMapper) appComponent.networkMonitor.get());
        }

        /**
         * The base dialog fields (context, listener, factory) are set first, then the fields
         * specific to this dialog. All of them are in place before the instance is returned to the
         * caller. Each call builds its own DefaultDialogListener and DialogFactory.
         */
        private KickResultDialogFragment injectKickResultDialogFragment(KickResultDialogFragment instance) {
            BaseDialogFragmentInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
            BaseDialogFragmentInjector.injectDialogListener(instance, new DefaultDialogListener());
            BaseDialogFragmentInjector.injectDialogFactory(instance, new DialogFactory());
            // Result and reset dialogs get the same four extra dependencies. The KickCounterStore
            // here is the instance held by the application component, the same store the counter
            // view model writes to.
            KickResultDialogFragmentInjector.injectPregnancyInfoRepository(instance, (PregnancyInfoRepository) appComponent.pregnancyInfoRepository.get());
            KickResultDialogFragmentInjector.injectKickCounterStore(instance, (KickCounterStore) appComponent.kickCounterStore.get());
            KickResultDialogFragmentInjector.injectAnalyticsRepository(instance, (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get());
            KickResultDialogFragmentInjector.injectModuleValue(instance, AppModuleFactory.provide(appComponent.appModule));
            return instance;
        }

        private DiaryPostFragment injectDiaryPostFragment(DiaryPostFragment instance) {
            DiaryPostFragmentInjector.injectViewModel(instance, createDiaryPostPresenter());
            return instance;
        }

        /**
         * Share, notice, update, rating and kick counter dialogs use their own injectors for
         * context and factory, not BaseDialogFragmentInjector. A field added to the base dialog
         * will therefore not reach them through these methods.
         */
        private ShareDialogFragment injectShareDialogFragment(ShareDialogFragment instance) {
            ShareDialogFragmentInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
            ShareDialogFragmentInjector.injectViewModel(instance, createShareDialogViewModel());
            ShareDialogFragmentInjector.injectDialogFactory(instance, new DialogFactory());
            return instance;
        }

        private QuestionsViewModel createQuestionsViewModel() {
            return new QuestionsViewModel(ContextFactory.provideContext(appComponent.appModule),
                    (ActivityNavigator) screenComponent.navigatorProvider.get(), createQuestionListViewModel(), createArticleRepository(),
                    (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get(), AppModuleFactory.provide(appComponent.appModule), createColorResolver());
        }

        private TutorialFirstPageViewModel createTutorialFirstPageViewModel() {
            return new TutorialFirstPageViewModel((FirebaseAnalyticsRepository) appComponent.analyticsTracker.get());
        }

        private DeviceTransferSelectionViewModel createDeviceTransferSelectionViewModel() {
            return new DeviceTransferSelectionViewModel((ActivityNavigator) screenComponent.navigatorProvider.get(),
                    (RecordSyncRepository) appComponent.reminderStore.get(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get());
        }

        /**
         * Same wiring as injectKickResultDialogFragment. Keep the two in step when either dialog
         * gains a dependency.
         */
        private KickResetDialogFragment injectKickResetDialogFragment(KickResetDialogFragment instance) {
            BaseDialogFragmentInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
            BaseDialogFragmentInjector.injectDialogListener(instance, new DefaultDialogListener());
            BaseDialogFragmentInjector.injectDialogFactory(instance, new DialogFactory());
            KickResetDialogFragmentInjector.injectPregnancyInfoRepository(instance, (PregnancyInfoRepository) appComponent.pregnancyInfoRepository.get());
            KickResetDialogFragmentInjector.injectKickCounterStore(instance, (KickCounterStore) appComponent.kickCounterStore.get());
            KickResetDialogFragmentInjector.injectAnalyticsRepository(instance, (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get());
            KickResetDialogFragmentInjector.injectModuleValue(instance, AppModuleFactory.provide(appComponent.appModule));
            return instance;
        }

        private DiaryPostNoticeFragment injectDiaryPostNoticeFragment(DiaryPostNoticeFragment instance) {
            DiaryPostNoticeFragmentInjector.injectViewModel(instance, createDiaryPostNoticePresenter());
            return instance;
        }

        private NoticeDialogFragment injectNoticeDialogFragment(NoticeDialogFragment instance) {
            NoticeDialogFragmentInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
            NoticeDialogFragmentInjector.injectViewModel(instance, createNoticeDialogViewModel());
            NoticeDialogFragmentInjector.injectDialogFactory(instance, new DialogFactory());
            return instance;
        }

        private TopicRemoteDataSource createTopicRemoteDataSource() {
            return new TopicRemoteDataSource(appComponent.createApiClient());
        }

        private TutorialSecondPageViewModel createTutorialSecondPageViewModel() {
            return new TutorialSecondPageViewModel((FirebaseAnalyticsRepository) appComponent.analyticsTracker.get());
        }

        private DeviceTransferSettingViewModel createDeviceTransferSettingViewModel() {
            return new DeviceTransferSettingViewModel(ContextFactory.provideContext(appComponent.appModule),
                    (ActivityNavigator) screenComponent.navigatorProvider.get(), (RecordSyncRepository) appComponent.reminderStore.get(),
                    (PregnancyInfoRepository) appComponent.pregnancyInfoRepository.get(), (UserInfoRepository) appComponent.userInfoRepository.get(),
                    (ActionFlagRepository) appComponent.actionFlagRepository.get(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get(), AppModuleFactory.provide(appComponent.appModule),
                    (BabyErrorResponseMapper) appComponent.networkMonitor.get());
        }

        private KickHistoryFragment injectKickHistoryFragment(KickHistoryFragment instance) {
            KickHistoryFragmentInjector.injectViewModel(instance, createKickHistoryViewModel());
            return instance;
        }

        /**
         * Confirm, message, welcome, picker and progress dialogs need only the three base fields.
         * This body is repeated for each of them.
         */
        private ConfirmDialogFragment injectConfirmDialogFragment(ConfirmDialogFragment instance) {
            BaseDialogFragmentInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
            BaseDialogFragmentInjector.injectDialogListener(instance, new DefaultDialogListener());
            BaseDialogFragmentInjector.injectDialogFactory(instance, new DialogFactory());
            return instance;
        }

        private UpdateDialogFragment injectUpdateDialogFragment(UpdateDialogFragment instance) {
            UpdateDialogFragmentInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
            UpdateDialogFragmentInjector.injectViewModel(instance, createUpdateDialogViewModel());
            UpdateDialogFragmentInjector.injectDialogFactory(instance, new DialogFactory());
            return instance;
        }

        private TopicRepository createTopicRepository() {
            return new TopicRepository(createTopicRemoteDataSource());
        }

        private TutorialThirdPageViewModel createTutorialThirdPageViewModel() {
            return new TutorialThirdPageViewModel((FirebaseAnalyticsRepository) appComponent.analyticsTracker.get());
        }

        private DeviceTransferCodeTopViewModel createDeviceTransferCodeTopViewModel() {
            return new DeviceTransferCodeTopViewModel((ActivityNavigator) screenComponent.navigatorProvider.get(),
                    (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get());
        }

        private KickCounterFragment injectKickCounterFragment(KickCounterFragment instance) {
            KickCounterFragmentInjector.injectViewModel(instance, createKickCounterViewModel());
            return instance;
        }

        private MessageDialogFragment injectMessageDialogFragment(MessageDialogFragment instance) {
            BaseDialogFragmentInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
            BaseDialogFragmentInjector.injectDialogListener(instance, new DefaultDialogListener());
            BaseDialogFragmentInjector.injectDialogFactory(instance, new DialogFactory());
            return instance;
        }

        private WelcomeDialogFragment injectWelcomeDialogFragment(WelcomeDialogFragment instance) {
            BaseDialogFragmentInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
            BaseDialogFragmentInjector.injectDialogListener(instance, new DefaultDialogListener());
            BaseDialogFragmentInjector.injectDialogFactory(instance, new DialogFactory());
            return instance;
        }

        private ShareDialogViewModel createShareDialogViewModel() {
            return new ShareDialogViewModel(ContextFactory.provideContext(appComponent.appModule),
                    (ActivityNavigator) screenComponent.navigatorProvider.get(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get());
        }

        /**
         * Calls screenComponent.createKickInteractor() again rather than sharing the interactor
         * passed to KickCounterViewModel. It also builds its own BabyKicksRepository on top of a
         * new remote data source.
         */
        private KickSummaryViewModel createKickSummaryViewModel() {
            return new KickSummaryViewModel(ContextFactory.provideContext(appComponent.appModule), (UserPreferences) appComponent.userPreferences.get(),
                    (PregnancyInfoRepository) appComponent.pregnancyInfoRepository.get(), createBabyKicksRepository(), (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get(), screenComponent.createKickInteractor(),
                    AppModuleFactory.provide(appComponent.appModule), (BabyErrorResponseMapper) appComponent.networkMonitor.get());
        }

        /**
         * Gathers every repository whose contents are moved to another device. A repository left
         * out here is silently skipped by the transfer. The argument order follows the
         * DeviceTransferDataCollector constructor.
         */
        private DeviceTransferDataCollector createDeviceTransferDataCollector() {
            return new DeviceTransferDataCollector((TokenRepository) appComponent.tokenRepository.get(),
                    (SettingsRepository) appComponent.settingsRepository.get(), (SessionRepository) appComponent.sessionRepository.get(),
                    (PregnancyInfoRepository) appComponent.pregnancyInfoRepository.get(), (UserInfoRepository) appComponent.userInfoRepository.get(),
                    (SharingCodesRepository) appComponent.sharingCodesRepository.get(), (ActionFlagRepository) appComponent.actionFlagRepository.get(),
                    (DiaryRepository) appComponent.diaryRepository.get(), (ScheduleRepository) appComponent.scheduleRepository.get(),
                    (NotificationRepository) appComponent.notificationRepository.get(), (PhotoRepository) appComponent.photoRepository.get());
        }

        private KickCounterDialogFragment injectKickCounterDialogFragment(KickCounterDialogFragment instance) {
            KickCounterDialogFragmentInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
            KickCounterDialogFragmentInjector.injectViewModel(instance, createKickCounterDialogViewModel());
            KickCounterDialogFragmentInjector.injectDialogFactory(instance, new DialogFactory());
            return instance;
        }

        private EndingFragment injectEndingFragment(EndingFragment instance) {
            EndingFragmentInjector.injectViewModel(instance, createEndingPresenter());
            return instance;
        }

        private SchedulePostFragment injectSchedulePostFragment(SchedulePostFragment instance) {
            SchedulePostFragmentInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
            SchedulePostFragmentInjector.injectViewModel(instance, createSchedulePostPresenter());
            return instance;
        }

        private ColorResolver createColorResolver() {
            return new ColorResolver(ContextFactory.provideContext(appComponent.appModule));
        }

        private BabyKicksRemoteDataSource createBabyKicksRemoteDataSource() {
            return new BabyKicksRemoteDataSource(appComponent.createApiClient());
        }

        /**
         * Diary list loading goes through an interactor created per call by screenComponent. Each
         * DiariesViewModel wraps its own DiaryListViewModel and is never shared.
         */
        private DiaryListViewModel createDiaryListViewModel() {
            return new DiaryListViewModel(ContextFactory.provideContext(appComponent.appModule), screenComponent.createDiaryInteractor(), AppModuleFactory.provide(appComponent.appModule),
                    (BabyErrorResponseMapper) appComponent.networkMonitor.get());
        }

        private RatingDialogFragment injectRatingDialogFragment(RatingDialogFragment instance) {
            RatingDialogFragmentInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
            RatingDialogFragmentInjector.injectViewModel(instance, createRatingDialogViewModel());
            RatingDialogFragmentInjector.injectDialogFactory(instance, new DialogFactory());
            return instance;
        }

        private PickerDialogFragment injectPickerDialogFragment(PickerDialogFragment instance) {
            BaseDialogFragmentInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
            BaseDialogFragmentInjector.injectDialogListener(instance, new DefaultDialogListener());
            BaseDialogFragmentInjector.injectDialogFactory(instance, new DialogFactory());
            return instance;
        }

        private SchedulesFragment injectSchedulesFragment(SchedulesFragment instance) {
            SchedulesFragmentInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
            SchedulesFragmentInjector.injectViewModel(instance, createSchedulesPresenter());
            return instance;
        }

        private InformationRemoteDataSource createInformationRemoteDataSource() {
            return new InformationRemoteDataSource(appComponent.createApiClient());
        }

        private BabyKicksRepository createBabyKicksRepository() {
            return new BabyKicksRepository(createBabyKicksRemoteDataSource());
        }

        /**
         * Builds its child DiaryListViewModel inline, so the diaries screen and its list share a
         * lifetime.
         */
        private DiariesViewModel createDiariesViewModel() {
            return new DiariesViewModel(ContextFactory.provideContext(appComponent.appModule),
                    (ActivityNavigator) screenComponent.navigatorProvider.get(), createDiaryListViewModel(),
                    (FirebaseAnalyticsRepository) appComponent.analyticsTracker.get(), AppModuleFactory.provide(appComponent.appModule));
        }

        /**
         * Only the first tutorial page view model is injected through this method.
         */
        private TutorialDialogFragment injectTutorialDialogFragment(TutorialDialogFragment instance) {
            TutorialDialogFragmentInjector.injectViewModel(instance, createTutorialFirstPageViewModel());
            return instance;
        }

        private ProgressDialogFragment injectProgressDialogFragment(ProgressDialogFragment instance) {
            BaseDialogFragmentInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
            BaseDialogFragmentInjector.injectDialogListener(instance, new DefaultDialogListener());
            BaseDialogFragmentInjector.injectDialogFactory(instance, new DialogFactory());
            return instance;
        }

        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            SettingsFragmentInjector.injectViewModel(instance, createSettingsPresenter());
            return instance;
        }

        private InformationRepository createInformationRepository() {
            return new InformationRepository(createInformationRemoteDataSource());
        }

        /**
         * Public entry points declared by ActivityComponent. Each one forwards to a private
         * injector that populates the fragment's fields; callers should use these instead of the
         * private methods.
         */
        @Override
        public void inject(DeviceTransferConfirmationFragment instance) {
            injectDeviceTransferConfirmation2(instance);
        }

        @Override
        public void inject(RecordListFragment instance) {
            injectRecordListFragment(instance);
        }

        @Override
        public void inject(KickCounterDialogFragment instance) {
            injectKickCounterDialogFragment(instance);
        }

        @Override
        public void inject(HospitalFragment instance) {
            injectHospital2(instance);
        }
    }
}
