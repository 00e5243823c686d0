/*
 * Waitlist states, each decoded by Gson from the JSON string in its SerializedName.
 */
package com.ralvorio.network.onboardingexternal.model

import com.google.gson.annotations.SerializedName

enum class WaitlistStatus(private val value: String) {
    @SerializedName("NEVER_WAITLISTED")
    NEVERWAITLISTED("NEVER_WAITLISTED"),
    @SerializedName("WAITLISTED")
    WAITLISTED("WAITLISTED"),
    @SerializedName("GRADUATED")
    GRADUATED("GRADUATED"),
    /**
     * JSON BYPASS_WAITLIST maps to this constant without the underscore.
     */
    @SerializedName("BYPASS_WAITLIST")
    BYPASSWAITLIST("BYPASS_WAITLIST")
}
