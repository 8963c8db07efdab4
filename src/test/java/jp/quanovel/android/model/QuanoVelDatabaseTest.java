/*
 * Inserts one kick through the database and reads it back ordered by start time. It checks the
 * returned row id, the end time, and that the backup kick id stays null when it was never set.
 */
package jp.quanovel.android.model;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuanoVelDatabaseTest {

  @Test
  public void savesBabyKickAndReadsItBack() {
    QuanoVelDatabase orma = QuanoVelDatabase.builder(RuntimeEnvironment.getApplication()).build();
    BabyKick kick = new BabyKick();
    kick.setStartTimeMillis(1000L);
    kick.setEndTimeMillis(61000L);

    // insertIntoBabyKick returns the new row's id, which must equal the id read back.
    long id = orma.insertIntoBabyKick(kick);

    List<BabyKick> kicks = orma.selectFromBabyKick().orderByStartTimeMillisAsc()
        .executeAsObservable().toList().blockingGet();
    assertEquals(1, kicks.size());
    assertEquals(id, kicks.get(0).getId());
    assertEquals(61000L, kicks.get(0).getEndTimeMillis());
    assertEquals(null, kicks.get(0).getBabyKickId());
  }
}
