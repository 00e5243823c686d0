/*
 * Supplies device identifiers and caches each one in memory after its first lookup. The UUID and
 * the alphanumeric static id hash are looked up in memory first, then in shared preferences, and
 * otherwise taken fresh from InitialDeviceInfoSource and written back, so they stay stable across
 * launches. The advertising id is cached only in memory, and fetchAdvertisingId refreshes it on a
 * background dispatcher.
 */
package com.ralvorio.core.data.deviceinfo

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RalvorioDeviceInfoSource(
    private val prefs: SharedPrefsRepository,
    internal val initialDeviceInfoSource: InitialDeviceInfoSource
) : DeviceInfoSource {

    private companion object {
        private const val CONFIG_KEY_UUID = "com.landemex.UUID"
		    private const val CONFIG_KEY_ALPHANUMERIC_LOCK_DEVICE_ID =
            "com.landemex.alphanumericStaticDeviceIdHash"
    }

    /**
     * In these memory caches, null means not yet read, so a source that returns null for the
     * advertising id is asked again on every call.
     */
    private var advertisingId: String? = null
	  private var alphanumericStaticDeviceIdHash: String? = null
    private var uuid: String? = null

    /**
     * The app's persisted device id (the UUID), read both as deviceId and getDeviceId(); the
     * property's JVM getter is renamed so the two don't clash.
     */
    val deviceId: String
        @JvmName("deviceIdValue") get() = getUuid()

    fun getDeviceId(): String = deviceId

    override fun getDeviceFingerprint(): String? {
        // The Android id is returned straight from the initial source, uncached.
        return initialDeviceInfoSource.getAndroidId()
    }

    override fun getAdvertisingId(): String? {
        val existingAdavertisingId = advertisingId
        if (existingAdavertisingId != null) {
            return existingAdavertisingId
        } else {
            val newAdvertisingId = initialDeviceInfoSource.getAdvertisingId()
            advertisingId = newAdvertisingId
            return newAdvertisingId
        }
    }
    
    override fun getUuid(): String {
        val existingUuid = uuid
        if (existingUuid != null) {
            return existingUuid
        }

        val cachedUuid = prefs.getString(CONFIG_KEY_UUID)
        if(cachedUuid != null){
            uuid = cachedUuid
            return cachedUuid
        }
        val newUuid: String = initialDeviceInfoSource.getUuid()
        // Persisting the new UUID before returning keeps later launches on the same value instead
        // of minting a new one.
        prefs.putString(CONFIG_KEY_UUID, newUuid)
        uuid = newUuid
        return newUuid
    }
    
	  override fun getAlphanumericStaticDeviceIdHash(): String {
		  val existingAlphanumericStaticDeviceIdHash = alphanumericStaticDeviceIdHash
		  if (existingAlphanumericStaticDeviceIdHash != null) {
			  return existingAlphanumericStaticDeviceIdHash
		  }
		  
		  val cachedAlphanumericStaticDeviceIdHash =
        prefs.getString(CONFIG_KEY_ALPHANUMERIC_LOCK_DEVICE_ID)
		  if (cachedAlphanumericStaticDeviceIdHash != null) {
			  alphanumericStaticDeviceIdHash = cachedAlphanumericStaticDeviceIdHash
			  return cachedAlphanumericStaticDeviceIdHash
		  }
		  
		  val newAlphanumericStaticDeviceId =
        initialDeviceInfoSource.getAlphanumericStaticDeviceIdHash()
      // This id is written back to preferences in the same way, so it too stays fixed for the
      // installation.
      prefs.putString(CONFIG_KEY_ALPHANUMERIC_LOCK_DEVICE_ID, newAlphanumericStaticDeviceId)
      alphanumericStaticDeviceIdHash = newAlphanumericStaticDeviceId
		  return newAlphanumericStaticDeviceId
	  }

    /**
     * Runs the fetch on Dispatchers.Default and overwrites the cached advertising id with the
     * result, even when that result is null.
     */
    internal suspend fun fetchAdvertisingId(): String? {
        return withContext(Dispatchers.Default) {
            initialDeviceInfoSource.fetchAdvertisingId().also { advertisingId = it }
        }
    }
}
