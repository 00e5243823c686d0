package com.ralvorio.accountactivity.screens.transactiondetails.components.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTileTransfer
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepositoryImpl
import com.ralvorio.design_system.theme.DS

/**
 * Maps a transfer status to title-tag properties and draws the title at small size with
 * large vertical padding.
 */
@Composable
fun GetTDTitleWithTag(
    state: TDTileTransfer.State
) {
    // The when is an expression, so it must cover every status; a new status fails to
    // compile until it is mapped here.
    val properties = when (state.status) {

        // Six statuses collapse to Pending: GetItSooner, InReview, Sent, VerifyingDebit,
        // LsFailedSent and LsFailedNotSent. Every branch uses the Transfer type.
        TDTileTransfer.Status.GetItSooner -> {
            TDTitleWithTag.Properties(
                type = TDTitleWithTag.Type.Transfer,
                status = TDTitleWithTag.Status.Pending,
            )
        }

        TDTileTransfer.Status.InReview -> {
            TDTitleWithTag.Properties(
                type = TDTitleWithTag.Type.Transfer,
                status = TDTitleWithTag.Status.Pending,
            )
        }

        TDTileTransfer.Status.Sent -> {
            TDTitleWithTag.Properties(
                type = TDTitleWithTag.Type.Transfer,
                status = TDTitleWithTag.Status.Pending,
            )
        }

        TDTileTransfer.Status.Complete -> {
            TDTitleWithTag.Properties(
                type = TDTitleWithTag.Type.Transfer,
                status = TDTitleWithTag.Status.Complete,
            )
        }

        TDTileTransfer.Status.VerifyingDebit,
        TDTileTransfer.Status.LsFailedSent,
        TDTileTransfer.Status.LsFailedNotSent -> {
            TDTitleWithTag.Properties(
                type = TDTitleWithTag.Type.Transfer,
                status = TDTitleWithTag.Status.Pending,
            )
        }

        TDTileTransfer.Status.ActionNeeded -> {
            TDTitleWithTag.Properties(
                type = TDTitleWithTag.Type.Transfer,
                status = TDTitleWithTag.Status.ActionNeeded,
            )
        }

        TDTileTransfer.Status.RejectedByBank -> {
            TDTitleWithTag.Properties(
                type = TDTitleWithTag.Type.Transfer,
                status = TDTitleWithTag.Status.RejectByBank,
            )
        }
    }

    // Size is overridden through copy, so every branch renders Small whatever it set. Only
    // completedDate is carried into the tag state.
    PaycheckRouterRepositoryImpl.TDTitleWithTag(
        modifier = Modifier.padding(vertical = DS.spacing.gap.large),
        properties = properties.copy(size = TDTitleWithTag.Size.Small),
        state = TDTitleWithTag.State(
            completedDate = state.completedDate,
        ),
    )
}
