// Stand-in for Firebase JobDispatcher's GooglePlayDriver (the library is not served): keeps the
// scheduled jobs of the process by tag. Running a scheduled job is the device's part: it starts the
// job's service and calls onStartJob with the Job, and jobFinished reports back here.
package com.firebase.jobdispatcher;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class GooglePlayDriver implements Driver {

    private static final Map<String, Job> SCHEDULED = new HashMap<>();

    public GooglePlayDriver(Context context) {
    }

    /** The job scheduled under this tag, or null when none is. */
    public static synchronized Job getScheduledJob(String tag) {
        return SCHEDULED.get(tag);
    }

    @Override
    public void schedule(Job job) {
        synchronized (GooglePlayDriver.class) {
            if (job.shouldReplaceCurrent() || !SCHEDULED.containsKey(job.getTag())) {
                job.needsReschedule = null;
                SCHEDULED.put(job.getTag(), job);
            }
        }
    }

    @Override
    public void cancel(String tag) {
        synchronized (GooglePlayDriver.class) {
            SCHEDULED.remove(tag);
        }
    }

    static synchronized void finished(Job job, boolean needsReschedule) {
        job.needsReschedule = needsReschedule;
        // A one-off job that ran to completion is done; a recurring one stays for its next window.
        if (!needsReschedule && !job.isRecurring() && SCHEDULED.get(job.getTag()) == job) {
            SCHEDULED.remove(job.getTag());
        }
    }
}
