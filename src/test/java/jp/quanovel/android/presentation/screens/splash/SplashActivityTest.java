package jp.quanovel.android.presentation.screens.splash;

import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

  @Test
  public void registeredUserResumesInTheMainScreen() {
    AppDriver.register(null);
    AppDriver.launch();
    assertTrue(AppDriver.follow() instanceof MainActivity);
  }
}
