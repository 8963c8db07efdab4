/*
 * Walks a fresh install from the launcher to PregnancyRegisterActivity, then registers by due
 * date, by last period start, or with no date at all, and reads back what
 * PregnancyInfoLocalDataSource stored. openPregnancyRegister is the shared way in and
 * skipAgeAndHospital the shared way out that declines both optional steps; each step follows the
 * activity the previous tap started. Dates are made relative to today by daysFromToday and
 * compared as yyyy-MM-dd strings from iso, the form the stored data uses.
 */
package jp.quanovel.android.presentation.screens.opening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.format.DateFormat;

import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import jp.quanovel.android.AppDriver;
import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.R;
import jp.quanovel.android.contextcache.PregnancyInfoLocalDataSource;
import jp.quanovel.android.pref.PregnancyInfo;
import jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterActivity;
import jp.quanovel.android.presentation.screens.main.MainActivity;
import jp.quanovel.android.presentation.screens.monageregister.MomAgeRegisterActivity;
import jp.quanovel.android.presentation.screens.pregnancy_register.PregnancyRegisterActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Jobs 2-5, from the launcher on a fresh install: the opening pages and terms, the two opening
 * dialogs, the pregnancy date and baby count, the mother's age and the hospital, ending in
 * MainActivity with the account created on the backend and stored on the phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class OnboardingTest {

  @Rule public AppDriver driver = new AppDriver();

  /**
   * Due date 100 days ahead with one baby, age 32 and a hospital chosen by name; all four values
   * and the clinic name must be stored.
   */
  @Test
  public void dueDateAgeAndHospitalCreateTheAccount() {
    Activity register = openPregnancyRegister();
    // The register screen opens in due-date mode, shown by its input_due_date label.
    assertTrue(AppDriver.texts(register.getWindow().getDecorView())
        .contains(register.getString(R.string.input_due_date)));

    // Answering yes here is what leads to the baby count of 1 asserted at the end.
    AppDriver.choose(register, R.id.numberOfPeople, register.getString(R.string.yes));
    Calendar dueDate = daysFromToday(100);
    AppDriver.tapWhenShown(register, R.id.pick_date);
    AppDriver.pickDate(dueDate);
    // The picked date must appear, formatted by date_ymd_format, before it is registered.
    String shown = DateFormat.format(register.getString(R.string.date_ymd_format), dueDate).toString();
    assertTrue(AppDriver.texts(register.getWindow().getDecorView()).contains(shown));
    AppDriver.tapWhenShown(register, R.id.register_date);

    Activity age = AppDriver.follow();
    assertTrue(age instanceof MomAgeRegisterActivity);
    // Next stays disabled until an age is chosen.
    assertFalse(age.findViewById(R.id.btnNext).isEnabled());
    AppDriver.choose(age, R.id.momAge, age.getString(R.string._age, 32));
    AppDriver.tapWhenShown(age, R.id.btnNext);

    Activity hospital = AppDriver.follow();
    assertTrue(hospital instanceof HospitalRegisterActivity);
    AppDriver.choose(hospital, R.id.prefecture, "東京都");
    AppDriver.choose(hospital, R.id.city, "千代田区");
    AppDriver.choose(hospital, R.id.hospital, "丸の内産婦人科");
    AppDriver.tapWhenShown(hospital, R.id.first_button);

    assertTrue(AppDriver.follow() instanceof MainActivity);
    PregnancyInfo stored = new PregnancyInfoLocalDataSource(RuntimeEnvironment.getApplication()).getEntity();
    // The stored due date is an ISO string, so the picked Calendar is compared through iso.
    assertEquals(iso(dueDate), stored.toPregnancyData().getDueDate());
    assertEquals(Integer.valueOf(1), stored.toPregnancyData().getBabyNumber());
    assertEquals(Integer.valueOf(32), stored.toPregnancyData().getAge());
    assertEquals(Integer.valueOf(202), stored.toPregnancyData().getHospitalId());
    assertEquals("丸の内産婦人科", stored.getClinic().getName());
  }

  @Test
  public void lastPeriodTooRecentIsRefusedThenAgeAndHospitalCanBeSkipped() {
    Activity register = openPregnancyRegister();
    // title_text switches to input by last period start, which opens as its own activity.
    AppDriver.tapWhenShown(register, R.id.title_text);
    Activity lastPeriod = AppDriver.follow();
    assertTrue(AppDriver.texts(lastPeriod.getWindow().getDecorView())
        .contains(lastPeriod.getString(R.string.input_last_menstrual_date)));

    // Week 1 only: the code asks for at least week 4.
    AppDriver.tapWhenShown(lastPeriod, R.id.pick_date);
    AppDriver.pickDate(daysFromToday(-10));
    AppDriver.waitForDialogText(lastPeriod.getString(R.string.error_message_pregnancy_date));
    assertFalse(lastPeriod.findViewById(R.id.register_date).isEnabled());
    // The error dialog is dismissed with OK before another date is picked.
    AppDriver.tap(lastPeriod, lastPeriod.getString(R.string.ok));

    // Sixty days back is week 8 (60 / 7 = 8.6), past the minimum, so this date is accepted.
    Calendar start = daysFromToday(-60);
    AppDriver.tapWhenShown(lastPeriod, R.id.pick_date);
    AppDriver.pickDate(start);
    AppDriver.tapWhenShown(lastPeriod, R.id.register_date);

    PregnancyInfo.PregnancyData stored = skipAgeAndHospital();
    // Registering by last period stores that start date, and the skipped age and hospital stay
    // null.
    assertEquals(iso(start), stored.getLastMenstrualPeriodStartDate());
    assertNull(stored.getAge());
    assertNull(stored.getHospitalId());
  }

  @Test
  public void noDateRegistersWithoutADueDate() {
    Activity register = openPregnancyRegister();
    // register_button registers with no date picked.
    AppDriver.tapWhenShown(register, R.id.register_button);
    PregnancyInfo.PregnancyData stored = skipAgeAndHospital();
    // A non-null id shows the account was created even without a date.
    assertTrue(stored.getId() != null);
    assertNull(stored.getDueDate());
  }

  /** Launcher, opening pages, agree, "not invited", "register the due date". */
  private static Activity openPregnancyRegister() {
    AppDriver.launch();
    Activity opening = AppDriver.follow();
    assertTrue(opening instanceof OpeningActivity);
    AppDriver.tapWhenShown(opening, R.id.next);
    AppDriver.tapWhenShown(opening, R.id.agree);
    // The two opening dialogs are answered in order: first not_invited, then due_date.
    AppDriver.tapInDialog(R.id.not_invited);
    AppDriver.tapInDialog(R.id.due_date);
    Activity register = AppDriver.follow();
    assertTrue(register instanceof PregnancyRegisterActivity);
    return register;
  }

  /** "Later" for the age, "next" with no hospital: the account is created; what is stored. */
  private static PregnancyInfo.PregnancyData skipAgeAndHospital() {
    // Each follow returns the screen the previous tap started: the age screen, then the hospital
    // screen, then MainActivity.
    AppDriver.tap(AppDriver.follow(), R.id.btnLater);
    AppDriver.tap(AppDriver.follow(), R.id.second_button);
    assertTrue(AppDriver.follow() instanceof MainActivity);
    return new PregnancyInfoLocalDataSource(RuntimeEnvironment.getApplication()).getEntity().toPregnancyData();
  }

  private static String iso(Calendar date) {
    // %tF formats the Calendar as yyyy-MM-dd; Locale.US fixes the formatting locale so the result
    // does not follow the default one.
    return String.format(Locale.US, "%tF", date);
  }

  private static Calendar daysFromToday(int days) {
    // plusDays moves the calendar date in the default zone and keeps the local time;
    // GregorianCalendar.from turns it back into the Calendar the pickers and formatters take.
    return GregorianCalendar.from(ZonedDateTime.now().plusDays(days));
  }
}
