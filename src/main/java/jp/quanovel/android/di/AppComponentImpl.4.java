package jp.quanovel.android.di;

import android.content.Context;
import javax.inject.Provider;
import jp.quanovel.android.data.HospitalUpdateUseCase;
import jp.quanovel.android.usecase.PregnancyRegisterUseCase;
import jp.quanovel.android.usecase.RegisterUseCase;
import jp.quanovel.android.factory.ad.AdRepository;
import jp.quanovel.android.factory.ad.RemoteAdDataSource;
import jp.quanovel.android.repository.menu.MenuLocalSource;
import jp.quanovel.android.repository.subsidy.SubsidyJsonReader;
import jp.quanovel.android.repository.subsidy.SubsidyRepository;
import jp.quanovel.android.presentation.helper.DialogFactory;
import jp.quanovel.android.presentation.screens.ad_detail.AdDetailViewModel;
import jp.quanovel.android.presentation.screens.announcement_detail.AnnouncementDetailViewModel;
import jp.quanovel.android.presentation.screens.birth_pains.list.BirthPainListViewModel;
import jp.quanovel.android.presentation.screens.birthed_date.BirthedDateViewModel;
import jp.quanovel.android.presentation.screens.birthed_date_edit.BirthedDateEditViewModel;
import jp.quanovel.android.presentation.screens.body_weight.bmi_check.BmiCheckInjector;
import jp.quanovel.android.presentation.screens.body_weight.bmi_check.BmiCheckView;
import jp.quanovel.android.presentation.screens.body_weight.bmi_check.BmiCheckViewModel;
import jp.quanovel.android.presentation.screens.body_weight.initial_body_weight_edit.InitialBodyWeightEditInjector;
import jp.quanovel.android.presentation.screens.body_weight.initial_body_weight_edit.InitialBodyWeightEditView;
import jp.quanovel.android.presentation.screens.body_weight.management.BodyWeightManagementInjector;
import jp.quanovel.android.presentation.screens.body_weight.management.BodyWeightManagementView;
import jp.quanovel.android.presentation.screens.foods.ng.FoodsNgViewModel;
import jp.quanovel.android.presentation.screens.foods.ok.FoodsOkViewModel;
import jp.quanovel.android.presentation.screens.foods.q_and_a.FoodsQAndAViewModel;
import jp.quanovel.android.presentation.screens.forty_weeks_mail.FortyWeeksMailViewModel;
import jp.quanovel.android.presentation.screens.home_detail.HomeDetailView;
import jp.quanovel.android.presentation.screens.hospital_announcements.HospitalAnnouncementsLoader;
import jp.quanovel.android.presentation.screens.hospital_announcements.HospitalAnnouncementsViewModel;
import jp.quanovel.android.presentation.screens.hospital_edit.HospitalEditViewModel;
import jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterInjector;
import jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterScreen;
import jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterViewModel;
import jp.quanovel.android.presentation.screens.licenses.LicensesView;
import jp.quanovel.android.presentation.screens.licenses.LicensesViewModel;
import jp.quanovel.android.presentation.screens.medical_check.description.MedicalCheckDescriptionView;
import jp.quanovel.android.presentation.screens.medical_check.description.MedicalCheckDescriptionViewModel;
import jp.quanovel.android.presentation.screens.medical_check.detail.MedicalCheckDetailView;
import jp.quanovel.android.presentation.screens.medical_check.detail.MedicalCheckDetailViewModel;
import jp.quanovel.android.presentation.screens.medical_check.result.MedicalCheckResultInjector;
import jp.quanovel.android.presentation.screens.medical_check.result.MedicalCheckResultView;
import jp.quanovel.android.presentation.screens.medical_check.result.MedicalCheckResultViewModel;
import jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckSelectionViewModel;
import jp.quanovel.android.presentation.screens.subsidies.SubsidiesViewModel;
import jp.quanovel.android.presentation.screens.subsidy_detail.SubsidyDetailViewModel;
import jp.quanovel.android.presentation.screens.subsidy_selection.SubsidySelectionViewModel;
import jp.quanovel.android.presentation.screens.supervisor_message.SupervisorMessageViewModel;
import jp.quanovel.android.presentation.screens.terms.TermsViewModel;
import jp.quanovel.android.presentation.screens.topic_detail.TopicDetailView;
import jp.quanovel.android.presentation.screens.topics.TopicsInjector;
import jp.quanovel.android.presentation.screens.topics.TopicsView;
import jp.quanovel.android.ui.dialog.base.ViewModelInjector;
import jp.quanovel.android.ui.dialog.bodyweight.BodyWeightInputDialog;
import jp.quanovel.android.ui.dialog.bodyweight.BodyWeightInputInjector;
import jp.quanovel.android.ui.dialog.bodyweight.BodyWeightInputViewModel;
import jp.quanovel.android.ui.dialog.bodyweight.BodyWeightOptionsDialog;
import jp.quanovel.android.ui.dialog.bodyweight.BodyWeightOptionsInjector;
import jp.quanovel.android.ui.dialog.bodyweight.BodyWeightSettingsDialog;
import jp.quanovel.android.ui.dialog.bodyweight.BodyWeightSettingsInjector;
import jp.quanovel.android.ui.dialog.common.CommonDialog;
import jp.quanovel.android.dialog2.ConfirmViewModel;
import jp.quanovel.android.ui.dialog.information.InformationDialog;
import jp.quanovel.android.medicalcheck.MedicalCheckIntroductionDialog;
import jp.quanovel.android.ui.dialog.medicalcheck.MedicalCheckIntroductionInjector;
import jp.quanovel.android.medicalcheck.MedicalCheckIntroductionViewModel;
import jp.quanovel.android.ui.dialog.notification.NotificationDialog;
import jp.quanovel.android.ui.dialog.notification.NotificationDialogInjector;
import jp.quanovel.android.ui.dialog.pregnancy.PregnancyDialog;
import jp.quanovel.android.ui.dialog.pregnancy.PregnancyDialogInjector;
import jp.quanovel.android.ui.dialog.shared.SharedDialog;
import jp.quanovel.android.ui.dialog.subsidy.SubsidyIntroductionFinishViewModel;
import jp.quanovel.android.ui.dialog.subsidy.SubsidyIntroductionPageViewModel;
import jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionViewModel;
import jp.quanovel.android.announcement.viewmodel.AnnouncementsLoader;
import jp.quanovel.android.ui.fragment.base.FragmentViewModelInjector;
import jp.quanovel.android.chart.model.BodyWeightChartFragment;
import jp.quanovel.android.ui.fragment.bodyweight.chart.BodyWeightChartInjector;
import jp.quanovel.android.chart.model.BodyWeightChartViewModel;
import jp.quanovel.android.bodyweight.list.BodyWeightListFragment;
import jp.quanovel.android.ui.fragment.bodyweight.list.BodyWeightListInjector;
import jp.quanovel.android.bodyweight.list.BodyWeightListViewModel;
import jp.quanovel.android.endinghome.EndingHomeFragment;
import jp.quanovel.android.ui.fragment.ending.home.EndingHomeInjector;
import jp.quanovel.android.endinghome.EndingHomeViewModel;
import jp.quanovel.android.fortyweeks.FortyWeeksMailWebViewModel;

// One section of AppComponentImpl, the class that wires the app-wide dependencies. It holds the
// screen-level component's factory and injection methods; the providers, modules and other
// factory methods they call are declared in the other sections of the class.
public final class AppComponentImpl implements ApplicationComponent {

  private Provider<Context> contextProvider;
  private Provider<okhttp3.logging.HttpLoggingInterceptor> sessionProvider;
  private final AppComponentImpl self = this;

  /**
   * Builds the view models and fills the views and dialogs of one screen-level component. App-wide
   * dependencies come from appComponent. The navigator and the weight, report, feed,
   * body-weight-store and medical-check repositories come from activityHolder. Every create method
   * returns a new object on each call, so two screens never share a view model or use case built
   * here.
   */
  private static final class ScreenComponentImpl implements ScreenComponent {
    /**
     * Always this same instance, held in a final field.
     */
    private final ScreenComponentImpl screenComponent = this;

    /**
     * Read on every create call rather than copied at construction, so each call uses whatever the
     * app-level providers return at that moment.
     */
    private final AppComponentImpl appComponent;

    private final ActivityComponentImpl activityHolder;

    /**
     * FoodsNg, FoodsOk, FoodsQAndA and Licenses take the same three arguments in the same order:
     * context, navigator, tracker.
     */
    private FoodsNgViewModel createFoodsNgPresenter() {
      return new FoodsNgViewModel(ContextFactory.provideContext(appComponent.appModule), activityHolder.navigatorProvider.get(), appComponent.analyticsTracker.get());
    }

    /**
     * Gets the same wiring as injectCommonView. Each dialog gets its own ConfirmViewModel and
     * DialogFactory, so no confirm state is shared between dialog instances.
     */
    private SharedDialog injectSharedBase(SharedDialog instance) {
      ViewModelInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      ViewModelInjector.setViewModel(instance, new ConfirmViewModel());
      ViewModelInjector.setHelper(instance, new DialogFactory());
      // Returns the instance it was given, already filled in, so callers can inject and use it in
      // one expression.
      return instance;
    }

    private HospitalRegisterScreen injectHospitalRegisterView(HospitalRegisterScreen instance) {
      HospitalRegisterInjector.inject(instance, createHospitalRegisterPresenter());
      return instance;
    }

    private TopicDetailView injectTopicDetailView(TopicDetailView instance) {
      FragmentViewModelInjector.injectViewModel(instance, createTopicDetailPresenter());
      return instance;
    }

    /**
     * Needs both the context and the Firebase app from the app component. A new reader is built
     * for every repository created below.
     */
    private SubsidyJsonReader createSubsidyJsonReader() {
      return new SubsidyJsonReader(ContextFactory.provideContext(appComponent.appModule), appComponent.firebaseApp.get());
    }

    private BirthPainListViewModel createBirthPainsListPresenter() {
      // Arguments are positional. Context comes first here but third in the body-weight chart,
      // list and input view models, so constructor order must be matched per class.
      return new BirthPainListViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.memoRepository.get(), appComponent.createBirthPainsRepository(), appComponent.analyticsTracker.get(), SchedulerFactory.provideScheduler(appComponent.appModule), appComponent.networkMonitor.get());
    }

    private FoodsOkViewModel createFoodsOkPresenter() {
      return new FoodsOkViewModel(ContextFactory.provideContext(appComponent.appModule), activityHolder.navigatorProvider.get(), appComponent.analyticsTracker.get());
    }

    private EndingHomeFragment injectEndingHomeView(EndingHomeFragment instance) {
      EndingHomeInjector.inject(instance, createEndingHomeViewModel());
      return instance;
    }

    private HomeDetailView injectHomeDetailView(HomeDetailView instance) {
      FragmentViewModelInjector.injectViewModel(instance, createHomeDetailPresenter());
      return instance;
    }

    private TopicsView injectTopicsView(TopicsView instance) {
      TopicsInjector.inject(instance, createTopicsListPresenter());
      return instance;
    }

    private SubsidyRepository createSubsidyRepository() {
      // Each call builds a new reader as well, so every SubsidiesViewModel reads through its own
      // repository and reader pair.
      return new SubsidyRepository(createSubsidyJsonReader());
    }

    private BirthedDateEditViewModel createBirthedDateEditPresenter() {
      // Builds its own PregnancyRegisterUseCase. EndingHomeViewModel builds another one, so the
      // two screens never hold the same use case object.
      return new BirthedDateEditViewModel(createPregnancyRegisterUseCase(), ContextFactory.provideContext(appComponent.appModule), appComponent.babyRepository2.get(), appComponent.analyticsTracker.get(), SchedulerFactory.provideScheduler(appComponent.appModule), appComponent.networkMonitor.get());
    }

    private FoodsQAndAViewModel createFoodsQaPresenter() {
      return new FoodsQAndAViewModel(ContextFactory.provideContext(appComponent.appModule), activityHolder.navigatorProvider.get(), appComponent.analyticsTracker.get());
    }

    private BmiCheckView injectBmiCheckView(BmiCheckView instance) {
      BmiCheckInjector.inject(instance, createBmiCheckPresenter());
      return instance;
    }

    /**
     * Only the context and dialog factory are set here; this dialog receives no view model from
     * this component.
     */
    private NotificationDialog injectNotificationView(NotificationDialog instance) {
      NotificationDialogInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
      NotificationDialogInjector.injectDialogFactory(instance, new DialogFactory());
      return instance;
    }

    private InformationDialog injectInformationView(InformationDialog instance) {
      ViewModelInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      ViewModelInjector.setViewModel(instance, createInformationPresenter());
      ViewModelInjector.setHelper(instance, new DialogFactory());
      return instance;
    }

    private SubsidiesViewModel createSubsidiesPresenter() {
      return new SubsidiesViewModel(ContextFactory.provideContext(appComponent.appModule), activityHolder.navigatorProvider.get(), createSubsidyRepository(), appComponent.analyticsTracker.get(), SchedulerFactory.provideScheduler(appComponent.appModule));
    }

    private PregnancyRegisterUseCase createPregnancyRegisterUseCase() {
      // All four dependencies are app-wide. None comes from activityHolder, so the use case is
      // independent of which activity hosts the screen.
      return new PregnancyRegisterUseCase(appComponent.actionFlagRepository.get(), appComponent.pushRepository.get(), appComponent.babyRepository2.get(), appComponent.babyRepositoryCache.get());
    }

    private FortyWeeksMailViewModel createFortyWeeksMailPresenter() {
      return new FortyWeeksMailViewModel(appComponent.analyticsTracker.get());
    }

    private BodyWeightChartFragment injectBodyWeightChartView(BodyWeightChartFragment instance) {
      BodyWeightChartInjector.inject(instance, createBodyWeightChartViewModel());
      return instance;
    }

    private InitialBodyWeightEditView injectInitialBodyWeightEditView(InitialBodyWeightEditView instance) {
      InitialBodyWeightEditInjector.inject(instance, createInitialBodyWeightPresenter());
      return instance;
    }

    private LicensesViewModel createLicensesPresenter() {
      return new LicensesViewModel(ContextFactory.provideContext(appComponent.appModule), activityHolder.navigatorProvider.get(), appComponent.analyticsTracker.get());
    }

    private SubsidyDetailViewModel createSubsidyDetailPresenter() {
      return new SubsidyDetailViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.analyticsTracker.get(), activityHolder.navigatorProvider.get());
    }

    private RegisterUseCase createRegisterUseCase() {
      // Its argument list adds healthStore, fcmRepository and settingsRepository to the pregnancy
      // use case's four. createHospitalUserRepository adds cryingRepository on top of this list.
      return new RegisterUseCase(appComponent.actionFlagRepository.get(), appComponent.healthStore.get(), appComponent.fcmRepository.get(), appComponent.pushRepository.get(), appComponent.babyRepository2.get(), appComponent.babyRepositoryCache.get(), appComponent.settingsRepository.get());
    }

    private BirthedDateViewModel createBirthedDatePresenter() {
      return new BirthedDateViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.babyRepository2.get(), appComponent.analyticsTracker.get());
    }

    private FortyWeeksMailWebViewModel createFortyWeeksMailWebPresenter() {
      // The forty-weeks web, ad detail, announcement detail and ending home view models each call
      // createHelperPresenter separately and get their own helper.
      return new FortyWeeksMailWebViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.healthStore.get(), appComponent.analyticsTracker.get(), activityHolder.navigatorProvider.get(), createHelperPresenter());
    }

    private BodyWeightListFragment injectBodyWeightListView(BodyWeightListFragment instance) {
      BodyWeightListInjector.inject(instance, createBodyWeightListViewModel());
      return instance;
    }

    private LicensesView injectLicensesView(LicensesView instance) {
      FragmentViewModelInjector.injectViewModel(instance, createLicensesPresenter());
      return instance;
    }

    private MedicalCheckDescriptionViewModel createMedicalCheckDescriptionPresenter() {
      return new MedicalCheckDescriptionViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.analyticsTracker.get());
    }

    private SubsidyIntroductionViewModel createSubsidyIntroductionPresenter() {
      return new SubsidyIntroductionViewModel(appComponent.analyticsTracker.get());
    }

    private AdDetailViewModel createAdDetailPresenter() {
      return new AdDetailViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.analyticsTracker.get(), activityHolder.navigatorProvider.get(), createHelperPresenter());
    }

    private EndingHomeViewModel createEndingHomeViewModel() {
      // The heaviest graph here. Every call builds a new PregnancyRegisterUseCase, feedback
      // controller and helper besides reading eight providers.
      return new EndingHomeViewModel(ContextFactory.provideContext(appComponent.appModule), activityHolder.navigatorProvider.get(), createPregnancyRegisterUseCase(), appComponent.babyRepository2.get(), appComponent.settingsRepository.get(), appComponent.analyticsTracker.get(), createFeedbackController(), SchedulerFactory.provideScheduler(appComponent.appModule), createHelperPresenter(), appComponent.networkMonitor.get());
    }

    private HospitalAnnouncementsLoader createHospitalAnnouncementsLoader() {
      // The report repository comes from the activity component. A loader built here is tied to
      // that activity's graph, not to the app-wide one.
      return new HospitalAnnouncementsLoader(ContextFactory.provideContext(appComponent.appModule), activityHolder.createReportRepository(), SchedulerFactory.provideScheduler(appComponent.appModule), appComponent.networkMonitor.get());
    }

    private BodyWeightManagementView injectBodyWeightManagementView(BodyWeightManagementView instance) {
      BodyWeightManagementInjector.inject(instance, createBodyWeightPresenter());
      return instance;
    }

    /**
     * Same as injectSharedBase: fresh ConfirmViewModel and DialogFactory per dialog.
     */
    private CommonDialog injectCommonView(CommonDialog instance) {
      ViewModelInjector.setContext(instance, ContextFactory.provideContext(appComponent.appModule));
      ViewModelInjector.setViewModel(instance, new ConfirmViewModel());
      ViewModelInjector.setHelper(instance, new DialogFactory());
      return instance;
    }

    private MedicalCheckDetailViewModel createMedicalCheckDetailPresenter() {
      return new MedicalCheckDetailViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.analyticsTracker.get());
    }

    private SubsidyIntroductionPageViewModel createSubsidyIntroductionPagePresenter() {
      return new SubsidyIntroductionPageViewModel(appComponent.analyticsTracker.get());
    }

    private RemoteAdDataSource createAccountStore() {
      // Wraps the object returned by appComponent.newRepository(). createCachedAccountStore wraps
      // this again, giving a new AdRepository, data source and inner repository on every call.
      return new RemoteAdDataSource(appComponent.newRepository());
    }

    private BmiCheckViewModel createBmiCheckPresenter() {
      return new BmiCheckViewModel(ContextFactory.provideContext(appComponent.appModule), activityHolder.navigatorProvider.get(), appComponent.babyRepository2.get(), appComponent.analyticsTracker.get());
    }

    private HospitalAnnouncementsViewModel createHospitalAnnouncementsListPresenter() {
      // Builds its own HospitalAnnouncementsLoader through createHospitalAnnouncementsLoader, so
      // each view model has a separate loader.
      return new HospitalAnnouncementsViewModel(ContextFactory.provideContext(appComponent.appModule), activityHolder.navigatorProvider.get(), createHospitalAnnouncementsLoader(), appComponent.cryingRepository.get(), appComponent.analyticsTracker.get(), SchedulerFactory.provideScheduler(appComponent.appModule));
    }

    private BodyWeightInputDialog injectBodyWeightInputView(BodyWeightInputDialog instance) {
      BodyWeightInputInjector.inject(instance, createBodyWeightInputPresenter());
      return instance;
    }

    private MedicalCheckDescriptionView injectMedicalDescriptionView(MedicalCheckDescriptionView instance) {
      FragmentViewModelInjector.injectViewModel(instance, createMedicalCheckDescriptionPresenter());
      return instance;
    }

    private MedicalCheckIntroductionViewModel createMedicalCheckIntroductionPresenter() {
      return new MedicalCheckIntroductionViewModel(appComponent.analyticsTracker.get());
    }

    private SubsidyIntroductionFinishViewModel createSubsidyIntroductionFinishPresenter() {
      return new SubsidyIntroductionFinishViewModel(appComponent.actionFlagRepository.get(), appComponent.analyticsTracker.get());
    }

    private AdRepository createCachedAccountStore() {
      // Always builds a new RemoteAdDataSource. Nothing in this class keeps the result between
      // calls.
      return new AdRepository(createAccountStore());
    }

    private BodyWeightChartViewModel createBodyWeightChartViewModel() {
      // Context is the third argument here, after the kick repository and scheduler, not the
      // first.
      return new BodyWeightChartViewModel(appComponent.kickRepository.get(), SchedulerFactory.provideScheduler(appComponent.appModule), ContextFactory.provideContext(appComponent.appModule), appComponent.networkMonitor.get(), appComponent.babyRepository2.get(), appComponent.analyticsTracker.get(), appComponent.dashboardRepository.get());
    }

    private HospitalEditViewModel createHospitalEditPresenter() {
      // The hospital update use case passed in is built per call by createHospitalUserRepository.
      return new HospitalEditViewModel(appComponent.babyRepository2.get(), appComponent.milestoneRepository.get(), appComponent.analyticsTracker.get(), appComponent.networkMonitor.get(), createHospitalUserRepository(), SchedulerFactory.provideScheduler(appComponent.appModule));
    }

    private BodyWeightOptionsDialog injectBodyWeightOptionsView(BodyWeightOptionsDialog instance) {
      BodyWeightOptionsInjector.inject(instance, createOptionsPresenter());
      return instance;
    }

    private MedicalCheckDetailView injectMedicalDetailView(MedicalCheckDetailView instance) {
      FragmentViewModelInjector.injectViewModel(instance, createMedicalCheckDetailPresenter());
      return instance;
    }

    private MedicalCheckResultViewModel createMedicalCheckResultPresenter() {
      return new MedicalCheckResultViewModel(activityHolder.navigatorProvider.get(), appComponent.analyticsTracker.get());
    }

    private SubsidySelectionViewModel createSubsidySelectionPresenter() {
      return new SubsidySelectionViewModel(ContextFactory.provideContext(appComponent.appModule), activityHolder.navigatorProvider.get(), appComponent.actionFlagRepository.get(), appComponent.analyticsTracker.get());
    }

    private AnnouncementDetailViewModel createAnnouncementDetailPresenter() {
      return new AnnouncementDetailViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.healthStore.get(), appComponent.analyticsTracker.get(), activityHolder.navigatorProvider.get(), createHelperPresenter());
    }

    private BodyWeightListViewModel createBodyWeightListViewModel() {
      // Weight data comes from the activity component's repository, while the baby repository and
      // tracker are app-wide.
      return new BodyWeightListViewModel(activityHolder.createWeightRepository(), SchedulerFactory.provideScheduler(appComponent.appModule), ContextFactory.provideContext(appComponent.appModule), activityHolder.navigatorProvider.get(), appComponent.babyRepository2.get(), appComponent.analyticsTracker.get());
    }

    private HospitalUpdateUseCase createHospitalUserRepository() {
      // Takes eight app-wide dependencies in this fixed order. Several share similar repository
      // roles, so a reordering that still type-checks would pass the wrong object.
      return new HospitalUpdateUseCase(appComponent.actionFlagRepository.get(), appComponent.cryingRepository.get(), appComponent.healthStore.get(), appComponent.fcmRepository.get(), appComponent.pushRepository.get(), appComponent.babyRepository2.get(), appComponent.babyRepositoryCache.get(), appComponent.settingsRepository.get());
    }

    private BodyWeightSettingsDialog injectBodyWeightSettingsView(BodyWeightSettingsDialog instance) {
      // This dialog is filled from createOptionsStore, not from a view model built in this
      // section.
      BodyWeightSettingsInjector.inject(instance, createOptionsStore());
      return instance;
    }

    /**
     * Despite the name, this fills a MedicalCheckIntroductionDialog: context, then its view model,
     * then a fresh DialogFactory.
     */
    private MedicalCheckIntroductionDialog injectSharedView(MedicalCheckIntroductionDialog instance) {
      MedicalCheckIntroductionInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
      MedicalCheckIntroductionInjector.injectViewModel(instance, createMedicalCheckIntroductionPresenter());
      MedicalCheckIntroductionInjector.injectDialogFactory(instance, new DialogFactory());
      return instance;
    }

    private MedicalCheckSelectionViewModel createMedicalCheckSelectionPresenter() {
      // The medical-check repository is created by the activity component on each call; the action
      // flag and baby repositories are app-wide.
      return new MedicalCheckSelectionViewModel(ContextFactory.provideContext(appComponent.appModule), activityHolder.navigatorProvider.get(), appComponent.babyRepository2.get(), appComponent.actionFlagRepository.get(), activityHolder.createMedicalCheckRepository(), appComponent.analyticsTracker.get(), SchedulerFactory.provideScheduler(appComponent.appModule));
    }

    private SupervisorMessageViewModel createSupervisorMessagePresenter() {
      return new SupervisorMessageViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.analyticsTracker.get());
    }

    private AnnouncementsLoader createGuidanceFetcher() {
      // Same shape as createHospitalAnnouncementsLoader, but backed by the activity component's
      // feed repository instead of its report repository.
      return new AnnouncementsLoader(ContextFactory.provideContext(appComponent.appModule), activityHolder.createFeedRepository(), SchedulerFactory.provideScheduler(appComponent.appModule), appComponent.networkMonitor.get());
    }

    private BodyWeightInputViewModel createBodyWeightInputPresenter() {
      // The body-weight store is created by the activity component on each call; context is third
      // here.
      return new BodyWeightInputViewModel(activityHolder.createBodyWeightStore(), SchedulerFactory.provideScheduler(appComponent.appModule), ContextFactory.provideContext(appComponent.appModule), appComponent.networkMonitor.get(), appComponent.analyticsTracker.get(), appComponent.babyRepository2.get());
    }

    private HospitalRegisterViewModel createHospitalRegisterPresenter() {
      // Receives a RegisterUseCase built for this view model alone through createRegisterUseCase.
      return new HospitalRegisterViewModel(createRegisterUseCase(), activityHolder.navigatorProvider.get(), appComponent.babyRepository2.get(), appComponent.analyticsTracker.get(), appComponent.milestoneRepository.get(), appComponent.networkMonitor.get(), SchedulerFactory.provideScheduler(appComponent.appModule));
    }

    private PregnancyDialog injectPregnancyView(PregnancyDialog instance) {
      PregnancyDialogInjector.injectContext(instance, ContextFactory.provideContext(appComponent.appModule));
      PregnancyDialogInjector.injectViewModel(instance, createPregnancyPresenter());
      PregnancyDialogInjector.injectDialogFactory(instance, new DialogFactory());
      return instance;
    }

    private MedicalCheckResultView injectMedicalResultView(MedicalCheckResultView instance) {
      MedicalCheckResultInjector.inject(instance, createMedicalCheckResultPresenter());
      return instance;
    }

    private MenuLocalSource createPaymentRepository() {
      // Built from the context alone, with no network monitor or scheduler.
      return new MenuLocalSource(ContextFactory.provideContext(appComponent.appModule));
    }

    private TermsViewModel createTermsPresenter() {
      return new TermsViewModel(ContextFactory.provideContext(appComponent.appModule), appComponent.analyticsTracker.get(), activityHolder.navigatorProvider.get());
    }
  }
}
