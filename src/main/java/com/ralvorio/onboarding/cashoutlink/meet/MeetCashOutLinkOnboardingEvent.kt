/*
 * Lists the actions the Meet Cash Out Link onboarding flow can request: continue, open address
 * update, show a URL, close or exit.
 */
package com.ralvorio.onboarding.cashoutlink.meet

import com.ralvorio.data.settings.model.AddressModel

sealed interface MeetCashOutLinkOnboardingEvent {
    data object OnContinue : MeetCashOutLinkOnboardingEvent
	/**
	 * The address may be null, so any handler must cope with no current address.
	 */
	data class OpenAddressUpdate(val address: AddressModel?) : MeetCashOutLinkOnboardingEvent
	data class ShowUrl(val url: String) : MeetCashOutLinkOnboardingEvent
    data object OnClose : MeetCashOutLinkOnboardingEvent
    data object ExitFlow : MeetCashOutLinkOnboardingEvent
}
