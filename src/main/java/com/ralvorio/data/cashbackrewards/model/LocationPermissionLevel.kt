/*
 * Three permission levels held by LocationFetchResult, each given a label there.
 */
package com.ralvorio.data.cashbackrewards.model

enum class LocationPermissionLevel {
    FINE_LOCATION,
    COARSE_LOCATION,
    DENIED;
}
