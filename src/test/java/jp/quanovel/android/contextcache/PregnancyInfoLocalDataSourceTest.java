/*
 * Writes pregnancy details, place choices, height and weight through one
 * PregnancyInfoLocalDataSource. It reads them back through another on the same context, so every
 * value checked must have gone through storage.
 */
package jp.quanovel.android.contextcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Calendar;

import jp.quanovel.android.model.City;
import jp.quanovel.android.model.HospitalTopic;
import jp.quanovel.android.model.Prefecture;
import jp.quanovel.android.model.Pregnancy;
import jp.quanovel.android.pref.PregnancyInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PregnancyInfoLocalDataSourceTest {

  @Test
  public void pregnancyInfoIsReadBack() {
    Context context = RuntimeEnvironment.getApplication();
    Calendar dueDate = Calendar.getInstance();
    // Only year, month and day are set, and the time of day stays at the current time. The stored
    // due date keeps only the date, as the check on it shows.
    dueDate.set(2025, Calendar.JANUARY, 20);
    Pregnancy pregnancy = Pregnancy.PregnancyBuilder.Companion.fromDueDate(dueDate).setId(7).build();

    // The confirmed flag is true. The prefecture, city and HospitalTopic come back from
    // getHospital, getFacility and getClinic, in that order, as the checks below pair them.
    new PregnancyInfoLocalDataSource(context).updateAllInfo(pregnancy, true,
        new Prefecture(13, "Tokyo"), new City(101, "Chiyoda"), new HospitalTopic(5, "Clinic"));
    // Height comes first and weight second: 158.0 is read back as the height and 52.5 as the
    // weight.
    new PregnancyInfoLocalDataSource(context).updateWeightAndHeight(158.0f, 52.5f);

    PregnancyInfo info = new PregnancyInfoLocalDataSource(context).getEntity();
    assertTrue(info.isConfirmed());
    assertEquals(new Prefecture(13, "Tokyo"), info.getHospital());
    assertEquals(new City(101, "Chiyoda"), info.getFacility());
    assertEquals(new HospitalTopic(5, "Clinic"), info.getClinic());
    assertEquals(Integer.valueOf(7), info.toPregnancyData().getId());
    // The due date is read back as yyyy-MM-dd, so 20 January 2025 gives "2025-01-20".
    assertEquals("2025-01-20", info.toPregnancyData().getDueDate());
    // A delta of 0 means the float must come back exactly.
    assertEquals(158.0f, info.getHeight(), 0f);
    assertEquals(52.5f, info.getWeight(), 0f);
  }
}
