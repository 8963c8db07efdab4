package jp.quanovel.android.di;

import android.content.Context;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import jp.quanovel.android.interceptor.BabyHeaderInterceptor;
import jp.quanovel.android.interceptor.BabyRefreshTokenInterceptor;
import jp.quanovel.android.data.api.QuanoVelApi;
import jp.quanovel.android.data.repository.AccountRepository;
import jp.quanovel.android.data.repository.AnnouncementRepository;
import jp.quanovel.android.data.repository.AppSharingRepository;
import jp.quanovel.android.data.repository.ArticleRepository;
import jp.quanovel.android.data.repository.BodyWeightRepository;
import jp.quanovel.android.data.repository.CampaignRepository;
import jp.quanovel.android.data.repository.CredentialRepository;
import jp.quanovel.android.data.repository.DiaryRepository;
import jp.quanovel.android.data.repository.FcmRepository;
import jp.quanovel.android.data.repository.FoodRepository;
import jp.quanovel.android.data.repository.HospitalRepository;
import jp.quanovel.android.data.repository.MedicalCheckRepository;
import jp.quanovel.android.data.repository.PregnancyRepository;
import jp.quanovel.android.data.repository.ScheduleRepository;
import jp.quanovel.android.data.repository.SubsidyRepository;
import jp.quanovel.android.data.repository.TopicRepository;
import jp.quanovel.android.data.repository.UserRepository;
import jp.quanovel.android.firebase.BabyFirebaseMessagingService;
import jp.quanovel.android.firebase.FirebaseServiceInjector;
import jp.quanovel.android.presentation.screens.ad_detail.AdDetailFragment;
import jp.quanovel.android.presentation.screens.announcement_detail.AnnouncementDetailFragment;
import jp.quanovel.android.presentation.screens.app_sharing.cancel_description.AppSharingCancelDescriptionFragment;
import jp.quanovel.android.presentation.screens.app_sharing.confirmation.AppSharingConfirmationFragment;
import jp.quanovel.android.presentation.screens.app_sharing.description.AppSharingDescriptionFragment;
import jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputFragment;
import jp.quanovel.android.presentation.screens.app_sharing.overview.AppSharingOverviewFragment;
import jp.quanovel.android.presentation.screens.app_sharing.permission.AppSharingPermissionFragment;
import jp.quanovel.android.presentation.screens.app_sharing.permission_setting.AppSharingPermissionSettingFragment;
import jp.quanovel.android.presentation.screens.app_sharing.relative_selection.RelativeSelectionFragment;
import jp.quanovel.android.presentation.screens.app_sharing.selection.SelectionFragment;
import jp.quanovel.android.presentation.screens.app_sharing.setting.AppSharingSettingFragment;
import jp.quanovel.android.presentation.screens.article_detail.ArticleDetailFragment;
import jp.quanovel.android.presentation.screens.articles.ArticlesFragment;
import jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterFragment;
import jp.quanovel.android.presentation.screens.baby_message_web_view.BabyMessageWebViewFragment;
import jp.quanovel.android.presentation.screens.birth_pains.counter.BirthPainsCounterFragment;
import jp.quanovel.android.presentation.screens.birth_pains.list.BirthPainsListFragment;
import jp.quanovel.android.presentation.screens.birthed_date.BirthedDateFragment;
import jp.quanovel.android.presentation.screens.birthed_date_edit.BirthedDateEditFragment;
import jp.quanovel.android.presentation.screens.body_weight.bmi_check.BmiCheckFragment2;
import jp.quanovel.android.presentation.screens.body_weight.bmi_check.BmiWebFragment;
import jp.quanovel.android.presentation.screens.body_weight.initial_body_weight_edit.InitialBodyWeightEditFragment;
import jp.quanovel.android.presentation.screens.body_weight.management.BodyWeightManagementFragment;
import jp.quanovel.android.presentation.screens.body_weight.management_setting.BodyWeightManagementSettingFragment;
import jp.quanovel.android.presentation.screens.calendar.CalendarFragment;
import jp.quanovel.android.presentation.screens.campaigns.CampaignsFragment;
import jp.quanovel.android.presentation.screens.contents.ContentsFragment;
import jp.quanovel.android.presentation.screens.device_transfer.code_top.DeviceTransferCodeTopFragment;
import jp.quanovel.android.presentation.screens.device_transfer.description.DeviceTransferDescriptionFragment;
import jp.quanovel.android.presentation.screens.device_transfer.input.DeviceTransferInputFragment;
import jp.quanovel.android.presentation.screens.device_transfer.selection.DeviceTransferSelectionFragment;
import jp.quanovel.android.presentation.screens.device_transfer.setting.DeviceTransferSettingFragment;
import jp.quanovel.android.presentation.screens.diaries.DiariesFragment;
import jp.quanovel.android.presentation.screens.diaries_detail.DiaryDetailFragment;
import jp.quanovel.android.presentation.screens.diary_post.DiaryPostFragment;
import jp.quanovel.android.presentation.screens.diary_post_notice.DiaryPostNoticeFragment;
import jp.quanovel.android.presentation.screens.ending.EndingFragment;
import jp.quanovel.android.presentation.screens.feedback.FeedbackFragment;
import jp.quanovel.android.presentation.screens.foods.categories.FoodCategoriesFragment;
import jp.quanovel.android.presentation.screens.foods.detail.FoodsDetailFragment;
import jp.quanovel.android.presentation.screens.foods.ng.FoodsNgFragment;
import jp.quanovel.android.presentation.screens.foods.ok.FoodsOkFragment;
import jp.quanovel.android.presentation.screens.foods.q_and_a.FoodsQAndAFragment;
import jp.quanovel.android.presentation.screens.forty_weeks_mail.FortyWeeksMailFragment;
import jp.quanovel.android.presentation.screens.home_detail.HomeDetailFragment2;
import jp.quanovel.android.presentation.screens.hospital_announcements.HospitalAnnouncementsFragment;
import jp.quanovel.android.presentation.screens.hospital_edit.HospitalEditFragment;
import jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterFragment;
import jp.quanovel.android.presentation.screens.licenses.LicensesFragment;
import jp.quanovel.android.presentation.screens.medical_check.description.MedicalCheckDescriptionFragment;
import jp.quanovel.android.presentation.screens.medical_check.detail.MedicalCheckDetailFragment;
import jp.quanovel.android.presentation.screens.medical_check.result.MedicalCheckResultFragment;
import jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckSelectionFragment;
import jp.quanovel.android.presentation.screens.monageedit.MomAgeEditFragment;
import jp.quanovel.android.presentation.screens.monageregister.MonageRegisterFragment;
import jp.quanovel.android.presentation.screens.opening.OpeningDialog1Fragment;
import jp.quanovel.android.presentation.screens.opening.OpeningDialog2Fragment;
import jp.quanovel.android.presentation.screens.opening.OpeningFragment;
import jp.quanovel.android.presentation.screens.postpartum.PostpartumFragment;
import jp.quanovel.android.presentation.screens.postpartum_care.PostpartumCareFragment;
import jp.quanovel.android.presentation.screens.pregnancy.PregnancyFragment;
import jp.quanovel.android.presentation.screens.pregnancy_edit.PregnancyEditFragment;
import jp.quanovel.android.presentation.screens.pregnancy_register.PregnancyRegisterFragment;
import jp.quanovel.android.presentation.screens.privacy_policy.PrivacyPolicyFragment2;
import jp.quanovel.android.presentation.screens.questions.QuestionsFragment2;
import jp.quanovel.android.presentation.screens.schedule_post.SchedulePostFragment2;
import jp.quanovel.android.presentation.screens.schedules.ScheduleListFragment;
import jp.quanovel.android.presentation.screens.settings.SettingsFragment2;
import jp.quanovel.android.presentation.screens.splash.SplashFragment;
import jp.quanovel.android.presentation.screens.subsidies.SubsidiesFragment;
import jp.quanovel.android.presentation.screens.subsidy_detail.SubsidyDetailFragment2;
import jp.quanovel.android.presentation.screens.subsidy_selection.SubsidySelectionFragment;
import jp.quanovel.android.presentation.screens.terms.TermsFragment;
import jp.quanovel.android.presentation.screens.thanks_message_post.ThanksMessagePostFragment;
import jp.quanovel.android.presentation.screens.topic_detail.TopicDetailFragment;
import jp.quanovel.android.presentation.screens.topics.TopicsFragment;
import jp.quanovel.android.source.account.AccountLocalDataSource;
import jp.quanovel.android.source.account.AccountRemoteDataSource;
import jp.quanovel.android.source.announcement.AnnouncementDataSource;
import jp.quanovel.android.source.article.ArticleDataSource;
import jp.quanovel.android.source.babykick.BabyKickLocalDataSource;
import jp.quanovel.android.source.babykick.BabyKickRemoteDataSource;
import jp.quanovel.android.birthpainlocal.BirthPainLocalDataSource;
import jp.quanovel.android.birthpainremote.BirthPainRemoteDataSource;
import jp.quanovel.android.source.bodyweight.BodyWeightDataSource;
import jp.quanovel.android.source.campaign.CampaignDataSource;
import jp.quanovel.android.source.diary.DiaryDataSource;
import jp.quanovel.android.source.food.FoodDataSource;
import jp.quanovel.android.source.hospital.HospitalDataSource;
import jp.quanovel.android.source.medicalcheck.MedicalCheckDataSource;
import jp.quanovel.android.source.pregnancy.PregnancyDataSource;
import jp.quanovel.android.source.schedule.ScheduleDataSource;
import jp.quanovel.android.source.subsidy.SubsidyLocalDataSource;
import jp.quanovel.android.source.subsidy.SubsidyRemoteDataSource;
import jp.quanovel.android.source.topic.TopicDataSource;
import jp.quanovel.android.source.user.UserDataSource;
import jp.quanovel.android.dialog.appsharing.cancel.AppSharingCancelDialog;
import jp.quanovel.android.dialog.appsharing.confirm.AppSharingConfirmDialog;
import jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog;
import jp.quanovel.android.dialog.appsharing.promotion.AppSharingPromotionDialog;
import jp.quanovel.android.babykicks.BabyKicksDescriptionDialog;
import jp.quanovel.android.nav.dialog.BabyKicksWarningDialogFragment;
import jp.quanovel.android.presentation.birthdatedialog.BirthdateErrorDialogFragment;
import jp.quanovel.android.nav.birthpain.BirthPainDeleteDialogFragment;
import jp.quanovel.android.nav.listener.BirthPainsDeleteDialog;
import jp.quanovel.android.l.a.injectors.BirthPainsDescriptionDialog;
import jp.quanovel.android.ui.dialog.bmisetting.BmiSettingDialogFragment;
import jp.quanovel.android.bmisetting.BmiSettingPage1Fragment;
import jp.quanovel.android.bmisetting.BmiSettingPage2Fragment;
import jp.quanovel.android.ui.dialog.bodyweight.BodyWeightInputDialogFragment;
import jp.quanovel.android.bodyweight.ui.BodyWeightManagementFragment2;
import jp.quanovel.android.bodyweight.ui.BodyWeightPostFeedbackDialog;
import jp.quanovel.android.bodyweight.ui.IntroductionFragment;
import jp.quanovel.android.l.a.injectorsF.BodyWeightFeedbackDialogFragment;
import jp.quanovel.android.l.a.initialweight.BodyWeightInitialDialogFragment;
import jp.quanovel.android.cameradialog.CameraErrorDialogFragment;
import jp.quanovel.android.campaigncard.CampaignCardDialogFragment;
import jp.quanovel.android.bmi.CheckBmiDialog;
import jp.quanovel.android.ui.dialog.closeconfirm.CloseConfirmDialogFragment;
import jp.quanovel.android.nav.fragment.DeleteAllBabyKicksDialog;
import jp.quanovel.android.nav.babykick.DeleteBabyKickDialog;
import jp.quanovel.android.ui.devicetransfer.DeviceTransferDialogFragment;
import jp.quanovel.android.ui.diarydelete.DiaryDeleteDialogFragment;
import jp.quanovel.android.ui.dialog.permission.ExternalStoragePermissionDialog;
import jp.quanovel.android.nav.context.IconMessageTutorialDialog;
import jp.quanovel.android.kicks.description.KicksDescriptionDialog;
import jp.quanovel.android.kicks.description.KicksDescriptionMother1Fragment;
import jp.quanovel.android.kicks.description.KicksDescriptionMother2Fragment;
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog;
import jp.quanovel.android.medicalcheck.MedicalCheckIntroductionDialog;
import jp.quanovel.android.l.a.messageargs.MessageDialogFragment;
import jp.quanovel.android.mie.question.MieQuestionDialogFragment;
import jp.quanovel.android.mie.question.MieQuestionPage1Fragment;
import jp.quanovel.android.mie.question.MieQuestionPage2Fragment;
import jp.quanovel.android.mie.question.MieQuestionPage3Fragment;
import jp.quanovel.android.dialog.photo.failure.PhotoFailureDialog;
import jp.quanovel.android.nav.messageonly.PhotoSelectDialogFragment;
import jp.quanovel.android.ui.dialog.pregnancydateclear.PregnancyDateClearDialog;
import jp.quanovel.android.ui.dialog.pregnancydateerror.PregnancyDateErrorDialog;
import jp.quanovel.android.l.a.injectorsB.RegisterBirthedDateDialog;
import jp.quanovel.android.l.a.analyticsargs.ReviewRequestCardDialogFragment;
import jp.quanovel.android.l.a.screenargs.ReviewRequestDoneDialogFragment;
import jp.quanovel.android.l.a.shareargs.ShareDialogFragment;
import jp.quanovel.android.ui.storagepermission.StoragePermissionDialogFragment;
import jp.quanovel.android.l.a.injectorsG.SubsidyIntroFragment;
import jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionFragment;
import jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionPage1Fragment;
import jp.quanovel.android.presentation.screens.subsidy_detail.SubsidyDetailFragment;
import jp.quanovel.android.announcement.viewmodel.AnnouncementsFragment;
import jp.quanovel.android.article.menu.ArticleMenuFragment;
import jp.quanovel.android.babykicks.backup.BabyKicksBackupHelper;
import jp.quanovel.android.babykicks.chart.BabyKicksChartFragment;
import jp.quanovel.android.babykicks.list.BabyKickListFragment;
import jp.quanovel.android.l.b.backup.BirthPainsBackupHelper;
import jp.quanovel.android.chart.model.BodyWeightChartFragment;
import jp.quanovel.android.bodyweight.list.BodyWeightListFragment;
import jp.quanovel.android.ui.main.calendar.CalendarSyncHelper;
import jp.quanovel.android.development.DevelopmentFragment;
import jp.quanovel.android.ui.main.guide.GuideFragment;
import jp.quanovel.android.home.HomeFragment;
import jp.quanovel.android.endinghome.EndingHomeFragment;
import jp.quanovel.android.injection.view.dialog.NoBabyHomeFragment;
import jp.quanovel.android.presentation.fragment.supervisor.SupervisorMessageFragment;
import jp.quanovel.android.injection.screen.ToolsFragment;

/**
 * Holds the application-wide bindings as Provider fields, so each dependency is looked up through
 * get() when it is used rather than held directly. The fields are not final, so any read before
 * they are assigned hits null and throws on get().
 */
public final class AppComponentImpl implements ApplicationComponent {
  private Provider<AppSharingRepository> appSharingRepository;

  private Provider<ArticleDataSource> articleDataSource;

  private Provider<DiaryDataSource> diaryDataSource;

  private Provider<ArticleRepository> articleRepository;

  private Provider<DiaryRepository> diaryRepository;

  private Provider<BodyWeightDataSource> bodyWeightDataSource;

  private Provider<HospitalRepository> hospitalRepository;

  private Provider<BodyWeightRepository> bodyWeightRepository;

  private Provider<BirthPainLocalDataSource> birthPainLocalDataSource;

  private Provider<CampaignDataSource> campaignDataSource;

  private Provider<BirthPainRemoteDataSource> birthPainRemoteDataSource;

  private Provider<CampaignRepository> campaignRepository;

  private Provider<BirthPainsBackupHelper> birthPainsBackupHelper;

  private Provider<ScheduleDataSource> scheduleDataSource;

  private Provider<BabyKickLocalDataSource> babyKickLocalDataSource;

  private Provider<ScheduleRepository> scheduleRepository;

  private Provider<BabyKickRemoteDataSource> babyKickRemoteDataSource;

  private Provider<CalendarSyncHelper> calendarSyncHelper;

  private Provider<BabyKicksBackupHelper> babyKicksBackupHelper;

  private Provider<UserDataSource> userDataSource;

  private Provider<FoodDataSource> foodDataSource;

  private Provider<UserRepository> userRepository;

  private Provider<FoodRepository> foodRepository;

  private Provider<HospitalDataSource> hospitalDataSource;

  private Provider<AnnouncementDataSource> announcementDataSource;

  private Provider<MedicalCheckDataSource> medicalCheckDataSource;

  private Provider<AnnouncementRepository> announcementRepository;

  private Provider<MedicalCheckRepository> medicalCheckRepository;

  private Provider<AccountLocalDataSource> accountLocalDataSource;

  private Provider<AccountRepository> accountRepository;

  private Provider<TopicDataSource> topicDataSource;

  private Provider<TopicRepository> topicRepository;

  private Provider<PregnancyDataSource> pregnancyDataSource;

  private Provider<PregnancyRepository> pregnancyRepository;

  private Provider<SubsidyRemoteDataSource> subsidyRemoteDataSource;

  private Provider<SubsidyLocalDataSource> subsidyLocalDataSource;

  private Provider<SubsidyRepository> subsidyRepository;

  private Provider<AccountRemoteDataSource> accountRemoteDataSource;

  private Provider<Context> context;

  private Provider<CredentialRepository> credentialRepository;

  private Provider<BabyHeaderInterceptor> headerInterceptor;

  /**
   * The short type names here and below are used as they stand; only the field name ties each
   * provider to its role.
   */
  private Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptor;

  private Provider<com.google.gson.Gson> jsonSerializer;

  private Provider<BabyRefreshTokenInterceptor> refreshTokenInterceptor;

  private Provider<okhttp3.OkHttpClient> httpClient;

  private Provider<retrofit2.Retrofit> restClient;

  private Provider<QuanoVelApi> quanoVelApi;

  /**
   * Shares its type with jsonSerializer. Because the two are kept in separate fields, a dependent
   * gets one or the other by which field it reads, not by type, so swapping the fields silently
   * swaps the serializer.
   */
  private Provider<com.google.gson.Gson> apiJsonSerializer;

  /**
   * Always equal to this. It gives nested component classes an explicit handle on the enclosing
   * component, since they are static and have no implicit outer reference.
   */
  private final AppComponentImpl appComponentImpl = this;

  /**
   * Static nested class, so it reaches application bindings only through the appComponent it is
   * handed at construction.
   */
  private static final class FirebaseServiceSubcomponent implements FirebaseServiceComponent {
    private final FirebaseServiceSubcomponent self = this;

    private final AppComponentImpl appComponent;

    /**
     * Returns the same service it was given, so the call can be chained or used inline.
     */
    private BabyFirebaseMessagingService injectService(BabyFirebaseMessagingService service) {
      // The repository is fetched with get() on every injection, not cached in this subcomponent.
      // Whether two services receive the same instance depends on how that provider is scoped. The
      // cast narrows the provider's result to the type the injector expects.
      FirebaseServiceInjector.injectMessageHandler(service,
          (FcmRepository) appComponent.fcmRepository.get());
      return service;
    }

    @Override
    public void inject(BabyFirebaseMessagingService service) {
      // Injection runs on the service object the caller passes in; no new service is created here.
      injectService(service);
    }

    /**
     * Private, so only AppComponentImpl can create this subcomponent. The service holder is
     * accepted to match the creation call but is not kept.
     */
    private FirebaseServiceSubcomponent(AppComponentImpl appComponent,
        ServiceHolder serviceHolder) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Static nested class that serves screen-level injection. It keeps both the application
   * component and the activity component so its inject methods can draw on bindings from either
   * level.
   */
  private static final class ScreenComponentImpl implements ScreenComponent {
    private final ScreenComponentImpl screenComponent = this;

    private final AppComponentImpl appComponent;

    private final ActivityComponentImpl activityHolder;

    /**
     * Private, so screen components can only be created from inside AppComponentImpl. The fragment
     * holder is accepted but only the two parent components are stored.
     */
    private ScreenComponentImpl(AppComponentImpl appComponent, ActivityComponentImpl activityHolder,
        FragmentHolder fragmentHolder) {
      this.appComponent = appComponent;
      this.activityHolder = activityHolder;
    }

    /**
     * Each inject overload only forwards to a matching private method. Java picks the overload
     * from the argument's declared type at the call site, so a fragment held in a variable of a
     * supertype will use the supertype's overload, or fail to compile if none exists.
     */
    @Override
    public void inject(SubsidyIntroFragment subsidyIntro) {
      injectSubsidyIntroFragment(subsidyIntro);
    }

    @Override
    public void inject(ShareDialogFragment shareDialog) {
      injectShareDialogFragment(shareDialog);
    }

    @Override
    public void inject(HospitalEditFragment hospitalEdit) {
      injectHospitalEditFragment(hospitalEdit);
    }

    /**
     * BodyWeightManagementFragment2 has its own overload, separate from
     * BodyWeightManagementFragment. Passing one where the other is expected does not fall back to
     * the other's injection.
     */
    @Override
    public void inject(BodyWeightManagementFragment2 fragment) {
      injectBodyWeightManagementFragment2(fragment);
    }

    @Override
    public void inject(FoodCategoriesFragment fragment) {
      injectFoodCategoriesFragment(fragment);
    }

    @Override
    public void inject(DiaryDetailFragment diaryDetail) {
      injectDiaryDetailFragment(diaryDetail);
    }

    @Override
    public void inject(ArticleMenuFragment articleMenuFragment) {
      injectArticleMenuFragment(articleMenuFragment);
    }

    @Override
    public void inject(AppSharingOverviewFragment appSharingOverview) {
      injectAppSharingOverviewFragment(appSharingOverview);
    }

    @Override
    public void inject(MieQuestionPage3Fragment mieQuestionPage3Fragment) {
      injectMieQuestionPage3Fragment(mieQuestionPage3Fragment);
    }

    @Override
    public void inject(EndingHomeFragment endingHome) {
      injectEndingHomeFragment(endingHome);
    }

    @Override
    public void inject(BabyKicksWarningDialogFragment babyKicksWarningDialogFragment) {
      injectBabyKicksWarningDialogFragment(babyKicksWarningDialogFragment);
    }

    /**
     * Kept apart from the BodyWeightManagementFragment2 overload above. Each class has its own
     * injection method.
     */
    @Override
    public void inject(BodyWeightManagementFragment fragment) {
      injectBodyWeightManagementFragment(fragment);
    }

    @Override
    public void inject(CameraErrorDialogFragment cameraErrorDialogFragment) {
      injectCameraErrorDialogFragment(cameraErrorDialogFragment);
    }

    @Override
    public void inject(ScheduleListFragment scheduleList) {
      injectScheduleListFragment(scheduleList);
    }

    @Override
    public void inject(SelectionFragment selection) {
      injectSelectionFragment(selection);
    }

    @Override
    public void inject(PregnancyDateErrorDialog pregnancyDateErrorDialog) {
      injectPregnancyDateErrorDialog(pregnancyDateErrorDialog);
    }

    @Override
    public void inject(DeviceTransferCodeTopFragment deviceTransferCodeTopFragment) {
      injectDeviceTransferCodeTopFragment(deviceTransferCodeTopFragment);
    }

    @Override
    public void inject(LicensesFragment licensesFragment) {
      injectLicensesFragment(licensesFragment);
    }

    @Override
    public void inject(FoodsOkFragment foodsOkFragment) {
      injectFoodsOkFragment(foodsOkFragment);
    }

    @Override
    public void inject(RelativeSelectionFragment relativeSelectionFragment) {
      injectRelativeSelectionFragment(relativeSelectionFragment);
    }

    @Override
    public void inject(AppSharingPermissionFragment appSharingPermissionFragment) {
      injectAppSharingPermissionFragment(appSharingPermissionFragment);
    }

    @Override
    public void inject(ThanksMessagePostFragment thanksMessagePostFragment) {
      injectThanksMessagePostFragment(thanksMessagePostFragment);
    }

    @Override
    public void inject(IconMessageTutorialDialog iconMessageTutorialDialog) {
      injectIconMessageTutorialDialog(iconMessageTutorialDialog);
    }

    @Override
    public void inject(MedicalCheckIntroductionDialog medicalCheckIntroductionDialog) {
      injectMedicalCheckIntroductionDialog(medicalCheckIntroductionDialog);
    }

    @Override
    public void inject(OpeningDialog1Fragment fragment) {
      injectOpeningDialog1Fragment(fragment);
    }

    @Override
    public void inject(DeviceTransferSelectionFragment deviceTransferSelectionFragment) {
      injectDeviceTransferSelectionFragment(deviceTransferSelectionFragment);
    }

    @Override
    public void inject(BirthPainsDescriptionDialog birthPainsDescriptionDialog) {
      injectBirthPainsDescriptionDialog(birthPainsDescriptionDialog);
    }

    @Override
    public void inject(TopicsFragment fragment) {
      injectTopicsFragment(fragment);
    }

    @Override
    public void inject(BabyKicksChartFragment babyKicksChartFragment) {
      injectBabyKicksChartFragment(babyKicksChartFragment);
    }

    @Override
    public void inject(ReviewRequestDoneDialogFragment reviewRequestDoneDialogFragment) {
      injectReviewRequestDoneDialogFragment(reviewRequestDoneDialogFragment);
    }

    @Override
    public void inject(DiaryPostFragment fragment) {
      injectDiaryPostFragment(fragment);
    }

    @Override
    public void inject(BirthedDateFragment fragment) {
      injectBirthedDateFragment(fragment);
    }

    @Override
    public void inject(DeviceTransferDialogFragment deviceTransferDialogFragment) {
      injectDeviceTransferDialogFragment(deviceTransferDialogFragment);
    }

    @Override
    public void inject(PostpartumCareFragment fragment) {
      injectPostpartumCareFragment(fragment);
    }

    @Override
    public void inject(BabyMessageWebViewFragment fragment) {
      injectBabyMessageWebViewFragment(fragment);
    }

    @Override
    public void inject(AppSharingCancelDialog appSharingCancelDialog) {
      injectAppSharingCancelDialog(appSharingCancelDialog);
    }

    @Override
    public void inject(SubsidySelectionFragment fragment) {
      injectSubsidySelectionFragment(fragment);
    }

    @Override
    public void inject(SubsidyIntroductionPage1Fragment subsidyIntroductionPage1Fragment) {
      injectSubsidyIntroductionPage1Fragment(subsidyIntroductionPage1Fragment);
    }

    @Override
    public void inject(PregnancyEditFragment pregnancyEditFragment) {
      injectPregnancyEditFragment(pregnancyEditFragment);
    }

    @Override
    public void inject(SplashFragment splashFragment) {
      injectSplashFragment(splashFragment);
    }

    @Override
    public void inject(ExternalStoragePermissionDialog externalStoragePermissionDialog) {
      injectExternalStoragePermissionDialog(externalStoragePermissionDialog);
    }

    @Override
    public void inject(MaintenanceDialog maintenanceDialog) {
      injectMaintenanceDialog(maintenanceDialog);
    }

    @Override
    public void inject(AppSharingInputFragment appSharingInputFragment) {
      injectAppSharingInputFragment(appSharingInputFragment);
    }

    @Override
    public void inject(IntroductionFragment introductionFragment) {
      injectIntroductionFragment(introductionFragment);
    }

    @Override
    public void inject(MomAgeEditFragment momAgeEditFragment) {
      injectMomAgeEditFragment(momAgeEditFragment);
    }

    @Override
    public void inject(BabyKickListFragment babyKickListFragment) {
      injectBabyKickListFragment(babyKickListFragment);
    }

    @Override
    public void inject(DevelopmentFragment developmentFragment) {
      injectDevelopmentFragment(developmentFragment);
    }

    @Override
    public void inject(CloseConfirmDialogFragment closeConfirmDialogFragment) {
      injectCloseConfirmDialogFragment(closeConfirmDialogFragment);
    }

    @Override
    public void inject(BmiWebFragment fragment) {
      injectBmiWebFragment(fragment);
    }

    @Override
    public void inject(MedicalCheckDescriptionFragment fragment) {
      injectMedicalCheckDescriptionFragment(fragment);
    }

    @Override
    public void inject(BmiCheckFragment2 fragment) {
      injectBmiCheckFragment2(fragment);
    }

    @Override
    public void inject(BmiSettingPage2Fragment fragment) {
      injectBmiSettingPage2Fragment(fragment);
    }

    @Override
    public void inject(BabyKicksCounterFragment babyKicksCounterFragment) {
      injectBabyKicksCounterFragment(babyKicksCounterFragment);
    }

    @Override
    public void inject(DiariesFragment fragment) {
      injectDiariesFragment(fragment);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    @Override
    public void inject(InitialBodyWeightEditFragment fragment) {
      injectInitialBodyWeightEditFragment(fragment);
    }

    @Override
    public void inject(SettingsFragment2 fragment) {
      injectSettingsFragment2(fragment);
    }

    @Override
    public void inject(BodyWeightChartFragment fragment) {
      injectBodyWeightChartFragment(fragment);
    }

    @Override
    public void inject(FoodsQAndAFragment fragment) {
      injectFoodsQAndAFragment(fragment);
    }

    @Override
    public void inject(BodyWeightInputDialogFragment fragment) {
      injectBodyWeightInputDialogFragment(fragment);
    }

    @Override
    public void inject(KicksDescriptionMother1Fragment kicksDescriptionMother1Fragment) {
      injectKicksDescriptionMother1Fragment(kicksDescriptionMother1Fragment);
    }

    @Override
    public void inject(QuestionsFragment2 fragment) {
      injectQuestionsFragment2(fragment);
    }

    @Override
    public void inject(AppSharingDescriptionFragment fragment) {
      injectAppSharingDescriptionFragment(fragment);
    }

    @Override
    public void inject(DeleteBabyKickDialog deleteBabyKickDialog) {
      injectDeleteBabyKickDialog(deleteBabyKickDialog);
    }

    @Override
    public void inject(PrivacyPolicyFragment2 fragment) {
      injectPrivacyPolicyFragment2(fragment);
    }

    /**
     * SubsidyDetailFragment and SubsidyDetailFragment2 are distinct types with distinct overloads.
     * Both must stay declared for callers of either class to compile.
     */
    @Override
    public void inject(SubsidyDetailFragment fragment) {
      injectSubsidyDetailFragment(fragment);
    }

    @Override
    public void inject(SubsidyIntroductionFragment subsidyIntroductionFragment) {
      injectSubsidyIntroductionFragment(subsidyIntroductionFragment);
    }

    @Override
    public void inject(TopicDetailFragment fragment) {
      injectTopicDetailFragment(fragment);
    }

    @Override
    public void inject(BmiSettingPage1Fragment fragment) {
      injectBmiSettingPage1Fragment(fragment);
    }

    @Override
    public void inject(BirthedDateEditFragment fragment) {
      injectBirthedDateEditFragment(fragment);
    }

    @Override
    public void inject(AnnouncementsFragment fragment) {
      injectAnnouncementsFragment(fragment);
    }

    @Override
    public void inject(MedicalCheckResultFragment fragment) {
      injectMedicalCheckResultFragment(fragment);
    }

    @Override
    public void inject(OpeningDialog2Fragment openingDialog2Fragment) {
      injectOpeningDialog2Fragment(openingDialog2Fragment);
    }

    @Override
    public void inject(MieQuestionPage2Fragment mieQuestionPage2Fragment) {
      injectMieQuestionPage2Fragment(mieQuestionPage2Fragment);
    }

    @Override
    public void inject(BirthPainDeleteDialogFragment birthPainDeleteDialogFragment) {
      injectBirthPainDeleteDialogFragment(birthPainDeleteDialogFragment);
    }

    @Override
    public void inject(DeviceTransferDescriptionFragment deviceTransferDescriptionFragment) {
      injectDeviceTransferDescriptionFragment(deviceTransferDescriptionFragment);
    }

    @Override
    public void inject(BmiSettingDialogFragment bmiSettingDialogFragment) {
      injectBmiSettingDialogFragment(bmiSettingDialogFragment);
    }

    @Override
    public void inject(ArticleDetailFragment fragment) {
      injectArticleDetailFragment(fragment);
    }

    @Override
    public void inject(DeleteAllBabyKicksDialog deleteAllBabyKicksDialog) {
      injectDeleteAllBabyKicksDialog(deleteAllBabyKicksDialog);
    }

    @Override
    public void inject(FortyWeeksMailFragment fragment) {
      injectFortyWeeksMailFragment(fragment);
    }

    @Override
    public void inject(AnnouncementDetailFragment fragment) {
      injectAnnouncementDetailFragment(fragment);
    }

    @Override
    public void inject(DeviceTransferInputFragment deviceTransferInputFragment) {
      injectDeviceTransferInputFragment(deviceTransferInputFragment);
    }

    @Override
    public void inject(StoragePermissionDialogFragment storagePermissionDialogFragment) {
      injectStoragePermissionDialogFragment(storagePermissionDialogFragment);
    }

    @Override
    public void inject(SubsidiesFragment fragment) {
      injectSubsidiesFragment(fragment);
    }

    @Override
    public void inject(BirthPainsListFragment birthPainsList) {
      injectBirthPainsListFragment(birthPainsList);
    }

    @Override
    public void inject(PhotoFailureDialog photoFailureDialog) {
      injectPhotoFailureDialog(photoFailureDialog);
    }

    @Override
    public void inject(PregnancyRegisterFragment pregnancyRegisterFragment) {
      injectPregnancyRegisterFragment(pregnancyRegisterFragment);
    }

    @Override
    public void inject(AppSharingConfirmationFragment appSharingConfirmationFragment) {
      injectAppSharingConfirmationFragment(appSharingConfirmationFragment);
    }

    @Override
    public void inject(BodyWeightPostFeedbackDialog bodyWeightPostFeedbackDialog) {
      injectBodyWeightPostFeedbackDialog(bodyWeightPostFeedbackDialog);
    }

    @Override
    public void inject(PregnancyFragment pregnancyFragment) {
      injectPregnancyFragment(pregnancyFragment);
    }

    @Override
    public void inject(AppSharingPromotionDialog appSharingPromotionDialog) {
      injectAppSharingPromotionDialog(appSharingPromotionDialog);
    }

    @Override
    public void inject(FoodsDetailFragment fragment) {
      injectFoodsDetailFragment(fragment);
    }

    @Override
    public void inject(BirthPainsCounterFragment fragment) {
      injectBirthPainsCounterFragment(fragment);
    }

    @Override
    public void inject(CheckBmiDialog checkBmiDialog) {
      injectCheckBmiDialog(checkBmiDialog);
    }

    @Override
    public void inject(PregnancyDateClearDialog pregnancyDateClearDialog) {
      injectPregnancyDateClearDialog(pregnancyDateClearDialog);
    }

    @Override
    public void inject(GuideFragment guideFragment) {
      injectGuideFragment(guideFragment);
    }

    @Override
    public void inject(AppSharingMessageDialog appSharingMessageDialog) {
      injectAppSharingMessageDialog(appSharingMessageDialog);
    }

    @Override
    public void inject(AdDetailFragment adDetailFragment) {
      injectAdDetailFragment(adDetailFragment);
    }

    @Override
    public void inject(NoBabyHomeFragment fragment) {
      injectNoBabyHomeFragment(fragment);
    }

    @Override
    public void inject(MieQuestionDialogFragment mieQuestionDialogFragment) {
      injectMieQuestionDialogFragment(mieQuestionDialogFragment);
    }

    @Override
    public void inject(RegisterBirthedDateDialog registerBirthedDateDialog) {
      injectRegisterBirthedDateDialog(registerBirthedDateDialog);
    }

    @Override
    public void inject(ContentsFragment fragment) {
      injectContentsFragment(fragment);
    }

    @Override
    public void inject(FoodsNgFragment fragment) {
      injectFoodsNgFragment(fragment);
    }

    @Override
    public void inject(ReviewRequestCardDialogFragment reviewRequestCardDialogFragment) {
      injectReviewRequestCardDialogFragment(reviewRequestCardDialogFragment);
    }

    @Override
    public void inject(CalendarFragment fragment) {
      injectCalendarFragment(fragment);
    }

    @Override
    public void inject(AppSharingCancelDescriptionFragment appSharingCancelDescriptionFragment) {
      injectAppSharingCancelDescriptionFragment(appSharingCancelDescriptionFragment);
    }

    @Override
    public void inject(MessageDialogFragment messageDialogFragment) {
      injectMessageDialogFragment(messageDialogFragment);
    }

    @Override
    public void inject(BirthPainsDeleteDialog birthPainsDeleteDialog) {
      injectBirthPainsDeleteDialog(birthPainsDeleteDialog);
    }

    @Override
    public void inject(ToolsFragment toolsFragment) {
      injectToolsFragment(toolsFragment);
    }

    @Override
    public void inject(PhotoSelectDialogFragment photoSelectDialogFragment) {
      injectPhotoSelectDialogFragment(photoSelectDialogFragment);
    }

    @Override
    public void inject(DiaryDeleteDialogFragment diaryDeleteDialogFragment) {
      injectDiaryDeleteDialogFragment(diaryDeleteDialogFragment);
    }

    @Override
    public void inject(KicksDescriptionDialog kicksDescriptionDialog) {
      injectKicksDescriptionDialog(kicksDescriptionDialog);
    }

    @Override
    public void inject(MedicalCheckSelectionFragment fragment) {
      injectMedicalCheckSelectionFragment(fragment);
    }

    @Override
    public void inject(OpeningFragment openingFragment) {
      injectOpeningFragment(openingFragment);
    }

    @Override
    public void inject(CampaignsFragment fragment) {
      injectCampaignsFragment(fragment);
    }

    @Override
    public void inject(HospitalRegisterFragment fragment) {
      injectHospitalRegisterFragment(fragment);
    }

    @Override
    public void inject(BirthdateErrorDialogFragment birthdateErrorDialogFragment) {
      injectBirthdateErrorDialogFragment(birthdateErrorDialogFragment);
    }

    @Override
    public void inject(DeviceTransferSettingFragment deviceTransferSettingFragment) {
      injectDeviceTransferSettingFragment(deviceTransferSettingFragment);
    }

    @Override
    public void inject(BodyWeightInitialDialogFragment bodyWeightInitialDialogFragment) {
      injectBodyWeightInitialDialogFragment(bodyWeightInitialDialogFragment);
    }

    @Override
    public void inject(DiaryPostNoticeFragment fragment) {
      injectDiaryPostNoticeFragment(fragment);
    }

    @Override
    public void inject(BodyWeightListFragment bodyWeightList) {
      injectBodyWeightListFragment(bodyWeightList);
    }

    @Override
    public void inject(HomeDetailFragment2 fragment) {
      injectHomeDetailFragment2(fragment);
    }

    @Override
    public void inject(MonageRegisterFragment fragment) {
      injectMonageRegisterFragment(fragment);
    }

    @Override
    public void inject(SchedulePostFragment2 fragment) {
      injectSchedulePostFragment2(fragment);
    }

    @Override
    public void inject(ArticlesFragment fragment) {
      injectArticlesFragment(fragment);
    }

    @Override
    public void inject(AppSharingConfirmDialog appSharingConfirmDialog) {
      injectAppSharingConfirmDialog(appSharingConfirmDialog);
    }

    @Override
    public void inject(EndingFragment fragment) {
      injectEndingFragment(fragment);
    }

    @Override
    public void inject(CampaignCardDialogFragment campaignCardDialogFragment) {
      injectCampaignCardDialogFragment(campaignCardDialogFragment);
    }

    @Override
    public void inject(AppSharingSettingFragment appSharingSettingFragment) {
      injectAppSharingSettingFragment(appSharingSettingFragment);
    }

    @Override
    public void inject(BodyWeightFeedbackDialogFragment bodyWeightFeedbackDialogFragment) {
      injectBodyWeightFeedbackDialogFragment(bodyWeightFeedbackDialogFragment);
    }

    @Override
    public void inject(BodyWeightManagementSettingFragment fragment) {
      injectBodyWeightManagementSettingFragment(fragment);
    }

    @Override
    public void inject(HospitalAnnouncementsFragment hospitalAnnouncementsFragment) {
      injectHospitalAnnouncementsFragment(hospitalAnnouncementsFragment);
    }

    @Override
    public void inject(SupervisorMessageFragment supervisorMessageFragment) {
      injectSupervisorMessageFragment(supervisorMessageFragment);
    }

    @Override
    public void inject(MieQuestionPage1Fragment mieQuestionPage1Fragment) {
      injectMieQuestionPage1Fragment(mieQuestionPage1Fragment);
    }

    /**
     * Companion to the SubsidyDetailFragment overload. Removing either breaks only the callers of
     * that exact class.
     */
    @Override
    public void inject(SubsidyDetailFragment2 fragment) {
      injectSubsidyDetailFragment2(fragment);
    }

    @Override
    public void inject(KicksDescriptionMother2Fragment kicksDescriptionMother2Fragment) {
      injectKicksDescriptionMother2Fragment(kicksDescriptionMother2Fragment);
    }

    @Override
    public void inject(MedicalCheckDetailFragment fragment) {
      injectMedicalCheckDetailFragment(fragment);
    }

    @Override
    public void inject(PostpartumFragment fragment) {
      injectPostpartumFragment(fragment);
    }

    @Override
    public void inject(BabyKicksDescriptionDialog babyKicksDescriptionDialog) {
      injectBabyKicksDescriptionDialog(babyKicksDescriptionDialog);
    }

    @Override
    public void inject(FeedbackFragment fragment) {
      injectFeedbackFragment(fragment);
    }

    @Override
    public void inject(AppSharingPermissionSettingFragment appSharingPermissionSettingFragment) {
      injectAppSharingPermissionSettingFragment(appSharingPermissionSettingFragment);
    }

    @Override
    public void inject(TermsFragment termsFragment) {
      injectTermsFragment(termsFragment);
    }
  }

  /**
   * Collects modules before the component is created. AppModule is required; ActivityModule is
   * optional and defaulted.
   */
  public static final class Builder {
    private AppModule appModule;

    private ActivityModule activityModule;

    /**
     * Returns the same builder so calls can be chained. Calling it again replaces the module set
     * earlier.
     */
    public Builder appModule(AppModule firebaseModule) {
      // A null module throws at this call rather than later inside build(), so the failure points
      // at the code that supplied it.
      this.appModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    /**
     * Fails if appModule was never set; otherwise it always returns a new AppComponentImpl.
     * Calling build() twice on one builder yields two components that share the same AppModule and
     * ActivityModule instances. The ActivityModule is created on the first call and then left in
     * the field.
     */
    public ApplicationComponent build() {
      // Throws IllegalStateException naming AppModule when appModule is still null. This is the
      // only module whose absence stops the build.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // No ActivityModule was supplied, so a default one is created. That default is stored in the
      // field and reused by later build() calls on this builder.
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      // The modules go to the constructor in this order, appModule first. The builder keeps its
      // references, so later changes to the builder do not reach a component that is already
      // built.
      return new AppComponentImpl(appModule, activityModule);
    }

    /**
     * Private, so a Builder can only be obtained from within AppComponentImpl.
     */
    private Builder() {
    }
  }
}
