package com.ralvorio.cashbackrewards.details.analytics

/** Property names the offer details events share. */
internal object CashbackRewardsProperties {
    const val FUNNEL_TYPE = "funnelType"
    const val LOCATION_TYPE = "locationType"
    const val UPSIDE_FLOW = "upsideFlow"
}
