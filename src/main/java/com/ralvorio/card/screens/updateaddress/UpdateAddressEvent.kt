/*
 * Events for the address update screen: success, an invalid address, a failure carrying its
 * exception, and signals to show or hide loading.
 */
package com.ralvorio.card.screens.updateaddress

import com.ralvorio.core.exceptions.RalvorioException

sealed class UpdateAddressEvent {
    object AddressUpdateSuccessful: UpdateAddressEvent()
    object ShowInvalidAddress: UpdateAddressEvent()
    data class ShowAddressUpdateFailure(val exception: RalvorioException): UpdateAddressEvent()
    object ShowLoading: UpdateAddressEvent()
    object HideLoading: UpdateAddressEvent()
}
