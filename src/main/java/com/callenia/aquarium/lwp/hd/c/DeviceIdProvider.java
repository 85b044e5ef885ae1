/*
 * Reads the id string from the DEVICE_ID_PREFS file on each construction. If the key is absent, it
 * first derives the id and commits it, so every later instance on this install parses the same
 * stored value.
 */
package com.callenia.aquarium.lwp.hd.c;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Gives this install one device id: made once, from the device's ANDROID_ID (random where there
 * is none), and kept in the app's SharedPreferences.
 */
public class DeviceIdProvider
{
	private static final String PREFERENCE_NAME = "DEVICE_ID_PREFS";
	private static final String DEVICE_ID_KEY = "DEVICEID";

	private final UUID deviceId;

	public DeviceIdProvider(Context context)
	{
		SharedPreferences prefs = context.getSharedPreferences(PREFERENCE_NAME, 0);
		String stored = prefs.getString(DEVICE_ID_KEY, null);
		if (stored == null)
		{
			String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			// nameUUIDFromBytes builds a name-based UUID, so one ANDROID_ID always gives the same
			// id. Only a device without one gets a random id, and that id stays fixed only through
			// the stored copy.
			stored = (androidId == null ? UUID.randomUUID()
					: UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8))).toString();
			// commit() writes before returning, so a provider created right afterwards finds the
			// key.
			prefs.edit().putString(DEVICE_ID_KEY, stored).commit();
		}
		deviceId = UUID.fromString(stored);
	}

	public UUID getDeviceId()
	{
		return deviceId;
	}
}
