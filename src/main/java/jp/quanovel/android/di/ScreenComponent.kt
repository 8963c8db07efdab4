package jp.quanovel.android.di

import jp.quanovel.android.announcement.viewmodel.AnnouncementsFragment
import jp.quanovel.android.babykicks.chart.BabyKicksChartFragment
import jp.quanovel.android.babykicks.list.BabyKickListFragment
import jp.quanovel.android.chart.model.BodyWeightChartFragment
import jp.quanovel.android.bodyweight.list.BodyWeightListFragment
import jp.quanovel.android.development.DevelopmentFragment
import jp.quanovel.android.home.HomeFragment
import jp.quanovel.android.endinghome.EndingHomeFragment
import jp.quanovel.android.injection.view.dialog.NoBabyHomeFragment
import jp.quanovel.android.home2.PregnancyHomeFragment
import jp.quanovel.android.bodyweight.ui.IntroductionFragment
import jp.quanovel.android.core.base.share.ShareFragment
import jp.quanovel.android.presentation.fragment.supervisor.SupervisorMessageFragment
import jp.quanovel.android.injection.screen.ToolsFragment
import jp.quanovel.android.core.dialog.alert.AlertDialogFragment
import jp.quanovel.android.dialog.appsharing.cancel.AppSharingCancelDialog
import jp.quanovel.android.dialog.appsharing.confirm.AppSharingConfirmDialog
import jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog
import jp.quanovel.android.nav.babykick.DeleteBabyKickDialog
import jp.quanovel.android.babykicks.BabyKicksDescriptionDialog
import jp.quanovel.android.nav.dialog.BabyKicksWarningDialogFragment
import jp.quanovel.android.nav.fragment.DeleteAllBabyKicksDialog
import jp.quanovel.android.presentation.birthdatedialog.BirthdateErrorDialogFragment
import jp.quanovel.android.l.a.injectorsB.RegisterBirthedDateDialog
import jp.quanovel.android.nav.birthpain.BirthPainDeleteDialogFragment
import jp.quanovel.android.core.dialog.birthpains.BirthPainsCounterResultDialog
import jp.quanovel.android.nav.listener.BirthPainsDeleteDialog
import jp.quanovel.android.l.a.injectors.BirthPainsDescriptionDialog
import jp.quanovel.android.core.dialog.bmisetting.BmiSettingFragment
import jp.quanovel.android.l.a.injectorsF.BodyWeightFeedbackDialogFragment
import jp.quanovel.android.l.a.initialweight.BodyWeightInitialDialogFragment
import jp.quanovel.android.bodyweight.ui.BodyWeightPostFeedbackDialog
import jp.quanovel.android.bmi.CheckBmiDialog
import jp.quanovel.android.cameradialog.CameraErrorDialogFragment
import jp.quanovel.android.core.dialog.cameraview.CameraFragment
import jp.quanovel.android.campaigncard.CampaignCardDialogFragment
import jp.quanovel.android.ui.dialog.closeconfirm.CloseConfirmDialogFragment
import jp.quanovel.android.core.dialog.confirm.ConfirmDialogFragment
import jp.quanovel.android.ui.devicetransfer.DeviceTransferDialogFragment
import jp.quanovel.android.ui.diarydelete.DiaryDeleteDialogFragment
import jp.quanovel.android.core.dialog.error.ErrorDialogFragment
import jp.quanovel.android.ui.dialog.permission.ExternalStoragePermissionDialog
import jp.quanovel.android.nav.context.IconMessageTutorialDialog
import jp.quanovel.android.core.dialog.information.InformationDialogFragment
import jp.quanovel.android.kicks.description.KicksDescriptionDialog
import jp.quanovel.android.nav.kickscounter.CounterResultDialog
import jp.quanovel.android.core.dialog.kicksmother.KicksDescriptionMotherFragment
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.medicalcheck.MedicalCheckIntroductionDialog
import jp.quanovel.android.l.a.messageargs.MessageDialogFragment
import jp.quanovel.android.core.dialog.messageview.MessageFragment
import jp.quanovel.android.mie.question.MieQuestionDialogFragment
import jp.quanovel.android.core.dialog.miequestionpage.MieQuestionPageFragment
import jp.quanovel.android.core.dialog.notice.NoticeDialogFragment
import jp.quanovel.android.dialog.photo.failure.PhotoFailureDialog
import jp.quanovel.android.nav.messageonly.PhotoSelectDialogFragment
import jp.quanovel.android.ui.dialog.pregnancydateclear.PregnancyDateClearDialog
import jp.quanovel.android.ui.dialog.pregnancydateerror.PregnancyDateErrorDialog
import jp.quanovel.android.ui.dialog.start.StartGravityDialogFragment
import jp.quanovel.android.dialog.appsharing.promotion.AppSharingPromotionDialog
import jp.quanovel.android.l.a.analyticsargs.ReviewRequestCardDialogFragment
import jp.quanovel.android.l.a.screenargs.ReviewRequestDoneDialogFragment
import jp.quanovel.android.l.a.shareargs.ShareDialogFragment
import jp.quanovel.android.ui.storagepermission.StoragePermissionDialogFragment
import jp.quanovel.android.l.a.injectorsG.SubsidyIntroFragment
import jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionFragment
import jp.quanovel.android.core.dialog.subsidyintroductionpage.SubsidyIntroductionPageFragment
import jp.quanovel.android.presentation.screens.announcement_detail.AnnouncementDetailFragment
import jp.quanovel.android.presentation.screens.app_sharing.cancel_description.AppSharingCancelDescriptionFragment
import jp.quanovel.android.presentation.screens.app_sharing.confirmation.AppSharingConfirmationFragment
import jp.quanovel.android.presentation.screens.app_sharing.description.AppSharingDescriptionFragment
import jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputFragment
import jp.quanovel.android.presentation.screens.app_sharing.overview.AppSharingOverviewFragment
import jp.quanovel.android.presentation.screens.app_sharing.permission.AppSharingPermissionFragment
import jp.quanovel.android.presentation.screens.app_sharing.permission_setting.AppSharingPermissionSettingFragment
import jp.quanovel.android.presentation.screens.app_sharing.relative_selection.RelativeSelectionFragment
import jp.quanovel.android.presentation.screens.app_sharing.selection.SelectionFragment
import jp.quanovel.android.presentation.screens.app_sharing.setting.SettingFragment
import jp.quanovel.android.presentation.screens.article_detail.ArticleDetailFragment
import jp.quanovel.android.presentation.screens.articles.ArticlesFragment
import jp.quanovel.android.presentation.screens.ad_detail.AdDetailFragment
import jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterFragment
import jp.quanovel.android.presentation.screens.baby_message_web_view.BabyMessageWebViewFragment
import jp.quanovel.android.presentation.screens.birth_pains.counter.BirthPainsCounterFragment
import jp.quanovel.android.presentation.screens.birth_pains.list.BirthPainsListFragment
import jp.quanovel.android.presentation.screens.birthed_date.BirthedDateFragment
import jp.quanovel.android.presentation.screens.birthed_date_edit.BirthedDateEditFragment
import jp.quanovel.android.presentation.screens.body_weight.bmi_check.BmiCheckFragment2
import jp.quanovel.android.presentation.screens.body_weight.bmi_check.BmiWebFragment
import jp.quanovel.android.presentation.screens.body_weight.initial_body_weight_edit.InitialBodyWeightEditFragment
import jp.quanovel.android.presentation.screens.body_weight.management.BodyWeightManagementFragment
import jp.quanovel.android.presentation.screens.body_weight.management_setting.BodyWeightManagementSettingFragment
import jp.quanovel.android.presentation.screens.calendar.CalendarFragment
import jp.quanovel.android.presentation.screens.campaigns.CampaignsFragment
import jp.quanovel.android.presentation.screens.contents.ContentsFragment
import jp.quanovel.android.presentation.screens.device_transfer.code_top.DeviceTransferCodeTopFragment
import jp.quanovel.android.presentation.screens.device_transfer.confirmation.DeviceTransferConfirmationFragment
import jp.quanovel.android.presentation.screens.device_transfer.description.DeviceTransferDescriptionFragment
import jp.quanovel.android.presentation.screens.device_transfer.input.DeviceTransferInputFragment
import jp.quanovel.android.presentation.screens.device_transfer.selection.DeviceTransferSelectionFragment
import jp.quanovel.android.presentation.screens.device_transfer.setting.DeviceTransferSettingFragment
import jp.quanovel.android.presentation.screens.diaries.DiariesFragment
import jp.quanovel.android.presentation.screens.diaries_detail.DiaryDetailFragment
import jp.quanovel.android.presentation.screens.diary_post.DiaryPostFragment
import jp.quanovel.android.presentation.screens.diary_post_notice.DiaryPostNoticeFragment
import jp.quanovel.android.presentation.screens.ending.EndingFragment
import jp.quanovel.android.presentation.screens.feedback.FeedbackFragment
import jp.quanovel.android.presentation.screens.foods.categories.FoodCategoriesFragment
import jp.quanovel.android.presentation.screens.foods.detail.FoodDetailFragment
import jp.quanovel.android.presentation.screens.foods.ng.FoodsNgFragment
import jp.quanovel.android.presentation.screens.foods.ok.FoodsOkFragment
import jp.quanovel.android.presentation.screens.foods.q_and_a.FoodsQAndAFragment
import jp.quanovel.android.presentation.screens.forty_weeks_mail.FortyWeeksMailFragment
import jp.quanovel.android.presentation.screens.home_detail.IconMessageFragment
import jp.quanovel.android.presentation.screens.hospital.HospitalFragment
import jp.quanovel.android.presentation.screens.hospital_announcements.HospitalAnnouncementsFragment
import jp.quanovel.android.presentation.screens.hospital_edit.HospitalEditFragment
import jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterFragment
import jp.quanovel.android.presentation.screens.licenses.LicensesFragment
import jp.quanovel.android.presentation.screens.medical_check.description.MedicalCheckDescriptionFragment
import jp.quanovel.android.presentation.screens.medical_check.detail.MedicalCheckDetailFragment
import jp.quanovel.android.presentation.screens.medical_check.result.MedicalCheckResultFragment
import jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckSelectionFragment
import jp.quanovel.android.presentation.screens.monageedit.MomAgeEditFragment
import jp.quanovel.android.presentation.screens.monageregister.MomAgeRegisterFragment
import jp.quanovel.android.presentation.screens.opening.OpeningDialog1Fragment
import jp.quanovel.android.presentation.screens.opening.OpeningDialog2Fragment
import jp.quanovel.android.presentation.screens.opening.OpeningFragment
import jp.quanovel.android.presentation.screens.postpartum.PostpartumFragment
import jp.quanovel.android.presentation.screens.postpartum_care.PostpartumCareFragment
import jp.quanovel.android.presentation.screens.pregnancy.PregnancyFragment
import jp.quanovel.android.presentation.screens.pregnancy_edit.PregnancyEditFragment
import jp.quanovel.android.presentation.screens.pregnancy_register.PregnancyRegisterFragment
import jp.quanovel.android.presentation.screens.privacy_policy.PrivacyPolicyFragment
import jp.quanovel.android.presentation.screens.questions.QuestionsFragment
import jp.quanovel.android.presentation.screens.schedule_post.SchedulePostFragment
import jp.quanovel.android.presentation.screens.schedules.ScheduleListFragment
import jp.quanovel.android.presentation.screens.settings.SettingsFragment
import jp.quanovel.android.presentation.screens.splash.SplashFragment
import jp.quanovel.android.presentation.screens.subsidies.SubsidiesFragment
import jp.quanovel.android.presentation.screens.subsidy_detail.SubsidyDetailFragment
import jp.quanovel.android.presentation.screens.subsidy_selection.SubsidySelectionFragment
import jp.quanovel.android.presentation.screens.terms.TermsFragment
import jp.quanovel.android.presentation.screens.thanks_message_post.ThanksMessagePostFragment
import jp.quanovel.android.presentation.screens.topic_detail.TopicDetailFragment
import jp.quanovel.android.presentation.screens.topics.TopicsFragment

/**
 * Fragment and dialog injection entry points, created by ActivityComponent.createScreenComponent
 * from a FragmentHolder. Each method takes exactly one concrete type, so a new fragment or dialog
 * needs its own method. Method names do not always follow the class name, so look an entry up by
 * its parameter type.
 */
interface ScreenComponent {
    fun injectSplash(target: SplashFragment)
    fun injectOpening(target: OpeningFragment)
    /**
     * The ordinal in the name is one ahead of the class: injectOpeningSecond takes
     * OpeningDialog1Fragment, and injectOpeningThird takes OpeningDialog2Fragment.
     */
    fun injectOpeningSecond(target: OpeningDialog1Fragment)
    fun injectOpeningThird(target: OpeningDialog2Fragment)
    fun injectPrivacyPolicy(target: PrivacyPolicyFragment)
    fun injectTerms(target: TermsFragment)
    fun injectAnnouncements(target: AnnouncementsFragment)
    fun injectAnnouncementDetail(target: AnnouncementDetailFragment)
    fun injectHome(target: HomeFragment)
    /**
     * Takes IconMessageFragment, from the home_detail package.
     */
    fun injectHomeDetail(target: IconMessageFragment)
    fun injectMonageRegister(target: MomAgeRegisterFragment)
    fun injectMonageEdit(target: MomAgeEditFragment)
    fun injectPregnancy(target: PregnancyFragment)
    fun injectNoBabyHome(target: NoBabyHomeFragment)
    fun injectStartGravity(target: StartGravityDialogFragment)
    fun injectDevelopment(target: DevelopmentFragment)
    fun injectEnding(target: EndingFragment)
    fun injectEndingHome(target: EndingHomeFragment)
    fun injectCampaignCard(target: CampaignCardDialogFragment)
    fun injectPregnancyRegister(target: PregnancyRegisterFragment)
    fun injectPregnancyEdit(target: PregnancyEditFragment)
    fun injectPregnancyDateError(target: PregnancyDateErrorDialog)
    fun injectPregnancyDateClear(target: PregnancyDateClearDialog)
    fun injectPostpartum(target: PostpartumFragment)
    fun injectPostpartumCare(target: PostpartumCareFragment)
    fun injectCalendar(target: CalendarFragment)
    fun injectTools(target: ToolsFragment)
    fun injectPregnancyHome(target: PregnancyHomeFragment)
    fun injectBirthPainsList(target: BirthPainsListFragment)
    /**
     * BirthPainDeleteDialogFragment and BirthPainsDeleteDialog are distinct types, and each has
     * its own method.
     */
    fun injectBirthPainDelete(target: BirthPainDeleteDialogFragment)
    fun injectBirthPainsDeleteDialog(target: BirthPainsDeleteDialog)
    fun injectBirthdateError(target: BirthdateErrorDialogFragment)
    fun injectBirthPainsDescription(target: BirthPainsDescriptionDialog)
    fun injectBirthPainsCounter(target: BirthPainsCounterFragment)
    fun injectBirthPainsCounterResult(target: BirthPainsCounterResultDialog)

    fun injectTopics(target: TopicsFragment)
    fun injectTopicDetail(target: TopicDetailFragment)
    fun injectDiaries(target: DiariesFragment)
    /**
     * ActivityComponent has a method of the same name that takes DiariesDetailActivity; this one
     * takes the fragment.
     */
    fun injectDiariesDetail(target: DiaryDetailFragment)
    fun injectContents(target: ContentsFragment)
    fun injectArticles(target: ArticlesFragment)
    fun injectFoodsCategories(target: FoodCategoriesFragment)
    fun injectFoodsDetail(target: FoodDetailFragment)
    fun injectFoodsOk(target: FoodsOkFragment)
    fun injectFoodsNg(target: FoodsNgFragment)
    fun injectFoodsQAndA(target: FoodsQAndAFragment)
    fun injectFortyWeeksMail(target: FortyWeeksMailFragment)
    fun injectQuestions(target: QuestionsFragment)
    fun injectAdDetail(target: AdDetailFragment)
    fun injectArticleDetail(target: ArticleDetailFragment)
    fun injectSettings(target: SettingsFragment)
    fun injectLicenses(target: LicensesFragment)
    /**
     * ActivityComponent.injectFeedback takes FeedbackActivity; this one takes FeedbackFragment.
     */
    fun injectFeedback(target: FeedbackFragment)
    fun injectIconMessageTutorial(target: IconMessageTutorialDialog)
    fun injectSubsidies(target: SubsidiesFragment)
    fun injectHospital(target: HospitalFragment)
    fun injectHospitalEdit(target: HospitalEditFragment)
    fun injectHospitalRegister(target: HospitalRegisterFragment)
    fun injectHospitalAnnouncements(target: HospitalAnnouncementsFragment)
    fun injectCamera(target: CameraFragment)
    fun injectShare(target: ShareFragment)
    fun injectMessage(target: MessageFragment)
    fun injectBabyMessageWebView(target: BabyMessageWebViewFragment)

    fun injectBabyKicksCounter(target: BabyKicksCounterFragment)
    /**
     * Four kick-description types are routed separately: KicksDescriptionDialog,
     * KicksDescriptionMotherFragment, BabyKicksDescriptionDialog and
     * BabyKicksWarningDialogFragment.
     */
    fun injectKicksDescription(target: KicksDescriptionDialog)
    fun injectKicksDescriptionMother(target: KicksDescriptionMotherFragment)
    fun injectBabyKicksChart(target: BabyKicksChartFragment)
    fun injectBabyKicksDescription(target: BabyKicksDescriptionDialog)
    fun injectBabyKickList(target: BabyKickListFragment)
    fun injectBabyKicksWarning(target: BabyKicksWarningDialogFragment)
    fun injectDeleteBabyKick(target: DeleteBabyKickDialog)
    fun injectDeleteAllBabyKicks(target: DeleteAllBabyKicksDialog)

    /**
     * The Screen suffix sets this apart from ActivityComponent.injectMedicalCheckSelection, which
     * takes the activity.
     */
    fun injectMedicalCheckSelectionScreen(target: MedicalCheckSelectionFragment)
    fun injectMedicalCheckDetail(target: MedicalCheckDetailFragment)
    fun injectMedicalCheckResult(target: MedicalCheckResultFragment)
    fun injectMedicalCheckDescription(target: MedicalCheckDescriptionFragment)
    fun injectMedicalCheckIntroduction(target: MedicalCheckIntroductionDialog)

    fun injectBirthedDate(target: BirthedDateFragment)
    fun injectBirthedDateEdit(target: BirthedDateEditFragment)

    fun injectBodyWeightManagementUi(target: BodyWeightManagementFragment)
    fun injectInitialBodyWeightEdit(target: InitialBodyWeightEditFragment)
    fun injectIntroduction(target: IntroductionFragment)
    /**
     * Takes BmiWebFragment; BmiCheckFragment2 goes through injectBmiCheck2 instead.
     */
    fun injectBodyWeightBmiCheck(target: BmiWebFragment)
    fun injectBmiCheck2(target: BmiCheckFragment2)
    fun injectBodyWeightList(target: BodyWeightListFragment)
    fun injectBodyWeightManagementSetting(target: BodyWeightManagementSettingFragment)
    /**
     * Takes CheckBmiDialog, despite the short name.
     */
    fun injectBody(target: CheckBmiDialog)
    /**
     * The two feedback names cross over: this one takes BodyWeightPostFeedbackDialog, while
     * injectBodyWeightPostFeedback takes BodyWeightFeedbackDialogFragment. Calling the wrong one
     * fails to compile because the types differ.
     */
    fun injectBodyWeightFeedback(target: BodyWeightPostFeedbackDialog)
    fun injectBodyWeightInitialDialog(target: BodyWeightInitialDialogFragment)
    fun injectBodyWeightChart(target: BodyWeightChartFragment)
    fun injectBodyWeightPostFeedback(target: BodyWeightFeedbackDialogFragment)

    fun injectRegisterBirthedDate(target: RegisterBirthedDateDialog)

    fun injectSupervisorMessage(target: SupervisorMessageFragment)
    fun injectSchedules(target: ScheduleListFragment)
    /**
     * The Screen suffix sets this apart from ActivityComponent.injectSchedulePost, which takes
     * SchedulePostActivity.
     */
    fun injectSchedulePostScreen(target: SchedulePostFragment)

    fun injectShareDialog(target: ShareDialogFragment)

    fun injectMessageDialog(target: MessageDialogFragment)

    /**
     * Takes ExternalStoragePermissionDialog; StoragePermissionDialogFragment is a separate type
     * with its own method below.
     */
    fun injectIntro(target: ExternalStoragePermissionDialog)
    fun injectStoragePermission(target: StoragePermissionDialogFragment)

    fun injectCounterResult(target: CounterResultDialog)

    fun injectCameraError(target: CameraErrorDialogFragment)

    fun injectPhotoSelect(target: PhotoSelectDialogFragment)

    fun injectDiaryPostNotice(target: DiaryPostNoticeFragment)
    fun injectDiaryPost(target: DiaryPostFragment)
    fun injectCampaigns(target: CampaignsFragment)
    fun injectSubsidyDetail(target: SubsidyDetailFragment)
    fun injectSubsidySelection(target: SubsidySelectionFragment)

    fun injectDiaryDelete(target: DiaryDeleteDialogFragment)

    /**
     * SubsidyIntroFragment and SubsidyIntroductionFragment come from the same package but are
     * different types; the second goes through injectSubsidyIntroduction.
     */
    fun injectSubsidyIntro(target: SubsidyIntroFragment)

    fun injectCloseConfirm(target: CloseConfirmDialogFragment)
    fun injectReviewRequestDone(target: ReviewRequestDoneDialogFragment)
    fun injectReviewRequestCard(target: ReviewRequestCardDialogFragment)
    fun injectMaintenance(target: MaintenanceDialog)
    fun injectThanksMessagePost(target: ThanksMessagePostFragment)
    fun injectAppSharingConfirm(target: AppSharingConfirmDialog)
    fun injectAppSharingMessage(target: AppSharingMessageDialog)
    fun injectAppSharingPromotion(target: AppSharingPromotionDialog)
    fun injectAppSharingCancel(target: AppSharingCancelDialog)

    fun injectBmiSetting(target: BmiSettingFragment)

    fun injectSubsidyIntroductionPage(target: SubsidyIntroductionPageFragment)
    fun injectSubsidyIntroduction(target: SubsidyIntroductionFragment)

    fun injectPhotoFailure(target: PhotoFailureDialog)

    /**
     * Shared dialog types from core.dialog, each with its own method, so a subclass must still be
     * passed as its declared type.
     */
    fun injectConfirmDialog(target: ConfirmDialogFragment)
    fun injectAlertDialog(target: AlertDialogFragment)
    fun injectNoticeDialog(target: NoticeDialogFragment)
    fun injectErrorDialog(target: ErrorDialogFragment)
    fun injectInformationDialog(target: InformationDialogFragment)

    /**
     * App-sharing fragments. RelativeSelectionFragment, SelectionFragment and SettingFragment are
     * imported by their short class names. The permission-setting, relative-selection and
     * selection methods share their names with ActivityComponent methods that take the activities.
     */
    fun injectAppSharingOverview(target: AppSharingOverviewFragment)
    fun injectAppSharingDescription(target: AppSharingDescriptionFragment)
    fun injectAppSharingPermission(target: AppSharingPermissionFragment)
    fun injectAppSharingPermissionSetting(target: AppSharingPermissionSettingFragment)
    fun injectAppSharingRelativeSelection(target: RelativeSelectionFragment)
    fun injectAppSharingSelection(target: SelectionFragment)
    /**
     * The Screen suffix on the input, confirmation and setting methods sets them apart from the
     * same-named ActivityComponent methods for those activities.
     */
    fun injectAppSharingInputScreen(target: AppSharingInputFragment)
    fun injectAppSharingConfirmationScreen(target: AppSharingConfirmationFragment)
    fun injectAppSharingSettingScreen(target: SettingFragment)
    fun injectAppSharingCancelDescription(target: AppSharingCancelDescriptionFragment)

    /**
     * DeviceTransferDialogFragment, below, sits with these fragments but comes from a different
     * package.
     */
    fun injectDeviceTransferDescription(target: DeviceTransferDescriptionFragment)
    fun injectDeviceTransferSetting(target: DeviceTransferSettingFragment)
    fun injectDeviceTransferCodeTop(target: DeviceTransferCodeTopFragment)
    fun injectDeviceTransferSelection(target: DeviceTransferSelectionFragment)

    fun injectDeviceTransferInput(target: DeviceTransferInputFragment)
    fun injectDeviceTransferConfirmation(target: DeviceTransferConfirmationFragment)
    fun injectDeviceTransferDialog(target: DeviceTransferDialogFragment)

    fun injectMieQuestionPage(target: MieQuestionPageFragment)

    fun injectMieQuestionDialog(target: MieQuestionDialogFragment)
}
