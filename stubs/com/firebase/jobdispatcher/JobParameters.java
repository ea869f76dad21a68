// Stand-in for Firebase JobDispatcher's JobParameters (the library is not served).
package com.firebase.jobdispatcher;

public interface JobParameters {
    String getTag();

    Class<? extends JobService> getService();
}
