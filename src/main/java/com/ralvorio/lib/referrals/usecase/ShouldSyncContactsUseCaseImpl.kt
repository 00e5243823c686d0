/*
 * Compares the newest contact update or deletion time with a stored sync marker. The newest time
 * is stored as the new marker. invoke caches both times in fields that markSynced reads, so
 * markSynced saves what the last full invoke read, or 0 if none has.
 */
package com.ralvorio.lib.referrals.usecase

import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.data.referrals.repo.ContactsChangeRepository
import com.ralvorio.data.referrals.repo.ContactsSyncMarkerRepository
import kotlin.math.max

internal class ShouldSyncContactsUseCaseImpl(
    private val changes: ContactsChangeRepository,
    private val markerRepo: ContactsSyncMarkerRepository,
    private val referralConfigVars: ReferralConfigVars,
) : ShouldSyncContactsUseCase {

    private var lastModifiedTime: Long = 0
    private var lastChangeCount: Long = 0

    override fun markSynced() {
        val lastSyncMarker = max(lastModifiedTime, lastChangeCount)
        markerRepo.setLastSyncMarker(lastSyncMarker)
    }

    override fun invoke(): Boolean {
        // Without a required privacy notice every call asks for a sync, and the cached times are
        // not refreshed.
        if (!referralConfigVars.isPrivacyNoticeRequired) {
            return true
        }

        lastModifiedTime = changes.getLatestContactUpdateTime()
        lastChangeCount = changes.getLatestDeletedContactTime()
        val latestChangeTime = max(lastModifiedTime, lastChangeCount)
        val lastSyncMarker = markerRepo.getLastSyncMarker()

        // A marker of 0 always syncs. Otherwise, with changes at 500 and a marker of 400 the
        // result is true; with both at 500 it is false.
        return lastSyncMarker == 0L || latestChangeTime > lastSyncMarker
    }
}
