/*
 * Enumerates the user actions the activity list screen reports: paging, filter controls, item
 * taps, referral, back, payment and autopay prompts. Cases with a payload carry the chosen filter
 * or the tapped activity, and the rest are singletons.
 */
package com.ralvorio.accountactivity.screens.activitylist.views

import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.data.accountactivity.models.DomainFilterType

sealed interface ActivityListInteractionEvent {
    data object ScrolledToNextPage : ActivityListInteractionEvent
    object FilterButtonClicked : ActivityListInteractionEvent
    object ClearFilterClicked : ActivityListInteractionEvent
    /**
     * Carries the newly picked filter, while ClearFilterClicked carries none.
     */
    data class FilterChanged(val filterType: DomainFilterType) : ActivityListInteractionEvent
    data class ActivityClicked(val activity: DomainRalvorioAccountActivity) : ActivityListInteractionEvent
    /**
     * Carries the activity the tap was made on.
     */
    data class GetItSoonerClicked(val activity: DomainRalvorioAccountActivity) : ActivityListInteractionEvent
    data object ReferralTileClicked : ActivityListInteractionEvent
    data object BackButtonClicked : ActivityListInteractionEvent
    object PayNowClicked : ActivityListInteractionEvent
    object SchedulePaymentClicked : ActivityListInteractionEvent
    data object AutoPayUpSellClicked : ActivityListInteractionEvent
}
