/*
 * Schedules LiveTrackerService as a recurring Firebase JobDispatcher job, held in one process-wide
 * instance. The dispatcher and job are built once in the constructor from the application context,
 * so LoadsmartApplication.getInstance must already return an instance on the first getInstance
 * call. start and stop then schedule or cancel that job by its tag.
 */
package com.quavelor.tracking;

import android.content.Context;

import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.Trigger;
import com.quavelor.LoadsmartApplication;

public class LiveTrackerAlarm {

  private static final String TAG = "LiveTrackerAlarm";
  /**
   * In seconds: 60 * 15 = 900, so each run may start anywhere from immediately up to fifteen
   * minutes into its window.
   */
  private static final int INTERVAL = 60 * 15;

  private static volatile LiveTrackerAlarm instance;

  private FirebaseJobDispatcher dispatcher;
  private Job job;

  private LiveTrackerAlarm() {
    setup();
  }

  public static LiveTrackerAlarm getInstance() {
    // Double-checked locking, where the volatile field lets other threads see a fully constructed
    // instance.
    if (instance == null) {
      synchronized (LiveTrackerAlarm.class) {
        if (instance == null) {
          instance = new LiveTrackerAlarm();
        }
      }
    }
    return instance;
  }

  private void setup() {
    Context context = LoadsmartApplication.getInstance().getApplicationContext();
    GooglePlayDriver driver = new GooglePlayDriver(context);
    dispatcher = new FirebaseJobDispatcher(driver);
    job = dispatcher
      .newJobBuilder()
      .setService(LiveTrackerService.class)
      .setTag(TAG)
      .setLifetime(Lifetime.FOREVER)
      .setTrigger(Trigger.executionWindow(0, INTERVAL))
      .setRecurring(true)
      .setReplaceCurrent(true)
      .setConstraints(Constraint.ON_ANY_NETWORK)
      .build();
  }

  public void start() {
    synchronized (this) {
      // mustSchedule throws if scheduling fails. Because setReplaceCurrent is true, a job already
      // scheduled under the same tag is replaced.
      dispatcher.mustSchedule(job);
    }
  }

  public void stop() {
    synchronized (this) {
      dispatcher.cancel(TAG);
    }
  }
}
