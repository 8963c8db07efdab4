/*
 * Saves a device id through DeviceIdStore and checks it both through load and directly in the
 * DeviceId preferences under the key deviceId, which pins down the storage layout as well as the
 * round trip.
 */
package jp.quanovel.android.pref;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdStoreTest {

  @Test
  public void savesDeviceIdAndLoadsItBack() {
    Context context = RuntimeEnvironment.getApplication();
    TextHolder holder = new TextHolder();
    holder.setText("device-123");

    DeviceIdStore.save(context, holder);

    assertEquals("device-123", DeviceIdStore.load(context).getText());
    assertEquals("device-123",
        context.getSharedPreferences("DeviceId", Context.MODE_PRIVATE).getString("deviceId", null));
  }
}
