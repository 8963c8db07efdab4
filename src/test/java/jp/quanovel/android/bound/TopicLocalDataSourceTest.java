/*
 * Marks topic 42 as read twice through separate data sources and checks that storage holds one
 * mark.
 */
package jp.quanovel.android.bound;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.List;

import jp.quanovel.android.model.AlreadyReadState;
import jp.quanovel.android.model.QuanoVelDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopicLocalDataSourceTest {

  /**
   * Each call builds a new data source and database, so nothing carries over in memory between the
   * calls.
   */
  private static TopicLocalDataSource open(Context context) {
    return new TopicLocalDataSource(context, QuanoVelDatabase.builder(context).build());
  }

  @Test
  public void topicMarkedReadStaysRead() {
    Context context = RuntimeEnvironment.getApplication();
    AlreadyReadState read = new AlreadyReadState();
    read.setAlreadyReadId(42);

    open(context).insertAlreadyRead(read).blockingAwait();
    // The second insert of the same id must complete without error and without adding a second
    // row, as the size check of 1 shows.
    open(context).insertAlreadyRead(read).blockingAwait();

    List<AlreadyReadState> stored = open(context).getAlreadyReadTopics().blockingGet();
    assertEquals(1, stored.size());
    assertEquals(42, stored.get(0).getAlreadyReadId());
  }
}
