/*
 * Identifies the current user to the Empyr client and reports offer events through EmpyrTracker;
 * trackOffer sends nothing while the client's user token is null or empty.
 */
package com.landemex.tracking

import com.landemex.core.ActiveHours
import com.landemex.models.viewmodel.RewardsViewModel
import com.empyr.api.EmpyrClient
import com.empyr.tracker.EmpyrTracker

object AHEmpyrTracker {

    private val empyrClient: EmpyrClient =
        EmpyrClient.getInstance(RewardsViewModel.getClientId())

    @JvmOverloads
    fun identifyUser(empyrUserId: String? = null) {
        // A non-null argument overwrites the stored id on the shared user model; otherwise the
        // stored id is read, and if that is null no identify call is made.
        val userEmpyrId = when {
            empyrUserId != null -> {
                ActiveHours.getInstance().userModel.userEmpyrId = empyrUserId
                empyrUserId
            }
            else -> {
                ActiveHours.getInstance().userModel.userEmpyrId
            }
        }

        userEmpyrId?.let {
            EmpyrClient.getInstance(RewardsViewModel.getClientId()).identify(it)
        }
    }

    fun trackOffer(offer_id: Int, tracker: EmpyrTracker.Tracker) {
        if (empyrClient.userToken.isNullOrEmpty()) return

        EmpyrTracker.getInstance(
            empyrClient,
            ActiveHours.getContext()
        ).track(offer_id, tracker)
    }
}
