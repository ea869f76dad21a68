/*
 * Checks that, after a logged-in driver opens the TAT screen, the Mixpanel client holds the
 * driver's first name, phone, battery level and carrier number as super properties and uses the
 * phone as its distinct id. It then checks that clearing analytics on the application removes the
 * name and changes the id. A sticky battery broadcast is sent first, so the battery property has a
 * known value.
 */
package com.quavelor.analytics;

import android.content.Intent;
import android.os.BatteryManager;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.quavelor.Backend;
import com.quavelor.LoadsmartApplication;
import com.quavelor.R;
import com.quavelor.presentation.view.activity.TATActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void eventsCarryTheDriversPropertiesUntilAnalyticsAreCleared() throws Exception {
        LoadsmartApplication app = LoadsmartApplication.getInstance();
        // Sticky, so a receiver registered later for ACTION_BATTERY_CHANGED still gets it. Level
        // 50 over scale 100 is expected to show as "50%".
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 100));
        backend.startLoggedIn(Backend.MARIA);

        // The TAT screen records an event on every visit.
        Robolectric.buildActivity(TATActivity.class).setup();

        // Built from the same token resource the app uses, so getInstance hands back the client
        // the app has been recording to.
        MixpanelAPI client = MixpanelAPI.getInstance(app, app.getString(R.string.mix_panel_token));
        JSONObject properties = client.getSuperProperties();
        assertEquals("Maria", properties.getString("First Name"));
        assertEquals(Backend.MARIA, properties.getString("Phone"));
        assertEquals("50%", properties.getString("Battery"));
        assertEquals("012345", properties.getString("MC Number"));
        assertEquals(Backend.MARIA, client.getDistinctId());

        app.clearAnalytics();
        assertFalse(client.getSuperProperties().has("First Name"));
        assertNotEquals(Backend.MARIA, client.getDistinctId());
    }
}
