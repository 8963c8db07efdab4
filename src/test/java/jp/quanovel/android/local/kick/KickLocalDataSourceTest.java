/*
 * Tests the kick data source over a database built for each test instance. Inserts are followed by
 * blockingAwait, so each write completes before the next step reads. The tests check that
 * fetchKicks orders sessions by start time and that a deleted session no longer appears.
 */
package jp.quanovel.android.local.kick;

import static org.junit.Assert.assertEquals;

import java.util.List;

import jp.quanovel.android.model.BabyKick;
import jp.quanovel.android.model.QuanoVelDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KickLocalDataSourceTest {

  /**
   * JUnit creates one instance of the class per test method, so each test gets its own data
   * source.
   */
  private final KickLocalDataSource source =
      new KickLocalDataSource(QuanoVelDatabase.builder(RuntimeEnvironment.getApplication()).build());

  private static BabyKick kick(long start, long end) {
    BabyKick kick = new BabyKick();
    kick.setStartTimeMillis(start);
    kick.setEndTimeMillis(end);
    return kick;
  }

  @Test
  public void savedKickSessionsAreListedByStartTime() {
    // The sessions are inserted out of order, so a result with 1000 first shows that fetchKicks
    // sorts by start time rather than by insertion.
    source.insertKick(kick(5000L, 9000L)).blockingAwait();
    source.insertKick(kick(1000L, 4000L)).blockingAwait();

    List<BabyKick> kicks = source.fetchKicks().blockingGet();
    assertEquals(2, kicks.size());
    assertEquals(1000L, kicks.get(0).getStartTimeMillis());
    assertEquals(9000L, kicks.get(1).getEndTimeMillis());
  }

  @Test
  public void deletedKickSessionIsGone() {
    source.insertKicks(java.util.Arrays.asList(kick(1000L, 2000L), kick(3000L, 4000L))).blockingAwait();
    // Because of that ordering, get(0) is the session starting at 1000.
    BabyKick first = source.fetchKicks().blockingGet().get(0);

    source.deleteKick(first).blockingAwait();

    List<BabyKick> kicks = source.fetchKicks().blockingGet();
    assertEquals(1, kicks.size());
    // Only the session starting at 3000 remains, so the delete removed the fetched row and nothing
    // else.
    assertEquals(3000L, kicks.get(0).getStartTimeMillis());
  }
}
