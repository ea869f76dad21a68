/*
 * Checks a strong shake on the login screen. It should open the environment picker for a result;
 * picking the second row should store the QA environment and finish the picker with RESULT_OK.
 * Pausing the login screen should then remove its accelerometer listener. The shake is one
 * synthetic accelerometer event sent through Robolectric's sensor manager shadow.
 */
package com.quavelor.common.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.ListView;

import com.quavelor.Backend;
import com.quavelor.LoadsmartApplication;
import com.quavelor.R;
import com.quavelor.auth.views.activities.DriverLoginActivity;
import com.quavelor.data.Environment;
import com.quavelor.data.source.common.sharedPreferences.SharedPreferencesEnvironmentDataSource_Factory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void shakingTheLoginScreenOpensTheEnvironmentsAndStoresTheChoice() {
        ShadowSensorManager sensors = shadowOf(LoadsmartApplication.getInstance().getSystemService(SensorManager.class));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The accelerometer is added before the login screen is set up, so the screen finds it
        // when it starts listening.
        sensors.addSensor(accelerometer);
        ActivityController<DriverLoginActivity> login = Robolectric.buildActivity(DriverLoginActivity.class).setup();

        // About 3 g along one axis.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 29.4f}).build());
        // Started for a result, so the picker's choice goes back to the login screen.
        Intent intent = shadowOf(login.get()).getNextStartedActivityForResult().intent;
        EnvironmentActivity environments = Robolectric.buildActivity(EnvironmentActivity.class, intent).setup().get();
        // Position 1 is the second row, which is expected to be QA.
        shadowOf((ListView) environments.findViewById(R.id.environment_activity_list_view)).performItemClick(1);

        // Read back through a new data source rather than from the picker, so the check sees what
        // was saved in shared preferences.
        assertEquals(Environment.QA, SharedPreferencesEnvironmentDataSource_Factory
                .newSharedPreferencesEnvironmentDataSource(environments).getCurrentEnvironment());
        assertEquals(Activity.RESULT_OK, shadowOf(environments).getResultCode());
        assertTrue(environments.isFinishing());

        login.pause();
        // An empty listener list after pause shows the screen unregistered from the accelerometer.
        assertTrue(sensors.getListeners().isEmpty());
    }
}
