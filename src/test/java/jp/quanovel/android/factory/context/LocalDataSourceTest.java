/*
 * Sets the synced and enabled flags through one LocalDataSource and reads them back through a new
 * one. It also checks that dirty stays false and that the ActionFlag preferences now record the
 * registration screen as passed.
 */
package jp.quanovel.android.factory.context;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import jp.quanovel.android.pref.SyncStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalDataSourceTest {

  @Test
  public void registrationFlagsAreReadBack() {
    Context context = RuntimeEnvironment.getApplication();
    LocalDataSource source = new LocalDataSource(context);

    source.setSynced(true);
    source.setEnabled(true);

    // A new instance is used, so the flags must come from storage rather than from the first
    // object.
    SyncStatus flags = new LocalDataSource(context).getEntity().blockingGet();
    assertTrue(flags.isSynced());
    assertTrue(flags.isEnabled());
    assertFalse(flags.isDirty());
    // With a default of false, this passes only if setting the flags also wrote
    // hasPassedRegistrationScreen as true.
    assertTrue(context.getSharedPreferences("ActionFlag", Context.MODE_PRIVATE)
        .getBoolean("hasPassedRegistrationScreen", false));
  }
}
