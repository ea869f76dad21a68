/*
 * Checks that opening the TAT screen queues a "TAT" analytics event. It reads the Mixpanel
 * client's local SQLite queue and polls until an event with that name appears.
 */
package com.quavelor.presentation.view.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quavelor.Backend;
import com.quavelor.LoadsmartApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TATActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void everyVisitIsRecorded() {
        Robolectric.buildActivity(TATActivity.class).setup();

        Backend.waitFor(() -> queuedEvents().contains("\"event\":\"TAT\""));
    }

    /** The events the analytics client has queued for sending. */
    private static String queuedEvents() {
        String path = LoadsmartApplication.getInstance().getDatabasePath("mixpanel").getPath();
        StringBuilder events = new StringBuilder();
        // Opened read-only, so the test does not change the queue the client is writing to.
        try (SQLiteDatabase database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = database.rawQuery("SELECT data FROM events", null)) {
            while (cursor.moveToNext()) {
                // Rows are joined into one string, since the check only looks for a substring.
                events.append(cursor.getString(0));
            }
        } catch (RuntimeException notYetWritten) {
            return "";
        }
        return events.toString();
    }
}
