/*
 * Five constants that LocationFetchResult stores in its source field.
 */
package com.ralvorio.data.cashbackrewards.model

enum class LocationSource {
    FRESH_CACHE,
    REAL_TIME_FETCH,
    LAST_KNOWN,
    STALE_CACHE,
    UNAVAILABLE;
}
