// Stand-in for Firebase JobDispatcher's Driver (the library is not served): the backend that keeps
// scheduled jobs.
package com.firebase.jobdispatcher;

public interface Driver {
    void schedule(Job job);

    void cancel(String tag);
}
