/*
 * Runs a scheduled job that registers one listener for GPS and network fixes on a private looper
 * thread, keeps the best fix out of each run of three, and sends it as a location report for the
 * current account. onStartJob injects the members and builds the thread, listener and location
 * manager, then requests updates. When the report finishes, or onStopJob is called, everything is
 * torn down through disposeDependencies. The isWorking flag, the job parameters and the composite
 * of report subscriptions are shared between the job callbacks and the report callbacks, which run
 * on the scheduler provider's ui scheduler.
 */
package com.quavelor.tracking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.quavelor.LoadsmartApplication;
import com.quavelor.data.source.account.AccountRepository;
import com.quavelor.data.source.tracking.TrackingRepository;
import com.quavelor.device.PermissionsController;
import com.quavelor.domain.use_case.TrackEvent;
import com.quavelor.tools.SchedulerProvider;
import com.quavelor.tools.injection.component.ServiceDIComponent;
import com.quavelor.tracking.models.LocationReportEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Job that collects location fixes on a private looper thread and reports the best of every three
 * fixes. The job stays running until a report succeeds or fails, or until the job is stopped.
 * Without location permission or an enabled provider it ends at once.
 */
public class LiveTrackerService extends JobService {

    private static final String TAG = LiveTrackerService.class.getSimpleName();

    @Inject AccountRepository accountRepository;
    @Inject TrackingRepository trackingRepository;
    @Inject SchedulerProvider schedulerProvider;
    @Inject PermissionsController permissionsController;
    @Inject TrackEvent trackEvent;

    private CompositeDisposable disposables;
    private JobParameters jobParameters;
    private HandlerThread handlerThread;
    private LocationManager locationManager;
    private LocationListener locationListener;
    private Looper looper;
    /**
     * Set true at job start and cleared only by a report callback; it is both the onStartJob
     * result and the reschedule flag used when the job is stopped.
     */
    private boolean isWorking = false;

    @Override
    public boolean onStartJob(final JobParameters params) {
        Log.d(TAG, "Job started!");
        this.jobParameters = params;
        isWorking = true;
        createDependencies();
        // doWork either finishes the job at once or registers for fixes and returns; any report is
        // sent later from the listener.
        doWork(params);
        return isWorking;
    }

    @Override
    public boolean onStopJob(final JobParameters params) {
        Log.d(TAG, "Job cancelled before being completed.");
        disposeDependencies();
        // Asks for a reschedule only while no report has finished, since both report callbacks
        // clear isWorking.
        jobFinished(params, isWorking);
        return isWorking;
    }

    private void disposeDependencies() {
        // Requires createDependencies to have run, because handlerThread and locationManager are
        // used without null checks; quitting the thread stops its looper, so no further fix
        // callbacks are dispatched.
        handlerThread.quit();
        locationManager.removeUpdates(locationListener);
        if (disposables != null) {
            // Disposing the composite cancels every report still in flight, including reports
            // started after the first one.
            disposables.dispose();
        }
    }

    private void doWork(final JobParameters params) {
        // getSystemService can return null; the job then ends and asks to be rescheduled.
        if (locationManager == null) {
            jobFinished(params, true);
            return;
        }
        requestLocationUpdates();
    }

    /**
     * Uses the application context rather than the job, so it works without a running job; true
     * when either the GPS or the network provider is enabled.
     */
    public static boolean isLocationSharingEnabled() {
        LocationManager manager =
            (LocationManager) LoadsmartApplication.getInstance()
                .getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);

        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    private void createDependencies() {
        // Injection comes first because requestLocationUpdates reads permissionsController.
        ServiceDIComponent.Loader.component((LoadsmartApplication) getApplication())
            .inject(this);

        handlerThread = new HandlerThread(TAG);
        // The thread must be running before its looper is available
        handlerThread.start();
        looper = this.handlerThread.getLooper();
        // A new listener on each job start, so its fix count and best fix begin empty.
        locationListener = new LocationChangeListener();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        disposables = new CompositeDisposable();
    }

    @SuppressLint("MissingPermission")
    private void requestLocationUpdates() {
        // Drops any earlier registration of this listener before it is added again for each
        // provider.
        locationManager.removeUpdates(locationListener);

        // Without permission or an enabled provider no fix arrives, so the job ends at once and asks
        // to run again.
        if (!permissionsController.hasLocationPermission() || !isLocationSharingEnabled()) {
            jobFinished(jobParameters, true);
            disposeDependencies();
            return;
        }

        // Zero minimum time and distance deliver every fix; callbacks run on the private looper,
        // and both providers feed the same listener, so their fixes share one count of three.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                0,
                0,
                locationListener,
                looper);
        }

        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                0,
                0,
                locationListener,
                looper);
        }
    }

    private class LocationChangeListener implements LocationListener {

        /**
         * 120000 ms; a fix this much newer always wins, and one this much older always loses.
         */
        private static final int TWO_MINUTES = 1000 * 60 * 2;
        private static final int MINIMUM_RELIABLE_ATTEMPTS_COUNT = 3;

        private Location currentBestLocation;
        /**
         * Counts every fix received, whether or not it replaced the best one.
         */
        private int attemptsCount = 0;

        @Override
        public void onLocationChanged(Location location) {
            // Example: fixes of 50, 20 and 30 m accuracy a few seconds apart. The first is taken
            // because none is held and the second because it is more accurate. The third is less
            // accurate but newer and within 200 m of worse accuracy, so if it comes from the same
            // provider it replaces the second.
            if (isBetterLocation(location)) {
                Log.d(TAG, "Found better location than the current one.");
                currentBestLocation = location;
            }

            attemptsCount++;

            // After the third fix the best one is reported and the round restarts empty; fixes
            // keep arriving until a report callback tears things down, so each further three fixes
            // start another report.
            if (attemptsCount >= MINIMUM_RELIABLE_ATTEMPTS_COUNT) {
                publishBestLocation();
                attemptsCount = 0;
                currentBestLocation = null;
            }
        }

        // Weighs the new fix against the current best one by age, accuracy and provider
        private boolean isBetterLocation(Location location) {
            if (currentBestLocation == null) return true;

            // getTime is in milliseconds, so a delta beyond ±120000 decides on age alone.
            long timeDelta = location.getTime() - currentBestLocation.getTime();
            boolean isSignificantlyNewer = timeDelta > TWO_MINUTES;
            boolean isSignificantlyOlder = timeDelta < -TWO_MINUTES;
            boolean isNewer = timeDelta > 0;

            if (isSignificantlyNewer) {
                return true;
            } else if (isSignificantlyOlder) {
                return false;
            }

            // The cast truncates toward zero: accuracies of 25.9 and 25.0 give 0, which counts as
            // neither more nor less accurate, so a newer fix then wins.
            int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
            boolean isLessAccurate = accuracyDelta > 0;
            boolean isMoreAccurate = accuracyDelta < 0;
            boolean isSignificantlyLessAccurate = accuracyDelta > 200;

            boolean isFromSameProvider = isSameProvider(
                location.getProvider(),
                currentBestLocation.getProvider());

            // A fix 30 s newer with accuracy 40 against 25 (delta 15) wins only when both come
            // from the same provider; a fix 30 s older wins only if it is strictly more accurate.
            return isMoreAccurate ||
                (isNewer && !isLessAccurate) ||
                (isNewer && !isSignificantlyLessAccurate && isFromSameProvider);
        }

        private boolean isSameProvider(String provider1, String provider2) {
            // Two null providers count as the same.
            if (provider1 == null) {
                return provider2 == null;
            }

            return provider1.equals(provider2);
        }

        private void publishBestLocation() {
            Log.d(TAG, "Publishing: " + currentBestLocation.toString());

            // The event's timestamp is its creation time, not the fix time.
            final LocationReportEvent locationReportEvent = new LocationReportEvent(currentBestLocation);

            // Analytics fields shared by both outcomes; the failure path adds the error message,
            // which may be null.
            final HashMap<String, String> fields = new HashMap<>();
            fields.put("Latitude", String.valueOf(currentBestLocation.getLatitude()));
            fields.put("Longitude", String.valueOf(currentBestLocation.getLongitude()));
            fields.put("Accuracy", String.valueOf(currentBestLocation.getAccuracy()));

            // The account fetch and the report send run on the io scheduler and the outcome on the
            // ui scheduler; the disposable is kept so that disposeDependencies can cancel it.
            Disposable disposable = accountRepository.fetch()
                .flatMapCompletable(account -> trackingRepository.sendLocationReportEvent(locationReportEvent, account))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    () -> {
                        trackEvent.execute(null, new TrackEvent.Params("Tracking Succeeded", fields));

                        isWorking = false;
                        // A delivered report ends the job without rescheduling.
                        LiveTrackerService.this.jobFinished(jobParameters, false);
                        disposeDependencies();
                    },
                    throwable -> {
                        fields.put("Error Message", throwable.getMessage());

                        trackEvent.execute(null, new TrackEvent.Params("Tracking Failed", fields));

                        isWorking = false;
                        // A failed fetch or send ends the job and asks for it to be rescheduled.
                        LiveTrackerService.this.jobFinished(jobParameters, true);
                        disposeDependencies();
                    });

            disposables.add(disposable);
        }

        /**
         * Provider changes are ignored; if fixes stop arriving, the current round of three stays
         * open until the job is stopped.
         */
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    }

}
