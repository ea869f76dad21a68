// Stand-in for Firebase JobDispatcher's JobService (the library is not served): an Android Service
// whose jobs the device starts with onStartJob; jobFinished reports the result to the driver.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        GooglePlayDriver.finished((Job) job, needsReschedule);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
