/*
 * Lists the entry points that can open the car insurance flow, each paired with a string value,
 * and is Parcelable so it can be passed in a Bundle or Intent.
 */
package com.ralvorio.carinsurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CarInsuranceCampaign(val value: String) : Parcelable {
    DeepLink("deep-link"),
    PromoCard("promo-card"),
    CreditMonitoringCrossSell("credit-monitoring-cross-sell"),
    DiscoveryHomeScreenTile("discovery-home-screen-tile"),
    PushNotification("push-notification"),
    DiscoveryPageV2("discovery-page-V2"),
    Email("email"),
    PostCashoutUpsell("post-cashout-upsell"),
    OLP("offers-list-preview-home");

    /**
     * The companion object is empty, but it lets extension functions be declared on the type.
     */
    companion object
}
