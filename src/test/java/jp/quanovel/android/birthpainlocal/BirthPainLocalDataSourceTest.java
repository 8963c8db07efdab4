/*
 * Tests BirthPainLocalDataSource over a freshly built database: contractions are built with pain,
 * then inserted, listed or deleted. Each test blocks on every Rx result, so each step sees the
 * writes of the step before it.
 */
package jp.quanovel.android.birthpainlocal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import jp.quanovel.android.model.BirthPain;
import jp.quanovel.android.model.QuanoVelDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BirthPainLocalDataSourceTest {

  private final BirthPainLocalDataSource source =
      new BirthPainLocalDataSource(QuanoVelDatabase.builder(RuntimeEnvironment.getApplication()).build());

  private static BirthPain pain(long start, long end) {
    BirthPain pain = new BirthPain();
    pain.setStartTimeMillis(start);
    pain.setEndTimeMillis(end);
    return pain;
  }

  @Test
  public void savedContractionsAreListedNewestFirst() {
    // The inserts are out of order by start time, so the sorted result cannot come from insertion
    // order.
    source.insert(pain(1000L, 2000L)).blockingAwait();
    source.insert(pain(7000L, 8000L)).blockingAwait();
    source.insert(pain(4000L, 5000L)).blockingAwait();

    // With a limit of 2, the newest starts, 7000 and then 4000, are returned and 1000 is left out.
    // fetchAll still returns all three rows.
    List<BirthPain> latest = source.fetchLatest(2L).blockingGet();
    assertEquals(2, latest.size());
    assertEquals(7000L, latest.get(0).getStartTimeMillis());
    assertEquals(4000L, latest.get(1).getStartTimeMillis());
    assertEquals(3, source.fetchAll().blockingGet().size());
  }

  @Test
  public void deletedContractionIsGone() {
    source.insert(pain(1000L, 2000L)).blockingAwait();
    // The row to delete is the one read back from storage.
    BirthPain saved = source.fetchAll().blockingGet().get(0);

    source.deleteBirthPain(saved).blockingAwait();

    assertTrue(source.fetchAll().blockingGet().isEmpty());
  }
}
