/*
 * Maps Android layout resource ids and view tags to generated data-binding classes for 176
 * layouts. A static SparseIntArray turns each R.layout id into a dense index from 1 to 176.
 * getDataBinder looks that index up, requires a non-null view tag, and sends the index to one of
 * four helpers, which split the range into blocks of fifty. Each helper case builds its binding
 * only when the tag equals the exact string for its layout, and throws otherwise. getLayoutId goes
 * the other way, from a tag string to a layout id, through a HashMap in a nested holder class;
 * collectDependencies adds the base adapters mapper from the library.
 */
package jp.quanovel.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.quanovel.android.databinding.FragmentAppSharingInputBindingImpl;
import jp.quanovel.android.databinding.FragmentBabyKicksDescriptionForMotherDialogBindingImpl;
import jp.quanovel.android.databinding.FragmentBodyWeightListBindingImpl;
import jp.quanovel.android.databinding.FragmentCampaignCardBindingImpl;
import jp.quanovel.android.databinding.FragmentDiaryPostBindingImpl;
import jp.quanovel.android.databinding.FragmentHospitalEditBindingImpl;
import jp.quanovel.android.databinding.FragmentOpeningBindingImpl;
import jp.quanovel.android.databinding.FragmentSchedulesBindingImpl;
import jp.quanovel.android.databinding.IconMessageTutorialDialogBindingImpl;
import jp.quanovel.android.databinding.ViewArticleMenuCategoryCellBindingImpl;
import jp.quanovel.android.databinding.ViewBabyMessageBindingImpl;
import jp.quanovel.android.databinding.ViewHospitalAnnouncementCellBindingImpl;
import jp.quanovel.android.databinding.ViewSettingItemCellBindingImpl;
import jp.quanovel.android.databinding.FragmentAppSharingPermissionBindingImpl;
import jp.quanovel.android.databinding.FragmentBabyKicksDescriptionForMotherPage1BindingImpl;
import jp.quanovel.android.databinding.FragmentBodyWeightManagementBindingImpl;
import jp.quanovel.android.databinding.FragmentCampaignsBindingImpl;
import jp.quanovel.android.databinding.FragmentDiaryPostNoticeBindingImpl;
import jp.quanovel.android.databinding.FragmentHospitalRegisterBindingImpl;
import jp.quanovel.android.databinding.FragmentOpeningDialog1BindingImpl;
import jp.quanovel.android.databinding.FragmentSettingsBindingImpl;
import jp.quanovel.android.databinding.RowDoctorMessageIndicatorBindingImpl;
import jp.quanovel.android.databinding.ViewArticleMenuChapterCellBindingImpl;
import jp.quanovel.android.databinding.ViewBirthPainContentCellBindingImpl;
import jp.quanovel.android.databinding.ViewMedicalCheckResultItemCellBindingImpl;
import jp.quanovel.android.databinding.ViewSettingRoleCellBindingImpl;
import jp.quanovel.android.databinding.FragmentAppSharingPermissionSettingBindingImpl;
import jp.quanovel.android.databinding.FragmentBabyKicksDescriptionForMotherPage2BindingImpl;
import jp.quanovel.android.databinding.FragmentBodyWeightManagementInitialBmiSettingDialogBindingImpl;
import jp.quanovel.android.databinding.FragmentCheckBmiDialogBindingImpl;
import jp.quanovel.android.databinding.FragmentEditOrDeleteSelectDialogBindingImpl;
import jp.quanovel.android.databinding.FragmentInitialBodyWeightEditBindingImpl;
import jp.quanovel.android.databinding.FragmentOpeningDialog2BindingImpl;
import jp.quanovel.android.databinding.FragmentShareBindingImpl;
import jp.quanovel.android.databinding.RowTopPageIconMessageBindingImpl;
import jp.quanovel.android.databinding.ViewArticleMenuHeaderCellBindingImpl;
import jp.quanovel.android.databinding.ActivityDiariesDetailBindingImpl;
import jp.quanovel.android.databinding.ViewBirthPainHeaderCellBindingImpl;
import jp.quanovel.android.databinding.ViewMedicalCheckSelectionItemContentCellBindingImpl;
import jp.quanovel.android.databinding.ViewSubsidyContentCellBindingImpl;
import jp.quanovel.android.databinding.FragmentAppSharingPromotionDialogBindingImpl;
import jp.quanovel.android.databinding.FragmentBabyKicksListBindingImpl;
import jp.quanovel.android.databinding.FragmentBodyWeightManagementInitialBmiSettingPage1BindingImpl;
import jp.quanovel.android.databinding.FragmentCommonDialogBaseBindingImpl;
import jp.quanovel.android.databinding.FragmentEndingBindingImpl;
import jp.quanovel.android.databinding.FragmentMedicalCheckIntroductionDialogBindingImpl;
import jp.quanovel.android.databinding.FragmentPhotoSelectDialogBindingImpl;
import jp.quanovel.android.databinding.FragmentSplashBindingImpl;
import jp.quanovel.android.databinding.ViewAnnouncementCellBindingImpl;
import jp.quanovel.android.databinding.ViewArticleMenuQuestionCellBindingImpl;
import jp.quanovel.android.databinding.ActivityFeedbackBindingImpl;
import jp.quanovel.android.databinding.ViewBodyWeightCellBindingImpl;
import jp.quanovel.android.databinding.ViewMedicalCheckSelectionItemContentHeaderCellBindingImpl;
import jp.quanovel.android.databinding.ViewSubsidyTitleCellBindingImpl;
import jp.quanovel.android.databinding.FragmentAppSharingRelativeSelectionBindingImpl;
import jp.quanovel.android.databinding.FragmentBabyKicksWarningDialogBindingImpl;
import jp.quanovel.android.databinding.FragmentBodyWeightManagementInitialBmiSettingPage2BindingImpl;
import jp.quanovel.android.databinding.FragmentCommonDialogBindingImpl;
import jp.quanovel.android.databinding.FragmentFeedbackBindingImpl;
import jp.quanovel.android.databinding.FragmentMedicalCheckResultBindingImpl;
import jp.quanovel.android.databinding.FragmentPregnancyBindingImpl;
import jp.quanovel.android.databinding.FragmentSubsidiesBindingImpl;
import jp.quanovel.android.databinding.ViewAppSharingRelativeFooterCellBindingImpl;
import jp.quanovel.android.databinding.ViewArticleMenuRecommendedArticleMoreCellBindingImpl;
import jp.quanovel.android.databinding.ActivityInitialBodyHeightAndWeightEditBindingImpl;
import jp.quanovel.android.databinding.ViewCalendarDayCellBindingImpl;
import jp.quanovel.android.databinding.ViewMedicalCheckSelectionItemOtherPeriodCellBindingImpl;
import jp.quanovel.android.databinding.ViewToolCellBindingImpl;
import jp.quanovel.android.databinding.FragmentAppSharingSelectionBindingImpl;
import jp.quanovel.android.databinding.FragmentBirthPainsCounterBindingImpl;
import jp.quanovel.android.databinding.FragmentBodyWeightManagementInitialBodyWeightSettingDialogBindingImpl;
import jp.quanovel.android.databinding.FragmentDevelopmentBindingImpl;
import jp.quanovel.android.databinding.FragmentFoodCategoriesBindingImpl;
import jp.quanovel.android.databinding.FragmentMedicalCheckSelectionBindingImpl;
import jp.quanovel.android.databinding.FragmentPregnancyEditBindingImpl;
import jp.quanovel.android.databinding.FragmentSubsidyIntroductionDialogBindingImpl;
import jp.quanovel.android.databinding.ViewAppSharingRelativeHeaderCellBindingImpl;
import jp.quanovel.android.databinding.ViewArticleMenuRecommendedHeaderCellBindingImpl;
import jp.quanovel.android.databinding.ActivityMainBindingImpl;
import jp.quanovel.android.databinding.ViewCalendarMonthHeaderCellBindingImpl;
import jp.quanovel.android.databinding.ViewMedicalCheckSelectionItemOtherPeriodHeaderCellBindingImpl;
import jp.quanovel.android.databinding.ViewTopicContentForArticlesCellBindingImpl;
import jp.quanovel.android.databinding.ActivityMedicalCheckResultBindingImpl;
import jp.quanovel.android.databinding.FragmentAppSharingSettingBindingImpl;
import jp.quanovel.android.databinding.FragmentBirthPainsDescriptionDialogBindingImpl;
import jp.quanovel.android.databinding.FragmentBodyWeightManagementIntroductionDialogBindingImpl;
import jp.quanovel.android.databinding.FragmentDeviceTransferConfirmationBindingImpl;
import jp.quanovel.android.databinding.FragmentFoodsNgBindingImpl;
import jp.quanovel.android.databinding.FragmentMieQuestionDialogBindingImpl;
import jp.quanovel.android.databinding.FragmentPregnancyHomeBindingImpl;
import jp.quanovel.android.databinding.FragmentSubsidyIntroductionPage1BindingImpl;
import jp.quanovel.android.databinding.ViewAppSharingRelativeRoleCellBindingImpl;
import jp.quanovel.android.databinding.ViewArticleMenuToolCellBindingImpl;
import jp.quanovel.android.databinding.ViewCalendarWeekCellBindingImpl;
import jp.quanovel.android.databinding.ViewScheduleEventCellBindingImpl;
import jp.quanovel.android.databinding.ViewTopicContentForNotificationsCellBindingImpl;
import jp.quanovel.android.databinding.ActivityMedicalCheckSelectionBindingImpl;
import jp.quanovel.android.databinding.FragmentArticleMenusBindingImpl;
import jp.quanovel.android.databinding.FragmentBirthPainsListBindingImpl;
import jp.quanovel.android.databinding.FragmentBodyWeightManagementIntroductionPage1BindingImpl;
import jp.quanovel.android.databinding.FragmentDeviceTransferInputBindingImpl;
import jp.quanovel.android.databinding.FragmentFoodsOkBindingImpl;
import jp.quanovel.android.databinding.FragmentMieQuestionPage1BindingImpl;
import jp.quanovel.android.databinding.FragmentPregnancyRegisterBindingImpl;
import jp.quanovel.android.databinding.FragmentSubsidyIntroductionPage2BindingImpl;
import jp.quanovel.android.databinding.ViewArticleAdCellBindingImpl;
import jp.quanovel.android.databinding.ViewArticleMenuTopicCellBindingImpl;
import jp.quanovel.android.databinding.ViewCampaignCellBindingImpl;
import jp.quanovel.android.databinding.ViewScheduleEventScheduleFooterCellBindingImpl;
import jp.quanovel.android.databinding.ActivityNotificationsBindingImpl;
import jp.quanovel.android.databinding.FragmentArticlesBindingImpl;
import jp.quanovel.android.databinding.FragmentBirthedDateBindingImpl;
import jp.quanovel.android.databinding.FragmentBodyWeightManagementIntroductionPage2BindingImpl;
import jp.quanovel.android.databinding.FragmentDeviceTransferSelectionBindingImpl;
import jp.quanovel.android.databinding.FragmentFoodsQAndABindingImpl;
import jp.quanovel.android.databinding.FragmentMieQuestionPage2BindingImpl;
import jp.quanovel.android.databinding.FragmentQuestionsBindingImpl;
import jp.quanovel.android.databinding.FragmentSubsidySelectionBindingImpl;
import jp.quanovel.android.databinding.ViewArticleCategoryCellBindingImpl;
import jp.quanovel.android.databinding.ViewArticleMenuTopicMoreCellBindingImpl;
import jp.quanovel.android.databinding.ViewDevelopmentButtonBindingImpl;
import jp.quanovel.android.databinding.ViewScheduleEventScheduleHeaderCellBindingImpl;
import jp.quanovel.android.databinding.ActivitySchedulePostBindingImpl;
import jp.quanovel.android.databinding.FragmentBabyKicksChartBindingImpl;
import jp.quanovel.android.databinding.FragmentBirthedDateEditBindingImpl;
import jp.quanovel.android.databinding.FragmentBodyWeightManagementSettingBindingImpl;
import jp.quanovel.android.databinding.FragmentDeviceTransferSettingBindingImpl;
import jp.quanovel.android.databinding.FragmentFortyWeeksMailBindingImpl;
import jp.quanovel.android.databinding.FragmentMieQuestionPage3BindingImpl;
import jp.quanovel.android.databinding.FragmentRegisterBirthedDateDialogBindingImpl;
import jp.quanovel.android.databinding.FragmentThanksMessagePostBindingImpl;
import jp.quanovel.android.databinding.ViewArticleContentCellBindingImpl;
import jp.quanovel.android.databinding.ViewArticleQuestionCellBindingImpl;
import jp.quanovel.android.databinding.ViewDevelopmentHeaderBindingImpl;
import jp.quanovel.android.databinding.ViewSchedulePregnancyPhaseCellBindingImpl;
import jp.quanovel.android.databinding.ActivitySingleFragmentBindingImpl;
import jp.quanovel.android.databinding.FragmentBabyKicksCounterBindingImpl;
import jp.quanovel.android.databinding.ActivityBabyKicksHistoryBindingImpl;
import jp.quanovel.android.databinding.ActivityBodyWeightPostBindingImpl;
import jp.quanovel.android.databinding.FragmentDeviceTransferTopBindingImpl;
import jp.quanovel.android.databinding.FragmentHomeBindingImpl;
import jp.quanovel.android.databinding.FragmentMomAgeEditBindingImpl;
import jp.quanovel.android.databinding.FragmentReviewRequestCardBindingImpl;
import jp.quanovel.android.databinding.FragmentToolsBindingImpl;
import jp.quanovel.android.databinding.ViewArticleHeaderCellBindingImpl;
import jp.quanovel.android.databinding.ViewBabyKickContentCellBindingImpl;
import jp.quanovel.android.databinding.ViewDevelopmentText1BindingImpl;
import jp.quanovel.android.databinding.ViewScheduleUserScheduleCellBindingImpl;
import jp.quanovel.android.databinding.FragmentAnnouncementsBindingImpl;
import jp.quanovel.android.databinding.FragmentBabyKicksCounterResultBindingImpl;
import jp.quanovel.android.databinding.FragmentBmiCheckBindingImpl;
import jp.quanovel.android.databinding.FragmentBodyWeightPostFeedbackTooMuchBodyWeightIncrementDialogBindingImpl;
import jp.quanovel.android.databinding.FragmentDiariesBindingImpl;
import jp.quanovel.android.databinding.FragmentHospitalAnnouncementsBindingImpl;
import jp.quanovel.android.databinding.FragmentMomAgeRegisterBindingImpl;
import jp.quanovel.android.databinding.FragmentBirthedHomeBindingImpl;
import jp.quanovel.android.databinding.FragmentBodyWeightPostFeedbackNormalDialogBindingImpl;
import jp.quanovel.android.databinding.FragmentReviewRequestDoneCardBindingImpl;
import jp.quanovel.android.databinding.FragmentTopicsBindingImpl;
import jp.quanovel.android.databinding.ViewArticleMenuAdCellBindingImpl;
import jp.quanovel.android.databinding.ViewBabyKickHeaderCellBindingImpl;
import jp.quanovel.android.databinding.ViewDevelopmentText2BindingImpl;
import jp.quanovel.android.databinding.ViewScheduleUserScheduleEmptyCellBindingImpl;
import jp.quanovel.android.databinding.FragmentAppSharingConfirmationBindingImpl;
import jp.quanovel.android.databinding.FragmentBabyKicksDescriptionDialogBindingImpl;
import jp.quanovel.android.databinding.FragmentBodyWeightChartBindingImpl;
import jp.quanovel.android.databinding.FragmentCalendarBindingImpl;
import jp.quanovel.android.databinding.FragmentDiaryDetailBindingImpl;
import jp.quanovel.android.databinding.FragmentHospitalBindingImpl;
import jp.quanovel.android.databinding.FragmentNoBabyHomeBindingImpl;
import jp.quanovel.android.databinding.FragmentSchedulePostBindingImpl;
import jp.quanovel.android.databinding.FragmentWebBindingImpl;
import jp.quanovel.android.databinding.ViewArticleMenuAdsCellBindingImpl;
import jp.quanovel.android.databinding.ViewBabyKicksHistoryTabBindingImpl;
import jp.quanovel.android.databinding.ViewDiaryCellBindingImpl;
import jp.quanovel.android.databinding.ViewSettingHeaderCellBindingImpl;

/**
 * All state lives in static tables filled by class initializers, so the class has no instance
 * fields and every instance answers the same way. Keeping the tables in step is the main rule:
 * each index stored in layoutIdToIndex needs a case in the helper that getDataBinder picks for it,
 * and each tag compared there needs the same key in LayoutTagLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout ids and values are the case indices used by the helpers. No layout is
     * stored under index 0, so the 0 that SparseIntArray.get returns for a missing key means the
     * id is not one of this table's layouts. The capacity of 176 matches the number of put calls,
     * so the backing arrays do not grow while the static block runs. Lookups are binary searches
     * over the sorted keys.
     */
    private static final SparseIntArray layoutIdToIndex = new SparseIntArray(176);

    static {
        // Indices are contiguous from 1 to 176 in the order listed here. The block arithmetic in
        // getDataBinder depends on that, so a new layout needs an index that a helper covers and a
        // matching case in that helper.
        layoutIdToIndex.put(R.layout.activity_baby_kicks_history, 1);
        layoutIdToIndex.put(R.layout.activity_body_weight_post, 2);
        layoutIdToIndex.put(R.layout.activity_diaries_detail, 3);
        layoutIdToIndex.put(R.layout.activity_feedback, 4);
        layoutIdToIndex.put(R.layout.activity_initial_body_height_and_weight_edit, 5);
        layoutIdToIndex.put(R.layout.activity_main, 6);
        layoutIdToIndex.put(R.layout.activity_medical_check_result, 7);
        layoutIdToIndex.put(R.layout.activity_medical_check_selection, 8);
        layoutIdToIndex.put(R.layout.activity_notifications, 9);
        layoutIdToIndex.put(R.layout.activity_schedule_post, 10);
        layoutIdToIndex.put(R.layout.activity_single_fragment, 11);
        layoutIdToIndex.put(R.layout.fragment_announcements, 12);
        layoutIdToIndex.put(R.layout.fragment_app_sharing_confirmation, 13);
        layoutIdToIndex.put(R.layout.fragment_app_sharing_input, 14);
        layoutIdToIndex.put(R.layout.fragment_app_sharing_permission, 15);
        layoutIdToIndex.put(R.layout.fragment_app_sharing_permission_setting, 16);
        layoutIdToIndex.put(R.layout.fragment_app_sharing_promotion_dialog, 17);
        layoutIdToIndex.put(R.layout.fragment_app_sharing_relative_selection, 18);
        layoutIdToIndex.put(R.layout.fragment_app_sharing_selection, 19);
        layoutIdToIndex.put(R.layout.fragment_app_sharing_setting, 20);
        layoutIdToIndex.put(R.layout.fragment_article_menus, 21);
        layoutIdToIndex.put(R.layout.fragment_articles, 22);
        layoutIdToIndex.put(R.layout.fragment_baby_kicks_chart, 23);
        layoutIdToIndex.put(R.layout.fragment_baby_kicks_counter, 24);
        layoutIdToIndex.put(R.layout.fragment_baby_kicks_counter_result, 25);
        layoutIdToIndex.put(R.layout.fragment_baby_kicks_description_dialog, 26);
        layoutIdToIndex.put(R.layout.fragment_baby_kicks_description_for_mother_dialog, 27);
        layoutIdToIndex.put(R.layout.fragment_baby_kicks_description_for_mother_page1, 28);
        layoutIdToIndex.put(R.layout.fragment_baby_kicks_description_for_mother_page2, 29);
        layoutIdToIndex.put(R.layout.fragment_baby_kicks_list, 30);
        layoutIdToIndex.put(R.layout.fragment_baby_kicks_warning_dialog, 31);
        layoutIdToIndex.put(R.layout.fragment_birth_pains_counter, 32);
        layoutIdToIndex.put(R.layout.fragment_birth_pains_description_dialog, 33);
        layoutIdToIndex.put(R.layout.fragment_birth_pains_list, 34);
        layoutIdToIndex.put(R.layout.fragment_birthed_date, 35);
        layoutIdToIndex.put(R.layout.fragment_birthed_date_edit, 36);
        layoutIdToIndex.put(R.layout.fragment_birthed_home, 37);
        layoutIdToIndex.put(R.layout.fragment_bmi_check, 38);
        layoutIdToIndex.put(R.layout.fragment_body_weight_chart, 39);
        layoutIdToIndex.put(R.layout.fragment_body_weight_list, 40);
        layoutIdToIndex.put(R.layout.fragment_body_weight_management, 41);
        layoutIdToIndex.put(R.layout.fragment_body_weight_management_initial_bmi_setting_dialog, 42);
        layoutIdToIndex.put(R.layout.fragment_body_weight_management_initial_bmi_setting_page1, 43);
        layoutIdToIndex.put(R.layout.fragment_body_weight_management_initial_bmi_setting_page2, 44);
        layoutIdToIndex.put(R.layout.fragment_body_weight_management_initial_body_weight_setting_dialog, 45);
        layoutIdToIndex.put(R.layout.fragment_body_weight_management_introduction_dialog, 46);
        layoutIdToIndex.put(R.layout.fragment_body_weight_management_introduction_page1, 47);
        layoutIdToIndex.put(R.layout.fragment_body_weight_management_introduction_page2, 48);
        layoutIdToIndex.put(R.layout.fragment_body_weight_management_setting, 49);
        layoutIdToIndex.put(R.layout.fragment_body_weight_post_feedback_normal_dialog, 50);
        // Index 51 is the first entry routed to the second helper, because (51 - 1) / 50 = 1.
        layoutIdToIndex.put(R.layout.fragment_body_weight_post_feedback_too_much_body_weight_increment_dialog, 51);
        layoutIdToIndex.put(R.layout.fragment_calendar, 52);
        layoutIdToIndex.put(R.layout.fragment_campaign_card, 53);
        layoutIdToIndex.put(R.layout.fragment_campaigns, 54);
        layoutIdToIndex.put(R.layout.fragment_check_bmi_dialog, 55);
        layoutIdToIndex.put(R.layout.fragment_common_dialog, 56);
        layoutIdToIndex.put(R.layout.fragment_common_dialog_base, 57);
        layoutIdToIndex.put(R.layout.fragment_development, 58);
        layoutIdToIndex.put(R.layout.fragment_device_transfer_confirmation, 59);
        layoutIdToIndex.put(R.layout.fragment_device_transfer_input, 60);
        layoutIdToIndex.put(R.layout.fragment_device_transfer_selection, 61);
        layoutIdToIndex.put(R.layout.fragment_device_transfer_setting, 62);
        layoutIdToIndex.put(R.layout.fragment_device_transfer_top, 63);
        layoutIdToIndex.put(R.layout.fragment_diaries, 64);
        layoutIdToIndex.put(R.layout.fragment_diary_detail, 65);
        layoutIdToIndex.put(R.layout.fragment_diary_post, 66);
        layoutIdToIndex.put(R.layout.fragment_diary_post_notice, 67);
        layoutIdToIndex.put(R.layout.fragment_edit_or_delete_select_dialog, 68);
        layoutIdToIndex.put(R.layout.fragment_ending, 69);
        layoutIdToIndex.put(R.layout.fragment_feedback, 70);
        layoutIdToIndex.put(R.layout.fragment_food_categories, 71);
        layoutIdToIndex.put(R.layout.fragment_foods_ng, 72);
        layoutIdToIndex.put(R.layout.fragment_foods_ok, 73);
        layoutIdToIndex.put(R.layout.fragment_foods_q_and_a, 74);
        layoutIdToIndex.put(R.layout.fragment_forty_weeks_mail, 75);
        layoutIdToIndex.put(R.layout.fragment_home, 76);
        layoutIdToIndex.put(R.layout.fragment_hospital, 77);
        layoutIdToIndex.put(R.layout.fragment_hospital_announcements, 78);
        layoutIdToIndex.put(R.layout.fragment_hospital_edit, 79);
        layoutIdToIndex.put(R.layout.fragment_hospital_register, 80);
        layoutIdToIndex.put(R.layout.fragment_initial_body_weight_edit, 81);
        layoutIdToIndex.put(R.layout.fragment_medical_check_introduction_dialog, 82);
        layoutIdToIndex.put(R.layout.fragment_medical_check_result, 83);
        layoutIdToIndex.put(R.layout.fragment_medical_check_selection, 84);
        layoutIdToIndex.put(R.layout.fragment_mie_question_dialog, 85);
        layoutIdToIndex.put(R.layout.fragment_mie_question_page1, 86);
        layoutIdToIndex.put(R.layout.fragment_mie_question_page2, 87);
        layoutIdToIndex.put(R.layout.fragment_mie_question_page3, 88);
        layoutIdToIndex.put(R.layout.fragment_mom_age_edit, 89);
        layoutIdToIndex.put(R.layout.fragment_mom_age_register, 90);
        layoutIdToIndex.put(R.layout.fragment_no_baby_home, 91);
        layoutIdToIndex.put(R.layout.fragment_opening, 92);
        layoutIdToIndex.put(R.layout.fragment_opening_dialog1, 93);
        layoutIdToIndex.put(R.layout.fragment_opening_dialog2, 94);
        layoutIdToIndex.put(R.layout.fragment_photo_select_dialog, 95);
        layoutIdToIndex.put(R.layout.fragment_pregnancy, 96);
        layoutIdToIndex.put(R.layout.fragment_pregnancy_edit, 97);
        layoutIdToIndex.put(R.layout.fragment_pregnancy_home, 98);
        layoutIdToIndex.put(R.layout.fragment_pregnancy_register, 99);
        layoutIdToIndex.put(R.layout.fragment_questions, 100);
        // Index 101 starts the third block: (101 - 1) / 50 = 2.
        layoutIdToIndex.put(R.layout.fragment_register_birthed_date_dialog, 101);
        layoutIdToIndex.put(R.layout.fragment_review_request_card, 102);
        layoutIdToIndex.put(R.layout.fragment_review_request_done_card, 103);
        layoutIdToIndex.put(R.layout.fragment_schedule_post, 104);
        layoutIdToIndex.put(R.layout.fragment_schedules, 105);
        layoutIdToIndex.put(R.layout.fragment_settings, 106);
        layoutIdToIndex.put(R.layout.fragment_share, 107);
        layoutIdToIndex.put(R.layout.fragment_splash, 108);
        layoutIdToIndex.put(R.layout.fragment_subsidies, 109);
        layoutIdToIndex.put(R.layout.fragment_subsidy_introduction_dialog, 110);
        layoutIdToIndex.put(R.layout.fragment_subsidy_introduction_page1, 111);
        layoutIdToIndex.put(R.layout.fragment_subsidy_introduction_page2, 112);
        layoutIdToIndex.put(R.layout.fragment_subsidy_selection, 113);
        layoutIdToIndex.put(R.layout.fragment_thanks_message_post, 114);
        layoutIdToIndex.put(R.layout.fragment_tools, 115);
        layoutIdToIndex.put(R.layout.fragment_topics, 116);
        layoutIdToIndex.put(R.layout.fragment_web, 117);
        layoutIdToIndex.put(R.layout.icon_message_tutorial_dialog, 118);
        layoutIdToIndex.put(R.layout.row_doctor_message_indicator, 119);
        layoutIdToIndex.put(R.layout.row_top_page_icon_message, 120);
        layoutIdToIndex.put(R.layout.view_announcement_cell, 121);
        layoutIdToIndex.put(R.layout.view_app_sharing_relative_footer_cell, 122);
        layoutIdToIndex.put(R.layout.view_app_sharing_relative_header_cell, 123);
        layoutIdToIndex.put(R.layout.view_app_sharing_relative_role_cell, 124);
        layoutIdToIndex.put(R.layout.view_article_ad_cell, 125);
        layoutIdToIndex.put(R.layout.view_article_category_cell, 126);
        layoutIdToIndex.put(R.layout.view_article_content_cell, 127);
        layoutIdToIndex.put(R.layout.view_article_header_cell, 128);
        layoutIdToIndex.put(R.layout.view_article_menu_ad_cell, 129);
        layoutIdToIndex.put(R.layout.view_article_menu_ads_cell, 130);
        layoutIdToIndex.put(R.layout.view_article_menu_category_cell, 131);
        layoutIdToIndex.put(R.layout.view_article_menu_chapter_cell, 132);
        layoutIdToIndex.put(R.layout.view_article_menu_header_cell, 133);
        layoutIdToIndex.put(R.layout.view_article_menu_question_cell, 134);
        layoutIdToIndex.put(R.layout.view_article_menu_recommended_article_more_cell, 135);
        layoutIdToIndex.put(R.layout.view_article_menu_recommended_header_cell, 136);
        layoutIdToIndex.put(R.layout.view_article_menu_tool_cell, 137);
        layoutIdToIndex.put(R.layout.view_article_menu_topic_cell, 138);
        layoutIdToIndex.put(R.layout.view_article_menu_topic_more_cell, 139);
        layoutIdToIndex.put(R.layout.view_article_question_cell, 140);
        layoutIdToIndex.put(R.layout.view_baby_kick_content_cell, 141);
        layoutIdToIndex.put(R.layout.view_baby_kick_header_cell, 142);
        layoutIdToIndex.put(R.layout.view_baby_kicks_history_tab, 143);
        layoutIdToIndex.put(R.layout.view_baby_message, 144);
        layoutIdToIndex.put(R.layout.view_birth_pain_content_cell, 145);
        layoutIdToIndex.put(R.layout.view_birth_pain_header_cell, 146);
        layoutIdToIndex.put(R.layout.view_body_weight_cell, 147);
        layoutIdToIndex.put(R.layout.view_calendar_day_cell, 148);
        layoutIdToIndex.put(R.layout.view_calendar_month_header_cell, 149);
        layoutIdToIndex.put(R.layout.view_calendar_week_cell, 150);
        // Index 151 starts the fourth block: (151 - 1) / 50 = 3.
        layoutIdToIndex.put(R.layout.view_campaign_cell, 151);
        layoutIdToIndex.put(R.layout.view_development_button, 152);
        layoutIdToIndex.put(R.layout.view_development_header, 153);
        layoutIdToIndex.put(R.layout.view_development_text1, 154);
        layoutIdToIndex.put(R.layout.view_development_text2, 155);
        layoutIdToIndex.put(R.layout.view_diary_cell, 156);
        layoutIdToIndex.put(R.layout.view_hospital_announcement_cell, 157);
        layoutIdToIndex.put(R.layout.view_medical_check_result_item_cell, 158);
        layoutIdToIndex.put(R.layout.view_medical_check_selection_item_content_cell, 159);
        layoutIdToIndex.put(R.layout.view_medical_check_selection_item_content_header_cell, 160);
        layoutIdToIndex.put(R.layout.view_medical_check_selection_item_other_period_cell, 161);
        layoutIdToIndex.put(R.layout.view_medical_check_selection_item_other_period_header_cell, 162);
        layoutIdToIndex.put(R.layout.view_schedule_event_cell, 163);
        layoutIdToIndex.put(R.layout.view_schedule_event_schedule_footer_cell, 164);
        layoutIdToIndex.put(R.layout.view_schedule_event_schedule_header_cell, 165);
        layoutIdToIndex.put(R.layout.view_schedule_pregnancy_phase_cell, 166);
        layoutIdToIndex.put(R.layout.view_schedule_user_schedule_cell, 167);
        layoutIdToIndex.put(R.layout.view_schedule_user_schedule_empty_cell, 168);
        layoutIdToIndex.put(R.layout.view_setting_header_cell, 169);
        layoutIdToIndex.put(R.layout.view_setting_item_cell, 170);
        layoutIdToIndex.put(R.layout.view_setting_role_cell, 171);
        layoutIdToIndex.put(R.layout.view_subsidy_content_cell, 172);
        layoutIdToIndex.put(R.layout.view_subsidy_title_cell, 173);
        layoutIdToIndex.put(R.layout.view_tool_cell, 174);
        layoutIdToIndex.put(R.layout.view_topic_content_for_articles_cell, 175);
        // Index 176 is the highest. (176 - 1) / 50 = 3 keeps it in the last helper, which ends
        // with this case.
        layoutIdToIndex.put(R.layout.view_topic_content_for_notifications_cell, 176);
    }

    /**
     * Called by the data binding runtime to collect further mappers. This one always returns a
     * single entry, the base adapters mapper from the androidx library.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on every call, with capacity 1 for its one element.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. The index comes from layoutIdToIndex, the block
     * from integer division, and the concrete class from the helper's case, which also checks the
     * tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For an id that was never put, SparseIntArray.get yields 0. No layout has index 0, so the
        // test below sends unknown ids to the null at the end before the view is touched.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once here and passed down. Each helper therefore compares against a
            // non-null tag object and does not read the view again.
            final Object tag = view.getTag();
            // A missing tag is a different failure from a wrong one: it raises RuntimeException
            // here, while a wrong tag raises IllegalArgumentException inside the helper.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Indices are handled in blocks of 50 per helper
            switch((localizedLayoutId - 1) / 50) {
                // Index 1 gives (1 - 1) / 50 = 0 and index 50 gives 49 / 50 = 0, so block 0 is
                // exactly 1 to 50.
                case 0: {
                    return createBindingsFor1To50(bindingComponent, view, localizedLayoutId, tag);
                }
                // Index 51 gives 50 / 50 = 1 and index 100 gives 99 / 50 = 1, so block 1 is 51 to
                // 100.
                case 1: {
                    return createBindingsFor51To100(bindingComponent, view, localizedLayoutId, tag);
                }
                // Index 101 gives 100 / 50 = 2 and index 150 gives 149 / 50 = 2.
                case 2: {
                    return createBindingsFor101To150(bindingComponent, view, localizedLayoutId, tag);
                }
                // Index 151 gives 3, and the top index 176 gives 175 / 50 = 3. An index above 200
                // would compute 4, match no case and fall out to the null below.
                case 3: {
                    return createBindingsFor151To176(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Returned for any layout id missing from layoutIdToIndex, and for an index that no block
        // case covers.
        return null;
    }

    /**
     * Used for layouts that inflate to several root views. It checks for a tag only when the array
     * has at least one view and the layout is registered. Every path here ends in null, because no
     * case here builds a binding from several roots.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // Trying to find a tag if view array is not empty
        if(views != null && views.length != 0   && layoutIdToIndex.get(layoutId) > 0) {
            // Only views[0] is read; the tags of later roots are never examined. An empty or null
            // array skips the check entirely.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Turns a tag string, such as the ones the helpers compare, back into an R.layout id. It
     * returns 0 for anything it does not know.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before LayoutTagLookup is referenced, so a null query never
        // triggers that class's static initializer.
        if (tag == null) {
            return 0;
        }
        // The first access to tagToLayoutId runs LayoutTagLookup's static initializer. The
        // 176-entry map is therefore built on the first non-null lookup, and the JVM runs that
        // initializer only once.
        Integer mapped = LayoutTagLookup.tagToLayoutId.get(tag);
        // An unknown tag makes get return null, which maps to 0, the same result as a null tag. A
        // known tag is unboxed to its id. For example, "layout/fragment_home_0" returns
        // R.layout.fragment_home, which layoutIdToIndex turns into 76.
        return mapped == null ? 0 : mapped;
    }

    /**
     * Handles indices 1 to 50. The layoutId parameter carries the dense index from
     * layoutIdToIndex, not an R.layout id, and tag is already known to be non-null.
     */
    private final ViewDataBinding createBindingsFor1To50(DataBindingComponent bindingComponent,
            View view, int layoutId, Object tag) {
        switch(layoutId) {
            // Index 1 is the lowest. String.equals on the literal returns false for any tag object
            // that is not a String, so such a tag also falls through to the throw.
            case 1: {
                if ("layout/activity_baby_kicks_history_0".equals(tag)) {
                    return new ActivityBabyKicksHistoryBindingImpl(bindingComponent, view);
                }
                // The tag is joined into the message by string concatenation, so whatever object
                // was set shows through its toString. That points straight at a view inflated from
                // another layout.
                throw new IllegalArgumentException("The tag for activity_baby_kicks_history is invalid. Received: " + tag);
            }
            // Index 2. Only the activity_body_weight_post tag passes; a tag that differs in any
            // character, including the trailing "_0", is rejected below.
            case 2: {
                if ("layout/activity_body_weight_post_0".equals(tag)) {
                    return new ActivityBodyWeightPostBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_body_weight_post is invalid. Received: " + tag);
            }
            // Index 3 is reached only after layoutIdToIndex matched
            // R.layout.activity_diaries_detail. The tag check then confirms the view really came
            // from that layout before the constructor runs.
            case 3: {
                if ("layout/activity_diaries_detail_0".equals(tag)) {
                    return new ActivityDiariesDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_diaries_detail is invalid. Received: " + tag);
            }
            // Index 4. The activity and fragment feedback layouts share the word feedback, but
            // their tags differ in the "activity_" versus "fragment_" prefix, so each index
            // accepts only its own.
            case 4: {
                if ("layout/activity_feedback_0".equals(tag)) {
                    // Index 4 builds ActivityFeedbackBindingImpl, while index 70 builds FragmentFeedbackBindingImpl
                    // for fragment_feedback. Keep each class with its own layout.
                    return new ActivityFeedbackBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            }
            // Index 5. The tag is the layout name with the "layout/" prefix and the "_0" suffix,
            // the same string LayoutTagLookup stores as this layout's key.
            case 5: {
                if ("layout/activity_initial_body_height_and_weight_edit_0".equals(tag)) {
                    return new ActivityInitialBodyHeightAndWeightEditBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_initial_body_height_and_weight_edit is invalid. Received: " + tag);
            }
            // Index 6, activity_main. As in every case, the constructor runs only after the tag
            // matches, so a mismatched view never reaches a binding class.
            case 6: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            // Index 7 is the first of two medical check activity layouts, at 7 and 8. The fragment
            // layouts with the same stems are at 83 and 84 in the second helper.
            case 7: {
                if ("layout/activity_medical_check_result_0".equals(tag)) {
                    // Indices 7, 8 and 11 construct ActivityMedicalCheckResultBindingImpl, ActivityMedicalCheckSelectionBindingImpl
                    // and ActivitySingleFragmentBindingImpl respectively. These are three distinct classes,
                    // one per layout, so swapping them between cases hands a layout a binding
                    // built for another.
                    return new ActivityMedicalCheckResultBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_medical_check_result is invalid. Received: " + tag);
            }
            // Index 8. This tag differs from case 7's only in "selection" versus "result", so a
            // view of the result layout sent here throws.
            case 8: {
                if ("layout/activity_medical_check_selection_0".equals(tag)) {
                    return new ActivityMedicalCheckSelectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_medical_check_selection is invalid. Received: " + tag);
            }
            // Index 9, activity_notifications. A wrong tag raises IllegalArgumentException, which
            // is distinct from the RuntimeException getDataBinder raises when there is no tag at
            // all.
            case 9: {
                if ("layout/activity_notifications_0".equals(tag)) {
                    return new ActivityNotificationsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
            }
            // Index 10 accepts only the activity_schedule_post tag and constructs
            // ActivitySchedulePostBindingImpl. The fragment layout with the same stem is index
            // 104, handled by the third helper.
            case 10: {
                if ("layout/activity_schedule_post_0".equals(tag)) {
                    // Index 10 builds SchedulePostBinding2 for activity_schedule_post, while index
                    // 104 builds FragmentSchedulePostBindingImpl for fragment_schedule_post.
                    return new ActivitySchedulePostBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_schedule_post is invalid. Received: " + tag);
            }
            // Index 11 is the last activity layout. Indices 12 through 117 are all fragment
            // layouts.
            case 11: {
                if ("layout/activity_single_fragment_0".equals(tag)) {
                    return new ActivitySingleFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_single_fragment is invalid. Received: " + tag);
            }
            // Index 12, fragment_announcements, is the first fragment layout. The similarly named
            // fragment_hospital_announcements is index 78 and has a different tag.
            case 12: {
                if ("layout/fragment_announcements_0".equals(tag)) {
                    return new FragmentAnnouncementsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_announcements is invalid. Received: " + tag);
            }
            // Indices 13 to 20 are the eight app_sharing fragment layouts, and this confirmation
            // layout is the first of them.
            case 13: {
                if ("layout/fragment_app_sharing_confirmation_0".equals(tag)) {
                    return new FragmentAppSharingConfirmationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_sharing_confirmation is invalid. Received: " + tag);
            }
            // Index 14, app sharing input. The device transfer input layout at 60 has a tag with a
            // different middle segment, so neither case accepts the other's view.
            case 14: {
                if ("layout/fragment_app_sharing_input_0".equals(tag)) {
                    return new FragmentAppSharingInputBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_sharing_input is invalid. Received: " + tag);
            }
            // Index 15. The tag for case 16 begins with this one's text plus "_setting", but
            // equals compares whole strings, so neither tag passes the other's check.
            case 15: {
                if ("layout/fragment_app_sharing_permission_0".equals(tag)) {
                    return new FragmentAppSharingPermissionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_sharing_permission is invalid. Received: " + tag);
            }
            // Index 16, permission setting. See case 15 for why the shared prefix does not matter
            // to the comparison.
            case 16: {
                if ("layout/fragment_app_sharing_permission_setting_0".equals(tag)) {
                    return new FragmentAppSharingPermissionSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_sharing_permission_setting is invalid. Received: " + tag);
            }
            // Index 17, the promotion dialog. Dialog layouts go through the same tag check as full
            // screens; nothing in this mapper treats dialogs differently.
            case 17: {
                if ("layout/fragment_app_sharing_promotion_dialog_0".equals(tag)) {
                    return new FragmentAppSharingPromotionDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_sharing_promotion_dialog is invalid. Received: " + tag);
            }
            // Index 18, relative selection, and index 19, plain selection, are separate layouts
            // whose tags differ by the "relative_" segment.
            case 18: {
                if ("layout/fragment_app_sharing_relative_selection_0".equals(tag)) {
                    return new FragmentAppSharingRelativeSelectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_sharing_relative_selection is invalid. Received: " + tag);
            }
            // Index 19. equals does no partial or suffix matching, so only this exact tag reaches
            // the constructor.
            case 19: {
                if ("layout/fragment_app_sharing_selection_0".equals(tag)) {
                    return new FragmentAppSharingSelectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_sharing_selection is invalid. Received: " + tag);
            }
            // Index 20 closes the 13 to 20 app sharing run; index 21 begins the article layouts.
            case 20: {
                if ("layout/fragment_app_sharing_setting_0".equals(tag)) {
                    return new FragmentAppSharingSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_sharing_setting is invalid. Received: " + tag);
            }
            // Index 21, fragment_article_menus. The view_article_menu_* layouts are indices 129 to
            // 139 in the third helper, each with its own case.
            case 21: {
                if ("layout/fragment_article_menus_0".equals(tag)) {
                    return new FragmentArticleMenusBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_article_menus is invalid. Received: " + tag);
            }
            // Index 22, fragment_articles. The other view_article_* layouts take 125 to 128 and
            // 140.
            case 22: {
                if ("layout/fragment_articles_0".equals(tag)) {
                    return new FragmentArticlesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_articles is invalid. Received: " + tag);
            }
            // Indices 23 to 31 are the nine baby kicks fragment layouts, and this chart layout is
            // the first of them.
            case 23: {
                if ("layout/fragment_baby_kicks_chart_0".equals(tag)) {
                    return new FragmentBabyKicksChartBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_baby_kicks_chart is invalid. Received: " + tag);
            }
            // Index 24, the counter. Its result layout is index 25, and the two tags differ only
            // by "_result" before the suffix.
            case 24: {
                if ("layout/fragment_baby_kicks_counter_0".equals(tag)) {
                    return new FragmentBabyKicksCounterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_baby_kicks_counter is invalid. Received: " + tag);
            }
            // Index 25. See case 24 for the near-identical tag of the counter layout, which fails
            // this check.
            case 25: {
                if ("layout/fragment_baby_kicks_counter_result_0".equals(tag)) {
                    return new FragmentBabyKicksCounterResultBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_baby_kicks_counter_result is invalid. Received: " + tag);
            }
            // Index 26, the description dialog. The for_mother variants follow at 27 to 29 with
            // longer tags.
            case 26: {
                if ("layout/fragment_baby_kicks_description_dialog_0".equals(tag)) {
                    return new FragmentBabyKicksDescriptionDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_baby_kicks_description_dialog is invalid. Received: " + tag);
            }
            // Index 27 is a dialog layout. Its two pages are separate layouts at 28 and 29, each
            // bound by its own case.
            case 27: {
                if ("layout/fragment_baby_kicks_description_for_mother_dialog_0".equals(tag)) {
                    return new FragmentBabyKicksDescriptionForMotherDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_baby_kicks_description_for_mother_dialog is invalid. Received: " + tag);
            }
            // Index 28, page 1. The page1 and page2 tags differ by one digit, so exchanging the
            // literals of cases 28 and 29 would make both checks fail on real views.
            case 28: {
                if ("layout/fragment_baby_kicks_description_for_mother_page1_0".equals(tag)) {
                    return new FragmentBabyKicksDescriptionForMotherPage1BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_baby_kicks_description_for_mother_page1 is invalid. Received: " + tag);
            }
            // Index 29, page 2. The Page2 in the class name lines up with the page2 in the tag
            // above.
            case 29: {
                if ("layout/fragment_baby_kicks_description_for_mother_page2_0".equals(tag)) {
                    return new FragmentBabyKicksDescriptionForMotherPage2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_baby_kicks_description_for_mother_page2 is invalid. Received: " + tag);
            }
            // Index 30, the baby kicks list. Layouts with baby_kicks in their names also sit at 1
            // and 143 and are bound by their own cases.
            case 30: {
                if ("layout/fragment_baby_kicks_list_0".equals(tag)) {
                    return new FragmentBabyKicksListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_baby_kicks_list is invalid. Received: " + tag);
            }
            // Index 31, the warning dialog, is the last of the baby kicks fragment run that began
            // at 23.
            case 31: {
                if ("layout/fragment_baby_kicks_warning_dialog_0".equals(tag)) {
                    return new FragmentBabyKicksWarningDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_baby_kicks_warning_dialog is invalid. Received: " + tag);
            }
            // Indices 32 to 34 are the birth pains fragment layouts, and this counter is first.
            // The birth pain cell layouts are 145 and 146.
            case 32: {
                if ("layout/fragment_birth_pains_counter_0".equals(tag)) {
                    return new FragmentBirthPainsCounterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_birth_pains_counter is invalid. Received: " + tag);
            }
            // Index 33. The baby kicks description dialog at 26 has a tag with a different stem,
            // so it cannot be accepted here.
            case 33: {
                if ("layout/fragment_birth_pains_description_dialog_0".equals(tag)) {
                    return new FragmentBirthPainsDescriptionDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_birth_pains_description_dialog is invalid. Received: " + tag);
            }
            // Index 34, birth pains list. A failing check here names fragment_birth_pains_list in
            // the message, showing which layout was expected.
            case 34: {
                if ("layout/fragment_birth_pains_list_0".equals(tag)) {
                    return new FragmentBirthPainsListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_birth_pains_list is invalid. Received: " + tag);
            }
            // Index 35, birthed date. The edit variant at 36 and the register dialog at 101 carry
            // different tags and build different classes.
            case 35: {
                if ("layout/fragment_birthed_date_0".equals(tag)) {
                    return new FragmentBirthedDateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_birthed_date is invalid. Received: " + tag);
            }
            // Index 36. Like the other edit layouts at 79, 89 and 97, it has an index of its own,
            // apart from the related register or base layout.
            case 36: {
                if ("layout/fragment_birthed_date_edit_0".equals(tag)) {
                    return new FragmentBirthedDateEditBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_birthed_date_edit is invalid. Received: " + tag);
            }
            // Index 37, birthed home. The other home layouts are fragment_home at 76,
            // fragment_no_baby_home at 91 and fragment_pregnancy_home at 98.
            case 37: {
                if ("layout/fragment_birthed_home_0".equals(tag)) {
                    return new FragmentBirthedHomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_birthed_home is invalid. Received: " + tag);
            }
            // Index 38, fragment_bmi_check. fragment_check_bmi_dialog at 55 uses the same words in
            // another order, so the two tags never equal each other.
            case 38: {
                if ("layout/fragment_bmi_check_0".equals(tag)) {
                    return new FragmentBmiCheckBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bmi_check is invalid. Received: " + tag);
            }
            // Indices 39 to 51 are the thirteen body weight fragment layouts. The last, 51, falls
            // into the second helper because (51 - 1) / 50 = 1.
            case 39: {
                if ("layout/fragment_body_weight_chart_0".equals(tag)) {
                    return new FragmentBodyWeightChartBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_body_weight_chart is invalid. Received: " + tag);
            }
            // Index 40, body weight list. The view_body_weight_cell layout is a separate entry at
            // 147.
            case 40: {
                if ("layout/fragment_body_weight_list_0".equals(tag)) {
                    return new FragmentBodyWeightListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_body_weight_list is invalid. Received: " + tag);
            }
            // Index 41. The layouts from 42 to 49 all have tags that extend this one's
            // "fragment_body_weight_management" stem, yet each needs its own exact match.
            case 41: {
                if ("layout/fragment_body_weight_management_0".equals(tag)) {
                    return new FragmentBodyWeightManagementBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_body_weight_management is invalid. Received: " + tag);
            }
            // Index 42 is a dialog whose pages are 43 and 44. The dialog tag ends in "dialog_0"
            // and the page tags end in "page1_0" and "page2_0".
            case 42: {
                if ("layout/fragment_body_weight_management_initial_bmi_setting_dialog_0".equals(tag)) {
                    return new FragmentBodyWeightManagementInitialBmiSettingDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_body_weight_management_initial_bmi_setting_dialog is invalid. Received: " + tag);
            }
            // Index 43, the first page of the initial BMI setting. Only the page digit separates
            // its tag from case 44's.
            case 43: {
                if ("layout/fragment_body_weight_management_initial_bmi_setting_page1_0".equals(tag)) {
                    return new FragmentBodyWeightManagementInitialBmiSettingPage1BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_body_weight_management_initial_bmi_setting_page1 is invalid. Received: " + tag);
            }
            // Index 44 is the second initial BMI setting page and the last entry of the 42 to 44
            // group.
            case 44: {
                if ("layout/fragment_body_weight_management_initial_bmi_setting_page2_0".equals(tag)) {
                    // Indices 44 and 45 construct FragmentBodyWeightManagementInitialBmiSettingPage2BindingImpl and FragmentBodyWeightManagementInitialBodyWeightSettingDialogBindingImpl.
                    // The names differ by one character but the classes are separate, and each
                    // matches only its own layout.
                    return new FragmentBodyWeightManagementInitialBmiSettingPage2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_body_weight_management_initial_bmi_setting_page2 is invalid. Received: " + tag);
            }
            // Index 45. Unlike 42 to 44, it has no page layouts after it; the next index starts
            // the introduction group.
            case 45: {
                if ("layout/fragment_body_weight_management_initial_body_weight_setting_dialog_0".equals(tag)) {
                    return new FragmentBodyWeightManagementInitialBodyWeightSettingDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_body_weight_management_initial_body_weight_setting_dialog is invalid. Received: " + tag);
            }
            // Index 46 is the introduction dialog, with its two pages at 47 and 48. The subsidy
            // introduction layouts at 110 to 112 follow the same dialog-then-pages arrangement.
            case 46: {
                if ("layout/fragment_body_weight_management_introduction_dialog_0".equals(tag)) {
                    // Index 46 builds FragmentBodyWeightManagementIntroductionDialogBindingImpl. Index 110 builds
                    // FragmentSubsidyIntroductionDialogBindingImpl for a different layout.
                    return new FragmentBodyWeightManagementIntroductionDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_body_weight_management_introduction_dialog is invalid. Received: " + tag);
            }
            // Index 47, introduction page 1. Its tag shares everything with case 48 except the
            // page digit.
            case 47: {
                if ("layout/fragment_body_weight_management_introduction_page1_0".equals(tag)) {
                    return new FragmentBodyWeightManagementIntroductionPage1BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_body_weight_management_introduction_page1 is invalid. Received: " + tag);
            }
            // Index 48, introduction page 2, is the last page layout before the setting layout at
            // 49.
            case 48: {
                if ("layout/fragment_body_weight_management_introduction_page2_0".equals(tag)) {
                    return new FragmentBodyWeightManagementIntroductionPage2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_body_weight_management_introduction_page2 is invalid. Received: " + tag);
            }
            // Index 49, the body weight management setting. The setting layouts at 20 and 62 have
            // different stems and their own cases.
            case 49: {
                if ("layout/fragment_body_weight_management_setting_0".equals(tag)) {
                    return new FragmentBodyWeightManagementSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_body_weight_management_setting is invalid. Received: " + tag);
            }
            // Index 50 is the top of this helper's range, since (50 - 1) / 50 = 0 while 51 moves
            // to the next block.
            case 50: {
                if ("layout/fragment_body_weight_post_feedback_normal_dialog_0".equals(tag)) {
                    return new FragmentBodyWeightPostFeedbackNormalDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_body_weight_post_feedback_normal_dialog is invalid. Received: " + tag);
            }
        }
        // The method needs a return after the switch. getDataBinder passes only indices 1 to 50
        // here, and each of them has a case that either returns or throws.
        return null;
    }

    /**
     * Handles indices 51 to 100. Like the other helpers, it receives the dense index in layoutId
     * and a tag already checked to be non-null.
     */
    private final ViewDataBinding createBindingsFor51To100(DataBindingComponent bindingComponent,
            View view, int layoutId, Object tag) {
        switch(layoutId) {
            // Index 51 is the first case in this helper, since (51 - 1) / 50 = 1. It is the second
            // post-feedback dialog; the normal variant is index 50 in the first helper.
            case 51: {
                if ("layout/fragment_body_weight_post_feedback_too_much_body_weight_increment_dialog_0".equals(tag)) {
                    return new FragmentBodyWeightPostFeedbackTooMuchBodyWeightIncrementDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_body_weight_post_feedback_too_much_body_weight_increment_dialog is invalid. Received: " + tag);
            }
            // Index 52, fragment_calendar. The day, month header and week cell layouts are 148 to
            // 150, each checked by its own case.
            case 52: {
                if ("layout/fragment_calendar_0".equals(tag)) {
                    return new FragmentCalendarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
            }
            // Index 53, campaign card. fragment_campaigns at 54 and view_campaign_cell at 151 are
            // separate layouts with separate tags.
            case 53: {
                if ("layout/fragment_campaign_card_0".equals(tag)) {
                    return new FragmentCampaignCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_campaign_card is invalid. Received: " + tag);
            }
            // Index 54. The plural makes this tag differ from the card's at 53 right after the
            // shared "fragment_campaign" text.
            case 54: {
                if ("layout/fragment_campaigns_0".equals(tag)) {
                    return new FragmentCampaignsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_campaigns is invalid. Received: " + tag);
            }
            // Index 55, the check BMI dialog. See case 38 for the layout whose name has the same
            // words in another order.
            case 55: {
                if ("layout/fragment_check_bmi_dialog_0".equals(tag)) {
                    return new FragmentCheckBmiDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_check_bmi_dialog is invalid. Received: " + tag);
            }
            // Index 56, common dialog. Case 57's tag adds "_base", and the exact comparison keeps
            // the two apart.
            case 56: {
                if ("layout/fragment_common_dialog_0".equals(tag)) {
                    return new FragmentCommonDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_common_dialog is invalid. Received: " + tag);
            }
            // Index 57. Its own class, FragmentCommonDialogBaseBindingImpl, is built here, not the
            // class from case 56.
            case 57: {
                if ("layout/fragment_common_dialog_base_0".equals(tag)) {
                    return new FragmentCommonDialogBaseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_common_dialog_base is invalid. Received: " + tag);
            }
            // Index 58, fragment_development. The four view_development_* layouts are 152 to 155
            // in the last helper.
            case 58: {
                if ("layout/fragment_development_0".equals(tag)) {
                    return new FragmentDevelopmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_development is invalid. Received: " + tag);
            }
            // Indices 59 to 63 are the five device transfer layouts, and this confirmation layout
            // is first.
            case 59: {
                if ("layout/fragment_device_transfer_confirmation_0".equals(tag)) {
                    return new FragmentDeviceTransferConfirmationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_device_transfer_confirmation is invalid. Received: " + tag);
            }
            // Index 60, device transfer input. Compare the app sharing input at 14, whose tag has
            // a different middle segment.
            case 60: {
                if ("layout/fragment_device_transfer_input_0".equals(tag)) {
                    return new FragmentDeviceTransferInputBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_device_transfer_input is invalid. Received: " + tag);
            }
            // Index 61, device transfer selection. Only the stem separates its tag from the app
            // sharing selection at 19.
            case 61: {
                if ("layout/fragment_device_transfer_selection_0".equals(tag)) {
                    return new FragmentDeviceTransferSelectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_device_transfer_selection is invalid. Received: " + tag);
            }
            // Index 62, device transfer setting. A mismatch here reports
            // fragment_device_transfer_setting in the exception message.
            case 62: {
                if ("layout/fragment_device_transfer_setting_0".equals(tag)) {
                    return new FragmentDeviceTransferSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_device_transfer_setting is invalid. Received: " + tag);
            }
            // Index 63 is the last device transfer layout; the layout after it, at 64, starts the
            // diary group.
            case 63: {
                if ("layout/fragment_device_transfer_top_0".equals(tag)) {
                    return new FragmentDeviceTransferTopBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_device_transfer_top is invalid. Received: " + tag);
            }
            // Index 64, fragment_diaries. The activity_diaries_detail layout is index 3 and
            // view_diary_cell is index 156.
            case 64: {
                if ("layout/fragment_diaries_0".equals(tag)) {
                    return new FragmentDiariesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_diaries is invalid. Received: " + tag);
            }
            // Index 65, diary detail. activity_diaries_detail at 3 is a different layout with a
            // different tag, so a view from one fails the other's check.
            case 65: {
                if ("layout/fragment_diary_detail_0".equals(tag)) {
                    return new FragmentDiaryDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_diary_detail is invalid. Received: " + tag);
            }
            // Index 66, diary post. The notice layout at 67 has a tag that continues with
            // "_notice", and exact equality keeps them apart.
            case 66: {
                if ("layout/fragment_diary_post_0".equals(tag)) {
                    return new FragmentDiaryPostBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_diary_post is invalid. Received: " + tag);
            }
            // Index 67, the diary post notice, is the last of the three diary fragment layouts, 65
            // to 67.
            case 67: {
                if ("layout/fragment_diary_post_notice_0".equals(tag)) {
                    return new FragmentDiaryPostNoticeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_diary_post_notice is invalid. Received: " + tag);
            }
            // Index 68, the edit-or-delete dialog. One case and one class serve it wherever it is
            // inflated, since the mapper keys only on layout id and tag.
            case 68: {
                if ("layout/fragment_edit_or_delete_select_dialog_0".equals(tag)) {
                    return new FragmentEditOrDeleteSelectDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_or_delete_select_dialog is invalid. Received: " + tag);
            }
            // Index 69, fragment_ending. fragment_opening is a different layout at 92.
            case 69: {
                if ("layout/fragment_ending_0".equals(tag)) {
                    return new FragmentEndingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ending is invalid. Received: " + tag);
            }
            // Index 70. The activity feedback layout at 4 has a tag that fails this check.
            case 70: {
                if ("layout/fragment_feedback_0".equals(tag)) {
                    return new FragmentFeedbackBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
            }
            // Index 71 uses the singular "food", while the layouts at 72 to 74 use "foods". The
            // tags differ there, so no cross-match is possible.
            case 71: {
                if ("layout/fragment_food_categories_0".equals(tag)) {
                    return new FragmentFoodCategoriesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_food_categories is invalid. Received: " + tag);
            }
            // Index 72, foods_ng. Its tag differs from foods_ok at 73 only in two letters, which
            // equals still tells apart.
            case 72: {
                if ("layout/fragment_foods_ng_0".equals(tag)) {
                    return new FragmentFoodsNgBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_foods_ng is invalid. Received: " + tag);
            }
            // Index 73, foods_ok. A view tagged for 72 or 74 throws here with this layout's name
            // in the message.
            case 73: {
                if ("layout/fragment_foods_ok_0".equals(tag)) {
                    return new FragmentFoodsOkBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_foods_ok is invalid. Received: " + tag);
            }
            // Index 74. The class name writes the segment as QAndA, while the tag keeps "q_and_a";
            // only the tag text matters for the match.
            case 74: {
                if ("layout/fragment_foods_q_and_a_0".equals(tag)) {
                    return new FragmentFoodsQAndABindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_foods_q_and_a is invalid. Received: " + tag);
            }
            // Index 75, the forty weeks mail layout. Only the exact tag string leads to the
            // constructor.
            case 75: {
                if ("layout/fragment_forty_weeks_mail_0".equals(tag)) {
                    return new FragmentFortyWeeksMailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forty_weeks_mail is invalid. Received: " + tag);
            }
            // Index 76, as a worked path: the tag "layout/fragment_home_0" gives
            // R.layout.fragment_home from getLayoutId, layoutIdToIndex turns that into 76, and (76
            // - 1) / 50 = 1 selects this helper, where the tag check below passes.
            case 76: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            // Indices 77 to 80 are the hospital layouts. The plain fragment_hospital tag is a
            // prefix of the other three, which equals does not count as a match.
            case 77: {
                if ("layout/fragment_hospital_0".equals(tag)) {
                    return new FragmentHospitalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hospital is invalid. Received: " + tag);
            }
            // Index 78, hospital announcements. See case 12 for the general announcements layout
            // and 157 for the view_hospital_announcement_cell layout.
            case 78: {
                if ("layout/fragment_hospital_announcements_0".equals(tag)) {
                    return new FragmentHospitalAnnouncementsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hospital_announcements is invalid. Received: " + tag);
            }
            // Index 79, hospital edit, and index 80, hospital register, are separate layouts with
            // separate classes.
            case 79: {
                if ("layout/fragment_hospital_edit_0".equals(tag)) {
                    return new FragmentHospitalEditBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hospital_edit is invalid. Received: " + tag);
            }
            // Index 80, hospital register. The other register layouts are mom age at 90 and
            // pregnancy at 99.
            case 80: {
                if ("layout/fragment_hospital_register_0".equals(tag)) {
                    return new FragmentHospitalRegisterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hospital_register is invalid. Received: " + tag);
            }
            // Index 81, initial body weight edit. The activity layout at index 5 has a related
            // name but a different tag.
            case 81: {
                if ("layout/fragment_initial_body_weight_edit_0".equals(tag)) {
                    return new FragmentInitialBodyWeightEditBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_initial_body_weight_edit is invalid. Received: " + tag);
            }
            // Indices 82 to 84 are the medical check fragment layouts, and this introduction
            // dialog is first.
            case 82: {
                if ("layout/fragment_medical_check_introduction_dialog_0".equals(tag)) {
                    return new FragmentMedicalCheckIntroductionDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_medical_check_introduction_dialog is invalid. Received: " + tag);
            }
            // Index 83, medical check result. activity_medical_check_result at 7 and the result
            // item cell at 158 are separate layouts.
            case 83: {
                if ("layout/fragment_medical_check_result_0".equals(tag)) {
                    return new FragmentMedicalCheckResultBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_medical_check_result is invalid. Received: " + tag);
            }
            // Index 84, medical check selection. The selection item cell layouts are 159 to 162.
            case 84: {
                if ("layout/fragment_medical_check_selection_0".equals(tag)) {
                    return new FragmentMedicalCheckSelectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_medical_check_selection is invalid. Received: " + tag);
            }
            // Indices 85 to 88 are the mie question dialog and its three pages, with the dialog
            // first.
            case 85: {
                if ("layout/fragment_mie_question_dialog_0".equals(tag)) {
                    return new FragmentMieQuestionDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mie_question_dialog is invalid. Received: " + tag);
            }
            // Index 86, page 1. Pages 1, 2 and 3 differ by a single digit in the tag.
            case 86: {
                if ("layout/fragment_mie_question_page1_0".equals(tag)) {
                    return new FragmentMieQuestionPage1BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mie_question_page1 is invalid. Received: " + tag);
            }
            // Index 87, page 2. A page 1 or page 3 view sent here throws, naming
            // fragment_mie_question_page2.
            case 87: {
                if ("layout/fragment_mie_question_page2_0".equals(tag)) {
                    return new FragmentMieQuestionPage2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mie_question_page2 is invalid. Received: " + tag);
            }
            // Index 88, page 3, is the last of the mie question group.
            case 88: {
                if ("layout/fragment_mie_question_page3_0".equals(tag)) {
                    return new FragmentMieQuestionPage3BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mie_question_page3 is invalid. Received: " + tag);
            }
            // Index 89, mom age edit. The register layout at 90 shares the "fragment_mom_age" stem
            // but has a different ending.
            case 89: {
                if ("layout/fragment_mom_age_edit_0".equals(tag)) {
                    return new FragmentMomAgeEditBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mom_age_edit is invalid. Received: " + tag);
            }
            // Index 90, mom age register, builds its own class, separate from the edit binding at
            // 89.
            case 90: {
                if ("layout/fragment_mom_age_register_0".equals(tag)) {
                    return new FragmentMomAgeRegisterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mom_age_register is invalid. Received: " + tag);
            }
            // Index 91, no baby home, is one of four home layouts; see case 37.
            case 91: {
                if ("layout/fragment_no_baby_home_0".equals(tag)) {
                    return new FragmentNoBabyHomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_no_baby_home is invalid. Received: " + tag);
            }
            // Index 92, fragment_opening. Both dialog layouts that follow have tags that extend
            // this one's stem with "_dialog", so exact equality is what separates them.
            case 92: {
                if ("layout/fragment_opening_0".equals(tag)) {
                    // Indices 92, 93 and 94 construct FragmentOpeningBindingImpl, FragmentOpeningDialog1BindingImpl and
                    // FragmentOpeningDialog2BindingImpl. These are three distinct classes, each tied to one layout.
                    return new FragmentOpeningBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_opening is invalid. Received: " + tag);
            }
            // Index 93, opening dialog 1. Its tag differs from case 94's only in the digit.
            case 93: {
                if ("layout/fragment_opening_dialog1_0".equals(tag)) {
                    return new FragmentOpeningDialog1BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_opening_dialog1 is invalid. Received: " + tag);
            }
            // Index 94, opening dialog 2, is the last of the opening group.
            case 94: {
                if ("layout/fragment_opening_dialog2_0".equals(tag)) {
                    return new FragmentOpeningDialog2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_opening_dialog2 is invalid. Received: " + tag);
            }
            // Index 95, photo select dialog. It goes through the same exact-tag check as every
            // other layout.
            case 95: {
                if ("layout/fragment_photo_select_dialog_0".equals(tag)) {
                    return new FragmentPhotoSelectDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_select_dialog is invalid. Received: " + tag);
            }
            // Indices 96 to 99 are the pregnancy layouts. The plain fragment_pregnancy tag is a
            // prefix of the others, but only exact equality counts.
            case 96: {
                if ("layout/fragment_pregnancy_0".equals(tag)) {
                    return new FragmentPregnancyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pregnancy is invalid. Received: " + tag);
            }
            // Index 97, pregnancy edit. A pregnancy register view, index 99, fails this check.
            case 97: {
                if ("layout/fragment_pregnancy_edit_0".equals(tag)) {
                    return new FragmentPregnancyEditBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pregnancy_edit is invalid. Received: " + tag);
            }
            // Index 98, pregnancy home. The other home layouts are listed under case 37.
            case 98: {
                if ("layout/fragment_pregnancy_home_0".equals(tag)) {
                    return new FragmentPregnancyHomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pregnancy_home is invalid. Received: " + tag);
            }
            // Index 99, pregnancy register, builds FragmentPregnancyRegisterBindingImpl only when
            // the tag matches.
            case 99: {
                if ("layout/fragment_pregnancy_register_0".equals(tag)) {
                    return new FragmentPregnancyRegisterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pregnancy_register is invalid. Received: " + tag);
            }
            // Index 100 is this helper's last, since (100 - 1) / 50 = 1 and 101 yields 2.
            case 100: {
                if ("layout/fragment_questions_0".equals(tag)) {
                    return new FragmentQuestionsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_questions is invalid. Received: " + tag);
            }
        }
        return null;
    }

    /**
     * Handles indices 101 to 150: the last fragment layouts, the icon and row layouts, and most of
     * the view_ layouts.
     */
    private final ViewDataBinding createBindingsFor101To150(DataBindingComponent bindingComponent,
            View view, int layoutId, Object tag) {
        switch(layoutId) {
            // Index 101 opens the third block, since (101 - 1) / 50 = 2. Its name relates to the
            // birthed date layouts at 35 and 36, but its tag is its own.
            case 101: {
                if ("layout/fragment_register_birthed_date_dialog_0".equals(tag)) {
                    return new FragmentRegisterBirthedDateDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register_birthed_date_dialog is invalid. Received: " + tag);
            }
            // Index 102, review request card. The done variant at 103 inserts "_done" into the
            // tag.
            case 102: {
                if ("layout/fragment_review_request_card_0".equals(tag)) {
                    return new FragmentReviewRequestCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_review_request_card is invalid. Received: " + tag);
            }
            // Index 103, the done card. A tag from the plain card at 102 is rejected here.
            case 103: {
                if ("layout/fragment_review_request_done_card_0".equals(tag)) {
                    return new FragmentReviewRequestDoneCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_review_request_done_card is invalid. Received: " + tag);
            }
            // Index 104, fragment_schedule_post. The activity layout with the same stem, index 10,
            // is handled in the first helper.
            case 104: {
                if ("layout/fragment_schedule_post_0".equals(tag)) {
                    return new FragmentSchedulePostBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_post is invalid. Received: " + tag);
            }
            // Index 105, fragment_schedules. The view_schedule_* cell layouts occupy 163 to 168.
            case 105: {
                if ("layout/fragment_schedules_0".equals(tag)) {
                    return new FragmentSchedulesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedules is invalid. Received: " + tag);
            }
            // Index 106, fragment_settings. The view_setting_* layouts are 169 to 171.
            case 106: {
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new FragmentSettingsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            }
            // Index 107, fragment_share. Its tag is short enough that no other tag contains it,
            // but the check is still an exact match.
            case 107: {
                if ("layout/fragment_share_0".equals(tag)) {
                    return new FragmentShareBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
            }
            // Index 108, fragment_splash. A wrong tag throws here and names fragment_splash.
            case 108: {
                if ("layout/fragment_splash_0".equals(tag)) {
                    return new FragmentSplashBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
            }
            // Index 109, fragment_subsidies. The subsidy fragment layouts continue through 113,
            // and the subsidy cells are 172 and 173.
            case 109: {
                if ("layout/fragment_subsidies_0".equals(tag)) {
                    return new FragmentSubsidiesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_subsidies is invalid. Received: " + tag);
            }
            // Index 110, the subsidy introduction dialog, is the first of three layouts, with its
            // pages at 111 and 112.
            case 110: {
                if ("layout/fragment_subsidy_introduction_dialog_0".equals(tag)) {
                    // Index 110 builds FragmentSubsidyIntroductionDialogBindingImpl, while index 46 builds
                    // FragmentBodyWeightManagementIntroductionDialogBindingImpl.
                    return new FragmentSubsidyIntroductionDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_subsidy_introduction_dialog is invalid. Received: " + tag);
            }
            // Index 111, subsidy introduction page 1. Its tag differs from case 112's only in the
            // digit.
            case 111: {
                if ("layout/fragment_subsidy_introduction_page1_0".equals(tag)) {
                    return new FragmentSubsidyIntroductionPage1BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_subsidy_introduction_page1 is invalid. Received: " + tag);
            }
            // Index 112, page 2, is the last introduction page before the selection layout.
            case 112: {
                if ("layout/fragment_subsidy_introduction_page2_0".equals(tag)) {
                    return new FragmentSubsidyIntroductionPage2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_subsidy_introduction_page2 is invalid. Received: " + tag);
            }
            // Index 113, subsidy selection, ends the subsidy fragment run that began at 109.
            case 113: {
                if ("layout/fragment_subsidy_selection_0".equals(tag)) {
                    return new FragmentSubsidySelectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_subsidy_selection is invalid. Received: " + tag);
            }
            // Index 114, thanks message post. It builds FragmentThanksMessagePostBindingImpl only
            // for its own tag.
            case 114: {
                if ("layout/fragment_thanks_message_post_0".equals(tag)) {
                    return new FragmentThanksMessagePostBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_thanks_message_post is invalid. Received: " + tag);
            }
            // Index 115, fragment_tools. view_tool_cell at 174 and view_article_menu_tool_cell at
            // 137 are different layouts.
            case 115: {
                if ("layout/fragment_tools_0".equals(tag)) {
                    return new FragmentToolsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
            }
            // Index 116, fragment_topics. The two topic content cell layouts are 175 and 176.
            case 116: {
                if ("layout/fragment_topics_0".equals(tag)) {
                    return new FragmentTopicsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_topics is invalid. Received: " + tag);
            }
            // Index 117 is the last fragment_ layout; the next three indices use the icon_ and
            // row_ prefixes.
            case 117: {
                if ("layout/fragment_web_0".equals(tag)) {
                    return new FragmentWebBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
            }
            // Index 118 is the only icon_ layout. row_top_page_icon_message at 120 is a different
            // layout despite the shared words.
            case 118: {
                if ("layout/icon_message_tutorial_dialog_0".equals(tag)) {
                    return new IconMessageTutorialDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for icon_message_tutorial_dialog is invalid. Received: " + tag);
            }
            // Index 119 is the first of the two row_ layouts, at 119 and 120.
            case 119: {
                if ("layout/row_doctor_message_indicator_0".equals(tag)) {
                    return new RowDoctorMessageIndicatorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_doctor_message_indicator is invalid. Received: " + tag);
            }
            // Index 120, the second row_ layout. Its binding class starts with Row, following the
            // tag's prefix.
            case 120: {
                if ("layout/row_top_page_icon_message_0".equals(tag)) {
                    return new RowTopPageIconMessageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_top_page_icon_message is invalid. Received: " + tag);
            }
            // Index 121 is the first view_ layout. The view_ layouts run to 176 and span this
            // helper and the next.
            case 121: {
                if ("layout/view_announcement_cell_0".equals(tag)) {
                    return new ViewAnnouncementCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_announcement_cell is invalid. Received: " + tag);
            }
            // Indices 122 to 124 are the app sharing relative cells: footer, header and role.
            case 122: {
                if ("layout/view_app_sharing_relative_footer_cell_0".equals(tag)) {
                    // Index 122 builds ViewAppSharingRelativeFooterCellBindingImpl, while index 153 builds
                    // ViewDevelopmentHeaderBindingImpl for a different layout.
                    return new ViewAppSharingRelativeFooterCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_app_sharing_relative_footer_cell is invalid. Received: " + tag);
            }
            // Index 123, the relative header cell. A footer or role tag fails here.
            case 123: {
                if ("layout/view_app_sharing_relative_header_cell_0".equals(tag)) {
                    return new ViewAppSharingRelativeHeaderCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_app_sharing_relative_header_cell is invalid. Received: " + tag);
            }
            // Index 124, the relative role cell. view_setting_role_cell at 171 is a different
            // layout with its own case.
            case 124: {
                if ("layout/view_app_sharing_relative_role_cell_0".equals(tag)) {
                    return new ViewAppSharingRelativeRoleCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_app_sharing_relative_role_cell is invalid. Received: " + tag);
            }
            // Index 125, article ad cell. view_article_menu_ad_cell at 129 differs by the "menu_"
            // segment.
            case 125: {
                if ("layout/view_article_ad_cell_0".equals(tag)) {
                    return new ViewArticleAdCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_article_ad_cell is invalid. Received: " + tag);
            }
            // Index 126, article category cell. The menu category cell is 131.
            case 126: {
                if ("layout/view_article_category_cell_0".equals(tag)) {
                    return new ViewArticleCategoryCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_article_category_cell is invalid. Received: " + tag);
            }
            // Index 127, article content cell. It has no menu counterpart in the table.
            case 127: {
                if ("layout/view_article_content_cell_0".equals(tag)) {
                    return new ViewArticleContentCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_article_content_cell is invalid. Received: " + tag);
            }
            // Index 128, article header cell. The menu header cell is 133.
            case 128: {
                if ("layout/view_article_header_cell_0".equals(tag)) {
                    return new ViewArticleHeaderCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_article_header_cell is invalid. Received: " + tag);
            }
            // Index 129, menu ad cell. Index 130's tag adds an "s", and equals tells the two
            // apart.
            case 129: {
                if ("layout/view_article_menu_ad_cell_0".equals(tag)) {
                    return new ViewArticleMenuAdCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_article_menu_ad_cell is invalid. Received: " + tag);
            }
            // Index 130, menu ads cell. It builds ViewArticleMenuAdsCellBindingImpl, not the
            // singular class from 129.
            case 130: {
                if ("layout/view_article_menu_ads_cell_0".equals(tag)) {
                    return new ViewArticleMenuAdsCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_article_menu_ads_cell is invalid. Received: " + tag);
            }
            // Index 131, menu category cell. See 126 for the non-menu variant.
            case 131: {
                if ("layout/view_article_menu_category_cell_0".equals(tag)) {
                    return new ViewArticleMenuCategoryCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_article_menu_category_cell is invalid. Received: " + tag);
            }
            // Index 132, menu chapter cell. It builds ViewArticleMenuChapterCellBindingImpl only
            // for its own tag.
            case 132: {
                if ("layout/view_article_menu_chapter_cell_0".equals(tag)) {
                    return new ViewArticleMenuChapterCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_article_menu_chapter_cell is invalid. Received: " + tag);
            }
            // Index 133, menu header cell. See 128 for the non-menu variant.
            case 133: {
                if ("layout/view_article_menu_header_cell_0".equals(tag)) {
                    return new ViewArticleMenuHeaderCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_article_menu_header_cell is invalid. Received: " + tag);
            }
            // Index 134, menu question cell. view_article_question_cell at 140 lacks "menu_" in
            // its tag.
            case 134: {
                if ("layout/view_article_menu_question_cell_0".equals(tag)) {
                    return new ViewArticleMenuQuestionCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_article_menu_question_cell is invalid. Received: " + tag);
            }
            // Indices 135 and 136 are the two recommended cells: this "more" cell and the header
            // after it.
            case 135: {
                if ("layout/view_article_menu_recommended_article_more_cell_0".equals(tag)) {
                    // Indices 135 and 139 construct ViewArticleMenuRecommendedArticleMoreCellBindingImpl and
                    // ViewArticleMenuTopicMoreCellBindingImpl, which are distinct classes.
                    return new ViewArticleMenuRecommendedArticleMoreCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_article_menu_recommended_article_more_cell is invalid. Received: " + tag);
            }
            // Index 136, the recommended header cell. Its tag differs from 135's after
            // "recommended_".
            case 136: {
                if ("layout/view_article_menu_recommended_header_cell_0".equals(tag)) {
                    return new ViewArticleMenuRecommendedHeaderCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_article_menu_recommended_header_cell is invalid. Received: " + tag);
            }
            // Index 137, menu tool cell. view_tool_cell at 174 is a different layout.
            case 137: {
                if ("layout/view_article_menu_tool_cell_0".equals(tag)) {
                    return new ViewArticleMenuToolCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_article_menu_tool_cell is invalid. Received: " + tag);
            }
            // Index 138, menu topic cell. The "more" variant at 139 adds "_more" to the tag.
            case 138: {
                if ("layout/view_article_menu_topic_cell_0".equals(tag)) {
                    return new ViewArticleMenuTopicCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_article_menu_topic_cell is invalid. Received: " + tag);
            }
            // Index 139, menu topic more cell, is the last view_article_menu_ layout.
            case 139: {
                if ("layout/view_article_menu_topic_more_cell_0".equals(tag)) {
                    return new ViewArticleMenuTopicMoreCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_article_menu_topic_more_cell is invalid. Received: " + tag);
            }
            // Index 140, article question cell. See 134 for the menu variant.
            case 140: {
                if ("layout/view_article_question_cell_0".equals(tag)) {
                    return new ViewArticleQuestionCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_article_question_cell is invalid. Received: " + tag);
            }
            // Index 141. These cell tags use the singular "baby_kick", while the fragment and
            // activity layouts use "baby_kicks".
            case 141: {
                if ("layout/view_baby_kick_content_cell_0".equals(tag)) {
                    return new ViewBabyKickContentCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_baby_kick_content_cell is invalid. Received: " + tag);
            }
            // Index 142, baby kick header cell. A content cell tag from 141 fails here.
            case 142: {
                if ("layout/view_baby_kick_header_cell_0".equals(tag)) {
                    return new ViewBabyKickHeaderCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_baby_kick_header_cell is invalid. Received: " + tag);
            }
            // Index 143, the history tab view. It is bound separately from
            // activity_baby_kicks_history at 1.
            case 143: {
                if ("layout/view_baby_kicks_history_tab_0".equals(tag)) {
                    return new ViewBabyKicksHistoryTabBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_baby_kicks_history_tab is invalid. Received: " + tag);
            }
            // Index 144, view_baby_message. It builds ViewBabyMessageBindingImpl only when the tag
            // matches.
            case 144: {
                if ("layout/view_baby_message_0".equals(tag)) {
                    return new ViewBabyMessageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_baby_message is invalid. Received: " + tag);
            }
            // Index 145, birth pain content cell. The header cell is 146; both use the singular
            // "pain".
            case 145: {
                if ("layout/view_birth_pain_content_cell_0".equals(tag)) {
                    return new ViewBirthPainContentCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_birth_pain_content_cell is invalid. Received: " + tag);
            }
            // Index 146, birth pain header cell. A content cell tag fails here.
            case 146: {
                if ("layout/view_birth_pain_header_cell_0".equals(tag)) {
                    return new ViewBirthPainHeaderCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_birth_pain_header_cell is invalid. Received: " + tag);
            }
            // Index 147, body weight cell. See 40 for the list layout.
            case 147: {
                if ("layout/view_body_weight_cell_0".equals(tag)) {
                    return new ViewBodyWeightCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_body_weight_cell is invalid. Received: " + tag);
            }
            // Index 148 is the first of the three calendar cells, 148 to 150.
            case 148: {
                if ("layout/view_calendar_day_cell_0".equals(tag)) {
                    return new ViewCalendarDayCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_calendar_day_cell is invalid. Received: " + tag);
            }
            // Index 149, the calendar month header cell. A day or week cell tag is rejected.
            case 149: {
                if ("layout/view_calendar_month_header_cell_0".equals(tag)) {
                    return new ViewCalendarMonthHeaderCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_calendar_month_header_cell is invalid. Received: " + tag);
            }
            // Index 150 is this helper's last, since (150 - 1) / 50 = 2.
            case 150: {
                if ("layout/view_calendar_week_cell_0".equals(tag)) {
                    return new ViewCalendarWeekCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_calendar_week_cell is invalid. Received: " + tag);
            }
        }
        return null;
    }

    /**
     * Handles indices 151 to 176, only twenty-six cases. A layout given index 177 to 200 would
     * need a case here; one above 200 would also need a new block in getDataBinder.
     */
    private final ViewDataBinding createBindingsFor151To176(DataBindingComponent bindingComponent,
            View view, int layoutId, Object tag) {
        switch(layoutId) {
            // Index 151 is the first case here, since (151 - 1) / 50 = 3. The campaign fragment
            // layouts are 53 and 54.
            case 151: {
                if ("layout/view_campaign_cell_0".equals(tag)) {
                    return new ViewCampaignCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_campaign_cell is invalid. Received: " + tag);
            }
            // Indices 152 to 155 are the four development view layouts, and this button is first.
            case 152: {
                if ("layout/view_development_button_0".equals(tag)) {
                    return new ViewDevelopmentButtonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_development_button is invalid. Received: " + tag);
            }
            // Index 153, the development header. It builds ViewDevelopmentHeaderBindingImpl only
            // for its own tag.
            case 153: {
                if ("layout/view_development_header_0".equals(tag)) {
                    return new ViewDevelopmentHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_development_header is invalid. Received: " + tag);
            }
            // Index 154, development text 1. Its tag differs from 155's only in the digit.
            case 154: {
                if ("layout/view_development_text1_0".equals(tag)) {
                    return new ViewDevelopmentText1BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_development_text1 is invalid. Received: " + tag);
            }
            // Index 155, development text 2, is the last development view layout.
            case 155: {
                if ("layout/view_development_text2_0".equals(tag)) {
                    return new ViewDevelopmentText2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_development_text2 is invalid. Received: " + tag);
            }
            // Index 156, diary cell. The diary fragment layouts are 64 to 67.
            case 156: {
                if ("layout/view_diary_cell_0".equals(tag)) {
                    return new ViewDiaryCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_diary_cell is invalid. Received: " + tag);
            }
            // Index 157, hospital announcement cell. See 78 for the hospital announcements
            // fragment layout.
            case 157: {
                if ("layout/view_hospital_announcement_cell_0".equals(tag)) {
                    return new ViewHospitalAnnouncementCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_hospital_announcement_cell is invalid. Received: " + tag);
            }
            // Index 158, medical check result item cell. It is bound separately from the result
            // layouts at 7 and 83.
            case 158: {
                if ("layout/view_medical_check_result_item_cell_0".equals(tag)) {
                    return new ViewMedicalCheckResultItemCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_medical_check_result_item_cell is invalid. Received: " + tag);
            }
            // Indices 159 to 162 are the four selection item cells. The "content" and
            // "other_period" variants each have a cell and a header cell.
            case 159: {
                if ("layout/view_medical_check_selection_item_content_cell_0".equals(tag)) {
                    // Indices 159, 160 and 161 construct ViewMedicalCheckSelectionItemContentCellBindingImpl,
                    // ViewMedicalCheckSelectionItemContentHeaderCellBindingImpl and ViewMedicalCheckSelectionItemOtherPeriodCellBindingImpl.
                    // These are three separate classes tied to three layouts, and they are easy to
                    // confuse when editing.
                    return new ViewMedicalCheckSelectionItemContentCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_medical_check_selection_item_content_cell is invalid. Received: " + tag);
            }
            // Index 160, the content header cell. Its tag adds "_header" to case 159's stem, and
            // only an exact match passes.
            case 160: {
                if ("layout/view_medical_check_selection_item_content_header_cell_0".equals(tag)) {
                    return new ViewMedicalCheckSelectionItemContentHeaderCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_medical_check_selection_item_content_header_cell is invalid. Received: " + tag);
            }
            // Index 161, the other period cell. The header variant at 162 adds "_header".
            case 161: {
                if ("layout/view_medical_check_selection_item_other_period_cell_0".equals(tag)) {
                    return new ViewMedicalCheckSelectionItemOtherPeriodCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_medical_check_selection_item_other_period_cell is invalid. Received: " + tag);
            }
            // Index 162, the other period header cell, is the last of the selection item group.
            case 162: {
                if ("layout/view_medical_check_selection_item_other_period_header_cell_0".equals(tag)) {
                    return new ViewMedicalCheckSelectionItemOtherPeriodHeaderCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_medical_check_selection_item_other_period_header_cell is invalid. Received: " + tag);
            }
            // Indices 163 to 168 are the six schedule cell layouts, and this event cell is first.
            case 163: {
                if ("layout/view_schedule_event_cell_0".equals(tag)) {
                    // Indices 163, 166 and 167 construct ViewScheduleEventCellBindingImpl, ViewSchedulePregnancyPhaseCellBindingImpl
                    // and ViewScheduleUserScheduleCellBindingImpl, one class per layout.
                    return new ViewScheduleEventCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_schedule_event_cell is invalid. Received: " + tag);
            }
            // Index 164, the event schedule footer cell. Its header counterpart is 165.
            case 164: {
                if ("layout/view_schedule_event_schedule_footer_cell_0".equals(tag)) {
                    return new ViewScheduleEventScheduleFooterCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_schedule_event_schedule_footer_cell is invalid. Received: " + tag);
            }
            // Index 165, the event schedule header cell. A footer tag fails this check.
            case 165: {
                if ("layout/view_schedule_event_schedule_header_cell_0".equals(tag)) {
                    return new ViewScheduleEventScheduleHeaderCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_schedule_event_schedule_header_cell is invalid. Received: " + tag);
            }
            // Index 166, pregnancy phase cell. It builds ViewSchedulePregnancyPhaseCellBindingImpl
            // only for its own tag.
            case 166: {
                if ("layout/view_schedule_pregnancy_phase_cell_0".equals(tag)) {
                    return new ViewSchedulePregnancyPhaseCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_schedule_pregnancy_phase_cell is invalid. Received: " + tag);
            }
            // Index 167, user schedule cell. The empty variant at 168 adds "_empty" to the tag.
            case 167: {
                if ("layout/view_schedule_user_schedule_cell_0".equals(tag)) {
                    return new ViewScheduleUserScheduleCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_schedule_user_schedule_cell is invalid. Received: " + tag);
            }
            // Index 168, the empty user schedule cell, is the last schedule cell layout.
            case 168: {
                if ("layout/view_schedule_user_schedule_empty_cell_0".equals(tag)) {
                    return new ViewScheduleUserScheduleEmptyCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_schedule_user_schedule_empty_cell is invalid. Received: " + tag);
            }
            // Indices 169 to 171 are the setting cells, and this header is first.
            case 169: {
                if ("layout/view_setting_header_cell_0".equals(tag)) {
                    return new ViewSettingHeaderCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_setting_header_cell is invalid. Received: " + tag);
            }
            // Index 170, setting item cell. A header or role cell tag is rejected here.
            case 170: {
                if ("layout/view_setting_item_cell_0".equals(tag)) {
                    return new ViewSettingItemCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_setting_item_cell is invalid. Received: " + tag);
            }
            // Index 171, setting role cell. See 124 for the other role cell layout.
            case 171: {
                if ("layout/view_setting_role_cell_0".equals(tag)) {
                    return new ViewSettingRoleCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_setting_role_cell is invalid. Received: " + tag);
            }
            // Index 172, the subsidy content cell. It and the title cell at 173 sit apart from the
            // subsidy fragment layouts at 109 to 113.
            case 172: {
                if ("layout/view_subsidy_content_cell_0".equals(tag)) {
                    // Indices 172 and 173 construct ViewSubsidyContentCellBindingImpl and
                    // ViewSubsidyTitleCellBindingImpl, which are separate classes for the content and
                    // title layouts.
                    return new ViewSubsidyContentCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_subsidy_content_cell is invalid. Received: " + tag);
            }
            // Index 173, subsidy title cell. A content cell tag from 172 fails this check.
            case 173: {
                if ("layout/view_subsidy_title_cell_0".equals(tag)) {
                    return new ViewSubsidyTitleCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_subsidy_title_cell is invalid. Received: " + tag);
            }
            // Index 174, view_tool_cell. See 137 for the article menu tool cell.
            case 174: {
                if ("layout/view_tool_cell_0".equals(tag)) {
                    return new ViewToolCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_tool_cell is invalid. Received: " + tag);
            }
            // Index 175, topic content for articles. The notifications variant at 176 shares the
            // tag up to "for_".
            case 175: {
                if ("layout/view_topic_content_for_articles_cell_0".equals(tag)) {
                    // Indices 175 and 176 construct ViewTopicContentForArticlesCellBindingImpl and ViewTopicContentForNotificationsCellBindingImpl, one
                    // class per layout.
                    return new ViewTopicContentForArticlesCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_topic_content_for_articles_cell is invalid. Received: " + tag);
            }
            // Index 176, the highest index. (176 - 1) / 50 = 3 places it in this helper as the
            // final case.
            case 176: {
                if ("layout/view_topic_content_for_notifications_cell_0".equals(tag)) {
                    return new ViewTopicContentForNotificationsCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_topic_content_for_notifications_cell is invalid. Received: " + tag);
            }
        }
        return null;
    }

    /**
     * Holds the tag-to-layout map in a nested class so the JVM initializes it only on first use,
     * which getLayoutId triggers for its first non-null tag. Code that reaches only getDataBinder
     * never builds this map.
     */
    private static class LayoutTagLookup {
        /**
         * With the default load factor of 0.75, a requested capacity of 176 gives a table of 256
         * buckets and a resize threshold of 192. All 176 entries therefore fit without a rehash.
         */
        static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(176);

        static {
            // Each key here is the same literal that its helper case compares against, so a tag
            // that getLayoutId resolves also passes that case's check once the id is turned back
            // into an index.
            tagToLayoutId.put("layout/activity_baby_kicks_history_0", R.layout.activity_baby_kicks_history);
            tagToLayoutId.put("layout/activity_body_weight_post_0", R.layout.activity_body_weight_post);
            tagToLayoutId.put("layout/activity_diaries_detail_0", R.layout.activity_diaries_detail);
            tagToLayoutId.put("layout/activity_feedback_0", R.layout.activity_feedback);
            tagToLayoutId.put("layout/activity_initial_body_height_and_weight_edit_0", R.layout.activity_initial_body_height_and_weight_edit);
            tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
            tagToLayoutId.put("layout/activity_medical_check_result_0", R.layout.activity_medical_check_result);
            tagToLayoutId.put("layout/activity_medical_check_selection_0", R.layout.activity_medical_check_selection);
            tagToLayoutId.put("layout/activity_notifications_0", R.layout.activity_notifications);
            tagToLayoutId.put("layout/activity_schedule_post_0", R.layout.activity_schedule_post);
            tagToLayoutId.put("layout/activity_single_fragment_0", R.layout.activity_single_fragment);
            tagToLayoutId.put("layout/fragment_announcements_0", R.layout.fragment_announcements);
            tagToLayoutId.put("layout/fragment_app_sharing_confirmation_0", R.layout.fragment_app_sharing_confirmation);
            tagToLayoutId.put("layout/fragment_app_sharing_input_0", R.layout.fragment_app_sharing_input);
            tagToLayoutId.put("layout/fragment_app_sharing_permission_0", R.layout.fragment_app_sharing_permission);
            tagToLayoutId.put("layout/fragment_app_sharing_permission_setting_0", R.layout.fragment_app_sharing_permission_setting);
            tagToLayoutId.put("layout/fragment_app_sharing_promotion_dialog_0", R.layout.fragment_app_sharing_promotion_dialog);
            tagToLayoutId.put("layout/fragment_app_sharing_relative_selection_0", R.layout.fragment_app_sharing_relative_selection);
            tagToLayoutId.put("layout/fragment_app_sharing_selection_0", R.layout.fragment_app_sharing_selection);
            tagToLayoutId.put("layout/fragment_app_sharing_setting_0", R.layout.fragment_app_sharing_setting);
            tagToLayoutId.put("layout/fragment_article_menus_0", R.layout.fragment_article_menus);
            tagToLayoutId.put("layout/fragment_articles_0", R.layout.fragment_articles);
            tagToLayoutId.put("layout/fragment_baby_kicks_chart_0", R.layout.fragment_baby_kicks_chart);
            tagToLayoutId.put("layout/fragment_baby_kicks_counter_0", R.layout.fragment_baby_kicks_counter);
            tagToLayoutId.put("layout/fragment_baby_kicks_counter_result_0", R.layout.fragment_baby_kicks_counter_result);
            tagToLayoutId.put("layout/fragment_baby_kicks_description_dialog_0", R.layout.fragment_baby_kicks_description_dialog);
            tagToLayoutId.put("layout/fragment_baby_kicks_description_for_mother_dialog_0", R.layout.fragment_baby_kicks_description_for_mother_dialog);
            tagToLayoutId.put("layout/fragment_baby_kicks_description_for_mother_page1_0", R.layout.fragment_baby_kicks_description_for_mother_page1);
            tagToLayoutId.put("layout/fragment_baby_kicks_description_for_mother_page2_0", R.layout.fragment_baby_kicks_description_for_mother_page2);
            tagToLayoutId.put("layout/fragment_baby_kicks_list_0", R.layout.fragment_baby_kicks_list);
            tagToLayoutId.put("layout/fragment_baby_kicks_warning_dialog_0", R.layout.fragment_baby_kicks_warning_dialog);
            tagToLayoutId.put("layout/fragment_birth_pains_counter_0", R.layout.fragment_birth_pains_counter);
            tagToLayoutId.put("layout/fragment_birth_pains_description_dialog_0", R.layout.fragment_birth_pains_description_dialog);
            tagToLayoutId.put("layout/fragment_birth_pains_list_0", R.layout.fragment_birth_pains_list);
            tagToLayoutId.put("layout/fragment_birthed_date_0", R.layout.fragment_birthed_date);
            tagToLayoutId.put("layout/fragment_birthed_date_edit_0", R.layout.fragment_birthed_date_edit);
            tagToLayoutId.put("layout/fragment_birthed_home_0", R.layout.fragment_birthed_home);
            tagToLayoutId.put("layout/fragment_bmi_check_0", R.layout.fragment_bmi_check);
            tagToLayoutId.put("layout/fragment_body_weight_chart_0", R.layout.fragment_body_weight_chart);
            tagToLayoutId.put("layout/fragment_body_weight_list_0", R.layout.fragment_body_weight_list);
            tagToLayoutId.put("layout/fragment_body_weight_management_0", R.layout.fragment_body_weight_management);
            tagToLayoutId.put("layout/fragment_body_weight_management_initial_bmi_setting_dialog_0", R.layout.fragment_body_weight_management_initial_bmi_setting_dialog);
            tagToLayoutId.put("layout/fragment_body_weight_management_initial_bmi_setting_page1_0", R.layout.fragment_body_weight_management_initial_bmi_setting_page1);
            tagToLayoutId.put("layout/fragment_body_weight_management_initial_bmi_setting_page2_0", R.layout.fragment_body_weight_management_initial_bmi_setting_page2);
            tagToLayoutId.put("layout/fragment_body_weight_management_initial_body_weight_setting_dialog_0", R.layout.fragment_body_weight_management_initial_body_weight_setting_dialog);
            tagToLayoutId.put("layout/fragment_body_weight_management_introduction_dialog_0", R.layout.fragment_body_weight_management_introduction_dialog);
            tagToLayoutId.put("layout/fragment_body_weight_management_introduction_page1_0", R.layout.fragment_body_weight_management_introduction_page1);
            tagToLayoutId.put("layout/fragment_body_weight_management_introduction_page2_0", R.layout.fragment_body_weight_management_introduction_page2);
            tagToLayoutId.put("layout/fragment_body_weight_management_setting_0", R.layout.fragment_body_weight_management_setting);
            tagToLayoutId.put("layout/fragment_body_weight_post_feedback_normal_dialog_0", R.layout.fragment_body_weight_post_feedback_normal_dialog);
            tagToLayoutId.put("layout/fragment_body_weight_post_feedback_too_much_body_weight_increment_dialog_0", R.layout.fragment_body_weight_post_feedback_too_much_body_weight_increment_dialog);
            tagToLayoutId.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
            tagToLayoutId.put("layout/fragment_campaign_card_0", R.layout.fragment_campaign_card);
            tagToLayoutId.put("layout/fragment_campaigns_0", R.layout.fragment_campaigns);
            tagToLayoutId.put("layout/fragment_check_bmi_dialog_0", R.layout.fragment_check_bmi_dialog);
            tagToLayoutId.put("layout/fragment_common_dialog_0", R.layout.fragment_common_dialog);
            tagToLayoutId.put("layout/fragment_common_dialog_base_0", R.layout.fragment_common_dialog_base);
            tagToLayoutId.put("layout/fragment_development_0", R.layout.fragment_development);
            tagToLayoutId.put("layout/fragment_device_transfer_confirmation_0", R.layout.fragment_device_transfer_confirmation);
            tagToLayoutId.put("layout/fragment_device_transfer_input_0", R.layout.fragment_device_transfer_input);
            tagToLayoutId.put("layout/fragment_device_transfer_selection_0", R.layout.fragment_device_transfer_selection);
            tagToLayoutId.put("layout/fragment_device_transfer_setting_0", R.layout.fragment_device_transfer_setting);
            tagToLayoutId.put("layout/fragment_device_transfer_top_0", R.layout.fragment_device_transfer_top);
            tagToLayoutId.put("layout/fragment_diaries_0", R.layout.fragment_diaries);
            tagToLayoutId.put("layout/fragment_diary_detail_0", R.layout.fragment_diary_detail);
            tagToLayoutId.put("layout/fragment_diary_post_0", R.layout.fragment_diary_post);
            tagToLayoutId.put("layout/fragment_diary_post_notice_0", R.layout.fragment_diary_post_notice);
            tagToLayoutId.put("layout/fragment_edit_or_delete_select_dialog_0", R.layout.fragment_edit_or_delete_select_dialog);
            tagToLayoutId.put("layout/fragment_ending_0", R.layout.fragment_ending);
            tagToLayoutId.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
            tagToLayoutId.put("layout/fragment_food_categories_0", R.layout.fragment_food_categories);
            tagToLayoutId.put("layout/fragment_foods_ng_0", R.layout.fragment_foods_ng);
            tagToLayoutId.put("layout/fragment_foods_ok_0", R.layout.fragment_foods_ok);
            tagToLayoutId.put("layout/fragment_foods_q_and_a_0", R.layout.fragment_foods_q_and_a);
            tagToLayoutId.put("layout/fragment_forty_weeks_mail_0", R.layout.fragment_forty_weeks_mail);
            tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
            tagToLayoutId.put("layout/fragment_hospital_0", R.layout.fragment_hospital);
            tagToLayoutId.put("layout/fragment_hospital_announcements_0", R.layout.fragment_hospital_announcements);
            tagToLayoutId.put("layout/fragment_hospital_edit_0", R.layout.fragment_hospital_edit);
            tagToLayoutId.put("layout/fragment_hospital_register_0", R.layout.fragment_hospital_register);
            tagToLayoutId.put("layout/fragment_initial_body_weight_edit_0", R.layout.fragment_initial_body_weight_edit);
            tagToLayoutId.put("layout/fragment_medical_check_introduction_dialog_0", R.layout.fragment_medical_check_introduction_dialog);
            tagToLayoutId.put("layout/fragment_medical_check_result_0", R.layout.fragment_medical_check_result);
            tagToLayoutId.put("layout/fragment_medical_check_selection_0", R.layout.fragment_medical_check_selection);
            tagToLayoutId.put("layout/fragment_mie_question_dialog_0", R.layout.fragment_mie_question_dialog);
            tagToLayoutId.put("layout/fragment_mie_question_page1_0", R.layout.fragment_mie_question_page1);
            tagToLayoutId.put("layout/fragment_mie_question_page2_0", R.layout.fragment_mie_question_page2);
            tagToLayoutId.put("layout/fragment_mie_question_page3_0", R.layout.fragment_mie_question_page3);
            tagToLayoutId.put("layout/fragment_mom_age_edit_0", R.layout.fragment_mom_age_edit);
            tagToLayoutId.put("layout/fragment_mom_age_register_0", R.layout.fragment_mom_age_register);
            tagToLayoutId.put("layout/fragment_no_baby_home_0", R.layout.fragment_no_baby_home);
            tagToLayoutId.put("layout/fragment_opening_0", R.layout.fragment_opening);
            tagToLayoutId.put("layout/fragment_opening_dialog1_0", R.layout.fragment_opening_dialog1);
            tagToLayoutId.put("layout/fragment_opening_dialog2_0", R.layout.fragment_opening_dialog2);
            tagToLayoutId.put("layout/fragment_photo_select_dialog_0", R.layout.fragment_photo_select_dialog);
            tagToLayoutId.put("layout/fragment_pregnancy_0", R.layout.fragment_pregnancy);
            tagToLayoutId.put("layout/fragment_pregnancy_edit_0", R.layout.fragment_pregnancy_edit);
            tagToLayoutId.put("layout/fragment_pregnancy_home_0", R.layout.fragment_pregnancy_home);
            tagToLayoutId.put("layout/fragment_pregnancy_register_0", R.layout.fragment_pregnancy_register);
            tagToLayoutId.put("layout/fragment_questions_0", R.layout.fragment_questions);
            tagToLayoutId.put("layout/fragment_register_birthed_date_dialog_0", R.layout.fragment_register_birthed_date_dialog);
            tagToLayoutId.put("layout/fragment_review_request_card_0", R.layout.fragment_review_request_card);
            tagToLayoutId.put("layout/fragment_review_request_done_card_0", R.layout.fragment_review_request_done_card);
            tagToLayoutId.put("layout/fragment_schedule_post_0", R.layout.fragment_schedule_post);
            tagToLayoutId.put("layout/fragment_schedules_0", R.layout.fragment_schedules);
            tagToLayoutId.put("layout/fragment_settings_0", R.layout.fragment_settings);
            tagToLayoutId.put("layout/fragment_share_0", R.layout.fragment_share);
            tagToLayoutId.put("layout/fragment_splash_0", R.layout.fragment_splash);
            tagToLayoutId.put("layout/fragment_subsidies_0", R.layout.fragment_subsidies);
            tagToLayoutId.put("layout/fragment_subsidy_introduction_dialog_0", R.layout.fragment_subsidy_introduction_dialog);
            tagToLayoutId.put("layout/fragment_subsidy_introduction_page1_0", R.layout.fragment_subsidy_introduction_page1);
            tagToLayoutId.put("layout/fragment_subsidy_introduction_page2_0", R.layout.fragment_subsidy_introduction_page2);
            tagToLayoutId.put("layout/fragment_subsidy_selection_0", R.layout.fragment_subsidy_selection);
            tagToLayoutId.put("layout/fragment_thanks_message_post_0", R.layout.fragment_thanks_message_post);
            tagToLayoutId.put("layout/fragment_tools_0", R.layout.fragment_tools);
            tagToLayoutId.put("layout/fragment_topics_0", R.layout.fragment_topics);
            tagToLayoutId.put("layout/fragment_web_0", R.layout.fragment_web);
            tagToLayoutId.put("layout/icon_message_tutorial_dialog_0", R.layout.icon_message_tutorial_dialog);
            tagToLayoutId.put("layout/row_doctor_message_indicator_0", R.layout.row_doctor_message_indicator);
            tagToLayoutId.put("layout/row_top_page_icon_message_0", R.layout.row_top_page_icon_message);
            tagToLayoutId.put("layout/view_announcement_cell_0", R.layout.view_announcement_cell);
            tagToLayoutId.put("layout/view_app_sharing_relative_footer_cell_0", R.layout.view_app_sharing_relative_footer_cell);
            tagToLayoutId.put("layout/view_app_sharing_relative_header_cell_0", R.layout.view_app_sharing_relative_header_cell);
            tagToLayoutId.put("layout/view_app_sharing_relative_role_cell_0", R.layout.view_app_sharing_relative_role_cell);
            tagToLayoutId.put("layout/view_article_ad_cell_0", R.layout.view_article_ad_cell);
            tagToLayoutId.put("layout/view_article_category_cell_0", R.layout.view_article_category_cell);
            tagToLayoutId.put("layout/view_article_content_cell_0", R.layout.view_article_content_cell);
            tagToLayoutId.put("layout/view_article_header_cell_0", R.layout.view_article_header_cell);
            tagToLayoutId.put("layout/view_article_menu_ad_cell_0", R.layout.view_article_menu_ad_cell);
            tagToLayoutId.put("layout/view_article_menu_ads_cell_0", R.layout.view_article_menu_ads_cell);
            tagToLayoutId.put("layout/view_article_menu_category_cell_0", R.layout.view_article_menu_category_cell);
            tagToLayoutId.put("layout/view_article_menu_chapter_cell_0", R.layout.view_article_menu_chapter_cell);
            tagToLayoutId.put("layout/view_article_menu_header_cell_0", R.layout.view_article_menu_header_cell);
            tagToLayoutId.put("layout/view_article_menu_question_cell_0", R.layout.view_article_menu_question_cell);
            tagToLayoutId.put("layout/view_article_menu_recommended_article_more_cell_0", R.layout.view_article_menu_recommended_article_more_cell);
            tagToLayoutId.put("layout/view_article_menu_recommended_header_cell_0", R.layout.view_article_menu_recommended_header_cell);
            tagToLayoutId.put("layout/view_article_menu_tool_cell_0", R.layout.view_article_menu_tool_cell);
            tagToLayoutId.put("layout/view_article_menu_topic_cell_0", R.layout.view_article_menu_topic_cell);
            tagToLayoutId.put("layout/view_article_menu_topic_more_cell_0", R.layout.view_article_menu_topic_more_cell);
            tagToLayoutId.put("layout/view_article_question_cell_0", R.layout.view_article_question_cell);
            tagToLayoutId.put("layout/view_baby_kick_content_cell_0", R.layout.view_baby_kick_content_cell);
            tagToLayoutId.put("layout/view_baby_kick_header_cell_0", R.layout.view_baby_kick_header_cell);
            tagToLayoutId.put("layout/view_baby_kicks_history_tab_0", R.layout.view_baby_kicks_history_tab);
            tagToLayoutId.put("layout/view_baby_message_0", R.layout.view_baby_message);
            tagToLayoutId.put("layout/view_birth_pain_content_cell_0", R.layout.view_birth_pain_content_cell);
            tagToLayoutId.put("layout/view_birth_pain_header_cell_0", R.layout.view_birth_pain_header_cell);
            tagToLayoutId.put("layout/view_body_weight_cell_0", R.layout.view_body_weight_cell);
            tagToLayoutId.put("layout/view_calendar_day_cell_0", R.layout.view_calendar_day_cell);
            tagToLayoutId.put("layout/view_calendar_month_header_cell_0", R.layout.view_calendar_month_header_cell);
            tagToLayoutId.put("layout/view_calendar_week_cell_0", R.layout.view_calendar_week_cell);
            tagToLayoutId.put("layout/view_campaign_cell_0", R.layout.view_campaign_cell);
            tagToLayoutId.put("layout/view_development_button_0", R.layout.view_development_button);
            tagToLayoutId.put("layout/view_development_header_0", R.layout.view_development_header);
            tagToLayoutId.put("layout/view_development_text1_0", R.layout.view_development_text1);
            tagToLayoutId.put("layout/view_development_text2_0", R.layout.view_development_text2);
            tagToLayoutId.put("layout/view_diary_cell_0", R.layout.view_diary_cell);
            tagToLayoutId.put("layout/view_hospital_announcement_cell_0", R.layout.view_hospital_announcement_cell);
            tagToLayoutId.put("layout/view_medical_check_result_item_cell_0", R.layout.view_medical_check_result_item_cell);
            tagToLayoutId.put("layout/view_medical_check_selection_item_content_cell_0", R.layout.view_medical_check_selection_item_content_cell);
            tagToLayoutId.put("layout/view_medical_check_selection_item_content_header_cell_0", R.layout.view_medical_check_selection_item_content_header_cell);
            tagToLayoutId.put("layout/view_medical_check_selection_item_other_period_cell_0", R.layout.view_medical_check_selection_item_other_period_cell);
            tagToLayoutId.put("layout/view_medical_check_selection_item_other_period_header_cell_0", R.layout.view_medical_check_selection_item_other_period_header_cell);
            tagToLayoutId.put("layout/view_schedule_event_cell_0", R.layout.view_schedule_event_cell);
            tagToLayoutId.put("layout/view_schedule_event_schedule_footer_cell_0", R.layout.view_schedule_event_schedule_footer_cell);
            tagToLayoutId.put("layout/view_schedule_event_schedule_header_cell_0", R.layout.view_schedule_event_schedule_header_cell);
            tagToLayoutId.put("layout/view_schedule_pregnancy_phase_cell_0", R.layout.view_schedule_pregnancy_phase_cell);
            tagToLayoutId.put("layout/view_schedule_user_schedule_cell_0", R.layout.view_schedule_user_schedule_cell);
            tagToLayoutId.put("layout/view_schedule_user_schedule_empty_cell_0", R.layout.view_schedule_user_schedule_empty_cell);
            tagToLayoutId.put("layout/view_setting_header_cell_0", R.layout.view_setting_header_cell);
            tagToLayoutId.put("layout/view_setting_item_cell_0", R.layout.view_setting_item_cell);
            tagToLayoutId.put("layout/view_setting_role_cell_0", R.layout.view_setting_role_cell);
            tagToLayoutId.put("layout/view_subsidy_content_cell_0", R.layout.view_subsidy_content_cell);
            tagToLayoutId.put("layout/view_subsidy_title_cell_0", R.layout.view_subsidy_title_cell);
            tagToLayoutId.put("layout/view_tool_cell_0", R.layout.view_tool_cell);
            tagToLayoutId.put("layout/view_topic_content_for_articles_cell_0", R.layout.view_topic_content_for_articles_cell);
            // This is the 176th entry, matching the 176 ids in layoutIdToIndex. A layout added to
            // one table and not the other would resolve in one direction only.
            tagToLayoutId.put("layout/view_topic_content_for_notifications_cell_0", R.layout.view_topic_content_for_notifications_cell);
        }
    }
}
