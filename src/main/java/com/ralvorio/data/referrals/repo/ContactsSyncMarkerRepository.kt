/*
 * Declares storage for one Long marker of the last contacts sync.
 */
package com.ralvorio.data.referrals.repo

interface ContactsSyncMarkerRepository {

  fun setLastSyncMarker(marker: Long)

  fun getLastSyncMarker(): Long
}
