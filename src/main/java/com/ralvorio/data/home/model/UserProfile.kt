/*
 * Holds the user's work location and work email verification states plus employer name, each
 * nullable when unknown.
 */
package com.ralvorio.data.home.model

data class UserProfile(
    val workLocationStatus: WorkLocationStatus? = null,
    val workEmailStatus: WorkEmailStatus? = null,
    val employerName: String? = null
) {
    /**
     * This nested enum is distinct from the top-level WorkEmailStatus and orders its constants
     * differently, so their ordinals differ.
     */
    enum class WorkEmailStatus {
        ToBeVerified,
        OptOut,
        Error,
        Verified,
        Pending,
        Blocked,
    }
    enum class WorkLocationStatus {
        PendingApproval,
        Approved,
        Rejected,
        Deprecated,
        NoLocationProvided,
    }
}
