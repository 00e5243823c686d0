/*
 * Turns an address or a coordinate into an address string and position, and uses the address when
 * both are given. A coordinate is first looked up in addressCache, by exact key or by a key that
 * constitutedTheSameLocation matches. Only on a miss is resolveAddress called, and its result is
 * stored, with the first key removed once 50 entries exist. With neither input, it returns an
 * empty address and the default location.
 */
package com.ralvorio.workinfo.workaddress

import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.workinfo.workaddress.models.EnterWorkAddressViewState
import com.google.android.gms.maps.model.LatLng

suspend fun EnterWorkAddressViewModelV2.fetchedAddress(
    address: String?,
    latLng: LatLng?
): Pair<String, LatLng>? {
    when {
        address != null -> return resolveAddress(address = address)
        latLng != null -> {
            val key = EnterWorkAddressViewModelV2.LocationInfoKey(latLng, null)
            val cached = addressCache[key] ?: addressCache.entries.firstOrNull { (cachedKey, _) ->
                cachedKey.latLng?.let { constitutedTheSameLocation(latLng, it) } == true
            }?.value
            if (cached != null) {
                logger.logDebugTo("Using cached geocoding result for location", LoggerType.LOCAL)
                // A cached entry with no address gives an empty string, and one with no position
                // falls back to the requested coordinate.
                return Pair(cached.address.orEmpty(), cached.latLng ?: latLng)
            }

            val result = resolveAddress(latLng = latLng) ?: return null
            // Evict the oldest entry once the cache is full
            if (addressCache.size >= 50) {
                addressCache.remove(addressCache.keys.first())
            }
            addressCache[key] = EnterWorkAddressViewModelV2.ResolvedLocation(result.second, result.first)
            return result
        }
        else -> return Pair("", EnterWorkAddressViewState.defaultLocation)
    }
}
