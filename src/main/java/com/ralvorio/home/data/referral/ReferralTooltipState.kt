/*
 * Models tooltip state as either the shared Hidden object or a Visible instance whose message and
 * tooltip type are mutable and may be null.
 */
package com.ralvorio.home.data.referral

import com.ralvorio.home.data.home.model.HomeTooltipType

sealed class ReferralTooltipState {
    object Hidden : ReferralTooltipState()
    class Visible : ReferralTooltipState() {
        var message: String? = null
        var tooltipType: HomeTooltipType? = null
    }
}
