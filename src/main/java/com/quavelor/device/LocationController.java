/*
 * Wraps Android's LocationManager to get one GPS fix as an RxJava Single and to compute
 * straight-line distances between coordinate pairs. The constructor starts a dedicated handler
 * thread, and its looper receives every location callback, so fixes do not arrive on the caller's
 * thread. fetchLocation checks the GPS provider and the fine-location permission through
 * PermissionsController before it registers a listener. The listener is removed as soon as the
 * Single finishes or is disposed.
 */
package com.quavelor.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Pair;

import com.quavelor.device.exception.GpsDisabledException;

import io.reactivex.Single;

import javax.inject.Inject;

public class LocationController {

	private final LocationManager locationManager;
	/**
	 * Looper of the background thread started in the constructor; it is passed to
	 * requestLocationUpdates so that callbacks run there.
	 */
	private final Looper looper;
	private final PermissionsController permissionsController;

	@Inject
	public LocationController(Context context, PermissionsController permissionsController) {
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

		this.permissionsController = permissionsController;

		HandlerThread thread = new HandlerThread(getClass().getSimpleName());
		thread.start();
		looper = thread.getLooper();
	}

	/***
	 * Fetch device location.
	 *
	 * @return Single with LocationResult.
	 */
	@SuppressLint("MissingPermission")
	public Single<LocationResult> fetchLocation() {

		// The check runs when fetchLocation is called rather than at subscription. A disabled GPS
		// provider and a missing fine-location permission both yield the same
		// GpsDisabledException.
		if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || !permissionsController.hasLocationPermission()) {
			return Single.error(new GpsDisabledException("Enable location services to use this feature"));
		}


		return Single.create(emitter -> {
			LocationListener locationListener = new LocationListener() {
				@Override
				public void onLocationChanged(Location location) {
					LocationResult locationResult = new LocationResult(location.getLatitude(),
						location.getLongitude(), location.getAccuracy());
					// Only the first fix counts: a Single accepts one success, and delivering it
					// triggers the cancellable, which unregisters this listener.
					emitter.onSuccess(locationResult);
				}

				@Override
				public void onStatusChanged(String provider, int status, Bundle extras) { }

				@Override
				public void onProviderEnabled(String provider) { }

				@Override
				public void onProviderDisabled(String provider) { }
			};

			// stop listening once the result is delivered or the subscriber disposes
			emitter.setCancellable(() -> locationManager.removeUpdates(locationListener));

			// A minimum time and distance of zero ask for updates as often as the provider
			// produces them; the first one ends the Single.
			locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0,
				locationListener, looper);
		});
	}

	/**
	 * Each pair is read as latitude in first and longitude in second; the result is
	 * Location.distanceTo's distance in metres.
	 */
	public float calculateDistanceBetweenPoints(Pair<Double, Double> startPoint, Pair<Double, Double> destinationPoint) {
		Location startLocation = new Location("");
		startLocation.setLatitude(startPoint.first);
		startLocation.setLongitude(startPoint.second);

		Location stopLocation = new Location("");
		stopLocation.setLatitude(destinationPoint.first);
		stopLocation.setLongitude(destinationPoint.second);

		return startLocation.distanceTo(stopLocation);
	}

	/**
	 * Immutable snapshot of one fix: coordinates in degrees and the accuracy the provider
	 * reported.
	 */
	public static class LocationResult {
		private final double latitude;
		private final double longitude;
		private final float accuracy;

		public LocationResult(double latitude, double longitude, float accuracy) {
			this.latitude = latitude;
			this.longitude = longitude;
			this.accuracy = accuracy;
		}

		public double getLatitude() {
			return latitude;
		}

		public double getLongitude() {
			return longitude;
		}

		public float getAccuracy() {
			return accuracy;
		}
	}

}
