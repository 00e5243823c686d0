/*
 * Two outcomes for a home address: ValidAddress carries the MailingAddress, InvalidAddress carries
 * nothing.
 */
package com.landemex.earninexpress.models.event

import com.ralvorio.core.design.models.MailingAddress

sealed class HomeAddressEvent {
    data class ValidAddress(val mailingAddress: MailingAddress) : HomeAddressEvent()
    object InvalidAddress : HomeAddressEvent()
}
