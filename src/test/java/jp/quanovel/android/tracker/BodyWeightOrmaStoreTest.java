/*
 * Checks BodyWeightOrmaStore against a database built on the Robolectric application: inserting,
 * listing newest first and deleting. Each Rx call runs to completion with blockingAwait or
 * blockingGet before the next one starts.
 */
package jp.quanovel.android.tracker;

import static org.junit.Assert.assertEquals;

import java.util.List;

import jp.quanovel.android.model.BodyWeight;
import jp.quanovel.android.model.QuanoVelDatabase;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BodyWeightOrmaStoreTest {

  /**
   * JUnit makes a new test instance for each test, so each test builds its own store.
   */
  private final BodyWeightOrmaStore store =
      new BodyWeightOrmaStore(QuanoVelDatabase.builder(RuntimeEnvironment.getApplication()).build());

  @Test
  public void savedBodyWeightsAreListedNewestFirst() {
    store.insertBodyWeight(new BodyWeight(0L, new LocalDate(2024, 3, 1), 55.5f)).blockingAwait();
    // The weights are inserted oldest first, so the newest-first order asserted below cannot come
    // from insertion order.
    store.insertBodyWeight(new BodyWeight(0L, new LocalDate(2024, 3, 8), 56.0f)).blockingAwait();

    List<BodyWeight> weights = store.getAllBodyWeights().blockingGet();
    assertEquals(2, weights.size());
    assertEquals(new LocalDate(2024, 3, 8), weights.get(0).getDate());
    // A delta of 0f means the float read back must equal the one written exactly.
    assertEquals(56.0f, weights.get(0).getValue(), 0f);
    assertEquals(55.5f, weights.get(1).getValue(), 0f);
  }

  @Test
  public void deletedBodyWeightIsGone() {
    store.insertBodyWeight(new BodyWeight(0L, new LocalDate(2024, 3, 1), 55.5f)).blockingAwait();
    store.insertBodyWeight(new BodyWeight(0L, new LocalDate(2024, 3, 8), 56.0f)).blockingAwait();
    // The object read back from the store, not the one built for the insert, is the one deleted.
    BodyWeight newest = store.getAllBodyWeights().blockingGet().get(0);

    store.deleteBodyWeight(newest).blockingAwait();

    List<BodyWeight> weights = store.getAllBodyWeights().blockingGet();
    assertEquals(1, weights.size());
    assertEquals(new LocalDate(2024, 3, 1), weights.get(0).getDate());
  }
}
