/*
 * Times contractions through the Tools tab for a user due in 10 days and checks what is stored and
 * listed. timeOneContraction taps the start and stop toggle once and waits for one stored row, and
 * every test builds on it. openList leaves the counter by its container view and builds the list
 * activity from the intent that was started, so lifecycle steps can be driven on it. Deletion is
 * checked from a row's own button and from the menu's delete-all action, each confirmed in a
 * dialog, by waiting until stored returns an empty list.
 */
package jp.quanovel.android.presentation.screens.birth_pains;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import jp.quanovel.android.AppDriver;
import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.R;
import jp.quanovel.android.birthpainlocal.BirthPainLocalDataSource;
import jp.quanovel.android.model.BirthPain;
import jp.quanovel.android.model.QuanoVelDatabase;
import jp.quanovel.android.presentation.screens.birth_pains.counter.BirthPainsCounterActivity;
import jp.quanovel.android.presentation.screens.birth_pains.list.BirthPainsListActivity;

/** Jobs 26 and 27: timing contractions from the Tools tab, the list of them and deleting it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class BirthPainsTest {

  @Rule public AppDriver driver = new AppDriver();

  private static List<BirthPain> stored() {
    // A new database handle and a blocking read on each call keep every poll current.
    return new BirthPainLocalDataSource(QuanoVelDatabase.builder(RuntimeEnvironment.getApplication()).build())
        .fetchAll().blockingGet();
  }

  private static Activity timeOneContraction() {
    AppDriver.register(AppDriver.daysFromNow(10));
    Activity main = AppDriver.startOnTab(R.id.navigation_tools);
    AppDriver.tap(main, main.getString(R.string.tool_birth_pains_counter));
    Activity counter = AppDriver.follow();
    assertEquals(BirthPainsCounterActivity.class, counter.getClass());
    // The toggle's label changes once started, so the second tap looks for the stop text.
    AppDriver.tap(counter, counter.getString(R.string.birth_pains_start));
    AppDriver.tap(counter, counter.getString(R.string.birth_pains_stop));
    AppDriver.waitFor("the contraction to be stored", () -> stored().size() == 1);
    return counter;
  }

  @Test
  public void startAndStopStoresOneContraction() {
    Activity counter = timeOneContraction();
    BirthPain pain = stored().get(0);
    assertTrue(pain.getEndTimeMillis() >= pain.getStartTimeMillis());
    // 270 days divided by 7 is 38 weeks with 4 days over; the texts are gathered from the whole
    // window.
    List<String> shown = AppDriver.texts(counter.getWindow().getDecorView());
    // Due in 10 days: 270 days since the last period, week 38; the toggle is back to its start label.
    assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.endsWith("（妊娠38週）")));
    assertTrue(shown.contains(counter.getString(R.string.birth_pains_start)));
  }

  private static ActivityController<BirthPainsListActivity> openList(Activity counter) {
    View root = ((ViewGroup) counter.findViewById(R.id.content_view)).getChildAt(0);
    // Tapping the container starts the list; the test checks the next intent's target class and
    // builds that activity through a controller instead of following it.
    AppDriver.bound(root, "containerLayout").performClick();
    Intent intent = AppDriver.next();
    assertEquals(BirthPainsListActivity.class.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(BirthPainsListActivity.class, intent).setup();
  }

  /** Job 27: the row's delete button and its confirmation delete that one contraction. */
  @Test
  public void oneContractionIsDeletedFromItsRow() {
    Activity list = openList(timeOneContraction()).get();
    tapRowDelete(list);
    AppDriver.tap(list, list.getString(R.string.delete));
    AppDriver.waitFor("the contraction to be deleted", () -> stored().isEmpty());
  }

  /** The delete dialog left with Home and opened again still deletes, and closes. */
  @Test
  public void deleteDialogStillDeletesAfterHomeAndBack() {
    ActivityController<BirthPainsListActivity> list = openList(timeOneContraction());
    tapRowDelete(list.get());
    AppDriver.waitForDialogText(list.get().getString(R.string.delete));
    // Pausing, stopping, restarting and resuming the same instance stands for leaving with Home
    // and coming back; the activity is not recreated.
    list.pause().stop().restart().resume();
    AppDriver.tap(list.get(), list.get().getString(R.string.delete));
    AppDriver.waitFor("the contraction to be deleted", () -> stored().isEmpty());
    // The delete must also close its dialog, not only remove the stored row.
    AppDriver.waitFor("the dialog to close", () -> !ShadowDialog.getLatestDialog().isShowing());
  }

  private static void tapRowDelete(Activity list) {
    View[] delete = new View[1];
    // Binds each visible row and keeps the iconView of the last one whose binding is a contraction
    // cell, skipping rows of other binding types; with one contraction stored, that is its row.
    AppDriver.waitFor("the row", () -> {
      androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.recycler_view);
      for (int i = 0; i < rows.getChildCount(); i++) {
        Object binding = androidx.databinding.DataBindingUtil.bind(rows.getChildAt(i));
        if (binding instanceof jp.quanovel.android.databinding.ViewBirthPainContentCellBinding) {
          delete[0] = AppDriver.bound(rows.getChildAt(i), "iconView");
        }
      }
      return delete[0] != null;
    });
    delete[0].performClick();
  }

  @Test
  public void listShowsTheContractionAndDeleteAllEmptiesIt() {
    Activity list = openList(timeOneContraction()).get();
    // The expected text is the stored start as hours, minutes and seconds, formatted in the Japan
    // locale.
    String start = new SimpleDateFormat("HH:mm:ss", Locale.JAPAN).format(new Date(stored().get(0).getStartTimeMillis()));
    AppDriver.waitFor("the contraction to be listed",
        () -> AppDriver.texts(list.getWindow().getDecorView()).contains(start));
    shadowOf(list).clickMenuItem(R.id.action_delete);
    AppDriver.tap(list, list.getString(R.string.delete));
    AppDriver.waitFor("the contractions to be deleted", () -> stored().isEmpty());
    AppDriver.waitFor("the list to be emptied",
        () -> !AppDriver.texts(list.getWindow().getDecorView()).contains(start));
  }
}
