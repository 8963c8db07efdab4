package jp.quanovel.android.presentation.screens.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.opening.OpeningActivity;

/**
 * Launch on a fresh install: nothing is synchronized yet, so the splash screen waits
 * R.integer.splash_wait_milli_sec and opens the first-run opening screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class SplashActivityTest {

  @Test
  public void freshInstallOpensTheOpeningScreen() {
    SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

    // The wait runs on an Rx timer thread (real time) and posts back to the main looper.
    long deadline = System.currentTimeMillis()
        + activity.getResources().getInteger(R.integer.splash_wait_milli_sec) + 10_000;
    Intent next = null;
    while (next == null && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next == null) {
        try {
          Thread.sleep(50);
        } catch (InterruptedException e) {
          throw new AssertionError(e);
        }
      }
    }

    assertNotNull("no screen was opened", next);
    assertEquals(OpeningActivity.class.getName(), next.getComponent().getClassName());
  }
}
