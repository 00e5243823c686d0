/*
 * Screen state for managing auto pay: an optional upcoming payment plus two modal visibility
 * flags, with no payment and no modal shown by default.
 */
package com.ralvorio.card.screens.autopayv2.states

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ManageAutoPayV2State(
    val upcomingPaymentDetails: AutoPayUpcomingPaymentDetailsState? = null,
    val isAutoPayConfirmationModalVisible: Boolean = false,
    val isAutoPayErrorModalVisible: Boolean = false,
) : Parcelable
