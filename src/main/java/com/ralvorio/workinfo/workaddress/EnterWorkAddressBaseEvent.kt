/*
 * Screen events for the work-address flow; only ShowEnterWorkLocationScreen carries data, an
 * optional address and default coordinates that stay null unless given.
 */
package com.ralvorio.workinfo.workaddress

import com.ralvorio.data.earnings.model.Coordinates

sealed class EnterWorkAddressBaseEvent {
	object ShowError : EnterWorkAddressBaseEvent()

	object ShowLoading : EnterWorkAddressBaseEvent()

	object HideLoadingAndExit : EnterWorkAddressBaseEvent()

	class ShowEnterWorkLocationScreen(
		val address: String?,
		val defaultLatLon: Coordinates? = null,
	) : EnterWorkAddressBaseEvent()
}
