/*
 * Keeps the last network location in the default PreferencesStore as two strings. requestLocation
 * asks for network updates with no minimum time or distance and hands them to a
 * OneShotLocationListener. That listener stops the updates after the first fix and calls
 * saveLocation. loadSavedLocation rebuilds a Location from the stored values.
 */
package com.valvora.android.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.valvora.android.MZApplication;

public class LocationHelper {
	/**
	 * 载入保存的位置
	 */
	public static Location loadSavedLocation(){
		final Location result = new Location(LocationManager.NETWORK_PROVIDER);
		PreferencesStore store = new PreferencesStore();
		// Until a fix has been saved both default to "0", giving latitude 0 and longitude 0.
		String latitude = store.getString("Latitude", "0");
		String longitude = store.getString("Longitude", "0");
		result.setLatitude(Double.valueOf(latitude));
		result.setLongitude(Double.valueOf(longitude));
		return result;
	}

	public static void requestLocation() {
		// Any failure, such as a missing permission or an absent provider, is swallowed; nothing
		// is saved and the stored location stays.
		try {
			final LocationManager locationManager = (LocationManager) MZApplication.context
					.getSystemService(Context.LOCATION_SERVICE);
			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0,
					new OneShotLocationListener(locationManager));
		} catch (Exception e) {}
	}

	/**
	 * 保存位置
	 */
	static void saveLocation(Location location) {
		// A null location writes nothing and keeps the previous values.
		if (location != null) {
			PreferencesStore store = new PreferencesStore();
			store.putString("Latitude", String.valueOf(location.getLatitude()));
			store.putString("Longitude", String.valueOf(location.getLongitude()));
		}
	}
	
}
