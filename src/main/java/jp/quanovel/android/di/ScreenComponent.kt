/*
 * Lists the fragment and dialog classes that can be injected at screen level, as Unit-returning
 * inject overloads that differ only by parameter type. Most parameter types are bound through the
 * long import list. The final block is written fully qualified, and three of those classes share a
 * simple name with an imported class, which is why they cannot be imported as well. Declaring the
 * same type twice is a conflicting-overloads compile error, so each class can appear only once.
 */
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
import jp.quanovel.android.presentation.fragment.supervisor.SupervisorMessageFragment
import jp.quanovel.android.injection.screen.ToolsFragment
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
import jp.quanovel.android.nav.listener.BirthPainsDeleteDialog
import jp.quanovel.android.l.a.injectors.BirthPainsDescriptionDialog
import jp.quanovel.android.l.a.injectorsF.BodyWeightFeedbackDialogFragment
import jp.quanovel.android.l.a.initialweight.BodyWeightInitialDialogFragment
import jp.quanovel.android.bodyweight.ui.BodyWeightPostFeedbackDialog
import jp.quanovel.android.cameradialog.CameraErrorDialogFragment
import jp.quanovel.android.campaigncard.CampaignCardDialogFragment
import jp.quanovel.android.ui.dialog.closeconfirm.CloseConfirmDialogFragment
import jp.quanovel.android.ui.devicetransfer.DeviceTransferDialogFragment
import jp.quanovel.android.ui.diarydelete.DiaryDeleteDialogFragment
import jp.quanovel.android.ui.dialog.permission.ExternalStoragePermissionDialog
import jp.quanovel.android.nav.context.IconMessageTutorialDialog
import jp.quanovel.android.nav.kickscounter.CounterResultDialog
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.medicalcheck.MedicalCheckIntroductionDialog
import jp.quanovel.android.l.a.messageargs.MessageDialogFragment
import jp.quanovel.android.mie.question.MieQuestionDialogFragment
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
import jp.quanovel.android.presentation.screens.body_weight.initial_body_weight_edit.InitialBodyWeightEditFragment
import jp.quanovel.android.presentation.screens.body_weight.management.BodyWeightManagementFragment
import jp.quanovel.android.presentation.screens.body_weight.management_setting.BodyWeightManagementSettingFragment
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

import jp.quanovel.android.article.menu.ArticleMenuFragment
import jp.quanovel.android.bmisetting.BmiSettingPage1Fragment
import jp.quanovel.android.bmisetting.BmiSettingPage2Fragment
import jp.quanovel.android.bodyweight.ui.BodyWeightManagementFragment2
import jp.quanovel.android.mie.question.MieQuestionPage1Fragment
import jp.quanovel.android.mie.question.MieQuestionPage2Fragment
import jp.quanovel.android.mie.question.MieQuestionPage3Fragment
import jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionPage1Fragment
/**
 * Fragment and dialog injection entry points, created by ActivityComponent.createScreenComponent
 * from a FragmentHolder. Each inject overload takes exactly one concrete type, so a new fragment
 * or dialog needs its own overload.
 */
interface ScreenComponent {
    /**
     * No overload here takes Fragment or DialogFragment in general. A call whose argument's static
     * type is neither a listed class nor a subclass of one therefore has no applicable overload
     * and fails to compile.
     */
    fun inject(target: SplashFragment)
    fun inject(target: OpeningFragment)
    /**
     * OpeningDialog1Fragment and OpeningDialog2Fragment are separate classes from the same opening
     * package as OpeningFragment, so each is declared on its own line.
     */
    fun inject(target: OpeningDialog1Fragment)
    fun inject(target: OpeningDialog2Fragment)
    fun inject(target: PrivacyPolicyFragment)
    fun inject(target: TermsFragment)
    /**
     * AnnouncementsFragment comes from the announcement.viewmodel package, while
     * AnnouncementDetailFragment comes from presentation.screens. Every simple-name parameter here
     * is bound only by its import, so moving a class to another package means updating that
     * import, or the line stops resolving.
     */
    fun inject(target: AnnouncementsFragment)
    fun inject(target: AnnouncementDetailFragment)
    fun inject(target: HomeFragment)
    /**
     * IconMessageFragment is imported from the home_detail package; IconMessageTutorialDialog is a
     * separate type with its own overload further down.
     */
    fun inject(target: IconMessageFragment)
    fun inject(target: MomAgeRegisterFragment)
    fun inject(target: MomAgeEditFragment)
    fun inject(target: PregnancyFragment)
    /**
     * NoBabyHomeFragment, EndingHomeFragment and PregnancyHomeFragment are types distinct from
     * HomeFragment. An argument typed as one of them binds to its own, more specific line rather
     * than to HomeFragment's.
     */
    fun inject(target: NoBabyHomeFragment)
    fun inject(target: StartGravityDialogFragment)
    fun inject(target: DevelopmentFragment)
    fun inject(target: EndingFragment)
    fun inject(target: EndingHomeFragment)
    fun inject(target: CampaignCardDialogFragment)
    fun inject(target: PregnancyRegisterFragment)
    fun inject(target: PregnancyEditFragment)
    /**
     * PregnancyDateErrorDialog and PregnancyDateClearDialog are imported from two separate
     * ui.dialog subpackages.
     */
    fun inject(target: PregnancyDateErrorDialog)
    fun inject(target: PregnancyDateClearDialog)
    fun inject(target: PostpartumFragment)
    fun inject(target: PostpartumCareFragment)
    fun inject(target: ToolsFragment)
    fun inject(target: PregnancyHomeFragment)
    fun inject(target: BirthPainsListFragment)
    /**
     * BirthPainDeleteDialogFragment and BirthPainsDeleteDialog are two different types from
     * different nav subpackages. Their near-identical names make it easy to edit the wrong line,
     * so check the import before changing either.
     */
    fun inject(target: BirthPainDeleteDialogFragment)
    fun inject(target: BirthPainsDeleteDialog)
    fun inject(target: BirthdateErrorDialogFragment)
    fun inject(target: BirthPainsDescriptionDialog)
    fun inject(target: BirthPainsCounterFragment)

    /**
     * Blank lines only split the list into rough feature groups. Neither they nor an overload's
     * position affect which call binds to it.
     */
    fun inject(target: TopicsFragment)
    fun inject(target: TopicDetailFragment)
    fun inject(target: DiariesFragment)
    fun inject(target: DiaryDetailFragment)
    fun inject(target: ContentsFragment)
    fun inject(target: ArticlesFragment)
    fun inject(target: FoodCategoriesFragment)
    fun inject(target: FoodDetailFragment)
    fun inject(target: FoodsOkFragment)
    fun inject(target: FoodsNgFragment)
    fun inject(target: FoodsQAndAFragment)
    /**
     * This simple name resolves to the imported presentation.screens.forty_weeks_mail class. The
     * fortyweeks package's class of the same name has its own fully qualified overload near the
     * end, and importing both would make the name ambiguous.
     */
    fun inject(target: FortyWeeksMailFragment)
    fun inject(target: QuestionsFragment)
    fun inject(target: AdDetailFragment)
    fun inject(target: ArticleDetailFragment)
    /**
     * SettingsFragment (presentation.screens.settings) and SettingFragment (app_sharing.setting)
     * differ by one letter and are distinct overloads.
     */
    fun inject(target: SettingsFragment)
    fun inject(target: LicensesFragment)
    fun inject(target: FeedbackFragment)
    fun inject(target: IconMessageTutorialDialog)
    fun inject(target: SubsidiesFragment)
    fun inject(target: HospitalFragment)
    fun inject(target: HospitalEditFragment)
    fun inject(target: HospitalRegisterFragment)
    fun inject(target: HospitalAnnouncementsFragment)
    fun inject(target: BabyMessageWebViewFragment)

    /**
     * The baby-kicks group mixes fragments and dialogs from several packages, including babykicks,
     * nav subpackages and presentation.screens. BabyKicksDescriptionDialog is a different type
     * from kicks.description.KicksDescriptionDialog near the end.
     */
    fun inject(target: BabyKicksCounterFragment)
    fun inject(target: BabyKicksChartFragment)
    fun inject(target: BabyKicksDescriptionDialog)
    fun inject(target: BabyKickListFragment)
    fun inject(target: BabyKicksWarningDialogFragment)
    fun inject(target: DeleteBabyKickDialog)
    fun inject(target: DeleteAllBabyKicksDialog)

    /**
     * MedicalCheckSelectionActivity is injected through ActivityComponent, while these
     * medical-check fragments and MedicalCheckIntroductionDialog are injected here. Each therefore
     * needs a line in its own component.
     */
    fun inject(target: MedicalCheckSelectionFragment)
    fun inject(target: MedicalCheckDetailFragment)
    fun inject(target: MedicalCheckResultFragment)
    fun inject(target: MedicalCheckDescriptionFragment)
    fun inject(target: MedicalCheckIntroductionDialog)

    fun inject(target: BirthedDateFragment)
    fun inject(target: BirthedDateEditFragment)

    /**
     * This simple name resolves to the imported presentation.screens.body_weight.management class.
     * The bmisetting and bodyweight.ui packages each hold another BodyWeightManagementFragment,
     * declared fully qualified near the end. The three parameter types differ, so the overloads
     * coexist, but pointing this import at either other package would duplicate one of those lines
     * and fail to compile.
     */
    fun inject(target: BodyWeightManagementFragment)
    fun inject(target: InitialBodyWeightEditFragment)
    /**
     * IntroductionFragment is imported from bodyweight.ui. Another class with this simple name
     * from a different package could not be imported alongside it and would have to be written
     * fully qualified.
     */
    fun inject(target: IntroductionFragment)
    fun inject(target: BodyWeightListFragment)
    fun inject(target: BodyWeightManagementSettingFragment)
    /**
     * BodyWeightPostFeedbackDialog (bodyweight.ui) and BodyWeightFeedbackDialogFragment
     * (l.a.injectorsF) are distinct types with separate overloads.
     */
    fun inject(target: BodyWeightPostFeedbackDialog)
    fun inject(target: BodyWeightInitialDialogFragment)
    fun inject(target: BodyWeightChartFragment)
    fun inject(target: BodyWeightFeedbackDialogFragment)

    fun inject(target: RegisterBirthedDateDialog)

    /**
     * SchedulePostFragment is injected here, while SchedulePostActivity is injected through
     * ActivityComponent.
     */
    fun inject(target: SupervisorMessageFragment)
    fun inject(target: ScheduleListFragment)
    fun inject(target: SchedulePostFragment)

    fun inject(target: ShareDialogFragment)

    fun inject(target: MessageDialogFragment)

    /**
     * ExternalStoragePermissionDialog and StoragePermissionDialogFragment are distinct types from
     * different ui subpackages.
     */
    fun inject(target: ExternalStoragePermissionDialog)
    fun inject(target: StoragePermissionDialogFragment)

    fun inject(target: CounterResultDialog)

    fun inject(target: CameraErrorDialogFragment)

    fun inject(target: PhotoSelectDialogFragment)

    fun inject(target: DiaryPostNoticeFragment)
    fun inject(target: CampaignsFragment)
    fun inject(target: SubsidyDetailFragment)
    fun inject(target: SubsidySelectionFragment)

    fun inject(target: DiaryDeleteDialogFragment)

    /**
     * SubsidyIntroFragment, SubsidyIntroductionFragment and SubsidyIntroductionPage1Fragment are
     * three distinct classes, all imported from l.a.injectorsG, and they are declared in three
     * separate places in this list.
     */
    fun inject(target: SubsidyIntroFragment)

    fun inject(target: CloseConfirmDialogFragment)
    fun inject(target: ReviewRequestDoneDialogFragment)
    fun inject(target: ReviewRequestCardDialogFragment)
    fun inject(target: MaintenanceDialog)
    fun inject(target: ThanksMessagePostFragment)
    /**
     * The app-sharing dialogs are injected here and the app-sharing fragments in the group below,
     * while the app-sharing activities are injected through ActivityComponent.
     */
    fun inject(target: AppSharingConfirmDialog)
    fun inject(target: AppSharingMessageDialog)
    fun inject(target: AppSharingPromotionDialog)
    fun inject(target: AppSharingCancelDialog)


    fun inject(target: SubsidyIntroductionFragment)

    fun inject(target: PhotoFailureDialog)


    /**
     * SelectionFragment and SettingFragment have generic simple names bound to the
     * app_sharing.selection and app_sharing.setting imports. A same-named class from elsewhere
     * would have to be written fully qualified.
     */
    fun inject(target: AppSharingOverviewFragment)
    fun inject(target: AppSharingDescriptionFragment)
    fun inject(target: AppSharingPermissionFragment)
    fun inject(target: AppSharingPermissionSettingFragment)
    fun inject(target: RelativeSelectionFragment)
    fun inject(target: SelectionFragment)
    fun inject(target: AppSharingInputFragment)
    fun inject(target: AppSharingConfirmationFragment)
    fun inject(target: SettingFragment)
    fun inject(target: AppSharingCancelDescriptionFragment)

    /**
     * The device-transfer fragments come from presentation.screens.device_transfer subpackages,
     * while DeviceTransferDialogFragment is imported from ui.devicetransfer.
     */
    fun inject(target: DeviceTransferDescriptionFragment)
    fun inject(target: DeviceTransferSettingFragment)
    fun inject(target: DeviceTransferCodeTopFragment)
    fun inject(target: DeviceTransferSelectionFragment)

    fun inject(target: DeviceTransferInputFragment)
    fun inject(target: DeviceTransferConfirmationFragment)
    fun inject(target: DeviceTransferDialogFragment)


    /**
     * MieQuestionDialogFragment shares the mie.question package with the three MieQuestionPage
     * fragments below, each of which is injected separately.
     */
    fun inject(target: MieQuestionDialogFragment)

    /**
     * These eight overloads use the second import block; the blank line before it has no effect on
     * resolution.
     */
    fun inject(target: ArticleMenuFragment)
    fun inject(target: BmiSettingPage1Fragment)
    fun inject(target: BmiSettingPage2Fragment)
    /**
     * BodyWeightManagementFragment2 is its own class from bodyweight.ui and is not matched by any
     * of the BodyWeightManagementFragment overloads.
     */
    fun inject(target: BodyWeightManagementFragment2)
    fun inject(target: MieQuestionPage1Fragment)
    fun inject(target: MieQuestionPage2Fragment)
    fun inject(target: MieQuestionPage3Fragment)
    fun inject(target: SubsidyIntroductionPage1Fragment)
    /**
     * Written fully qualified because the simple name is already bound by import to the
     * presentation.screens class. The bodyweight.ui variant on the next line is qualified for the
     * same reason.
     */
    fun inject(target: jp.quanovel.android.bmisetting.BodyWeightManagementFragment)
    fun inject(target: jp.quanovel.android.bodyweight.ui.BodyWeightManagementFragment)
    /**
     * Qualified because FortyWeeksMailFragment is already bound by import to the forty_weeks_mail
     * class.
     */
    fun inject(target: jp.quanovel.android.fortyweeks.FortyWeeksMailFragment)
    /**
     * From here on, no import in this file shares these simple names, so importing them instead
     * would declare the same overloads.
     */
    fun inject(target: jp.quanovel.android.presentation.screens.body_weight.bmi_check.BmiCheckResultFragment)
    fun inject(target: jp.quanovel.android.presentation.screens.body_weight.bmi_check.BmiWebFragment)
    fun inject(target: jp.quanovel.android.bmi.CheckBmiDialog)
    /**
     * KicksDescriptionDialog and its two Mother fragments share the kicks.description package. The
     * dialog is a different type from BabyKicksDescriptionDialog above.
     */
    fun inject(target: jp.quanovel.android.kicks.description.KicksDescriptionDialog)
    fun inject(target: jp.quanovel.android.kicks.description.KicksDescriptionMother1Fragment)
    fun inject(target: jp.quanovel.android.kicks.description.KicksDescriptionMother2Fragment)
    fun inject(target: jp.quanovel.android.presentation.screens.calendar.CalendarFragment)
    /**
     * DiaryPostFragment is a type distinct from DiaryPostNoticeFragment and DiaryDetailFragment
     * above.
     */
    fun inject(target: jp.quanovel.android.presentation.screens.diary_post.DiaryPostFragment)
}
