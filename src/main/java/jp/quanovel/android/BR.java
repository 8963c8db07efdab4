/*
 * Integer property ids for data binding, one per bindable name. A binding's onFieldChange receives
 * one of these as fieldId and switches on the number to pick a dirty bit, so names that share a
 * value cannot be told apart. For example, ActivityBodyWeightPostBindingImpl maps 52 to bit 0x10
 * and re-reads the date text, whether the change is reported as dateText or as formattedDate.
 */
package jp.quanovel.android;

public class BR {
  /**
   * Id 0 stands for the whole object: the bindings map it to bit 0x1, which re-reads every
   * property of the view model.
   */
  public static final int _all = 0;

  /**
   * 123 is shared by six names here: announcementsVisibility, loadingState, loadingVisibility,
   * progressVisibility, progressVisibilityValue and visibility. In the kick history binding it
   * sets bit 0x2 and re-reads progress visibility.
   */
  public static final int announcementsVisibility = 123;

  public static final int babyKick = 5;

  public static final int babyStateDetail = 15;

  public static final int babyStateMessage = 69;

  public static final int backgroundColor2 = 19;

  public static final int backgroundImagePath2 = 20;

  public static final int birthPain = 6;

  public static final int body = 24;

  public static final int bodyWeight = 7;

  public static final int cityName = 39;

  public static final int code = 75;

  public static final int contentVisibility = 137;

  public static final int countDrawable = 50;

  public static final int countText = 87;

  public static final int countTextColor = 88;

  public static final int dateClearVisibility = 42;

  public static final int dateLabel = 115;

  public static final int datePickerVisibility = 44;

  public static final int dateText = 52;

  public static final int dateType = 72;

  public static final int dateValid = 4;

  public static final int dateVisibility = 101;

  public static final int daysText = 83;

  public static final int deleteVisibility = 56;

  public static final int diary = 9;

  public static final int editing = 93;

  public static final int elapsedMonthsText = 84;

  public static final int elapsedText = 86;

  public static final int elapsedWeekText = 204;

  public static final int emptyViewVisibility = 91;

  /**
   * Same value as emptyViewVisibility, so a change under either name reaches the same bindings.
   */
  public static final int emptyVisibility = 91;

  /**
   * Shares 137 with contentVisibility.
   */
  public static final int errorVisibility = 137;

  public static final int formattedDate = 52;

  public static final int fortyWeeksTitle = 98;

  public static final int height = 25;

  public static final int heightHintVisibility = 40;

  public static final int hiddenVisibility = 34;

  public static final int hospitalAnnouncementsVisibility = 201;

  public static final int hospitalName = 105;

  public static final int imageUrl = 108;

  public static final int imageVisibility = 71;

  public static final int inputInRange = 109;

  public static final int intervalLabel = 141;

  public static final int intervalText = 113;

  public static final int isDeleting = 116;

  public static final int loading = 165;

  public static final int loadingState = 123;

  public static final int loadingVisibility = 123;

  public static final int memo = 129;

  public static final int memoRemainText = 167;

  public static final int messageVisibilityValue = 13;

  /**
   * Shares 201 with hospitalAnnouncementsVisibility. The kick history binding maps 201 to bit 0x4
   * and re-reads the tab layout's visibility.
   */
  public static final int mieVisibility = 201;

  public static final int monthDayText = 225;

  public static final int motherVisibility = 22;

  public static final int nextVisibility = 227;

  public static final int password = 148;

  public static final int passwordToggleText = 194;

  /**
   * Shares 194 with passwordToggleText.
   */
  public static final int passwordVisible = 194;

  public static final int prefectureName = 160;

  public static final int pregnancyDaysText = 89;

  public static final int pregnant = 21;

  public static final int previousVisibility = 229;

  public static final int progressAngle = 209;

  public static final int progressVisibility = 123;

  public static final int progressVisibilityValue = 123;

  /**
   * Shares 165 with loading.
   */
  public static final int refreshing = 165;

  public static final int registerLabel = 200;

  public static final int registerVisibility = 54;

  public static final int remainBodyText = 166;

  public static final int role = 210;

  public static final int saveButtonText = 173;

  public static final int schedule = 8;

  public static final int textColor2 = 70;

  public static final int timeText = 208;

  public static final int timeVisibility = 45;

  /**
   * Shares 210 with role.
   */
  public static final int title = 210;

  public static final int titleRemainText = 169;

  public static final int toggleLabel = 51;

  public static final int valid = 219;

  public static final int videoUrl = 17;

  public static final int videoVisibility = 96;

  public static final int visibility = 123;

  public static final int visibility2 = 122;

  public static final int weekLoaded = 97;

  public static final int weeksText = 14;

  public static final int weight = 32;

  public static final int weightHintVisibility = 41;

  public static final int weightInRange = 111;

  public static final int weightText = 33;

  /**
   * The body weight form maps 112 to bit 0x2, which refreshes only the submit button's enabled
   * state.
   */
  public static final int weightValid = 112;

  public static final int yearText = 236;
}
