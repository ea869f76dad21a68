// Stand-in for Firebase JobDispatcher's JobTrigger (the library is not served): the window, in
// seconds, in which a job may run.
package com.firebase.jobdispatcher;

public class JobTrigger {
    final int windowStart;
    final int windowEnd;

    JobTrigger(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }
}
