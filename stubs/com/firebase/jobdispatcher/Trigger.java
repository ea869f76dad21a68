// Stand-in for Firebase JobDispatcher's Trigger (the library is not served).
package com.firebase.jobdispatcher;

public class Trigger {
    public static JobTrigger executionWindow(int windowStart, int windowEnd) {
        return new JobTrigger(windowStart, windowEnd);
    }
}
