package com.ralvorio.data.referrals.repo

/**
 * Holds a single Long marker for the last contacts sync.
 */
internal interface ContactsSyncMarkerRepository {

  fun setLastSyncMarker(marker: Long)

  fun getLastSyncMarker(): Long
}
