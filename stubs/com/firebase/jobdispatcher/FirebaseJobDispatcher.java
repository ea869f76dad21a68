// Stand-in for Firebase JobDispatcher (the library is not served): builds jobs and hands them to
// its Driver.
package com.firebase.jobdispatcher;

public class FirebaseJobDispatcher {

    private final Driver driver;

    public FirebaseJobDispatcher(Driver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public void mustSchedule(Job job) {
        if (job.getService() == null || job.getTag() == null) {
            throw new IllegalArgumentException("A job needs a service and a tag");
        }
        driver.schedule(job);
    }

    public int cancel(String tag) {
        driver.cancel(tag);
        return 0;
    }
}
