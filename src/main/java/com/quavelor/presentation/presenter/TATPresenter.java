/*
 * Records a "TAT" tracking event each time the screen resumes, passing no result callback, and
 * disposes that tracking use case on destroy.
 */
package com.quavelor.presentation.presenter;

import com.quavelor.domain.use_case.TrackEvent;

import javax.inject.Inject;

public class TATPresenter {

    private final TrackEvent trackEvent;

    @Inject
    TATPresenter(TrackEvent trackEvent) {
        this.trackEvent = trackEvent;
    }

    public void resume() {
        trackEvent.execute(null, new TrackEvent.Params("TAT", null));
    }

    public void destroy() {
        trackEvent.dispose();
    }
}
