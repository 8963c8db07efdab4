package jp.quanovel.android.presentation.screens.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import jp.quanovel.android.AppDriver;
import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.R;
import jp.quanovel.android.contextcache.PregnancyInfoLocalDataSource;
import jp.quanovel.android.pref.PregnancyInfo;
import jp.quanovel.android.presentation.screens.birthed_date.BirthedDateActivity;
import jp.quanovel.android.presentation.screens.birthed_date_edit.BirthedDateEditActivity;
import jp.quanovel.android.presentation.screens.hospital.HospitalActivity;
import jp.quanovel.android.presentation.screens.hospital_edit.HospitalEditActivity;
import jp.quanovel.android.presentation.screens.monageedit.MomAgeEditActivity;
import jp.quanovel.android.presentation.screens.pregnancy.PregnancyActivity;
import jp.quanovel.android.presentation.screens.pregnancy_edit.PregnancyEditActivity;
import jp.quanovel.android.ui.base.pregnancyselection.PregnancySelectionViewModel.Mode;
import jp.quanovel.android.usecase.PregnancyRegisterUseCase;
import jp.quanovel.android.usecase.SharingLoginUseCase;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Jobs 17-22 from Settings (the main screen's toolbar): the registered mother edits the due date
 * and baby count, her age and the delivery hospital, each change going to the backend (PUT
 * /api/pregnancies/{id}) and stored on the phone; a partner's phone shows the same data.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that the whole settings list is laid out.
@Config(application = BabyApplication.class, qualifiers = "h1600dp")
public class ProfileSettingsTest {

  @Rule public AppDriver driver = new AppDriver();

  @Test
  public void motherChangesTheDueDateAndBabyCount() {
    Calendar dueDate = daysFromToday(100);
    Activity edit = openFromSettings(dueDate, R.string.edit_pregnancy);
    assertTrue(edit instanceof PregnancyEditActivity);
    assertTrue(AppDriver.texts(edit.getWindow().getDecorView()).contains(shown(edit, dueDate)));

    // More than 280 days ahead: the code refuses it with its own message.
    AppDriver.tapWhenShown(edit, R.id.first_text);
    AppDriver.pickDate(daysFromToday(300));
    AppDriver.waitForDialogText(edit.getString(R.string.error_message_pregnancy_date));
    AppDriver.tap(edit, edit.getString(R.string.ok));

    Calendar newDate = daysFromToday(120);
    AppDriver.tapWhenShown(edit, R.id.first_text);
    AppDriver.pickDate(newDate);
    AppDriver.choose(edit, R.id.numberOfPeople, edit.getString(R.string.no));
    AppDriver.tapWhenShown(edit, R.id.btnUpdate);

    AppDriver.waitFor("the edit screen to close", edit::isFinishing);
    PregnancyInfo.PregnancyData stored = stored().toPregnancyData();
    assertEquals(iso(newDate), stored.getDueDate());
    assertEquals(Integer.valueOf(2), stored.getBabyNumber());
  }

  /** Job 17's switch: the edit screen's second button opens the input by the other date. */
  @Test
  public void editSwitchesToTheOtherDate() {
    Activity edit = openFromSettings(daysFromToday(100), R.string.edit_pregnancy);
    Mode mode = (Mode) edit.getIntent().getSerializableExtra("INTENT_EXTRA_NAME_MODE");

    AppDriver.tapWhenShown(edit, R.id.second_button);

    Mode other = mode == Mode.DUE_DATE ? Mode.LAST_MENSTRUAL_DATE : Mode.DUE_DATE;
    assertEquals(other, AppDriver.next().getSerializableExtra("INTENT_EXTRA_NAME_MODE"));
    assertTrue(edit.isFinishing());
  }

  /** Job 17 by the last period: the start picked is sent as such, and the due date is 280 days after it. */
  @Test
  public void motherChangesTheDueDateByTheLastPeriod() {
    Activity edit = openFromSettings(daysFromToday(100), R.string.edit_pregnancy);
    AppDriver.tapWhenShown(edit, R.id.second_button);
    Intent byPeriod = AppDriver.next();
    assertEquals(Mode.LAST_MENSTRUAL_DATE, byPeriod.getSerializableExtra("INTENT_EXTRA_NAME_MODE"));
    Activity periodEdit = AppDriver.start(byPeriod);

    AppDriver.tapWhenShown(periodEdit, R.id.first_text);
    AppDriver.pickDate(daysFromToday(-100));
    AppDriver.choose(periodEdit, R.id.numberOfPeople, periodEdit.getString(R.string.no));
    AppDriver.tapWhenShown(periodEdit, R.id.btnUpdate);

    AppDriver.waitFor("the edit screen to close", periodEdit::isFinishing);
    assertEquals(iso(daysFromToday(180)), stored().toPregnancyData().getDueDate());
  }

  @Test
  public void motherChangesHerAge() {
    Activity edit = openFromSettings(daysFromToday(100), R.string.edit_mom_age);
    assertTrue(edit instanceof MomAgeEditActivity);
    assertFalse(AppDriver.texts(edit.getWindow().getDecorView()).contains(edit.getString(R.string._age, 18)));

    AppDriver.choose(edit, R.id.momAge, edit.getString(R.string._age, 35));
    AppDriver.tapWhenShown(edit, R.id.btnUpdate);

    AppDriver.waitFor("the edit screen to close", edit::isFinishing);
    assertEquals(Integer.valueOf(35), stored().toPregnancyData().getAge());
  }

  @Test
  public void motherChangesTheHospital() {
    Activity edit = openFromSettings(daysFromToday(100), R.string.edit_hospital);
    assertTrue(edit instanceof HospitalEditActivity);

    AppDriver.choose(edit, R.id.prefecture, "大阪府");
    AppDriver.choose(edit, R.id.city, "大阪市北区");
    AppDriver.choose(edit, R.id.hospital, "梅田マタニティ病院");
    AppDriver.tapWhenShown(edit, R.id.first_button);

    AppDriver.waitFor("the edit screen to close", edit::isFinishing);
    PregnancyInfo stored = stored();
    assertEquals(Integer.valueOf(401), stored.toPregnancyData().getHospitalId());
    assertEquals("梅田マタニティ病院", stored.getClinic().getName());
    assertEquals("大阪府", stored.getHospital().getName());
  }

  /**
   * Jobs 18, 22 and 19 (view): the partner's phone, joined to the group with the mother's sharing
   * code, shows her due date and baby count, her hospital (GET /api/hospitals/{id}) and her age,
   * the age not editable.
   */
  @Test
  public void partnerSeesPregnancyHospitalAndAge() throws Exception {
    Calendar dueDate = daysFromToday(100);
    String sharingId = motherSharesFromHerPhone(iso(dueDate));
    joinWithSharingCode(sharingId);
    AppDriver.launch();
    Activity main = AppDriver.follow();
    AppDriver.tapWhenShown(main, R.id.third_image);
    Activity settings = AppDriver.follow();

    // The list comes after GET /api/user; its rows are laid out on the next frames.
    View list = settings.findViewById(R.id.recycler_view);
    AppDriver.waitFor("the rows", () -> {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      return AppDriver.withText(list, settings.getString(R.string.pregnancy_info)) != null;
    });
    AppDriver.tap(settings, settings.getString(R.string.pregnancy_info));
    Activity pregnancy = AppDriver.follow();
    assertTrue(pregnancy instanceof PregnancyActivity);
    AppDriver.waitFor("the due date", () -> AppDriver.texts(pregnancy.getWindow().getDecorView())
        .containsAll(Arrays.asList(shown(pregnancy, dueDate), pregnancy.getString(R.string.yes))));

    AppDriver.tap(settings, settings.getString(R.string.hospital_info));
    Activity hospital = AppDriver.follow();
    assertTrue(hospital instanceof HospitalActivity);
    AppDriver.waitFor("the hospital", () -> AppDriver.texts(hospital.getWindow().getDecorView())
        .containsAll(Arrays.asList("東京都", "千代田区", "千代田母子医療センター")));

    AppDriver.tap(settings, settings.getString(R.string.mom_age_info));
    Activity age = AppDriver.follow();
    AppDriver.waitFor("the age", () -> AppDriver.texts(age.getWindow().getDecorView())
        .contains(age.getString(R.string._age, 30)));
    assertFalse(age.findViewById(R.id.momAge).isEnabled());
  }

  /**
   * Job 20: after the birth, the mother's Settings offer the birth date; a date after today is
   * refused, a changed date goes to the backend and is stored on the phone.
   */
  @Test
  public void motherChangesTheBirthDate() {
    AppDriver.register(daysFromToday(10));
    PregnancyRegisterUseCase births = new PregnancyRegisterUseCase(AppDriver.provided("actionFlagRepositoryProvider"),
        AppDriver.provided("eventPublisherProvider"), AppDriver.provided("pregnancyInfoRepositoryProvider"),
        AppDriver.provided("monthlyRecordRepositoryProvider"));
    assertTrue(births.registerBirthed(daysFromToday(-3), stored().toPregnancyData().getId()).blockingGet().isSuccessful());
    Activity edit = openRow(R.string.edit_birthed_date);
    assertTrue(edit instanceof BirthedDateEditActivity);
    assertTrue(AppDriver.texts(edit.getWindow().getDecorView()).contains(shown(edit, daysFromToday(-3))));

    // A day after today: the code's own message, and no save button.
    AppDriver.tapWhenShown(edit, R.id.date_text);
    AppDriver.pickDate(daysFromToday(2));
    AppDriver.waitForDialogText(edit.getString(R.string.error_message_birthed_date));
    AppDriver.tap(edit, edit.getString(R.string.ok));
    assertFalse(edit.findViewById(R.id.btnUpdate).isShown());

    AppDriver.tapWhenShown(edit, R.id.date_text);
    AppDriver.pickDate(daysFromToday(-5));
    AppDriver.tapWhenShown(edit, R.id.btnUpdate);

    AppDriver.waitFor("the edit screen to close", edit::isFinishing);
    assertEquals(iso(daysFromToday(-5)), stored().toPregnancyData().getFinishDate());
  }

  /** Job 20 (view): a partner who joins after the birth sees the birth date, not editable. */
  @Test
  public void partnerSeesTheBirthDate() throws Exception {
    JsonObject mother = post("api/pregnancies", null, "{\"pregnancy\":{\"dueDate\":\"" + iso(daysFromToday(5))
        + "\",\"finishDate\":\"" + iso(daysFromToday(-2)) + "\",\"baby\":1,\"age\":30,\"hospitalId\":201}}");
    String token = mother.getAsJsonObject("credential").get("accessToken").getAsString();
    joinWithSharingCode(post("api/sharing_codes", token, "{\"sharingCode\":{\"password\":\"1234\",\"role\":1}}")
        .getAsJsonObject("sharingCode").get("sharingId").getAsString());
    Activity birthed = openRow(R.string.birthed_date);

    assertTrue(birthed instanceof BirthedDateActivity);
    AppDriver.waitFor("the birth date", () -> AppDriver.texts(birthed.getWindow().getDecorView())
        .contains(shown(birthed, daysFromToday(-2))));
  }

  /** The mother's own phone registers (with hospital and age) and makes a sharing code for a partner. */
  private static String motherSharesFromHerPhone(String dueDate) throws Exception {
    JsonObject mother = post("api/pregnancies", null,
        "{\"pregnancy\":{\"dueDate\":\"" + dueDate + "\",\"baby\":1,\"age\":30,\"hospitalId\":201}}");
    String token = mother.getAsJsonObject("credential").get("accessToken").getAsString();
    return post("api/sharing_codes", token, "{\"sharingCode\":{\"password\":\"1234\",\"role\":1}}")
        .getAsJsonObject("sharingCode").get("sharingId").getAsString();
  }

  private static JsonObject post(String path, String token, String body) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(
        RuntimeEnvironment.getApplication().getString(R.string.api_url) + path).openConnection();
    connection.setRequestMethod("POST");
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "application/json");
    if (token != null) {
      connection.setRequestProperty("X-Baby-Token", token);
    }
    connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
    try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
      return JsonParser.parseReader(reader).getAsJsonObject();
    }
  }

  /** This phone joins the group through the app's SharingLoginUseCase, as the sharing input screen does. */
  private static void joinWithSharingCode(String sharingId) throws Exception {
    SharingLoginUseCase useCase = new SharingLoginUseCase(AppDriver.provided("resetRepositoryProvider"),
        AppDriver.provided("hospitalSearchRepositoryProvider"), AppDriver.provided("tokenRepositoryProvider"),
        AppDriver.provided("actionFlagRepositoryProvider"), AppDriver.provided("pregnancyInfoRepositoryProvider"),
        AppDriver.provided("userInfoRepositoryProvider"), AppDriver.provided("eventPublisherProvider"),
        AppDriver.provided("refreshRepositoryProvider"));
    assertTrue(useCase.loginWithSharing(sharingId, "1234").blockingGet().isSuccessful());
  }

  /** Registers, launches to the main screen, opens Settings and the row with the title. */
  private static Activity openFromSettings(Calendar dueDate, int rowTitle) {
    AppDriver.register(dueDate);
    return openRow(rowTitle);
  }

  /** Launches to the main screen, opens Settings and the row with the title. */
  private static Activity openRow(int rowTitle) {
    AppDriver.launch();
    Activity main = AppDriver.follow();
    AppDriver.tapWhenShown(main, R.id.third_image);
    Activity settings = AppDriver.follow();
    assertTrue(settings instanceof SettingsActivity);
    AppDriver.tap(settings, settings.getString(rowTitle));
    return AppDriver.follow();
  }

  private static PregnancyInfo stored() {
    return new PregnancyInfoLocalDataSource(RuntimeEnvironment.getApplication()).getEntity();
  }

  private static Calendar daysFromToday(int days) {
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.DAY_OF_MONTH, days);
    return calendar;
  }

  private static String shown(Activity activity, Calendar date) {
    return DateFormat.format(activity.getString(R.string.date_ymd_format), date).toString();
  }

  private static String iso(Calendar date) {
    return String.format(Locale.US, "%tF", date);
  }
}
