/*
 * Converts a user status from the network model's UserStatus, which is imported here, into the
 * platform services' UserStatus by matching each constant to the one with the same name. Only the
 * API-to-platform direction is defined here, so statuses are read from the API but not mapped back
 * by these functions.
 */
package com.ralvorio.tools.authentication.nativeapi.mappers

import com.ralvorio.network.nativeapi.model.UserStatus

/**
 * The when has a branch for each of the twenty-two statuses and no else. A status added to the
 * network enum therefore fails compilation here rather than falling into a default.
 */
fun UserStatus.toPlatformUserStatusApi(): com.ralvorio.platform.services.authentication.UserStatus {
    return when (this) {
        // Unknown maps to the platform Unknown like every other constant, and no status is
        // collapsed into it, so each distinct API status stays distinct after mapping.
        UserStatus.Unknown -> {
            com.ralvorio.platform.services.authentication.UserStatus.Unknown
        }

        UserStatus.Verified -> {
            com.ralvorio.platform.services.authentication.UserStatus.Verified
        }

        UserStatus.InVerification -> {
            com.ralvorio.platform.services.authentication.UserStatus.InVerification
        }

        UserStatus.ManualDecisionRequired -> {
            com.ralvorio.platform.services.authentication.UserStatus.ManualDecisionRequired
        }

        UserStatus.AwaitingEmailVerification -> {
            com.ralvorio.platform.services.authentication.UserStatus.AwaitingEmailVerification
        }

        // Deny and Closed variants with the same reason, such as DenyDueToFmd and ClosedDueToFmd,
        // stay separate constants after mapping.
        UserStatus.DenyDueToFmd -> {
            com.ralvorio.platform.services.authentication.UserStatus.DenyDueToFmd
        }

        UserStatus.DenyDueToPreviousUser -> {
            com.ralvorio.platform.services.authentication.UserStatus.DenyDueToPreviousUser
        }

        UserStatus.DenyDueToCustomerSupport -> {
            com.ralvorio.platform.services.authentication.UserStatus.DenyDueToCustomerSupport
        }

        UserStatus.ClosedDueToEmployer -> {
            com.ralvorio.platform.services.authentication.UserStatus.ClosedDueToEmployer
        }

        UserStatus.ClosedDueToUserAccess -> {
            com.ralvorio.platform.services.authentication.UserStatus.ClosedDueToUserAccess
        }

        UserStatus.ClosedDueToPayChange -> {
            com.ralvorio.platform.services.authentication.UserStatus.ClosedDueToPayChange
        }

        UserStatus.ClosedDueToDebt -> {
            com.ralvorio.platform.services.authentication.UserStatus.ClosedDueToDebt
        }

        UserStatus.ClosedDueToCustomerSupport -> {
            com.ralvorio.platform.services.authentication.UserStatus.ClosedDueToCustomerSupport
        }

        UserStatus.ClosedDueToBtg -> {
            com.ralvorio.platform.services.authentication.UserStatus.ClosedDueToBtg
        }

        UserStatus.ClosedDueToReapplication -> {
            com.ralvorio.platform.services.authentication.UserStatus.ClosedDueToReapplication
        }

        UserStatus.ClosedDueToFmd -> {
            com.ralvorio.platform.services.authentication.UserStatus.ClosedDueToFmd
        }

        UserStatus.ClosedDueToEmailChange -> {
            com.ralvorio.platform.services.authentication.UserStatus.ClosedDueToEmailChange
        }

        // The Denied spelling here, as in DeniedDueToLossOfAccess and DeniedDueToSCRA, sits beside
        // the Deny spelling above; each is matched by its exact name.
        UserStatus.DeniedDueToLossOfAccess -> {
            com.ralvorio.platform.services.authentication.UserStatus.DeniedDueToLossOfAccess
        }

        UserStatus.ClosePending -> {
            com.ralvorio.platform.services.authentication.UserStatus.ClosePending
        }

        UserStatus.ClosedDueToDeceased -> {
            com.ralvorio.platform.services.authentication.UserStatus.ClosedDueToDeceased
        }

        UserStatus.DeniedDueToSCRA -> {
            com.ralvorio.platform.services.authentication.UserStatus.DeniedDueToSCRA
        }

        UserStatus.BlacklistedDueToPreviousUser -> {
            com.ralvorio.platform.services.authentication.UserStatus.BlacklistedDueToPreviousUser
        }
    }
}
