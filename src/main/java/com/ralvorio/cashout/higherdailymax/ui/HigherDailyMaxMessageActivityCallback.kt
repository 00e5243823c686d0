/*
 * Extension functions for the activity: one builds its view model through the injected assisted
 * factory, the other posts a legal-link event for the view model's observers.
 */
package com.ralvorio.cashout.higherdailymax.ui

import com.ralvorio.cashout.di.injector
import com.ralvorio.ui.util.livedata.SingleEvent

internal fun HigherDailyMaxMessageActivity.createViewModel(): HigherDailyMaxMessageViewModel =
    injector.higherDailyMaxMessageViewModelFactory.create(this, dailyMaxCashoutAmount)

internal fun HigherDailyMaxMessageActivity.onLegalTextLinkClicked(link: String) {
    // The link is wrapped in a SingleEvent so that an observer handles it once and not again on
    // re-delivery.
    viewModel.mutableEvents.value = SingleEvent(HigherDailyMaxMessageEvent.OpenLegalTextLink(link))
}
