package jp.quanovel.android.presentation.screens.splash;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import jp.quanovel.android.AppDriver;
import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.presentation.screens.main.MainActivity;
import jp.quanovel.android.presentation.screens.opening.OpeningActivity;

/**
 * Job 1, launch: on a fresh install nothing is synchronized yet, so the splash screen waits
 * R.integer.splash_wait_milli_sec and opens the first-run opening screen; once registered, it
 * loads the session (GET /api/user) and resumes in the main screen (here an account with no date).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class SplashActivityTest {

  @Rule public AppDriver driver = new AppDriver();

  @Test
  public void freshInstallOpensTheOpeningScreen() {
    AppDriver.launch();
    assertTrue(AppDriver.follow() instanceof OpeningActivity);
  }

  /** Leaving the splash with Back before its wait ends opens nothing afterwards. */
  @Test
  public void backBeforeTheWaitOpensNothing() {
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
        SplashActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup();
    splash.get().onBackPressed();
    splash.pause().stop().destroy();
    AppDriver.idleFor("the splash wait to pass", 2_000);
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }

  @Test
  public void registeredUserResumesInTheMainScreen() {
    AppDriver.register(null);
    AppDriver.launch();
    assertTrue(AppDriver.follow() instanceof MainActivity);
  }
}
