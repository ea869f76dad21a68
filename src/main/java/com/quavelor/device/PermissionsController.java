package com.quavelor.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import javax.inject.Inject;

/***
 * Permissions Controller. Use this class to check the state of permissions.
 */
public class PermissionsController {

	private final Context context;

	@Inject
	public PermissionsController(Context context) {
		this.context = context;
	}

	/***
	 * Check for location permission
	 * @return True if location is granted, False if denied
	 */
	public boolean hasLocationPermission() {
		// Only fine location is checked, so a grant of coarse location alone reports false.
		return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
	}

	/***
	 * Check for camera permission
	 * @return True if camera is granted, False if denied
	 */
	public boolean hasCameraPermission() {
		return hasPermission(Manifest.permission.CAMERA);
	}

	public boolean hasWriteExternalStoragePermission() {
		return hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	private boolean hasPermission(String permission) {
		// This reports the current state and never prompts the user. Any result other than
		// PERMISSION_GRANTED counts as denied.
		return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
	}

}
