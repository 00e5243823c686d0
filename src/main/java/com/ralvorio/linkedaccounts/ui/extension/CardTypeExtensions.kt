/*
 * Maps a possibly null card type to its design-system icon, with four brands getting their own
 * icon.
 */
package com.ralvorio.linkedaccounts.ui.extension

import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.linkedaccounts.ui.model.CardType

fun CardType?.toCardIcon(): ImageData = when (this) {
    // Null, NOCARD, JCB and OTHER share the generic credit-card icon.
    CardType.NOCARD, null -> DSIcons.Finance.creditCard
    CardType.VISA -> DSIcons.Payment.visa
    CardType.MASTERCARD -> DSIcons.Payment.mastercard
    CardType.DISCOVER -> DSIcons.Payment.discover
    CardType.JCB, CardType.OTHER -> DSIcons.Finance.creditCard
    CardType.AMEX -> DSIcons.Payment.amex
}
