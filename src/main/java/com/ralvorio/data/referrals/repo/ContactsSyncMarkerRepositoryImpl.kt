/*
 * Keeps the contacts sync marker in ReferralSharedPrefs under contactsLastModifiedTimestamp. Both
 * methods go through that one property, so they share the same stored value.
 */
package com.ralvorio.data.referrals.repo

class ContactsSyncMarkerRepositoryImpl(
  private val prefs: ReferralSharedPrefs
) : ContactsSyncMarkerRepository {

  override fun setLastSyncMarker(marker: Long) {
    prefs.contactsLastModifiedTimestamp = marker
  }

  override fun getLastSyncMarker(): Long {
    return prefs.contactsLastModifiedTimestamp
  }
}
