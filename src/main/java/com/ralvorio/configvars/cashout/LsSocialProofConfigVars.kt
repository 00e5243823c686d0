/*
 * A read-only contract for a toggle, a badge text and an activation-count cap.
 */
package com.ralvorio.configvars.cashout

interface LsSocialProofConfigVars {
    val isEnabled: Boolean
    val badgeText2: String
    val maxEligibleCommittedActivationCount2: Int

    companion object
}
