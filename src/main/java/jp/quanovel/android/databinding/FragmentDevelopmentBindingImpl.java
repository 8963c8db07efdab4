/*
 * Drives a developer screen of 76 included rows (section headers, fixed build rows, value rows and
 * buttons) from one DevelopmentViewModel. setItem observes the model in slot 0 and marks it new;
 * its property callbacks come back through onFieldChange into onChangeViewModelField, which sets
 * one dirty bit per field id, while invalidateAll sets a full-refresh bit and invalidates every
 * include. executeBindings snapshots and clears those bits, reads only the properties whose masks
 * match, writes labels, values and click listeners into the includes, and then runs each include's
 * own bindings in the same pass. Each button's listener is a small static class that forwards the
 * click to one model method.
 */
package jp.quanovel.android.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.quanovel.android.R;
import jp.quanovel.android.development.DevelopmentViewModel;

/**
 * The item field used by setItem and executeBindings is inherited; this class declares no field
 * for it. Rows are never touched as plain views here: every label, value or listener goes through
 * a setter on the row's include binding.
 */
public class FragmentDevelopmentBindingImpl extends FragmentDevelopmentBinding {

    /**
     * Shared by every instance. Built once in the static block and handed to mapBindings, which
     * uses it to recognise the included rows and place each one's binding in its slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no extra views are looked up by id. Slots 0 and 1 and the include slots are the
     * only entries mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // 78 is the length of the bindings array. Slot 0 holds the ScrollView, slot 1 the
        // LinearLayout, and slots 2 to 77 the 76 includes. It must equal the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(78);
        // All includes sit inside the view in slot 1. The three arrays are parallel and must keep
        // the same length (76) and order. Entry i gives the layout name, the bindings slot it
        // fills, and the layout resource it inflates. For example, entry 0 is a header in slot 2,
        // which the constructor reads as buildHeader. Entry 1 is a text1 row in slot 3, read as
        // versionText. Moving or adding a row means editing all three arrays and the slot index
        // read in the constructor.
        sIncludes.setIncludes(1, new String[]{"view_development_header", "view_development_text1", "view_development_text1",
                "view_development_text1", "view_development_text1", "view_development_text2", "view_development_header",
                "view_development_text2", "view_development_button", "view_development_text2",
                "view_development_button", "view_development_text2", "view_development_button",
                "view_development_text2", "view_development_button", "view_development_text2",
                "view_development_button", "view_development_text2", "view_development_button",
                "view_development_header", "view_development_text2", "view_development_button",
                "view_development_text2", "view_development_text2", "view_development_button",
                "view_development_header", "view_development_text2", "view_development_text2", "view_development_text2",
                "view_development_button", "view_development_button", "view_development_header",
                "view_development_button", "view_development_header", "view_development_text2",
                "view_development_text2", "view_development_text2", "view_development_text2", "view_development_text2",
                "view_development_text2", "view_development_text2", "view_development_header", "view_development_text2",
                "view_development_text2", "view_development_text2", "view_development_text2", "view_development_header",
                "view_development_text2", "view_development_text2", "view_development_text2", "view_development_header",
                "view_development_text2", "view_development_header", "view_development_text2",
                "view_development_header", "view_development_text2", "view_development_text2", "view_development_text2",
                "view_development_button", "view_development_header", "view_development_text2",
                "view_development_text2", "view_development_text2", "view_development_text2", "view_development_text2",
                "view_development_text2", "view_development_text2", "view_development_text2", "view_development_text2",
                "view_development_text2", "view_development_button", "view_development_header",
                "view_development_button", "view_development_header", "view_development_button",
                "view_development_button"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77},
                new int[]{R.layout.view_development_header,
                        R.layout.view_development_text1,
                        R.layout.view_development_text1,
                        R.layout.view_development_text1,
                        R.layout.view_development_text1,
                        R.layout.view_development_text2,
                        R.layout.view_development_header,
                        R.layout.view_development_text2,
                        R.layout.view_development_button,
                        R.layout.view_development_text2,
                        R.layout.view_development_button,
                        R.layout.view_development_text2,
                        R.layout.view_development_button,
                        R.layout.view_development_text2,
                        R.layout.view_development_button,
                        R.layout.view_development_text2,
                        R.layout.view_development_button,
                        R.layout.view_development_text2,
                        R.layout.view_development_button,
                        R.layout.view_development_header,
                        R.layout.view_development_text2,
                        R.layout.view_development_button,
                        R.layout.view_development_text2,
                        R.layout.view_development_text2,
                        R.layout.view_development_button,
                        R.layout.view_development_header,
                        R.layout.view_development_text2,
                        R.layout.view_development_text2,
                        R.layout.view_development_text2,
                        R.layout.view_development_button,
                        R.layout.view_development_button,
                        R.layout.view_development_header,
                        R.layout.view_development_button,
                        R.layout.view_development_header,
                        R.layout.view_development_text2,
                        R.layout.view_development_text2,
                        R.layout.view_development_text2,
                        R.layout.view_development_text2,
                        R.layout.view_development_text2,
                        R.layout.view_development_text2,
                        R.layout.view_development_text2,
                        R.layout.view_development_header,
                        R.layout.view_development_text2,
                        R.layout.view_development_text2,
                        R.layout.view_development_text2,
                        R.layout.view_development_text2,
                        R.layout.view_development_header,
                        R.layout.view_development_text2,
                        R.layout.view_development_text2,
                        R.layout.view_development_text2,
                        R.layout.view_development_header,
                        R.layout.view_development_text2,
                        R.layout.view_development_header,
                        R.layout.view_development_text2,
                        R.layout.view_development_header,
                        R.layout.view_development_text2,
                        R.layout.view_development_text2,
                        R.layout.view_development_text2,
                        R.layout.view_development_button,
                        R.layout.view_development_header,
                        R.layout.view_development_text2,
                        R.layout.view_development_text2,
                        R.layout.view_development_text2,
                        R.layout.view_development_text2,
                        R.layout.view_development_text2,
                        R.layout.view_development_text2,
                        R.layout.view_development_text2,
                        R.layout.view_development_text2,
                        R.layout.view_development_text2,
                        R.layout.view_development_text2,
                        R.layout.view_development_button,
                        R.layout.view_development_header,
                        R.layout.view_development_button,
                        R.layout.view_development_header,
                        R.layout.view_development_button,
                        R.layout.view_development_button});
        sViewsWithIds = null;
    }

    /**
     * Click listeners start null and are created the first time a non-null item is bound. After
     * that they are reused and re-pointed at each new item through setValue.
     */
    private ResetAppSharingPromotionDateListener mResetAppSharingPromotionDateListener;
    /**
     * Instance handed to resetReviewRequestDoNotShowAgainVersionButton; a click runs the model's
     * onClickResetReviewCards.
     */
    private ResetReviewRequestDoNotShowAgainVersionListener mResetReviewRequestDoNotShowAgainVersionListener;
    /**
     * Instance handed to showErrorDialogButton; a click runs the model's onClickShowErrorDialog.
     */
    private ShowErrorDialogListener mShowErrorDialogListener;
    /**
     * Instance handed to resetBodyWeightManagementIntroductionButton; a click runs the model's
     * onClickResetCredential.
     */
    private ResetBodyWeightManagementIntroductionListener mResetBodyWeightManagementIntroductionListener;
    /**
     * Instance handed to resetSharingCodeInfoButton; a click runs the model's
     * onClickResetAllFlags.
     */
    private ResetSharingCodeInfoListener mResetSharingCodeInfoListener;
    /**
     * Instance handed to resetAlreadyReadsButton; a click runs the model's
     * onClickResetAlreadyRead.
     */
    private ResetAlreadyReadsListener mResetAlreadyReadsListener;
    /**
     * Instance handed to resetMedicalCheckIntroductionButton; a click runs the model's
     * onClickResetPregnancyFlag.
     */
    private ResetMedicalCheckIntroductionListener mResetMedicalCheckIntroductionListener;
    /**
     * Instance handed to showUnrepairableErrorDialogButton; a click runs the model's
     * onClickShowUnrepairableErrorDialog.
     */
    private ShowUnrepairableErrorDialogListener mShowUnrepairableErrorDialogListener;
    /**
     * Instance handed to resetCampaignDisplayDateButton; a click runs the model's
     * onClickResetAppSharingDate.
     */
    private ResetCampaignDisplayDateListener mResetCampaignDisplayDateListener;
    /**
     * Instance handed to resetDeviceTransferCodeInfoButton; a click runs the model's
     * onClickResetSharingCodes.
     */
    private ResetDeviceTransferCodeInfoListener mResetDeviceTransferCodeInfoListener;
    /**
     * Instance handed to resetCampaignCardCountButton; a click runs the model's
     * onClickResetCampaignCards.
     */
    private ResetCampaignCardCountListener mResetCampaignCardCountListener;
    /**
     * Instance handed to resetHospitalAnnouncementsMinStartedAtButton; a click runs the model's
     * onClickResetActionFlag.
     */
    private ResetHospitalAnnouncementsMinStartedAtListener mResetHospitalAnnouncementsMinStartedAtListener;
    /**
     * Instance handed to resetFirstOpenFlagButton; a click runs the model's
     * onClickResetFirebaseToken.
     */
    private ResetFirstOpenFlagListener mResetFirstOpenFlagListener;
    /**
     * Instance handed to resetSubsidyIntroductionButton; a click runs the model's
     * onClickResetActionFlagNotice.
     */
    private ResetSubsidyIntroductionListener mResetSubsidyIntroductionListener;
    /**
     * Instance handed to resetAnnouncementsMinCreatedAtButton; a click runs the model's
     * onClickResetDeviceId.
     */
    private ResetAnnouncementsMinCreatedAtListener mResetAnnouncementsMinCreatedAtListener;
    /**
     * Instance handed to resetBabyScreenVisitingInfoButton; a click runs the model's
     * onClickResetReviewRequest.
     */
    private ResetBabyScreenVisitingInfoListener mResetBabyScreenVisitingInfoListener;
    /**
     * Dirty bits for the next executeBindings pass, always read and written under
     * synchronized(this). Bit 0 (0x1) means the whole item changed: a new item from setItem or
     * field id 0. Bits 1 to 38 (0x2 to 0x4000000000) each belong to one view-model property, as
     * mapped in onChangeViewModelField. Bit 39 (0x8000000000) means refresh everything, including
     * the fixed labels. Every value mask in executeBindings is bit 39 | one property bit | bit 0,
     * so a row is redrawn on a full refresh, on a new item, or when its own property changes. The
     * -1 start value sets every bit, but the invalidateAll at the end of the constructor
     * overwrites it with bit 39 alone.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root and container from slots 0 and 1. No values are bound to them.
     */
    private final ScrollView scrollView;
    private final LinearLayout contentLayout;
    /**
     * Each included row is a ViewDataBinding of its own, with its own pending state. It must be
     * invalidated, checked and executed together with this binding. The slot each field comes from
     * is fixed in the constructor, not by the order of these fields.
     */
    private final ViewDevelopmentHeaderBinding buildHeader;
    /**
     * Slot 11, a text2 row. Its label R.string.hospital_announcements_min_started_at is written on
     * bit 39; its value is getActionTimestamp, rewritten whenever the snapshot meets 0x8000000005.
     */
    private final ViewDevelopmentText2Binding hospitalAnnouncementsMinStartedAtText;
    /**
     * Slot 12, a button row. Label R.string.reset_hospital_announcements_min_started_at on bit 39;
     * its listener, set on bit 0 or 39, calls onClickResetActionFlag.
     */
    private final ViewDevelopmentButtonBinding resetHospitalAnnouncementsMinStartedAtButton;
    /**
     * Slot 13, a text2 row. Label R.string.subsidy_introduction_does_not_show_again on bit 39;
     * value getActionFlagIntValue under mask 0x8000000009, so field id 199 alone refreshes it.
     */
    private final ViewDevelopmentText2Binding subsidyIntroductionDoesNotShowAgainText;
    /**
     * Slot 14, a button row. Label R.string.reset_subsidy_introduction_does_not_show_again on bit
     * 39; its listener calls onClickResetActionFlagNotice.
     */
    private final ViewDevelopmentButtonBinding resetSubsidyIntroductionButton;
    /**
     * Slot 15, a text2 row. Label R.string.reset_first_open_flag on bit 39; value
     * getActionFlagConcealedValue under mask 0x8000000011, so field id 95 alone refreshes it.
     */
    private final ViewDevelopmentText2Binding firstOpenFlagText;
    /**
     * Slot 16, a button row. Label R.string.reset_first_open_flag_confirm on bit 39; its listener
     * calls onClickResetFirebaseToken.
     */
    private final ViewDevelopmentButtonBinding resetFirstOpenFlagButton;
    /**
     * Slot 17, a text2 row. Label R.string.medical_check_introduction_does_not_show_again on bit
     * 39; value getActionFlagFailedValue under mask 0x8000000021 (field id 128).
     */
    private final ViewDevelopmentText2Binding medicalCheckIntroductionDoesNotShowAgainText;
    /**
     * Slot 18, a button row. Label R.string.reset_medical_check_introduction_does_not_show_again
     * on bit 39; its listener calls onClickResetPregnancyFlag.
     */
    private final ViewDevelopmentButtonBinding resetMedicalCheckIntroductionButton;
    /**
     * Slot 19, a text2 row. Label
     * R.string.body_weight_management_introduction_does_not_show_again; value getActionFlagText
     * under mask 0x8000000041 (field id 31).
     */
    private final ViewDevelopmentText2Binding bodyWeightManagementIntroductionDoesNotShowAgainText;
    /**
     * Slot 21, a header. Its title R.string.local_data_review_request_card is written only on bit
     * 39.
     */
    private final ViewDevelopmentHeaderBinding reviewRequestCardHeader;
    /**
     * Slot 3, a text1 row. Its label R.string.version and its fixed value are both written only on
     * bit 39; nothing from the item reaches it.
     */
    private final ViewDevelopmentText1Binding versionText;
    /**
     * Slot 20, a button row. Label
     * R.string.reset_body_weight_management_introduction_does_not_show_again; its listener calls
     * onClickResetCredential.
     */
    private final ViewDevelopmentButtonBinding resetBodyWeightManagementIntroductionButton;
    /**
     * Slot 22, a text2 row. Label R.string.review_request_do_not_show_again_version; value
     * getReviewRequestStatus under mask 0x8000000081 (field id 170).
     */
    private final ViewDevelopmentText2Binding reviewRequestDoNotShowAgainVersionText;
    /**
     * Slot 23, a button row. Label R.string.reset_review_request_do_not_show_again_version; its
     * listener calls onClickResetReviewCards.
     */
    private final ViewDevelopmentButtonBinding resetReviewRequestDoNotShowAgainVersionButton;
    /**
     * Slot 24, a text2 row. Label R.string.last_visit_date_at_baby_screen; value
     * getReviewRequestTime under mask 0x8000000101 (field id 118).
     */
    private final ViewDevelopmentText2Binding lastVisitDateAtBabyScreenText;
    /**
     * Slot 25, a text2 row. Label R.string.visit_baby_screen_total_day; value getReviewCount under
     * mask 0x8000000201 (field id 221).
     */
    private final ViewDevelopmentText2Binding visitBabyScreenTotalDayText;
    /**
     * Slot 26, a button row. Label R.string.reset_baby_screen_visiting_info; its listener calls
     * onClickResetReviewRequest.
     */
    private final ViewDevelopmentButtonBinding resetBabyScreenVisitingInfoButton;
    /**
     * Slot 27, a header whose title R.string.local_data_campaign_card is written only on bit 39.
     */
    private final ViewDevelopmentHeaderBinding campaignCardHeader;
    /**
     * Slot 28, a text2 row. Label R.string.campaign_display_date; value getDeviceTransferCodeDate
     * under mask 0x8000000401 (field id 37).
     */
    private final ViewDevelopmentText2Binding campaignDisplayDateText;
    /**
     * Slot 29, a text2 row. Label R.string.latest_campaign_card_id; value getAppSharingCount under
     * mask 0x8000000801 (field id 121).
     */
    private final ViewDevelopmentText2Binding latestCampaignCardIdText;
    /**
     * Slot 30, a text2 row. Label R.string.latest_campaign_card_count; value getCampaignCardCount
     * under mask 0x8000001001 (field id 120).
     */
    private final ViewDevelopmentText2Binding latestCampaignCardCountText;
    /**
     * Slot 4, a text1 row. Label R.string.version_code and a fixed number turned into text with
     * String.valueOf, both written only on bit 39.
     */
    private final ViewDevelopmentText1Binding versionCodeText;
    /**
     * Slot 31, a button row. Label R.string.reset_campaign_display_date; its listener calls
     * onClickResetAppSharingDate.
     */
    private final ViewDevelopmentButtonBinding resetCampaignDisplayDateButton;
    /**
     * Slot 32, a button row. Label R.string.reset_campaign_card_count; its listener calls
     * onClickResetCampaignCards.
     */
    private final ViewDevelopmentButtonBinding resetCampaignCardCountButton;
    /**
     * Slot 33, a header whose title R.string.local_data_app_sharing_promotion is written only on
     * bit 39.
     */
    private final ViewDevelopmentHeaderBinding appSharingPromotionHeader;
    /**
     * Slot 34, a button row. Label R.string.reset_reset_app_sharing_promotion_date; its listener
     * calls onClickClearSharingPromotion.
     */
    private final ViewDevelopmentButtonBinding resetAppSharingPromotionDateButton;
    /**
     * Slot 35, a header whose title R.string.local_data_pregnancy_info is written only on bit 39.
     */
    private final ViewDevelopmentHeaderBinding pregnancyInfoHeader;
    /**
     * Slot 36, a text2 row. Label R.string.pregnancy_id; value getPregnancyWeekNumber under mask
     * 0x8000002001 (field id 161).
     */
    private final ViewDevelopmentText2Binding pregnancyIdText;
    /**
     * Slot 37, a text2 row. Label R.string.due_date; value getPregnancyHistoryValue under mask
     * 0x8000004001 (field id 80).
     */
    private final ViewDevelopmentText2Binding dueDateText;
    /**
     * Slot 38, a text2 row. Label R.string.last_menstrual_period_start_date; value
     * getPregnancyPeriodText under mask 0x8000008001 (field id 117).
     */
    private final ViewDevelopmentText2Binding lastMenstrualPeriodStartDateText;
    /**
     * Slot 39, a text2 row. Label R.string.pregnancy_date_type; its value is a string resource
     * picked from isPregnancyInfoEnabled and is written only on bit 0 or 39.
     */
    private final ViewDevelopmentText2Binding pregnancyDateTypeText;
    /**
     * Slot 41, a text2 row. Label R.string.cities; value getPregnancyStatus under mask
     * 0x8000020001 (field id 38).
     */
    private final ViewDevelopmentText2Binding citiesText;
    /**
     * Slot 5, a text1 row. Label R.string.flavor and a fixed literal value, both written only on
     * bit 39.
     */
    private final ViewDevelopmentText1Binding flavorText;
    /**
     * Slot 40, a text2 row. Label R.string.preferences; value getUserInfoDetail under mask
     * 0x8000010001 (field id 159).
     */
    private final ViewDevelopmentText2Binding preferencesText;
    /**
     * Slot 42, a text2 row. Label R.string.hospitals; value getPregnancyInfoText under mask
     * 0x8000040001 (field id 103).
     */
    private final ViewDevelopmentText2Binding hospitalsText;
    /**
     * Slot 43, a header whose title R.string.local_data_user_info is written only on bit 39.
     */
    private final ViewDevelopmentHeaderBinding userInfoHeader;
    /**
     * Slot 44, a text2 row. Label R.string.user_id; value getCurrentUserId under mask 0x8000080001
     * (field id 216).
     */
    private final ViewDevelopmentText2Binding userIdText;
    /**
     * Slot 45, a text2 row. Label R.string.role; value getCurrentUserRoleName under mask
     * 0x8000100001 (field id 217).
     */
    private final ViewDevelopmentText2Binding roleText;
    /**
     * Slot 46, a text2 row. Label R.string.groupId; value getUserId under mask 0x8000200001 (field
     * id 102).
     */
    private final ViewDevelopmentText2Binding groupIdText;
    /**
     * Slot 47, a text2 row. Label R.string.usersInGroup; value getUserListText under mask
     * 0x8000400001 (field id 218).
     */
    private final ViewDevelopmentText2Binding usersInGroupText;
    /**
     * Slot 48, a header whose title R.string.local_data_credential_info is written only on bit 39.
     */
    private final ViewDevelopmentHeaderBinding credentialInfoHeader;
    /**
     * Slot 49, a text2 row. Label R.string.access_token; value getCredentialToken under mask
     * 0x8000800001 (field id 1).
     */
    private final ViewDevelopmentText2Binding accessTokenText;
    /**
     * Slot 50, a text2 row. Label R.string.refresh_token; value getDeviceId under mask
     * 0x8001000001 (field id 164), a different getter from the getDeviceIdValue shown in
     * deviceIdText.
     */
    private final ViewDevelopmentText2Binding refreshTokenText;
    /**
     * Slot 6, a text1 row. Label R.string.build_type and a fixed literal value, both written only
     * on bit 39.
     */
    private final ViewDevelopmentText1Binding buildTypeText;
    /**
     * Slot 51, a text2 row. Label R.string.access_token_expired_at; value getCredentialDate under
     * mask 0x8002000001 (field id 2).
     */
    private final ViewDevelopmentText2Binding accessTokenExpiredAtText;
    /**
     * Slot 52, a header whose title R.string.local_data_device_id is written only on bit 39.
     */
    private final ViewDevelopmentHeaderBinding deviceIdHeader;
    /**
     * Slot 53, a text2 row. Label R.string.device_id; value getDeviceIdValue, which has no
     * property bit and is refreshed only on bit 0 or 39.
     */
    private final ViewDevelopmentText2Binding deviceIdText;
    /**
     * Slot 54, a header whose title R.string.local_data_firebase_token is written only on bit 39.
     */
    private final ViewDevelopmentHeaderBinding firebaseTokenHeader;
    /**
     * Slot 55, a text2 row. Label R.string.firebase_token; value getFirebaseToken, refreshed only
     * on bit 0 or 39.
     */
    private final ViewDevelopmentText2Binding firebaseTokenText;
    /**
     * Slot 56, a header whose title R.string.local_data_device_transfer_code_info is written only
     * on bit 39.
     */
    private final ViewDevelopmentHeaderBinding deviceTransferCodeInfoHeader;
    /**
     * Slot 57, a text2 row. Label R.string.device_transfer_code_info_id; value
     * getDeviceTransferCodeExpiration under mask 0x8004000001 (field id 75).
     */
    private final ViewDevelopmentText2Binding deviceTransferCodeInfoIdText;
    /**
     * Slot 58, a text2 row. Label R.string.device_transfer_id; value getDeviceTransferCode under
     * mask 0x8008000001 (field id 73).
     */
    private final ViewDevelopmentText2Binding deviceTransferIdText;
    /**
     * Slot 59, a text2 row. Label R.string.password; value getDeviceTransferCodePassword under
     * mask 0x8010000001 (field id 76).
     */
    private final ViewDevelopmentText2Binding passwordText;
    /**
     * Slot 61, a header whose title R.string.local_data_sharing_code_info is written only on bit
     * 39; in the layout it follows the button in slot 60.
     */
    private final ViewDevelopmentHeaderBinding sharingCodeInfoHeader;
    /**
     * Slot 7, a text2 row, although the other build rows in slots 3 to 6 are text1. Label
     * R.string.git_revision_hash and a fixed literal value, both written only on bit 39.
     */
    private final ViewDevelopmentText2Binding gitRevisionHashText;
    /**
     * Slot 60, a button row. Label R.string.reset_device_transfer_code_info; its listener calls
     * onClickResetSharingCodes.
     */
    private final ViewDevelopmentButtonBinding resetDeviceTransferCodeInfoButton;
    /**
     * Slot 62, a text2 row. Label R.string.partner_sharing_id; value getPartnerName under mask
     * 0x8020000001 (field id 146).
     */
    private final ViewDevelopmentText2Binding partnerSharingIdText;
    /**
     * Slot 63, a text2 row. Label R.string.partner_password; value getPartnerNickname under mask
     * 0x8040000001 (field id 147).
     */
    private final ViewDevelopmentText2Binding partnerPasswordText;
    /**
     * Slot 64, a text2 row. Label R.string.maternal_grand_mother_sharing_id; value
     * getMaternalGrandmotherName under mask 0x8080000001 (field id 126).
     */
    private final ViewDevelopmentText2Binding maternalGrandMotherSharingIdText;
    /**
     * Slot 65, a text2 row. Label R.string.maternal_grand_mother_password; value
     * getMaternalGrandmotherNickname under mask 0x8100000001 (field id 127).
     */
    private final ViewDevelopmentText2Binding maternalGrandMotherPasswordText;
    /**
     * Slot 66, a text2 row. Label R.string.paternal_grand_mother_sharing_id; value
     * getPaternalGrandmotherName under mask 0x8200000001 (field id 153).
     */
    private final ViewDevelopmentText2Binding paternalGrandMotherSharingIdText;
    /**
     * Slot 67, a text2 row. Label R.string.paternal_grand_mother_password; value
     * getPaternalGrandmotherNickname under mask 0x8400000001 (field id 154).
     */
    private final ViewDevelopmentText2Binding paternalGrandMotherPasswordText;
    /**
     * Slot 68, a text2 row. Label R.string.maternal_grand_father_sharing_id; value
     * getMaternalGrandfatherName under mask 0x8800000001 (field id 124).
     */
    private final ViewDevelopmentText2Binding maternalGrandFatherSharingIdText;
    /**
     * Slot 69, a text2 row. Label R.string.maternal_grand_father_password; value
     * getMaternalGrandfatherNickname under mask 0x9000000001 (field id 125).
     */
    private final ViewDevelopmentText2Binding maternalGrandFatherPasswordText;
    /**
     * Slot 70, a text2 row. Label R.string.paternal_grand_father_sharing_id; value
     * getPaternalGrandfatherName under mask 0xa000000001 (field id 151).
     */
    private final ViewDevelopmentText2Binding paternalGrandFatherSharingIdText;
    /**
     * Slot 8, a header whose title R.string.local_data_action_flag is written only on bit 39; it
     * heads the rows in slots 9 to 20.
     */
    private final ViewDevelopmentHeaderBinding actionFlagHeader;
    /**
     * Slot 71, a text2 row. Label R.string.paternal_grand_father_password; value
     * getPaternalGrandfatherNickname under mask 0xc000000001 (field id 152).
     */
    private final ViewDevelopmentText2Binding paternalGrandFatherPasswordText;
    /**
     * Slot 72, a button row. Label R.string.reset_sharing_code_info; its listener calls
     * onClickResetAllFlags.
     */
    private final ViewDevelopmentButtonBinding resetSharingCodeInfoButton;
    /**
     * Slot 73, a header whose title R.string.read_management is written only on bit 39.
     */
    private final ViewDevelopmentHeaderBinding readManagementHeader;
    /**
     * Slot 74, a button row. Label R.string.reset_already_reads; its listener calls
     * onClickResetAlreadyRead.
     */
    private final ViewDevelopmentButtonBinding resetAlreadyReadsButton;
    /**
     * Slot 75, a header titled from R.string.reset_already_reads, the same string resource as the
     * button label in slot 74.
     */
    private final ViewDevelopmentHeaderBinding resetAlreadyReadsHeader;
    /**
     * Slot 76, a button row. Label R.string.show_error_dialog; its listener calls
     * onClickShowErrorDialog.
     */
    private final ViewDevelopmentButtonBinding showErrorDialogButton;
    /**
     * Slot 77, the last slot, a button row. Label R.string.show_unrepairable_error_dialog; its
     * listener calls onClickShowUnrepairableErrorDialog.
     */
    private final ViewDevelopmentButtonBinding showUnrepairableErrorDialogButton;
    /**
     * Slot 9, a text2 row. Label R.string.announcements_min_created_at; value getLastSyncTime
     * under mask 0x8000000003, the only mask holding bit 1 (field id 11).
     */
    private final ViewDevelopmentText2Binding announcementsMinCreatedAtText;
    /**
     * Slot 10, a button row. Label R.string.reset_announcements_min_created_at; its listener calls
     * onClickResetDeviceId.
     */
    private final ViewDevelopmentButtonBinding resetAnnouncementsMinCreatedAtButton;

    /**
     * mapBindings walks the inflated root and returns the 78-slot array described by sIncludes.
     * The private constructor then unpacks it.
     */
    public FragmentDevelopmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed to super is the number of observable slots, and slot 0 is the one setItem uses.
     * Each cast below relies on the slot holding the type its layout in sIncludes inflates. A slot
     * read as the wrong row type throws ClassCastException during construction.
     */
    private FragmentDevelopmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // The tag was needed only to locate this view during mapping, so it is cleared once the
        // view is held in a field.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Header rows only ever get setTitle, and only on bit 39, so their text never changes with
        // the item.
        this.buildHeader = (ViewDevelopmentHeaderBinding) bindings[2];
        // Ties the child binding to this one so it follows this binding's lifecycle owner. Every
        // include gets this call right after its slot is read.
        setContainedBinding(this.buildHeader);
        this.hospitalAnnouncementsMinStartedAtText = (ViewDevelopmentText2Binding) bindings[11];
        setContainedBinding(this.hospitalAnnouncementsMinStartedAtText);
        this.resetHospitalAnnouncementsMinStartedAtButton = (ViewDevelopmentButtonBinding) bindings[12];
        setContainedBinding(this.resetHospitalAnnouncementsMinStartedAtButton);
        this.subsidyIntroductionDoesNotShowAgainText = (ViewDevelopmentText2Binding) bindings[13];
        setContainedBinding(this.subsidyIntroductionDoesNotShowAgainText);
        this.resetSubsidyIntroductionButton = (ViewDevelopmentButtonBinding) bindings[14];
        setContainedBinding(this.resetSubsidyIntroductionButton);
        this.firstOpenFlagText = (ViewDevelopmentText2Binding) bindings[15];
        setContainedBinding(this.firstOpenFlagText);
        this.resetFirstOpenFlagButton = (ViewDevelopmentButtonBinding) bindings[16];
        setContainedBinding(this.resetFirstOpenFlagButton);
        this.medicalCheckIntroductionDoesNotShowAgainText = (ViewDevelopmentText2Binding) bindings[17];
        setContainedBinding(this.medicalCheckIntroductionDoesNotShowAgainText);
        this.resetMedicalCheckIntroductionButton = (ViewDevelopmentButtonBinding) bindings[18];
        setContainedBinding(this.resetMedicalCheckIntroductionButton);
        this.bodyWeightManagementIntroductionDoesNotShowAgainText = (ViewDevelopmentText2Binding) bindings[19];
        setContainedBinding(this.bodyWeightManagementIntroductionDoesNotShowAgainText);
        this.reviewRequestCardHeader = (ViewDevelopmentHeaderBinding) bindings[21];
        setContainedBinding(this.reviewRequestCardHeader);
        // Assignments are not in slot order. versionText comes from slot 3, after slots 11 to 21.
        // When adding or moving a row, take its slot from sIncludes rather than from its position
        // in this list.
        this.versionText = (ViewDevelopmentText1Binding) bindings[3];
        setContainedBinding(this.versionText);
        this.resetBodyWeightManagementIntroductionButton = (ViewDevelopmentButtonBinding) bindings[20];
        setContainedBinding(this.resetBodyWeightManagementIntroductionButton);
        this.reviewRequestDoNotShowAgainVersionText = (ViewDevelopmentText2Binding) bindings[22];
        setContainedBinding(this.reviewRequestDoNotShowAgainVersionText);
        this.resetReviewRequestDoNotShowAgainVersionButton = (ViewDevelopmentButtonBinding) bindings[23];
        setContainedBinding(this.resetReviewRequestDoNotShowAgainVersionButton);
        this.lastVisitDateAtBabyScreenText = (ViewDevelopmentText2Binding) bindings[24];
        setContainedBinding(this.lastVisitDateAtBabyScreenText);
        this.visitBabyScreenTotalDayText = (ViewDevelopmentText2Binding) bindings[25];
        setContainedBinding(this.visitBabyScreenTotalDayText);
        this.resetBabyScreenVisitingInfoButton = (ViewDevelopmentButtonBinding) bindings[26];
        setContainedBinding(this.resetBabyScreenVisitingInfoButton);
        this.campaignCardHeader = (ViewDevelopmentHeaderBinding) bindings[27];
        setContainedBinding(this.campaignCardHeader);
        this.campaignDisplayDateText = (ViewDevelopmentText2Binding) bindings[28];
        setContainedBinding(this.campaignDisplayDateText);
        this.latestCampaignCardIdText = (ViewDevelopmentText2Binding) bindings[29];
        setContainedBinding(this.latestCampaignCardIdText);
        this.latestCampaignCardCountText = (ViewDevelopmentText2Binding) bindings[30];
        setContainedBinding(this.latestCampaignCardCountText);
        this.versionCodeText = (ViewDevelopmentText1Binding) bindings[4];
        setContainedBinding(this.versionCodeText);
        this.resetCampaignDisplayDateButton = (ViewDevelopmentButtonBinding) bindings[31];
        setContainedBinding(this.resetCampaignDisplayDateButton);
        this.resetCampaignCardCountButton = (ViewDevelopmentButtonBinding) bindings[32];
        setContainedBinding(this.resetCampaignCardCountButton);
        this.appSharingPromotionHeader = (ViewDevelopmentHeaderBinding) bindings[33];
        setContainedBinding(this.appSharingPromotionHeader);
        this.resetAppSharingPromotionDateButton = (ViewDevelopmentButtonBinding) bindings[34];
        setContainedBinding(this.resetAppSharingPromotionDateButton);
        this.pregnancyInfoHeader = (ViewDevelopmentHeaderBinding) bindings[35];
        setContainedBinding(this.pregnancyInfoHeader);
        this.pregnancyIdText = (ViewDevelopmentText2Binding) bindings[36];
        setContainedBinding(this.pregnancyIdText);
        this.dueDateText = (ViewDevelopmentText2Binding) bindings[37];
        setContainedBinding(this.dueDateText);
        this.lastMenstrualPeriodStartDateText = (ViewDevelopmentText2Binding) bindings[38];
        setContainedBinding(this.lastMenstrualPeriodStartDateText);
        this.pregnancyDateTypeText = (ViewDevelopmentText2Binding) bindings[39];
        setContainedBinding(this.pregnancyDateTypeText);
        this.citiesText = (ViewDevelopmentText2Binding) bindings[41];
        setContainedBinding(this.citiesText);
        this.flavorText = (ViewDevelopmentText1Binding) bindings[5];
        setContainedBinding(this.flavorText);
        this.preferencesText = (ViewDevelopmentText2Binding) bindings[40];
        setContainedBinding(this.preferencesText);
        this.hospitalsText = (ViewDevelopmentText2Binding) bindings[42];
        setContainedBinding(this.hospitalsText);
        this.userInfoHeader = (ViewDevelopmentHeaderBinding) bindings[43];
        setContainedBinding(this.userInfoHeader);
        this.userIdText = (ViewDevelopmentText2Binding) bindings[44];
        setContainedBinding(this.userIdText);
        this.roleText = (ViewDevelopmentText2Binding) bindings[45];
        setContainedBinding(this.roleText);
        this.groupIdText = (ViewDevelopmentText2Binding) bindings[46];
        setContainedBinding(this.groupIdText);
        this.usersInGroupText = (ViewDevelopmentText2Binding) bindings[47];
        setContainedBinding(this.usersInGroupText);
        this.credentialInfoHeader = (ViewDevelopmentHeaderBinding) bindings[48];
        setContainedBinding(this.credentialInfoHeader);
        this.accessTokenText = (ViewDevelopmentText2Binding) bindings[49];
        setContainedBinding(this.accessTokenText);
        this.refreshTokenText = (ViewDevelopmentText2Binding) bindings[50];
        setContainedBinding(this.refreshTokenText);
        this.buildTypeText = (ViewDevelopmentText1Binding) bindings[6];
        setContainedBinding(this.buildTypeText);
        this.accessTokenExpiredAtText = (ViewDevelopmentText2Binding) bindings[51];
        setContainedBinding(this.accessTokenExpiredAtText);
        this.deviceIdHeader = (ViewDevelopmentHeaderBinding) bindings[52];
        setContainedBinding(this.deviceIdHeader);
        this.deviceIdText = (ViewDevelopmentText2Binding) bindings[53];
        setContainedBinding(this.deviceIdText);
        this.firebaseTokenHeader = (ViewDevelopmentHeaderBinding) bindings[54];
        setContainedBinding(this.firebaseTokenHeader);
        this.firebaseTokenText = (ViewDevelopmentText2Binding) bindings[55];
        setContainedBinding(this.firebaseTokenText);
        this.deviceTransferCodeInfoHeader = (ViewDevelopmentHeaderBinding) bindings[56];
        setContainedBinding(this.deviceTransferCodeInfoHeader);
        this.deviceTransferCodeInfoIdText = (ViewDevelopmentText2Binding) bindings[57];
        setContainedBinding(this.deviceTransferCodeInfoIdText);
        this.deviceTransferIdText = (ViewDevelopmentText2Binding) bindings[58];
        setContainedBinding(this.deviceTransferIdText);
        this.passwordText = (ViewDevelopmentText2Binding) bindings[59];
        setContainedBinding(this.passwordText);
        this.sharingCodeInfoHeader = (ViewDevelopmentHeaderBinding) bindings[61];
        setContainedBinding(this.sharingCodeInfoHeader);
        this.gitRevisionHashText = (ViewDevelopmentText2Binding) bindings[7];
        setContainedBinding(this.gitRevisionHashText);
        this.resetDeviceTransferCodeInfoButton = (ViewDevelopmentButtonBinding) bindings[60];
        setContainedBinding(this.resetDeviceTransferCodeInfoButton);
        this.partnerSharingIdText = (ViewDevelopmentText2Binding) bindings[62];
        setContainedBinding(this.partnerSharingIdText);
        this.partnerPasswordText = (ViewDevelopmentText2Binding) bindings[63];
        setContainedBinding(this.partnerPasswordText);
        this.maternalGrandMotherSharingIdText = (ViewDevelopmentText2Binding) bindings[64];
        setContainedBinding(this.maternalGrandMotherSharingIdText);
        this.maternalGrandMotherPasswordText = (ViewDevelopmentText2Binding) bindings[65];
        setContainedBinding(this.maternalGrandMotherPasswordText);
        this.paternalGrandMotherSharingIdText = (ViewDevelopmentText2Binding) bindings[66];
        setContainedBinding(this.paternalGrandMotherSharingIdText);
        this.paternalGrandMotherPasswordText = (ViewDevelopmentText2Binding) bindings[67];
        setContainedBinding(this.paternalGrandMotherPasswordText);
        this.maternalGrandFatherSharingIdText = (ViewDevelopmentText2Binding) bindings[68];
        setContainedBinding(this.maternalGrandFatherSharingIdText);
        this.maternalGrandFatherPasswordText = (ViewDevelopmentText2Binding) bindings[69];
        setContainedBinding(this.maternalGrandFatherPasswordText);
        this.paternalGrandFatherSharingIdText = (ViewDevelopmentText2Binding) bindings[70];
        setContainedBinding(this.paternalGrandFatherSharingIdText);
        this.actionFlagHeader = (ViewDevelopmentHeaderBinding) bindings[8];
        setContainedBinding(this.actionFlagHeader);
        this.paternalGrandFatherPasswordText = (ViewDevelopmentText2Binding) bindings[71];
        setContainedBinding(this.paternalGrandFatherPasswordText);
        this.resetSharingCodeInfoButton = (ViewDevelopmentButtonBinding) bindings[72];
        setContainedBinding(this.resetSharingCodeInfoButton);
        this.readManagementHeader = (ViewDevelopmentHeaderBinding) bindings[73];
        setContainedBinding(this.readManagementHeader);
        this.resetAlreadyReadsButton = (ViewDevelopmentButtonBinding) bindings[74];
        setContainedBinding(this.resetAlreadyReadsButton);
        this.resetAlreadyReadsHeader = (ViewDevelopmentHeaderBinding) bindings[75];
        setContainedBinding(this.resetAlreadyReadsHeader);
        this.showErrorDialogButton = (ViewDevelopmentButtonBinding) bindings[76];
        setContainedBinding(this.showErrorDialogButton);
        this.showUnrepairableErrorDialogButton = (ViewDevelopmentButtonBinding) bindings[77];
        setContainedBinding(this.showUnrepairableErrorDialogButton);
        this.announcementsMinCreatedAtText = (ViewDevelopmentText2Binding) bindings[9];
        setContainedBinding(this.announcementsMinCreatedAtText);
        this.resetAnnouncementsMinCreatedAtButton = (ViewDevelopmentButtonBinding) bindings[10];
        setContainedBinding(this.resetAnnouncementsMinCreatedAtButton);
        // Attaches this binding to the root view, so it can be retrieved from that view later.
        setRootTag(root);
        // Forces the first full pass. It sets bit 39 and invalidates every include, so all labels,
        // fixed values and item-driven rows are written when the first rebind runs.
        invalidateAll();
    }

    // Each observed property of the view model has its own dirty bit.
    private boolean onChangeViewModelField(DevelopmentViewModel ViewModel, int fieldId) {
        // Turns one property-change callback into one dirty bit. Field id 0 sets bit 0, the same
        // bit setItem sets, so it redraws every row. Every other known id sets exactly one bit
        // from 0x2 to 0x4000000000. For example, id 170 sets 0x80, and only the review-request
        // row's mask 0x8000000081 contains that bit. Ids are matched by value, so each id must
        // keep pairing with the bit its row tests in executeBindings. If the two drift apart, the
        // change is still flagged but the wrong row, or no row, is redrawn. Returning true tells
        // the caller the change was taken and a rebind is needed.
        if (fieldId == 0) {
            // Each branch ORs under the same lock that executeBindings uses to snapshot and clear
            // the flags. A bit set here is therefore either in the snapshot of a pass that has not
            // started yet, or kept for the next pass. It is never cleared unseen.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                // Field id 11 refreshes announcementsMinCreatedAtText, whose value is
                // getLastSyncTime.
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 104) {
            synchronized (this) {
                // Field id 104 refreshes hospitalAnnouncementsMinStartedAtText, whose value is
                // getActionTimestamp.
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 199) {
            synchronized (this) {
                // Field id 199 refreshes subsidyIntroductionDoesNotShowAgainText, whose value is
                // getActionFlagIntValue.
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 95) {
            synchronized (this) {
                // Field id 95 refreshes firstOpenFlagText, whose value is
                // getActionFlagConcealedValue.
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 128) {
            synchronized (this) {
                // Field id 128 refreshes medicalCheckIntroductionDoesNotShowAgainText, whose value
                // is getActionFlagFailedValue.
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                // Field id 31 refreshes bodyWeightManagementIntroductionDoesNotShowAgainText,
                // whose value is getActionFlagText.
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 170) {
            synchronized (this) {
                // Field id 170 refreshes reviewRequestDoNotShowAgainVersionText, whose value is
                // getReviewRequestStatus.
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 118) {
            synchronized (this) {
                // Field id 118 refreshes lastVisitDateAtBabyScreenText, whose value is
                // getReviewRequestTime.
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 221) {
            synchronized (this) {
                // Field id 221 refreshes visitBabyScreenTotalDayText, whose value is
                // getReviewCount.
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                // Field id 37 refreshes campaignDisplayDateText, whose value is
                // getDeviceTransferCodeDate.
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 121) {
            synchronized (this) {
                // Field id 121 refreshes latestCampaignCardIdText, whose value is
                // getAppSharingCount.
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 120) {
            synchronized (this) {
                // Field id 120 refreshes latestCampaignCardCountText, whose value is
                // getCampaignCardCount.
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 161) {
            synchronized (this) {
                // Field id 161 refreshes pregnancyIdText, whose value is getPregnancyWeekNumber.
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 80) {
            synchronized (this) {
                // Field id 80 refreshes dueDateText, whose value is getPregnancyHistoryValue.
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 117) {
            synchronized (this) {
                // Field id 117 refreshes lastMenstrualPeriodStartDateText, whose value is
                // getPregnancyPeriodText.
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 159) {
            synchronized (this) {
                // Field id 159 refreshes preferencesText, whose value is getUserInfoDetail.
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                // Field id 38 refreshes citiesText, whose value is getPregnancyStatus.
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 103) {
            synchronized (this) {
                // Field id 103 refreshes hospitalsText, whose value is getPregnancyInfoText.
                mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 216) {
            synchronized (this) {
                // Field id 216 refreshes userIdText, whose value is getCurrentUserId.
                mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == 217) {
            synchronized (this) {
                // Field id 217 refreshes roleText, whose value is getCurrentUserRoleName.
                mDirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == 102) {
            synchronized (this) {
                // Field id 102 refreshes groupIdText, whose value is getUserId.
                mDirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == 218) {
            synchronized (this) {
                // Field id 218 refreshes usersInGroupText, whose value is getUserListText.
                mDirtyFlags |= 0x400000L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                // Field id 1 refreshes accessTokenText, whose value is getCredentialToken.
                mDirtyFlags |= 0x800000L;
            }
            return true;
        } else if (fieldId == 164) {
            synchronized (this) {
                // Field id 164 refreshes refreshTokenText, whose value is getDeviceId.
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                // Field id 2 refreshes accessTokenExpiredAtText, whose value is getCredentialDate.
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                // Field id 75 refreshes deviceTransferCodeInfoIdText, whose value is
                // getDeviceTransferCodeExpiration.
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        } else if (fieldId == 73) {
            synchronized (this) {
                // Field id 73 refreshes deviceTransferIdText, whose value is
                // getDeviceTransferCode.
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                // Field id 76 refreshes passwordText, whose value is
                // getDeviceTransferCodePassword.
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        } else if (fieldId == 146) {
            synchronized (this) {
                // Field id 146 refreshes partnerSharingIdText, whose value is getPartnerName.
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        } else if (fieldId == 147) {
            synchronized (this) {
                // Field id 147 refreshes partnerPasswordText, whose value is getPartnerNickname.
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        } else if (fieldId == 126) {
            synchronized (this) {
                // Field id 126 refreshes maternalGrandMotherSharingIdText
                // (getMaternalGrandmotherName). The L suffix matters here: as an int literal
                // 0x80000000 is negative and would sign-extend when ORed into the long, setting
                // bits 31 to 63.
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        } else if (fieldId == 127) {
            synchronized (this) {
                // Field id 127 refreshes maternalGrandMotherPasswordText
                // (getMaternalGrandmotherNickname); bit 32 is the first bit beyond the int range.
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        } else if (fieldId == 153) {
            synchronized (this) {
                // Field id 153 refreshes paternalGrandMotherSharingIdText, whose value is
                // getPaternalGrandmotherName.
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        } else if (fieldId == 154) {
            synchronized (this) {
                // Field id 154 refreshes paternalGrandMotherPasswordText, whose value is
                // getPaternalGrandmotherNickname.
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        } else if (fieldId == 124) {
            synchronized (this) {
                // Field id 124 refreshes maternalGrandFatherSharingIdText, whose value is
                // getMaternalGrandfatherName.
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        } else if (fieldId == 125) {
            synchronized (this) {
                // Field id 125 refreshes maternalGrandFatherPasswordText, whose value is
                // getMaternalGrandfatherNickname.
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                // Field id 151 refreshes paternalGrandFatherSharingIdText, whose value is
                // getPaternalGrandfatherName.
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        } else if (fieldId == 152) {
            synchronized (this) {
                // Field id 152 refreshes paternalGrandFatherPasswordText
                // (getPaternalGrandfatherNickname). Bit 38 is the highest property bit; the next
                // one, bit 39, is taken by invalidateAll.
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        // Unknown ids fall through to here and nothing is redrawn. The device id, Firebase token,
        // pregnancy date type and every click listener have no bit of their own. They are re-read
        // only when bit 0 or bit 39 is set, so a change to one of them alone shows only after
        // setItem, field id 0 or invalidateAll.
        return false;
    }

    /**
     * Pending if this binding has any dirty bit, or any include still has work to do. The own
     * flags are read under the lock, then the includes are checked in turn, and the first pending
     * one ends the scan.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include checks run in the same order as the lists in invalidateAll and
        // executeBindings; since the result is an OR, the order only changes how soon the scan
        // stops.
        if (buildHeader.hasPendingBindings()) {
            return true;
        }
        if (versionText.hasPendingBindings()) {
            return true;
        }
        if (versionCodeText.hasPendingBindings()) {
            return true;
        }
        if (flavorText.hasPendingBindings()) {
            return true;
        }
        if (buildTypeText.hasPendingBindings()) {
            return true;
        }
        if (gitRevisionHashText.hasPendingBindings()) {
            return true;
        }
        if (actionFlagHeader.hasPendingBindings()) {
            return true;
        }
        if (announcementsMinCreatedAtText.hasPendingBindings()) {
            return true;
        }
        if (resetAnnouncementsMinCreatedAtButton.hasPendingBindings()) {
            return true;
        }
        if (hospitalAnnouncementsMinStartedAtText.hasPendingBindings()) {
            return true;
        }
        if (resetHospitalAnnouncementsMinStartedAtButton.hasPendingBindings()) {
            return true;
        }
        if (subsidyIntroductionDoesNotShowAgainText.hasPendingBindings()) {
            return true;
        }
        if (resetSubsidyIntroductionButton.hasPendingBindings()) {
            return true;
        }
        if (firstOpenFlagText.hasPendingBindings()) {
            return true;
        }
        if (resetFirstOpenFlagButton.hasPendingBindings()) {
            return true;
        }
        if (medicalCheckIntroductionDoesNotShowAgainText.hasPendingBindings()) {
            return true;
        }
        if (resetMedicalCheckIntroductionButton.hasPendingBindings()) {
            return true;
        }
        if (bodyWeightManagementIntroductionDoesNotShowAgainText.hasPendingBindings()) {
            return true;
        }
        if (resetBodyWeightManagementIntroductionButton.hasPendingBindings()) {
            return true;
        }
        if (reviewRequestCardHeader.hasPendingBindings()) {
            return true;
        }
        if (reviewRequestDoNotShowAgainVersionText.hasPendingBindings()) {
            return true;
        }
        if (resetReviewRequestDoNotShowAgainVersionButton.hasPendingBindings()) {
            return true;
        }
        if (lastVisitDateAtBabyScreenText.hasPendingBindings()) {
            return true;
        }
        if (visitBabyScreenTotalDayText.hasPendingBindings()) {
            return true;
        }
        if (resetBabyScreenVisitingInfoButton.hasPendingBindings()) {
            return true;
        }
        if (campaignCardHeader.hasPendingBindings()) {
            return true;
        }
        if (campaignDisplayDateText.hasPendingBindings()) {
            return true;
        }
        if (latestCampaignCardIdText.hasPendingBindings()) {
            return true;
        }
        if (latestCampaignCardCountText.hasPendingBindings()) {
            return true;
        }
        if (resetCampaignDisplayDateButton.hasPendingBindings()) {
            return true;
        }
        if (resetCampaignCardCountButton.hasPendingBindings()) {
            return true;
        }
        if (appSharingPromotionHeader.hasPendingBindings()) {
            return true;
        }
        if (resetAppSharingPromotionDateButton.hasPendingBindings()) {
            return true;
        }
        if (pregnancyInfoHeader.hasPendingBindings()) {
            return true;
        }
        if (pregnancyIdText.hasPendingBindings()) {
            return true;
        }
        if (dueDateText.hasPendingBindings()) {
            return true;
        }
        if (lastMenstrualPeriodStartDateText.hasPendingBindings()) {
            return true;
        }
        if (pregnancyDateTypeText.hasPendingBindings()) {
            return true;
        }
        if (preferencesText.hasPendingBindings()) {
            return true;
        }
        if (citiesText.hasPendingBindings()) {
            return true;
        }
        if (hospitalsText.hasPendingBindings()) {
            return true;
        }
        if (userInfoHeader.hasPendingBindings()) {
            return true;
        }
        if (userIdText.hasPendingBindings()) {
            return true;
        }
        if (roleText.hasPendingBindings()) {
            return true;
        }
        if (groupIdText.hasPendingBindings()) {
            return true;
        }
        if (usersInGroupText.hasPendingBindings()) {
            return true;
        }
        if (credentialInfoHeader.hasPendingBindings()) {
            return true;
        }
        if (accessTokenText.hasPendingBindings()) {
            return true;
        }
        if (refreshTokenText.hasPendingBindings()) {
            return true;
        }
        if (accessTokenExpiredAtText.hasPendingBindings()) {
            return true;
        }
        if (deviceIdHeader.hasPendingBindings()) {
            return true;
        }
        if (deviceIdText.hasPendingBindings()) {
            return true;
        }
        if (firebaseTokenHeader.hasPendingBindings()) {
            return true;
        }
        if (firebaseTokenText.hasPendingBindings()) {
            return true;
        }
        if (deviceTransferCodeInfoHeader.hasPendingBindings()) {
            return true;
        }
        if (deviceTransferCodeInfoIdText.hasPendingBindings()) {
            return true;
        }
        if (deviceTransferIdText.hasPendingBindings()) {
            return true;
        }
        if (passwordText.hasPendingBindings()) {
            return true;
        }
        if (resetDeviceTransferCodeInfoButton.hasPendingBindings()) {
            return true;
        }
        if (sharingCodeInfoHeader.hasPendingBindings()) {
            return true;
        }
        if (partnerSharingIdText.hasPendingBindings()) {
            return true;
        }
        if (partnerPasswordText.hasPendingBindings()) {
            return true;
        }
        if (maternalGrandMotherSharingIdText.hasPendingBindings()) {
            return true;
        }
        if (maternalGrandMotherPasswordText.hasPendingBindings()) {
            return true;
        }
        if (paternalGrandMotherSharingIdText.hasPendingBindings()) {
            return true;
        }
        if (paternalGrandMotherPasswordText.hasPendingBindings()) {
            return true;
        }
        if (maternalGrandFatherSharingIdText.hasPendingBindings()) {
            return true;
        }
        if (maternalGrandFatherPasswordText.hasPendingBindings()) {
            return true;
        }
        if (paternalGrandFatherSharingIdText.hasPendingBindings()) {
            return true;
        }
        if (paternalGrandFatherPasswordText.hasPendingBindings()) {
            return true;
        }
        if (resetSharingCodeInfoButton.hasPendingBindings()) {
            return true;
        }
        if (readManagementHeader.hasPendingBindings()) {
            return true;
        }
        if (resetAlreadyReadsButton.hasPendingBindings()) {
            return true;
        }
        if (resetAlreadyReadsHeader.hasPendingBindings()) {
            return true;
        }
        if (showErrorDialogButton.hasPendingBindings()) {
            return true;
        }
        if (showUnrepairableErrorDialogButton.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding's flags are zero and none of the 76 includes reports
        // pending work.
        return false;
    }

    /**
     * Full refresh. Bit 39 is assigned rather than ORed, which drops any pending single-property
     * bits. That is harmless because every mask in executeBindings includes 0x8000000000 and so
     * redraws those rows anyway. Each include keeps dirty state of its own, so each is invalidated
     * separately before requestRebind schedules the pass. An include added to the class must be
     * added here, in hasPendingBindings and in the executeBindingsOn list, or it goes stale.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000000000L;
        }
        // Every include is marked before requestRebind below, so the pass it schedules finds them
        // pending when executeBindingsOn runs.
        buildHeader.invalidateAll();
        versionText.invalidateAll();
        versionCodeText.invalidateAll();
        flavorText.invalidateAll();
        buildTypeText.invalidateAll();
        gitRevisionHashText.invalidateAll();
        actionFlagHeader.invalidateAll();
        announcementsMinCreatedAtText.invalidateAll();
        resetAnnouncementsMinCreatedAtButton.invalidateAll();
        hospitalAnnouncementsMinStartedAtText.invalidateAll();
        resetHospitalAnnouncementsMinStartedAtButton.invalidateAll();
        subsidyIntroductionDoesNotShowAgainText.invalidateAll();
        resetSubsidyIntroductionButton.invalidateAll();
        firstOpenFlagText.invalidateAll();
        resetFirstOpenFlagButton.invalidateAll();
        medicalCheckIntroductionDoesNotShowAgainText.invalidateAll();
        resetMedicalCheckIntroductionButton.invalidateAll();
        bodyWeightManagementIntroductionDoesNotShowAgainText.invalidateAll();
        resetBodyWeightManagementIntroductionButton.invalidateAll();
        reviewRequestCardHeader.invalidateAll();
        reviewRequestDoNotShowAgainVersionText.invalidateAll();
        resetReviewRequestDoNotShowAgainVersionButton.invalidateAll();
        lastVisitDateAtBabyScreenText.invalidateAll();
        visitBabyScreenTotalDayText.invalidateAll();
        resetBabyScreenVisitingInfoButton.invalidateAll();
        campaignCardHeader.invalidateAll();
        campaignDisplayDateText.invalidateAll();
        latestCampaignCardIdText.invalidateAll();
        latestCampaignCardCountText.invalidateAll();
        resetCampaignDisplayDateButton.invalidateAll();
        resetCampaignCardCountButton.invalidateAll();
        appSharingPromotionHeader.invalidateAll();
        resetAppSharingPromotionDateButton.invalidateAll();
        pregnancyInfoHeader.invalidateAll();
        pregnancyIdText.invalidateAll();
        dueDateText.invalidateAll();
        lastMenstrualPeriodStartDateText.invalidateAll();
        pregnancyDateTypeText.invalidateAll();
        preferencesText.invalidateAll();
        citiesText.invalidateAll();
        hospitalsText.invalidateAll();
        userInfoHeader.invalidateAll();
        userIdText.invalidateAll();
        roleText.invalidateAll();
        groupIdText.invalidateAll();
        usersInGroupText.invalidateAll();
        credentialInfoHeader.invalidateAll();
        accessTokenText.invalidateAll();
        refreshTokenText.invalidateAll();
        accessTokenExpiredAtText.invalidateAll();
        deviceIdHeader.invalidateAll();
        deviceIdText.invalidateAll();
        firebaseTokenHeader.invalidateAll();
        firebaseTokenText.invalidateAll();
        deviceTransferCodeInfoHeader.invalidateAll();
        deviceTransferCodeInfoIdText.invalidateAll();
        deviceTransferIdText.invalidateAll();
        passwordText.invalidateAll();
        resetDeviceTransferCodeInfoButton.invalidateAll();
        sharingCodeInfoHeader.invalidateAll();
        partnerSharingIdText.invalidateAll();
        partnerPasswordText.invalidateAll();
        maternalGrandMotherSharingIdText.invalidateAll();
        maternalGrandMotherPasswordText.invalidateAll();
        paternalGrandMotherSharingIdText.invalidateAll();
        paternalGrandMotherPasswordText.invalidateAll();
        maternalGrandFatherSharingIdText.invalidateAll();
        maternalGrandFatherPasswordText.invalidateAll();
        paternalGrandFatherSharingIdText.invalidateAll();
        paternalGrandFatherPasswordText.invalidateAll();
        resetSharingCodeInfoButton.invalidateAll();
        readManagementHeader.invalidateAll();
        resetAlreadyReadsButton.invalidateAll();
        resetAlreadyReadsHeader.invalidateAll();
        showErrorDialogButton.invalidateAll();
        showUnrepairableErrorDialogButton.invalidateAll();
        // Requested once, after this binding's bit and all 76 includes have been marked.
        requestRebind();
    }

    /**
     * localFieldId is the observable slot registered in setItem. Only slot 0 exists, so any other
     * slot returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // The cast holds because setItem is the only caller of updateRegistration(0, ...)
                // here, and it passes a DevelopmentViewModel.
                return onChangeViewModelField((DevelopmentViewModel) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Registers the new item in observable slot 0 before storing it. Property callbacks from the
     * new item then reach onChangeViewModelField, and the previous item's registration in that
     * slot is replaced. Bit 0 makes the next pass re-read every property and re-point every click
     * listener. A null item is accepted. The pass then writes null to every value row and clears
     * every button's click handler, while the pregnancy date type row still shows a label.
     */
    @Override
    public void setItem(DevelopmentViewModel Item) {
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            // ORed, not assigned: if invalidateAll has already left bit 39 pending, the next pass
            // still rewrites labels and fixed rows as well as reading the new item.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding with property id 220. Redrawing the rows is a
        // separate step, scheduled on the next line.
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    /**
     * Applies pending changes to the views. The flags are copied and cleared under the lock first,
     * so bits set during this pass are kept for another pass rather than lost. item is read once,
     * so the whole pass uses one item even if setItem runs meanwhile.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DevelopmentViewModel item = this.item;
        ResetBodyWeightManagementIntroductionListener resetBodyWeightManagementIntroductionListener;
        ResetMedicalCheckIntroductionListener resetMedicalCheckIntroductionListener;
        ResetReviewRequestDoNotShowAgainVersionListener resetReviewRequestDoNotShowAgainVersionListener;
        String maternalGrandFatherSharingId;
        ResetDeviceTransferCodeInfoListener resetDeviceTransferCodeInfoListener;
        ShowErrorDialogListener showErrorDialogListener;
        ResetAlreadyReadsListener resetAlreadyReadsListener;
        ResetSharingCodeInfoListener resetSharingCodeInfoListener;
        ShowUnrepairableErrorDialogListener showUnrepairableErrorDialogListener;
        String reviewRequestDoNotShowAgainVersion;
        String firebaseToken;
        ResetAnnouncementsMinCreatedAtListener resetAnnouncementsMinCreatedAtListener;
        String pregnancyId;
        String announcementsMinCreatedAt;
        String maternalGrandFatherPassword;
        String paternalGrandMotherSharingId;
        String deviceTransferCodeInfoId;
        String paternalGrandMotherPassword;
        String userId;
        String lastMenstrualPeriodStartDate;
        String accessTokenExpiredAt;
        String medicalCheckIntroductionDoesNotShowAgain;
        String bodyWeightManagementIntroductionDoesNotShowAgain;
        String maternalGrandMotherPassword;
        String lastVisitDateAtBabyScreen;
        String visitBabyScreenTotalDay;
        String latestCampaignCardId;
        String dueDate;
        String paternalGrandFatherSharingId;
        String campaignDisplayDate;
        String role;
        String accessToken;
        String subsidyIntroductionDoesNotShowAgain;
        String deviceTransferId;
        String password;
        String usersInGroup;
        String partnerPassword;
        String hospitals;
        String maternalGrandMotherSharingId;
        String groupId;
        String latestCampaignCardCount;
        String refreshToken;
        String paternalGrandFatherPassword;
        String partnerSharingId;
        String preferences;
        String firstOpenFlag;
        String cities;
        ResetBabyScreenVisitingInfoListener resetBabyScreenVisitingInfoListener;
        ResetCampaignDisplayDateListener resetCampaignDisplayDateListener;
        ResetHospitalAnnouncementsMinStartedAtListener resetHospitalAnnouncementsMinStartedAtListener;
        ResetCampaignCardCountListener resetCampaignCardCountListener;
        ResetFirstOpenFlagListener resetFirstOpenFlagListener;
        ResetSubsidyIntroductionListener resetSubsidyIntroductionListener;
        String hospitalAnnouncementsMinStartedAt;
        String deviceId;
        String pregnancyDateType;
        ResetAppSharingPromotionDateListener resetAppSharingPromotionDateListener;
        // 0xffffffffff covers bits 0 to 39, which are all the bits that can be set outside this
        // method. When none of them is set, nothing is read from the item, and no setter below
        // runs either, because every setter mask is a subset of these bits. Only the nested
        // bindings are executed in that case.
        if ((0xffffffffffL & dirtyFlags) != 0L) {
            // 0x8000000001 = bit 39 | bit 0, meaning a full refresh or a new item. The click
            // listeners, device id, Firebase token and due-date type are re-read only under this
            // condition.
            long itemDirtyFlags = dirtyFlags & 0x8000000001L;
            // Example: after setItem alone the snapshot is 0x1, so itemDirtyFlags is 0x1 and
            // listeners are re-pointed. After a lone callback for field id 170 the snapshot is
            // 0x80, itemDirtyFlags is 0, and the else branch below skips all of them.
            if (itemDirtyFlags != 0L) {
                boolean dueDateType;
                // Only this branch creates or re-points the listener fields; with a null item
                // those fields are left as they are and only the locals are set to null.
                if (item != null) {
                    // Created on first use and then kept in the field. setValue re-points it at
                    // the current item, so every rebind hands the same object to the button
                    // instead of allocating a new one.
                    if (mResetAppSharingPromotionDateListener == null) {
                        mResetAppSharingPromotionDateListener = new ResetAppSharingPromotionDateListener();
                    }
                    resetAppSharingPromotionDateListener = mResetAppSharingPromotionDateListener.setValue(item);
                    if (mResetReviewRequestDoNotShowAgainVersionListener == null) {
                        mResetReviewRequestDoNotShowAgainVersionListener = new ResetReviewRequestDoNotShowAgainVersionListener();
                    }
                    resetReviewRequestDoNotShowAgainVersionListener = mResetReviewRequestDoNotShowAgainVersionListener.setValue(item);
                    if (mShowErrorDialogListener == null) {
                        mShowErrorDialogListener = new ShowErrorDialogListener();
                    }
                    showErrorDialogListener = mShowErrorDialogListener.setValue(item);
                    if (mResetBodyWeightManagementIntroductionListener == null) {
                        mResetBodyWeightManagementIntroductionListener = new ResetBodyWeightManagementIntroductionListener();
                    }
                    resetBodyWeightManagementIntroductionListener = mResetBodyWeightManagementIntroductionListener.setValue(item);
                    if (mResetSharingCodeInfoListener == null) {
                        mResetSharingCodeInfoListener = new ResetSharingCodeInfoListener();
                    }
                    resetSharingCodeInfoListener = mResetSharingCodeInfoListener.setValue(item);
                    // getDeviceIdValue, like getFirebaseToken and isPregnancyInfoEnabled, has no property bit.
                    // It is read only here, under bit 0 or bit 39.
                    deviceId = item.getDeviceIdValue();
                    if (mResetAlreadyReadsListener == null) {
                        mResetAlreadyReadsListener = new ResetAlreadyReadsListener();
                    }
                    resetAlreadyReadsListener = mResetAlreadyReadsListener.setValue(item);
                    if (mResetMedicalCheckIntroductionListener == null) {
                        mResetMedicalCheckIntroductionListener = new ResetMedicalCheckIntroductionListener();
                    }
                    resetMedicalCheckIntroductionListener = mResetMedicalCheckIntroductionListener.setValue(item);
                    if (mShowUnrepairableErrorDialogListener == null) {
                        mShowUnrepairableErrorDialogListener = new ShowUnrepairableErrorDialogListener();
                    }
                    showUnrepairableErrorDialogListener = mShowUnrepairableErrorDialogListener.setValue(item);
                    if (mResetCampaignDisplayDateListener == null) {
                        mResetCampaignDisplayDateListener = new ResetCampaignDisplayDateListener();
                    }
                    resetCampaignDisplayDateListener = mResetCampaignDisplayDateListener.setValue(item);
                    if (mResetDeviceTransferCodeInfoListener == null) {
                        mResetDeviceTransferCodeInfoListener = new ResetDeviceTransferCodeInfoListener();
                    }
                    resetDeviceTransferCodeInfoListener = mResetDeviceTransferCodeInfoListener.setValue(item);
                    if (mResetCampaignCardCountListener == null) {
                        mResetCampaignCardCountListener = new ResetCampaignCardCountListener();
                    }
                    resetCampaignCardCountListener = mResetCampaignCardCountListener.setValue(item);
                    dueDateType = item.isPregnancyInfoEnabled();
                    firebaseToken = item.getFirebaseToken();
                    if (mResetHospitalAnnouncementsMinStartedAtListener == null) {
                        mResetHospitalAnnouncementsMinStartedAtListener = new ResetHospitalAnnouncementsMinStartedAtListener();
                    }
                    resetHospitalAnnouncementsMinStartedAtListener = mResetHospitalAnnouncementsMinStartedAtListener.setValue(item);
                    if (mResetFirstOpenFlagListener == null) {
                        mResetFirstOpenFlagListener = new ResetFirstOpenFlagListener();
                    }
                    resetFirstOpenFlagListener = mResetFirstOpenFlagListener.setValue(item);
                    if (mResetSubsidyIntroductionListener == null) {
                        mResetSubsidyIntroductionListener = new ResetSubsidyIntroductionListener();
                    }
                    resetSubsidyIntroductionListener = mResetSubsidyIntroductionListener.setValue(item);
                    if (mResetAnnouncementsMinCreatedAtListener == null) {
                        mResetAnnouncementsMinCreatedAtListener = new ResetAnnouncementsMinCreatedAtListener();
                    }
                    resetAnnouncementsMinCreatedAtListener = mResetAnnouncementsMinCreatedAtListener.setValue(item);
                    if (mResetBabyScreenVisitingInfoListener == null) {
                        mResetBabyScreenVisitingInfoListener = new ResetBabyScreenVisitingInfoListener();
                    }
                    resetBabyScreenVisitingInfoListener = mResetBabyScreenVisitingInfoListener.setValue(item);
                } else {
                    // With a null item every listener becomes null. The buttons therefore lose
                    // their click handlers instead of keeping one that still points at an older
                    // item.
                    dueDateType = false;
                    resetBabyScreenVisitingInfoListener = null;
                    resetCampaignDisplayDateListener = null;
                    resetDeviceTransferCodeInfoListener = null;
                    resetAppSharingPromotionDateListener = null;
                    resetReviewRequestDoNotShowAgainVersionListener = null;
                    resetHospitalAnnouncementsMinStartedAtListener = null;
                    showErrorDialogListener = null;
                    resetAlreadyReadsListener = null;
                    resetMedicalCheckIntroductionListener = null;
                    resetBodyWeightManagementIntroductionListener = null;
                    resetSharingCodeInfoListener = null;
                    showUnrepairableErrorDialogListener = null;
                    deviceId = null;
                    firebaseToken = null;
                    resetCampaignCardCountListener = null;
                    resetFirstOpenFlagListener = null;
                    resetSubsidyIntroductionListener = null;
                    resetAnnouncementsMinCreatedAtListener = null;
                }
                if (itemDirtyFlags != 0L) {
                    dirtyFlags |= dueDateType ? 0x20000000000L : 0x10000000000L;
                }
                Resources resources;
                int resId;
                // This row shows a label string, not a stored value. It shows due_date when
                // isPregnancyInfoEnabled() is true, otherwise last_menstrual_period_start_date. With a null
                // item, dueDateType is false, so the row shows the last-menstrual-period label
                // rather than going blank.
                if (dueDateType) {
                    resources = getRoot().getResources();
                    resId = R.string.due_date;
                } else {
                    resources = getRoot().getResources();
                    resId = R.string.last_menstrual_period_start_date;
                }
                // Example: when isPregnancyInfoEnabled() returns true, resId is R.string.due_date,
                // the same string used as dueDateText's label, so this row shows that label text
                // as its value.
                pregnancyDateType = resources.getString(resId);
            } else {
                // These nulls never reach a view. The block that writes the listeners, device id,
                // Firebase token and pregnancy date type tests the same 0x8000000001 mask that
                // made this branch run.
                pregnancyDateType = null;
                resetBabyScreenVisitingInfoListener = null;
                resetCampaignDisplayDateListener = null;
                resetDeviceTransferCodeInfoListener = null;
                resetAppSharingPromotionDateListener = null;
                resetReviewRequestDoNotShowAgainVersionListener = null;
                resetHospitalAnnouncementsMinStartedAtListener = null;
                showErrorDialogListener = null;
                resetAlreadyReadsListener = null;
                resetMedicalCheckIntroductionListener = null;
                resetBodyWeightManagementIntroductionListener = null;
                resetSharingCodeInfoListener = null;
                showUnrepairableErrorDialogListener = null;
                deviceId = null;
                firebaseToken = null;
                resetCampaignCardCountListener = null;
                resetFirstOpenFlagListener = null;
                resetSubsidyIntroductionListener = null;
                resetAnnouncementsMinCreatedAtListener = null;
            }
            // Each remaining property is read only when its mask meets a dirty bit and the item is
            // non-null. Example: 0x8000000081 = 0x8000000000 (full refresh) + 0x80 (bit 7, field
            // id 170) + 0x1 (new item). If the mask matches but the item is null, the value stays
            // null and the matching setter below writes null, which clears the row. If the mask
            // does not match, the null is never written.
            if ((dirtyFlags & 0x8000000081L) != 0L && item != null) {
                reviewRequestDoNotShowAgainVersion = item.getReviewRequestStatus();
            } else {
                reviewRequestDoNotShowAgainVersion = null;
            }
            // Bit 2, field id 104.
            hospitalAnnouncementsMinStartedAt = (dirtyFlags & 0x8000000005L) != 0L && item != null ? item.getActionTimestamp() : null;
            // Bit 13, field id 161.
            if ((dirtyFlags & 0x8000002001L) != 0L && item != null) {
                pregnancyId = item.getPregnancyWeekNumber();
            } else {
                pregnancyId = null;
            }
            // Bit 1, field id 11.
            if ((dirtyFlags & 0x8000000003L) != 0L && item != null) {
                announcementsMinCreatedAt = item.getLastSyncTime();
            } else {
                announcementsMinCreatedAt = null;
            }
            // Bit 36, field id 125. 0x9000000000 = 0x8000000000 + 0x1000000000.
            if ((dirtyFlags & 0x9000000001L) != 0L && item != null) {
                maternalGrandFatherPassword = item.getMaternalGrandfatherNickname();
            } else {
                maternalGrandFatherPassword = null;
            }
            // Bit 33, field id 153.
            if ((dirtyFlags & 0x8200000001L) != 0L && item != null) {
                paternalGrandMotherSharingId = item.getPaternalGrandmotherName();
            } else {
                paternalGrandMotherSharingId = null;
            }
            // Bit 26, field id 75.
            if ((dirtyFlags & 0x8004000001L) != 0L && item != null) {
                deviceTransferCodeInfoId = item.getDeviceTransferCodeExpiration();
            } else {
                deviceTransferCodeInfoId = null;
            }
            // Bit 34, field id 154.
            if ((dirtyFlags & 0x8400000001L) != 0L && item != null) {
                paternalGrandMotherPassword = item.getPaternalGrandmotherNickname();
            } else {
                paternalGrandMotherPassword = null;
            }
            // Bit 19, field id 216.
            if ((dirtyFlags & 0x8000080001L) != 0L && item != null) {
                userId = item.getCurrentUserId();
            } else {
                userId = null;
            }
            // Bit 15, field id 117.
            if ((dirtyFlags & 0x8000008001L) != 0L && item != null) {
                lastMenstrualPeriodStartDate = item.getPregnancyPeriodText();
            } else {
                lastMenstrualPeriodStartDate = null;
            }
            // Bit 25, field id 2.
            if ((dirtyFlags & 0x8002000001L) != 0L && item != null) {
                accessTokenExpiredAt = item.getCredentialDate();
            } else {
                accessTokenExpiredAt = null;
            }
            // Bit 5, field id 128.
            if ((dirtyFlags & 0x8000000021L) != 0L && item != null) {
                medicalCheckIntroductionDoesNotShowAgain = item.getActionFlagFailedValue();
            } else {
                medicalCheckIntroductionDoesNotShowAgain = null;
            }
            // Bit 6, field id 31.
            if ((dirtyFlags & 0x8000000041L) != 0L && item != null) {
                bodyWeightManagementIntroductionDoesNotShowAgain = item.getActionFlagText();
            } else {
                bodyWeightManagementIntroductionDoesNotShowAgain = null;
            }
            // Bit 32, field id 127.
            if ((dirtyFlags & 0x8100000001L) != 0L && item != null) {
                maternalGrandMotherPassword = item.getMaternalGrandmotherNickname();
            } else {
                maternalGrandMotherPassword = null;
            }
            // Bit 8, field id 118.
            if ((dirtyFlags & 0x8000000101L) != 0L && item != null) {
                lastVisitDateAtBabyScreen = item.getReviewRequestTime();
            } else {
                lastVisitDateAtBabyScreen = null;
            }
            // Bit 9, field id 221.
            if ((dirtyFlags & 0x8000000201L) != 0L && item != null) {
                visitBabyScreenTotalDay = item.getReviewCount();
            } else {
                visitBabyScreenTotalDay = null;
            }
            // Bit 11, field id 121.
            if ((dirtyFlags & 0x8000000801L) != 0L && item != null) {
                latestCampaignCardId = item.getAppSharingCount();
            } else {
                latestCampaignCardId = null;
            }
            // Bit 14, field id 80.
            if ((dirtyFlags & 0x8000004001L) != 0L && item != null) {
                dueDate = item.getPregnancyHistoryValue();
            } else {
                dueDate = null;
            }
            // Masks whose leading hex digit is not 8 just combine bit 39 with a high property bit.
            // Here 0xa000000000 = 0x8000000000 + 0x2000000000, which is bit 37, field id 151. In
            // the same way 0x9 gives bit 36 and 0xc gives bit 38.
            if ((dirtyFlags & 0xa000000001L) != 0L && item != null) {
                paternalGrandFatherSharingId = item.getPaternalGrandfatherName();
            } else {
                paternalGrandFatherSharingId = null;
            }
            // Bit 10, field id 37.
            if ((dirtyFlags & 0x8000000401L) != 0L && item != null) {
                campaignDisplayDate = item.getDeviceTransferCodeDate();
            } else {
                campaignDisplayDate = null;
            }
            // Bit 20, field id 217.
            if ((dirtyFlags & 0x8000100001L) != 0L && item != null) {
                role = item.getCurrentUserRoleName();
            } else {
                role = null;
            }
            // Bit 23, field id 1.
            if ((dirtyFlags & 0x8000800001L) != 0L && item != null) {
                accessToken = item.getCredentialToken();
            } else {
                accessToken = null;
            }
            // Bit 3, field id 199.
            if ((dirtyFlags & 0x8000000009L) != 0L && item != null) {
                subsidyIntroductionDoesNotShowAgain = item.getActionFlagIntValue();
            } else {
                subsidyIntroductionDoesNotShowAgain = null;
            }
            // Bit 27, field id 73.
            if ((dirtyFlags & 0x8008000001L) != 0L && item != null) {
                deviceTransferId = item.getDeviceTransferCode();
            } else {
                deviceTransferId = null;
            }
            // Bit 28, field id 76.
            if ((dirtyFlags & 0x8010000001L) != 0L && item != null) {
                password = item.getDeviceTransferCodePassword();
            } else {
                password = null;
            }
            // Bit 22, field id 218.
            if ((dirtyFlags & 0x8000400001L) != 0L && item != null) {
                usersInGroup = item.getUserListText();
            } else {
                usersInGroup = null;
            }
            // Bit 30, field id 147.
            if ((dirtyFlags & 0x8040000001L) != 0L && item != null) {
                partnerPassword = item.getPartnerNickname();
            } else {
                partnerPassword = null;
            }
            // Bit 18, field id 103.
            if ((dirtyFlags & 0x8000040001L) != 0L && item != null) {
                hospitals = item.getPregnancyInfoText();
            } else {
                hospitals = null;
            }
            // Bit 31, field id 126.
            if ((dirtyFlags & 0x8080000001L) != 0L && item != null) {
                maternalGrandMotherSharingId = item.getMaternalGrandmotherName();
            } else {
                maternalGrandMotherSharingId = null;
            }
            // Bit 21, field id 102.
            if ((dirtyFlags & 0x8000200001L) != 0L && item != null) {
                groupId = item.getUserId();
            } else {
                groupId = null;
            }
            // Bit 12, field id 120.
            if ((dirtyFlags & 0x8000001001L) != 0L && item != null) {
                latestCampaignCardCount = item.getCampaignCardCount();
            } else {
                latestCampaignCardCount = null;
            }
            // Bit 24, field id 164.
            if ((dirtyFlags & 0x8001000001L) != 0L && item != null) {
                refreshToken = item.getDeviceId();
            } else {
                refreshToken = null;
            }
            // Bit 38, field id 152. 0xc000000000 = 0x8000000000 + 0x4000000000.
            if ((dirtyFlags & 0xc000000001L) != 0L && item != null) {
                paternalGrandFatherPassword = item.getPaternalGrandfatherNickname();
            } else {
                paternalGrandFatherPassword = null;
            }
            // Bit 29, field id 146.
            if ((dirtyFlags & 0x8020000001L) != 0L && item != null) {
                partnerSharingId = item.getPartnerName();
            } else {
                partnerSharingId = null;
            }
            // Bit 16, field id 159.
            if ((dirtyFlags & 0x8000010001L) != 0L && item != null) {
                preferences = item.getUserInfoDetail();
            } else {
                preferences = null;
            }
            // Bit 4, field id 95.
            if ((dirtyFlags & 0x8000000011L) != 0L && item != null) {
                firstOpenFlag = item.getActionFlagConcealedValue();
            } else {
                firstOpenFlag = null;
            }
            // Bit 17, field id 38.
            if ((dirtyFlags & 0x8000020001L) != 0L && item != null) {
                cities = item.getPregnancyStatus();
            } else {
                cities = null;
            }
            // Bit 35, field id 124. 0x8800000000 = 0x8000000000 + 0x800000000.
            if ((dirtyFlags & 0x8800000001L) != 0L && item != null) {
                maternalGrandFatherSharingId = item.getMaternalGrandfatherName();
            } else {
                maternalGrandFatherSharingId = null;
            }
        } else {
            // Reached only when bits 0 to 39 are all clear. Every setter below is then skipped, so
            // these assignments exist only because Java requires each local to be assigned before
            // use.
            resetHospitalAnnouncementsMinStartedAtListener = null;
            resetSubsidyIntroductionListener = null;
            resetFirstOpenFlagListener = null;
            resetBabyScreenVisitingInfoListener = null;
            resetCampaignDisplayDateListener = null;
            resetCampaignCardCountListener = null;
            resetReviewRequestDoNotShowAgainVersionListener = null;
            hospitalAnnouncementsMinStartedAt = null;
            resetAppSharingPromotionDateListener = null;
            pregnancyDateType = null;
            resetMedicalCheckIntroductionListener = null;
            resetBodyWeightManagementIntroductionListener = null;
            deviceId = null;
            firebaseToken = null;
            resetDeviceTransferCodeInfoListener = null;
            resetSharingCodeInfoListener = null;
            resetAlreadyReadsListener = null;
            showErrorDialogListener = null;
            showUnrepairableErrorDialogListener = null;
            resetAnnouncementsMinCreatedAtListener = null;
            subsidyIntroductionDoesNotShowAgain = null;
            firstOpenFlag = null;
            medicalCheckIntroductionDoesNotShowAgain = null;
            bodyWeightManagementIntroductionDoesNotShowAgain = null;
            reviewRequestDoNotShowAgainVersion = null;
            lastVisitDateAtBabyScreen = null;
            visitBabyScreenTotalDay = null;
            campaignDisplayDate = null;
            latestCampaignCardId = null;
            latestCampaignCardCount = null;
            pregnancyId = null;
            dueDate = null;
            lastMenstrualPeriodStartDate = null;
            cities = null;
            preferences = null;
            hospitals = null;
            userId = null;
            role = null;
            groupId = null;
            usersInGroup = null;
            accessToken = null;
            refreshToken = null;
            accessTokenExpiredAt = null;
            deviceTransferCodeInfoId = null;
            deviceTransferId = null;
            password = null;
            partnerSharingId = null;
            partnerPassword = null;
            maternalGrandMotherSharingId = null;
            maternalGrandMotherPassword = null;
            paternalGrandMotherSharingId = null;
            paternalGrandMotherPassword = null;
            maternalGrandFatherSharingId = null;
            maternalGrandFatherPassword = null;
            paternalGrandFatherSharingId = null;
            paternalGrandFatherPassword = null;
            announcementsMinCreatedAt = null;
        }
        // The invalidate-all bit also sets the static labels and build info.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            // Labels and titles are read from string resources only when bit 39 is set. setItem
            // and property changes never rewrite them.
            buildHeader.setTitle(getRoot().getResources().getString(R.string.build));
            hospitalAnnouncementsMinStartedAtText.setLabel(getRoot().getResources().getString(R.string.hospital_announcements_min_started_at));
            resetHospitalAnnouncementsMinStartedAtButton.setLabel(getRoot().getResources().getString(R.string.reset_hospital_announcements_min_started_at));
            subsidyIntroductionDoesNotShowAgainText.setLabel(getRoot().getResources().getString(R.string.subsidy_introduction_does_not_show_again));
            resetSubsidyIntroductionButton.setLabel(getRoot().getResources()
                    .getString(R.string.reset_subsidy_introduction_does_not_show_again));
            firstOpenFlagText.setLabel(getRoot().getResources().getString(R.string.reset_first_open_flag));
            resetFirstOpenFlagButton.setLabel(getRoot().getResources().getString(R.string.reset_first_open_flag_confirm));
            medicalCheckIntroductionDoesNotShowAgainText.setLabel(getRoot().getResources()
                    .getString(R.string.medical_check_introduction_does_not_show_again));
            resetMedicalCheckIntroductionButton.setLabel(getRoot().getResources()
                    .getString(R.string.reset_medical_check_introduction_does_not_show_again));
            bodyWeightManagementIntroductionDoesNotShowAgainText.setLabel(getRoot().getResources()
                    .getString(R.string.body_weight_management_introduction_does_not_show_again));
            reviewRequestCardHeader.setTitle(getRoot().getResources().getString(R.string.local_data_review_request_card));
            versionText.setLabel(getRoot().getResources().getString(R.string.version));
            // Fixed text written only on a full refresh. It does not depend on the item, so a new
            // item or a property change leaves it as it is. The version code, flavor, build type
            // and revision rows below follow the same rule.
            versionText.setValue("2.13.11");
            resetBodyWeightManagementIntroductionButton.setLabel(getRoot().getResources()
                    .getString(R.string.reset_body_weight_management_introduction_does_not_show_again));
            reviewRequestDoNotShowAgainVersionText.setLabel(getRoot().getResources().getString(R.string.review_request_do_not_show_again_version));
            resetReviewRequestDoNotShowAgainVersionButton.setLabel(getRoot().getResources()
                    .getString(R.string.reset_review_request_do_not_show_again_version));
            lastVisitDateAtBabyScreenText.setLabel(getRoot().getResources().getString(R.string.last_visit_date_at_baby_screen));
            visitBabyScreenTotalDayText.setLabel(getRoot().getResources().getString(R.string.visit_baby_screen_total_day));
            resetBabyScreenVisitingInfoButton.setLabel(getRoot().getResources().getString(R.string.reset_baby_screen_visiting_info));
            campaignCardHeader.setTitle(getRoot().getResources().getString(R.string.local_data_campaign_card));
            campaignDisplayDateText.setLabel(getRoot().getResources().getString(R.string.campaign_display_date));
            latestCampaignCardIdText.setLabel(getRoot().getResources().getString(R.string.latest_campaign_card_id));
            latestCampaignCardCountText.setLabel(getRoot().getResources().getString(R.string.latest_campaign_card_count));
            versionCodeText.setLabel(getRoot().getResources().getString(R.string.version_code));
            versionCodeText.setValue(String.valueOf(78));
            resetCampaignDisplayDateButton.setLabel(getRoot().getResources().getString(R.string.reset_campaign_display_date));
            resetCampaignCardCountButton.setLabel(getRoot().getResources().getString(R.string.reset_campaign_card_count));
            appSharingPromotionHeader.setTitle(getRoot().getResources().getString(R.string.local_data_app_sharing_promotion));
            resetAppSharingPromotionDateButton.setLabel(getRoot().getResources().getString(R.string.reset_reset_app_sharing_promotion_date));
            pregnancyInfoHeader.setTitle(getRoot().getResources().getString(R.string.local_data_pregnancy_info));
            pregnancyIdText.setLabel(getRoot().getResources().getString(R.string.pregnancy_id));
            dueDateText.setLabel(getRoot().getResources().getString(R.string.due_date));
            lastMenstrualPeriodStartDateText.setLabel(getRoot().getResources().getString(R.string.last_menstrual_period_start_date));
            pregnancyDateTypeText.setLabel(getRoot().getResources().getString(R.string.pregnancy_date_type));
            citiesText.setLabel(getRoot().getResources().getString(R.string.cities));
            flavorText.setLabel(getRoot().getResources().getString(R.string.flavor));
            flavorText.setValue("production");
            preferencesText.setLabel(getRoot().getResources().getString(R.string.preferences));
            hospitalsText.setLabel(getRoot().getResources().getString(R.string.hospitals));
            userInfoHeader.setTitle(getRoot().getResources().getString(R.string.local_data_user_info));
            userIdText.setLabel(getRoot().getResources().getString(R.string.user_id));
            roleText.setLabel(getRoot().getResources().getString(R.string.role));
            groupIdText.setLabel(getRoot().getResources().getString(R.string.groupId));
            usersInGroupText.setLabel(getRoot().getResources().getString(R.string.usersInGroup));
            credentialInfoHeader.setTitle(getRoot().getResources().getString(R.string.local_data_credential_info));
            accessTokenText.setLabel(getRoot().getResources().getString(R.string.access_token));
            refreshTokenText.setLabel(getRoot().getResources().getString(R.string.refresh_token));
            buildTypeText.setLabel(getRoot().getResources().getString(R.string.build_type));
            buildTypeText.setValue("release");
            accessTokenExpiredAtText.setLabel(getRoot().getResources().getString(R.string.access_token_expired_at));
            deviceIdHeader.setTitle(getRoot().getResources().getString(R.string.local_data_device_id));
            deviceIdText.setLabel(getRoot().getResources().getString(R.string.device_id));
            firebaseTokenHeader.setTitle(getRoot().getResources().getString(R.string.local_data_firebase_token));
            firebaseTokenText.setLabel(getRoot().getResources().getString(R.string.firebase_token));
            deviceTransferCodeInfoHeader.setTitle(getRoot().getResources().getString(R.string.local_data_device_transfer_code_info));
            deviceTransferCodeInfoIdText.setLabel(getRoot().getResources().getString(R.string.device_transfer_code_info_id));
            deviceTransferIdText.setLabel(getRoot().getResources().getString(R.string.device_transfer_id));
            passwordText.setLabel(getRoot().getResources().getString(R.string.password));
            sharingCodeInfoHeader.setTitle(getRoot().getResources().getString(R.string.local_data_sharing_code_info));
            gitRevisionHashText.setLabel(getRoot().getResources().getString(R.string.git_revision_hash));
            gitRevisionHashText.setValue("e732760b547d684913f330d220caff27e791cf13");
            resetDeviceTransferCodeInfoButton.setLabel(getRoot().getResources().getString(R.string.reset_device_transfer_code_info));
            partnerSharingIdText.setLabel(getRoot().getResources().getString(R.string.partner_sharing_id));
            partnerPasswordText.setLabel(getRoot().getResources().getString(R.string.partner_password));
            maternalGrandMotherSharingIdText.setLabel(getRoot().getResources().getString(R.string.maternal_grand_mother_sharing_id));
            maternalGrandMotherPasswordText.setLabel(getRoot().getResources().getString(R.string.maternal_grand_mother_password));
            paternalGrandMotherSharingIdText.setLabel(getRoot().getResources().getString(R.string.paternal_grand_mother_sharing_id));
            paternalGrandMotherPasswordText.setLabel(getRoot().getResources().getString(R.string.paternal_grand_mother_password));
            maternalGrandFatherSharingIdText.setLabel(getRoot().getResources().getString(R.string.maternal_grand_father_sharing_id));
            maternalGrandFatherPasswordText.setLabel(getRoot().getResources().getString(R.string.maternal_grand_father_password));
            paternalGrandFatherSharingIdText.setLabel(getRoot().getResources().getString(R.string.paternal_grand_father_sharing_id));
            actionFlagHeader.setTitle(getRoot().getResources().getString(R.string.local_data_action_flag));
            paternalGrandFatherPasswordText.setLabel(getRoot().getResources().getString(R.string.paternal_grand_father_password));
            resetSharingCodeInfoButton.setLabel(getRoot().getResources().getString(R.string.reset_sharing_code_info));
            readManagementHeader.setTitle(getRoot().getResources().getString(R.string.read_management));
            resetAlreadyReadsButton.setLabel(getRoot().getResources().getString(R.string.reset_already_reads));
            resetAlreadyReadsHeader.setTitle(getRoot().getResources().getString(R.string.reset_already_reads));
            showErrorDialogButton.setLabel(getRoot().getResources().getString(R.string.show_error_dialog));
            showUnrepairableErrorDialogButton.setLabel(getRoot().getResources().getString(R.string.show_unrepairable_error_dialog));
            announcementsMinCreatedAtText.setLabel(getRoot().getResources().getString(R.string.announcements_min_created_at));
            resetAnnouncementsMinCreatedAtButton.setLabel(getRoot().getResources().getString(R.string.reset_announcements_min_created_at));
        }
        // Each setter uses exactly the mask that guarded the read of its value above. As a result,
        // a row is written only when its value was read, or deliberately left null for a null
        // item. A setter mask wider than its read mask would write a null that the read step never
        // filled.
        if ((dirtyFlags & 0x8000000005L) != 0L) {
            // Example: a callback for field id 104 alone gives a snapshot of 0x4; only this mask,
            // 0x8000000005, contains 0x4, so this is the one value row rewritten in that pass.
            hospitalAnnouncementsMinStartedAtText.setValue(hospitalAnnouncementsMinStartedAt);
        }
        // Listeners and the three values that have no property bit are written together, on bit 0
        // or bit 39, matching the condition under which they were read.
        if ((dirtyFlags & 0x8000000001L) != 0L) {
            // Example: a callback for field id 170 alone gives a snapshot of 0x80; 0x80 &
            // 0x8000000001 is 0, so this block is skipped and every button keeps the listener from
            // the last full or new-item pass.
            resetHospitalAnnouncementsMinStartedAtButton.setOnClick(resetHospitalAnnouncementsMinStartedAtListener);
            resetSubsidyIntroductionButton.setOnClick(resetSubsidyIntroductionListener);
            resetFirstOpenFlagButton.setOnClick(resetFirstOpenFlagListener);
            resetMedicalCheckIntroductionButton.setOnClick(resetMedicalCheckIntroductionListener);
            resetBodyWeightManagementIntroductionButton.setOnClick(resetBodyWeightManagementIntroductionListener);
            resetReviewRequestDoNotShowAgainVersionButton.setOnClick(resetReviewRequestDoNotShowAgainVersionListener);
            resetBabyScreenVisitingInfoButton.setOnClick(resetBabyScreenVisitingInfoListener);
            resetCampaignDisplayDateButton.setOnClick(resetCampaignDisplayDateListener);
            resetCampaignCardCountButton.setOnClick(resetCampaignCardCountListener);
            resetAppSharingPromotionDateButton.setOnClick(resetAppSharingPromotionDateListener);
            pregnancyDateTypeText.setValue(pregnancyDateType);
            deviceIdText.setValue(deviceId);
            firebaseTokenText.setValue(firebaseToken);
            resetDeviceTransferCodeInfoButton.setOnClick(resetDeviceTransferCodeInfoListener);
            resetSharingCodeInfoButton.setOnClick(resetSharingCodeInfoListener);
            resetAlreadyReadsButton.setOnClick(resetAlreadyReadsListener);
            showErrorDialogButton.setOnClick(showErrorDialogListener);
            showUnrepairableErrorDialogButton.setOnClick(showUnrepairableErrorDialogListener);
            resetAnnouncementsMinCreatedAtButton.setOnClick(resetAnnouncementsMinCreatedAtListener);
        }
        if ((dirtyFlags & 0x8000000009L) != 0L) {
            subsidyIntroductionDoesNotShowAgainText.setValue(subsidyIntroductionDoesNotShowAgain);
        }
        if ((dirtyFlags & 0x8000000011L) != 0L) {
            firstOpenFlagText.setValue(firstOpenFlag);
        }
        if ((dirtyFlags & 0x8000000021L) != 0L) {
            medicalCheckIntroductionDoesNotShowAgainText.setValue(medicalCheckIntroductionDoesNotShowAgain);
        }
        if ((dirtyFlags & 0x8000000041L) != 0L) {
            bodyWeightManagementIntroductionDoesNotShowAgainText.setValue(bodyWeightManagementIntroductionDoesNotShowAgain);
        }
        if ((dirtyFlags & 0x8000000081L) != 0L) {
            reviewRequestDoNotShowAgainVersionText.setValue(reviewRequestDoNotShowAgainVersion);
        }
        if ((dirtyFlags & 0x8000000101L) != 0L) {
            lastVisitDateAtBabyScreenText.setValue(lastVisitDateAtBabyScreen);
        }
        if ((dirtyFlags & 0x8000000201L) != 0L) {
            visitBabyScreenTotalDayText.setValue(visitBabyScreenTotalDay);
        }
        if ((dirtyFlags & 0x8000000401L) != 0L) {
            campaignDisplayDateText.setValue(campaignDisplayDate);
        }
        if ((dirtyFlags & 0x8000000801L) != 0L) {
            latestCampaignCardIdText.setValue(latestCampaignCardId);
        }
        if ((dirtyFlags & 0x8000001001L) != 0L) {
            latestCampaignCardCountText.setValue(latestCampaignCardCount);
        }
        if ((dirtyFlags & 0x8000002001L) != 0L) {
            pregnancyIdText.setValue(pregnancyId);
        }
        if ((dirtyFlags & 0x8000004001L) != 0L) {
            dueDateText.setValue(dueDate);
        }
        if ((dirtyFlags & 0x8000008001L) != 0L) {
            lastMenstrualPeriodStartDateText.setValue(lastMenstrualPeriodStartDate);
        }
        if ((dirtyFlags & 0x8000020001L) != 0L) {
            citiesText.setValue(cities);
        }
        if ((dirtyFlags & 0x8000010001L) != 0L) {
            preferencesText.setValue(preferences);
        }
        if ((dirtyFlags & 0x8000040001L) != 0L) {
            hospitalsText.setValue(hospitals);
        }
        if ((dirtyFlags & 0x8000080001L) != 0L) {
            userIdText.setValue(userId);
        }
        if ((dirtyFlags & 0x8000100001L) != 0L) {
            roleText.setValue(role);
        }
        if ((dirtyFlags & 0x8000200001L) != 0L) {
            groupIdText.setValue(groupId);
        }
        if ((dirtyFlags & 0x8000400001L) != 0L) {
            usersInGroupText.setValue(usersInGroup);
        }
        if ((dirtyFlags & 0x8000800001L) != 0L) {
            accessTokenText.setValue(accessToken);
        }
        if ((dirtyFlags & 0x8001000001L) != 0L) {
            refreshTokenText.setValue(refreshToken);
        }
        if ((dirtyFlags & 0x8002000001L) != 0L) {
            accessTokenExpiredAtText.setValue(accessTokenExpiredAt);
        }
        if ((dirtyFlags & 0x8004000001L) != 0L) {
            deviceTransferCodeInfoIdText.setValue(deviceTransferCodeInfoId);
        }
        if ((dirtyFlags & 0x8008000001L) != 0L) {
            deviceTransferIdText.setValue(deviceTransferId);
        }
        if ((dirtyFlags & 0x8010000001L) != 0L) {
            passwordText.setValue(password);
        }
        if ((dirtyFlags & 0x8020000001L) != 0L) {
            partnerSharingIdText.setValue(partnerSharingId);
        }
        if ((dirtyFlags & 0x8040000001L) != 0L) {
            partnerPasswordText.setValue(partnerPassword);
        }
        if ((dirtyFlags & 0x8080000001L) != 0L) {
            maternalGrandMotherSharingIdText.setValue(maternalGrandMotherSharingId);
        }
        if ((dirtyFlags & 0x8100000001L) != 0L) {
            maternalGrandMotherPasswordText.setValue(maternalGrandMotherPassword);
        }
        if ((dirtyFlags & 0x8200000001L) != 0L) {
            paternalGrandMotherSharingIdText.setValue(paternalGrandMotherSharingId);
        }
        if ((dirtyFlags & 0x8400000001L) != 0L) {
            paternalGrandMotherPasswordText.setValue(paternalGrandMotherPassword);
        }
        if ((dirtyFlags & 0x8800000001L) != 0L) {
            maternalGrandFatherSharingIdText.setValue(maternalGrandFatherSharingId);
        }
        if ((dirtyFlags & 0x9000000001L) != 0L) {
            maternalGrandFatherPasswordText.setValue(maternalGrandFatherPassword);
        }
        if ((dirtyFlags & 0xa000000001L) != 0L) {
            paternalGrandFatherSharingIdText.setValue(paternalGrandFatherSharingId);
        }
        if ((dirtyFlags & 0xc000000001L) != 0L) {
            paternalGrandFatherPasswordText.setValue(paternalGrandFatherPassword);
        }
        if ((dirtyFlags & 0x8000000003L) != 0L) {
            announcementsMinCreatedAtText.setValue(announcementsMinCreatedAt);
        }
        // Runs each include's pending bindings now, after this pass has set its label, value or
        // listener. The change therefore lands in the same pass instead of waiting for the
        // include's own rebind.
        ViewDataBinding.executeBindingsOn(buildHeader);
        ViewDataBinding.executeBindingsOn(versionText);
        ViewDataBinding.executeBindingsOn(versionCodeText);
        ViewDataBinding.executeBindingsOn(flavorText);
        ViewDataBinding.executeBindingsOn(buildTypeText);
        ViewDataBinding.executeBindingsOn(gitRevisionHashText);
        ViewDataBinding.executeBindingsOn(actionFlagHeader);
        ViewDataBinding.executeBindingsOn(announcementsMinCreatedAtText);
        ViewDataBinding.executeBindingsOn(resetAnnouncementsMinCreatedAtButton);
        ViewDataBinding.executeBindingsOn(hospitalAnnouncementsMinStartedAtText);
        ViewDataBinding.executeBindingsOn(resetHospitalAnnouncementsMinStartedAtButton);
        ViewDataBinding.executeBindingsOn(subsidyIntroductionDoesNotShowAgainText);
        ViewDataBinding.executeBindingsOn(resetSubsidyIntroductionButton);
        ViewDataBinding.executeBindingsOn(firstOpenFlagText);
        ViewDataBinding.executeBindingsOn(resetFirstOpenFlagButton);
        ViewDataBinding.executeBindingsOn(medicalCheckIntroductionDoesNotShowAgainText);
        ViewDataBinding.executeBindingsOn(resetMedicalCheckIntroductionButton);
        ViewDataBinding.executeBindingsOn(bodyWeightManagementIntroductionDoesNotShowAgainText);
        ViewDataBinding.executeBindingsOn(resetBodyWeightManagementIntroductionButton);
        ViewDataBinding.executeBindingsOn(reviewRequestCardHeader);
        ViewDataBinding.executeBindingsOn(reviewRequestDoNotShowAgainVersionText);
        ViewDataBinding.executeBindingsOn(resetReviewRequestDoNotShowAgainVersionButton);
        ViewDataBinding.executeBindingsOn(lastVisitDateAtBabyScreenText);
        ViewDataBinding.executeBindingsOn(visitBabyScreenTotalDayText);
        ViewDataBinding.executeBindingsOn(resetBabyScreenVisitingInfoButton);
        ViewDataBinding.executeBindingsOn(campaignCardHeader);
        ViewDataBinding.executeBindingsOn(campaignDisplayDateText);
        ViewDataBinding.executeBindingsOn(latestCampaignCardIdText);
        ViewDataBinding.executeBindingsOn(latestCampaignCardCountText);
        ViewDataBinding.executeBindingsOn(resetCampaignDisplayDateButton);
        ViewDataBinding.executeBindingsOn(resetCampaignCardCountButton);
        ViewDataBinding.executeBindingsOn(appSharingPromotionHeader);
        ViewDataBinding.executeBindingsOn(resetAppSharingPromotionDateButton);
        ViewDataBinding.executeBindingsOn(pregnancyInfoHeader);
        ViewDataBinding.executeBindingsOn(pregnancyIdText);
        ViewDataBinding.executeBindingsOn(dueDateText);
        ViewDataBinding.executeBindingsOn(lastMenstrualPeriodStartDateText);
        ViewDataBinding.executeBindingsOn(pregnancyDateTypeText);
        ViewDataBinding.executeBindingsOn(preferencesText);
        ViewDataBinding.executeBindingsOn(citiesText);
        ViewDataBinding.executeBindingsOn(hospitalsText);
        ViewDataBinding.executeBindingsOn(userInfoHeader);
        ViewDataBinding.executeBindingsOn(userIdText);
        ViewDataBinding.executeBindingsOn(roleText);
        ViewDataBinding.executeBindingsOn(groupIdText);
        ViewDataBinding.executeBindingsOn(usersInGroupText);
        ViewDataBinding.executeBindingsOn(credentialInfoHeader);
        ViewDataBinding.executeBindingsOn(accessTokenText);
        ViewDataBinding.executeBindingsOn(refreshTokenText);
        ViewDataBinding.executeBindingsOn(accessTokenExpiredAtText);
        ViewDataBinding.executeBindingsOn(deviceIdHeader);
        ViewDataBinding.executeBindingsOn(deviceIdText);
        ViewDataBinding.executeBindingsOn(firebaseTokenHeader);
        ViewDataBinding.executeBindingsOn(firebaseTokenText);
        ViewDataBinding.executeBindingsOn(deviceTransferCodeInfoHeader);
        ViewDataBinding.executeBindingsOn(deviceTransferCodeInfoIdText);
        ViewDataBinding.executeBindingsOn(deviceTransferIdText);
        ViewDataBinding.executeBindingsOn(passwordText);
        ViewDataBinding.executeBindingsOn(resetDeviceTransferCodeInfoButton);
        ViewDataBinding.executeBindingsOn(sharingCodeInfoHeader);
        ViewDataBinding.executeBindingsOn(partnerSharingIdText);
        ViewDataBinding.executeBindingsOn(partnerPasswordText);
        ViewDataBinding.executeBindingsOn(maternalGrandMotherSharingIdText);
        ViewDataBinding.executeBindingsOn(maternalGrandMotherPasswordText);
        ViewDataBinding.executeBindingsOn(paternalGrandMotherSharingIdText);
        ViewDataBinding.executeBindingsOn(paternalGrandMotherPasswordText);
        ViewDataBinding.executeBindingsOn(maternalGrandFatherSharingIdText);
        ViewDataBinding.executeBindingsOn(maternalGrandFatherPasswordText);
        ViewDataBinding.executeBindingsOn(paternalGrandFatherSharingIdText);
        ViewDataBinding.executeBindingsOn(paternalGrandFatherPasswordText);
        ViewDataBinding.executeBindingsOn(resetSharingCodeInfoButton);
        ViewDataBinding.executeBindingsOn(readManagementHeader);
        ViewDataBinding.executeBindingsOn(resetAlreadyReadsButton);
        ViewDataBinding.executeBindingsOn(resetAlreadyReadsHeader);
        ViewDataBinding.executeBindingsOn(showErrorDialogButton);
        ViewDataBinding.executeBindingsOn(showUnrepairableErrorDialogButton);
    }

    /**
     * Click handler for resetBabyScreenVisitingInfoButton. It is a static nested class, so it
     * holds only the view model and no reference to this binding. There is one instance per
     * binding, reused across rebinds.
     */
    public static class ResetBabyScreenVisitingInfoListener implements View.OnClickListener {
        /**
         * Set only through setValue, so it stays null until the first pass that has a non-null
         * item.
         */
        private DevelopmentViewModel viewModel;

        /**
         * Stores the view model and returns this listener, or null for a null value. The caller
         * can pass the result straight to setOnClick, and a null item then leaves the button
         * without a handler.
         */
        public ResetBabyScreenVisitingInfoListener setValue(DevelopmentViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the clicked view to the view model stored by the last setValue call from
         * executeBindings.
         */
        @Override
        public void onClick(View view) {
            // The model is read when the click happens, so after setItem and a new-item pass the
            // same listener instance acts on the new model.
            viewModel.onClickResetReviewRequest(view);
        }
    }

    /**
     * Same pattern as ResetBabyScreenVisitingInfoListener; set on
     * resetAnnouncementsMinCreatedAtButton.
     */
    public static class ResetAnnouncementsMinCreatedAtListener implements View.OnClickListener {
        private DevelopmentViewModel viewModel;

        public ResetAnnouncementsMinCreatedAtListener setValue(DevelopmentViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClickResetDeviceId(view);
        }
    }

    /**
     * Same pattern; set on resetSubsidyIntroductionButton.
     */
    public static class ResetSubsidyIntroductionListener implements View.OnClickListener {
        private DevelopmentViewModel viewModel;

        public ResetSubsidyIntroductionListener setValue(DevelopmentViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClickResetActionFlagNotice(view);
        }
    }

    /**
     * Same pattern; set on resetFirstOpenFlagButton.
     */
    public static class ResetFirstOpenFlagListener implements View.OnClickListener {
        private DevelopmentViewModel viewModel;

        public ResetFirstOpenFlagListener setValue(DevelopmentViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClickResetFirebaseToken(view);
        }
    }

    /**
     * Same pattern; set on resetHospitalAnnouncementsMinStartedAtButton.
     */
    public static class ResetHospitalAnnouncementsMinStartedAtListener implements View.OnClickListener {
        private DevelopmentViewModel viewModel;

        public ResetHospitalAnnouncementsMinStartedAtListener setValue(DevelopmentViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClickResetActionFlag(view);
        }
    }

    /**
     * Same pattern; set on resetCampaignCardCountButton.
     */
    public static class ResetCampaignCardCountListener implements View.OnClickListener {
        private DevelopmentViewModel viewModel;

        public ResetCampaignCardCountListener setValue(DevelopmentViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClickResetCampaignCards(view);
        }
    }

    /**
     * Same pattern; set on resetDeviceTransferCodeInfoButton.
     */
    public static class ResetDeviceTransferCodeInfoListener implements View.OnClickListener {
        private DevelopmentViewModel viewModel;

        public ResetDeviceTransferCodeInfoListener setValue(DevelopmentViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClickResetSharingCodes(view);
        }
    }

    /**
     * Same pattern; set on resetCampaignDisplayDateButton.
     */
    public static class ResetCampaignDisplayDateListener implements View.OnClickListener {
        private DevelopmentViewModel viewModel;

        public ResetCampaignDisplayDateListener setValue(DevelopmentViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClickResetAppSharingDate(view);
        }
    }

    /**
     * Same pattern; set on showUnrepairableErrorDialogButton.
     */
    public static class ShowUnrepairableErrorDialogListener implements View.OnClickListener {
        private DevelopmentViewModel viewModel;

        public ShowUnrepairableErrorDialogListener setValue(DevelopmentViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClickShowUnrepairableErrorDialog(view);
        }
    }

    /**
     * Same pattern; set on resetMedicalCheckIntroductionButton.
     */
    public static class ResetMedicalCheckIntroductionListener implements View.OnClickListener {
        private DevelopmentViewModel viewModel;

        public ResetMedicalCheckIntroductionListener setValue(DevelopmentViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClickResetPregnancyFlag(view);
        }
    }

    /**
     * Same pattern; set on resetAlreadyReadsButton.
     */
    public static class ResetAlreadyReadsListener implements View.OnClickListener {
        private DevelopmentViewModel viewModel;

        public ResetAlreadyReadsListener setValue(DevelopmentViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClickResetAlreadyRead(view);
        }
    }

    /**
     * Same pattern; set on resetSharingCodeInfoButton.
     */
    public static class ResetSharingCodeInfoListener implements View.OnClickListener {
        private DevelopmentViewModel viewModel;

        public ResetSharingCodeInfoListener setValue(DevelopmentViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClickResetAllFlags(view);
        }
    }

    /**
     * Same pattern; set on resetBodyWeightManagementIntroductionButton.
     */
    public static class ResetBodyWeightManagementIntroductionListener implements View.OnClickListener {
        private DevelopmentViewModel viewModel;

        public ResetBodyWeightManagementIntroductionListener setValue(DevelopmentViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClickResetCredential(view);
        }
    }

    /**
     * Same pattern; set on showErrorDialogButton.
     */
    public static class ShowErrorDialogListener implements View.OnClickListener {
        private DevelopmentViewModel viewModel;

        public ShowErrorDialogListener setValue(DevelopmentViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClickShowErrorDialog(view);
        }
    }

    /**
     * Same pattern; set on resetReviewRequestDoNotShowAgainVersionButton.
     */
    public static class ResetReviewRequestDoNotShowAgainVersionListener implements View.OnClickListener {
        private DevelopmentViewModel viewModel;

        public ResetReviewRequestDoNotShowAgainVersionListener setValue(DevelopmentViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClickResetReviewCards(view);
        }
    }

    /**
     * Same pattern; set on resetAppSharingPromotionDateButton.
     */
    public static class ResetAppSharingPromotionDateListener implements View.OnClickListener {
        private DevelopmentViewModel viewModel;

        public ResetAppSharingPromotionDateListener setValue(DevelopmentViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClickClearSharingPromotion(view);
        }
    }
}
