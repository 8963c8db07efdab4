/*
 * Saves one baby kick straight through the reminder repository, launches the app to MainActivity,
 * then polls the backend's kick list through the app's own API client until the kick shows up.
 */
package jp.quanovel.android.presentation.screens.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jp.quanovel.android.AppDriver;
import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.data.api.QuanoVelApi;
import jp.quanovel.android.data.repository.ReminderRepository;
import jp.quanovel.android.model.BabyKick;
import jp.quanovel.android.model.BabyKickForBackup;

/**
 * Records kept only on the phone (their own post failed) are backed up when the main screen
 * shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class RecordsBackupTest {

    @Rule
    public AppDriver driver = new AppDriver();

    @Test
    public void kicksKeptOnlyOnThePhoneReachTheServerWhenTheMainScreenShows() {
        AppDriver.register(null);
        BabyKick kick = new BabyKick();
        // The kick lasts 600_000 ms, ten minutes, from this start.
        kick.setStartTimeMillis(1_797_300_000_000L);
        kick.setEndTimeMillis(1_797_300_600_000L);
        ReminderRepository kicks = AppDriver.provided("reminderRepositoryProvider");
        // blockingAwait makes the save finish before launch, so the backup run can find the kick.
        kicks.save(kick).blockingAwait();

        AppDriver.launch();
        assertTrue(AppDriver.follow() instanceof MainActivity);

        QuanoVelApi api = AppDriver.provided("quanoVelApiProvider");
        // A one-element array lets the lambda below keep the last fetched list, since a captured
        // local must be effectively final.
        List<BabyKickForBackup>[] onServer = new List[1];
        AppDriver.waitFor("the kick to be backed up", () ->
                !(onServer[0] = api.getBabyKicks().blockingGet().body().getBabyKicks()).isEmpty());
        assertEquals(1, onServer[0].size());
        // The server holds seconds: 1_797_300_000_000 ms / 1000 = 1_797_300_000.
        assertEquals(1797300000L, onServer[0].get(0).getStartedAt().longValue());
    }
}
