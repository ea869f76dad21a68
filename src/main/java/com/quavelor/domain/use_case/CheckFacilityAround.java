/*
 * Fetches the device's current location, measures its distance to the stop in Params and tells the
 * callback whether the device is within a fixed radius of that stop. The location request is
 * subscribed on the io scheduler. After the switch to the ui scheduler, flatMap computes the
 * distance and wraps it in a TooFarResult. The callback then gets that result or the stream's
 * error. The subscription is added to the disposable field inherited from UseCase.
 */
package com.quavelor.domain.use_case;

import android.util.Pair;

import com.quavelor.device.LocationController;
import com.quavelor.domain.model.Stop;
import com.quavelor.tools.SchedulerProvider;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CheckFacilityAround extends UseCase<CheckFacilityAround.TooFarResult, CheckFacilityAround.Params> {
    /**
     * Radius threshold, in whatever unit calculateDistanceBetweenPoints returns. The test is
     * strict, so a distance of 7999.9 counts as around and exactly 8000 does not.
     */
    private static final Float MIN_DETENTION_DISTANCE = 8000F;

    private final LocationController locationController;
    private final SchedulerProvider schedulerProvider;

    @Inject
    CheckFacilityAround(LocationController locationController, SchedulerProvider schedulerProvider) {
        this.locationController = locationController;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void execute(final Callback<TooFarResult> callback, Params params) {
        Disposable disposable = locationController.fetchLocation()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .flatMap(result -> {
                    Stop stop = params.stop;
                    Pair stopPoint = new Pair<>(stop.latitude, stop.longitude);
                    Pair currentPoint = new Pair<>(result.getLatitude(), result.getLongitude());
                    float distance = locationController.calculateDistanceBetweenPoints(currentPoint, stopPoint);

                    // isAround is true only when distance is below the threshold. The accuracy is
                    // copied unchanged from the location result, so callers can weigh how reliable
                    // the distance is.
                    return Single.just(new TooFarResult(distance < MIN_DETENTION_DISTANCE, distance, result.getAccuracy()));
                }).subscribe(result -> {
                    if (callback != null) callback.onComplete(result);
                }, throwable -> {
                    if (callback != null) callback.onError(throwable);
                });

        this.disposable.add(disposable);
    }

    public static class Params {
        final Stop stop;

        public Params(Stop stop) {
            this.stop = stop;
        }
    }

    public static class TooFarResult {
        final boolean isAround;
        final float distance;
        final float accuracy;

        public TooFarResult(boolean isAround, float distance, float accuracy) {
            this.isAround = isAround;
            this.distance = distance;
            this.accuracy = accuracy;
        }

        public boolean isAround() {
            return isAround;
        }

        public float getDistance() {
            return distance;
        }

        public float getAccuracy() {
            return accuracy;
        }
    }
}
