/*
 * Unbound Android service that injects its dependencies when it is created and starts the
 * location-tracking status use case. It disposes that use case when the service is destroyed.
 */
package com.quavelor.device;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.quavelor.LoadsmartApplication;
import com.quavelor.domain.use_case.FetchShipmentsList;
import com.quavelor.domain.use_case.UpdateLocationTrackingStatus;
import com.quavelor.tools.injection.component.ServiceDIComponent;

import javax.inject.Inject;

public class TrackingBootService extends Service {

	@Inject
	public FetchShipmentsList fetchShipmentsList;
	@Inject
	public UpdateLocationTrackingStatus updateLocationTrackingStatus;

	public TrackingBootService() {
		super();
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Injection must happen before the execute call below, because the use-case fields stay
		// null until the component fills them.
		ServiceDIComponent.Loader.component((LoadsmartApplication) getApplication()).inject(this);

		updateLocationTrackingStatus.execute(null, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		updateLocationTrackingStatus.dispose();
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind; the service runs only when it is started.
		return null;
	}

}
