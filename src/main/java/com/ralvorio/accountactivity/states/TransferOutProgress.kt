/*
 * Holds a data class pairing an Int progress name with a completion flag, and its companion offers
 * two composable helpers. The first converts a transfer tile state into a transfer slot state and
 * draws it, but draws nothing for a bank rejection. The second lays out a max-details screen: an
 * app bar fixed at the top, then a padded, scrolling column. That column holds an optional
 * daily-max card, an optional boost card and a pay-period card that is always shown. Styleable
 * texts are resolved to strings with the current composition's context, and the callbacks are
 * passed through unchanged.
 */
package com.ralvorio.accountactivity.states

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDSlotTransfer
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTileTransfer
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.maxes.compose.DailyMaxCard
import com.ralvorio.maxes.compose.MaxBoostCard
import com.ralvorio.maxes.compose.MaxDetailsAppBar
import com.ralvorio.maxes.compose.PayPeriodMaxCard
import com.ralvorio.maxes.models.DailyMaxCardState
import com.ralvorio.maxes.models.MaxBoostCardState
import com.ralvorio.maxes.models.MaxSubFactorsDto
import com.ralvorio.maxes.models.PayPeriodMaxCardState
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.EMPTY

/**
 * The companion functions below take all their input as parameters and do not read this class's
 * fields.
 */
data class TransferOutProgress(val progressName: Int, val isComplete: Boolean) {

    companion object {
        @JvmStatic
        @Composable
        fun GetTDSlotTransfer(state: TDTileTransfer.State) {
            // Each tile status maps to a slot status, and date, time and eta are copied unchanged.
            // Because the when is used as a value with no else branch, any new tile status needs
            // its own branch here.
            val slotTransferState = when (state.status) {
                TDTileTransfer.Status.ActionNeeded -> TDSlotTransfer.State(
                    TDSlotTransfer.Status.ActionNeeded,
                    state.stepDate,
                    state.stepTime,
                    state.eta
                )

                // Returning early from the composable means nothing is emitted for a bank
                // rejection, not even an empty slot.
                TDTileTransfer.Status.RejectedByBank -> return

                // GetItSooner has no slot status of its own, so it is shown as Processed. Every
                // other branch keeps the status of the same name.
                TDTileTransfer.Status.GetItSooner -> TDSlotTransfer.State(
                    TDSlotTransfer.Status.Processed,
                    state.stepDate,
                    state.stepTime,
                    state.eta
                )

                TDTileTransfer.Status.InReview -> TDSlotTransfer.State(
                    TDSlotTransfer.Status.InReview,
                    state.stepDate,
                    state.stepTime,
                    state.eta
                )

                TDTileTransfer.Status.LsFailedNotSent -> TDSlotTransfer.State(
                    TDSlotTransfer.Status.LsFailedNotSent,
                    state.stepDate,
                    state.stepTime,
                    state.eta
                )

                TDTileTransfer.Status.LsFailedSent -> TDSlotTransfer.State(
                    TDSlotTransfer.Status.LsFailedSent,
                    state.stepDate,
                    state.stepTime,
                    state.eta
                )

                TDTileTransfer.Status.Sent -> TDSlotTransfer.State(
                    TDSlotTransfer.Status.Sent,
                    state.stepDate,
                    state.stepTime,
                    state.eta
                )

                TDTileTransfer.Status.VerifyingDebit -> TDSlotTransfer.State(
                    TDSlotTransfer.Status.VerifyingDebit,
                    state.stepDate,
                    state.stepTime,
                    state.eta
                )

                TDTileTransfer.Status.Complete -> TDSlotTransfer.State(
                    TDSlotTransfer.Status.Complete,
                    state.stepDate,
                    state.stepTime,
                    state.eta
                )
            }
            TDSlotTransfer(state = slotTransferState)
        }


        @JvmStatic
        @Composable
        fun MaxDetailsScreen(
            dailyMaxState: DailyMaxCardState?,
            maxBoostState: MaxBoostCardState?,
            payPeriodMaxState: PayPeriodMaxCardState,
            onCloseClicked: () -> Unit,
            onHelpClicked: () -> Unit,
            onMaxSubfactorClicked: (MaxSubFactorsDto) -> Unit,
        ) {
            // Remembered so the scroll position survives recomposition while this screen stays in
            // composition.
            val scrollState = rememberScrollState()

            Surface(
                color = RalvorioTheme.colors.backgroundPrimaryTint
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The app bar sits outside the scrolling column, so it stays visible while the
                    // cards scroll.
                    MaxDetailsAppBar(
                        onCloseClicked = onCloseClicked,
                        onHelpClicked = onHelpClicked,
                    )

                    // weight(1f) gives this column the height left below the app bar, which bounds
                    // the area that verticalScroll scrolls within.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(16.dp)
                            .verticalScroll(scrollState),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A null state and visible == false both hide the card along with its
                        // trailing 16.dp spacer, so spacing appears only after cards that are
                        // actually shown.
                        if (dailyMaxState?.visible == true) {
                            DailyMaxCard(
                                modifier = Modifier.fillMaxWidth(),
                                maxAmount =
                                dailyMaxState.amount.getString(LocalContext.current),
                            )

                            Spacer(Modifier.height(16.dp))
                        }

                        if (maxBoostState?.visible == true) {
                            MaxBoostCard(
                                maxAmount =
                                maxBoostState.amount.getString(LocalContext.current),
                            )

                            Spacer(Modifier.height(16.dp))
                        }

                        // Unlike the two cards above, this card is always drawn because its state
                        // parameter is non-nullable. Its subfactor list and click callback are
                        // forwarded as given.
                        PayPeriodMaxCard(
                            modifier = Modifier.fillMaxWidth(),
                            periodMax =
                            payPeriodMaxState.maxAmount.getString(LocalContext.current),
                            periodMaxIncrease =
                            if (payPeriodMaxState.tempPayMaxIncrease == IStyleableText.EMPTY) {
                                null
                            } else {
                                payPeriodMaxState.tempPayMaxIncrease
                                    .getString(LocalContext.current)
                            },
                            periodMaxContent =
                            payPeriodMaxState.maxContent.getString(LocalContext.current),
                            periodMaxProgress =
                            payPeriodMaxState.progressBarCurrent.toFloat() / payPeriodMaxState
                                .progressBarTotal,
                            highestPossibleMax =
                            payPeriodMaxState.maxPossibleAmount.getString(LocalContext.current),
                            maxSubfactorDtos = payPeriodMaxState.maxSubFactorsDtos,
                            onMaxSubfactorClicked = onMaxSubfactorClicked,
                        )
                    }
                }
            }
        }
    }
}
