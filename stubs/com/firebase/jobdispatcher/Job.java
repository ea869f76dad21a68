// Stand-in for Firebase JobDispatcher's Job (the library is not served): what a scheduled job is
// made of, and the last result its service reported through jobFinished.
package com.firebase.jobdispatcher;

/**
 * Stores what Job.Builder set, without the library's getters for lifetime, trigger and
 * constraints, and adds getNeedsReschedule for the last jobFinished result.
 */
public class Job implements JobParameters {

    private final Class<? extends JobService> service;
    private final String tag;
    private final int lifetime;
    private final JobTrigger trigger;
    private final boolean recurring;
    private final boolean replaceCurrent;
    private final int[] constraints;
    Boolean needsReschedule;

    private Job(Builder builder) {
        service = builder.service;
        tag = builder.tag;
        lifetime = builder.lifetime;
        trigger = builder.trigger;
        recurring = builder.recurring;
        replaceCurrent = builder.replaceCurrent;
        constraints = builder.constraints;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public Class<? extends JobService> getService() {
        return service;
    }

    public boolean isRecurring() {
        return recurring;
    }

    public boolean shouldReplaceCurrent() {
        return replaceCurrent;
    }

    /** What the last run reported through jobFinished; null until a run since scheduling has finished. */
    public Boolean getNeedsReschedule() {
        return needsReschedule;
    }

    public static class Builder {
        private Class<? extends JobService> service;
        private String tag;
        private int lifetime = Lifetime.UNTIL_NEXT_BOOT;
        private JobTrigger trigger = Trigger.executionWindow(0, 0);
        private boolean recurring;
        private boolean replaceCurrent;
        private int[] constraints = new int[0];

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public Builder setTrigger(JobTrigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Builder setConstraints(int... constraints) {
            this.constraints = constraints;
            return this;
        }

        /**
         * The library's build() throws on a missing service or tag; here nothing is checked until
         * mustSchedule.
         */
        public Job build() {
            return new Job(this);
        }
    }
}
