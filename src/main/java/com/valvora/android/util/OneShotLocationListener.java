/*
 * Receives network location updates requested by LocationHelper.requestLocation, unregisters
 * itself on the first fix and passes that fix to LocationHelper.saveLocation. If the provider is
 * disabled it also unregisters, without saving. Enable and status changes do nothing.
 */
package com.valvora.android.util;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

final class OneShotLocationListener implements
		LocationListener {
	final LocationManager locationManager;

	OneShotLocationListener(LocationManager aLocationManager) {
		locationManager = aLocationManager;
	}

	@Override
	public void onLocationChanged(Location location) {
		try {
			// Unregistering comes first so later fixes are not saved; any exception is ignored so
			// the save still runs.
			locationManager.removeUpdates(this);
		} catch (Exception e) { 
		
		}
		LocationHelper.saveLocation(location);
	}

	@Override
	public void onProviderDisabled(String provider) {
		try {
			locationManager.removeUpdates(this);
		} catch (Exception e) {
		
		}
	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}
}
