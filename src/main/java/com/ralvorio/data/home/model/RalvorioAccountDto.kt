/*
 * Bundles four home-screen states in one data class and keeps two composables in its companion,
 * marked @JvmStatic so Java callers reach them as static methods. BulletRow draws a bullet and a
 * styled message side by side. DisplayTransferFlow picks a title status from a transfer-out's
 * state and passes it, with that state's data, to the composable for that state on another type.
 * Neither composable reads the data class's fields.
 */
package com.ralvorio.data.home.model

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTitleWithTag
import com.ralvorio.accountactivity.states.ActivityDetailsV2
import com.ralvorio.accountactivity.states.DepositAccountTransferOutDetailsState
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.paddingMedium
import com.ralvorio.core.design.compose.ui.theme.paddingSmall
import com.ralvorio.data.authentication.sources.LegacyAuthDataSourceImpl
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.FirstTransferOutMaxState
import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.data.home.strings.HomeStringsState
import com.ralvorio.data.onboarding.OnboardRepositoryImpl
import com.ralvorio.network.earninaccount.model.PaydayExperienceResponse

/**
 * Equality and copy cover all four states, and none of them is nullable, so every instance needs
 * all four.
 */
data class RalvorioAccountDto(
    val homeApiDto: HomeApiDto,
    val homeStringsState: HomeStringsState,
    val ralvorioAccountApiState: RalvorioAccountApiState,
    val firstTransferOutMaxState: FirstTransferOutMaxState
) {
    companion object {
        @JvmStatic
        @Composable
        fun BulletRow(bullet: String, message: AnnotatedString) {
            // Padding is medium at the start and end and small below, and then the row fills the
            // width, so rows stacked one under another sit slightly apart.
            Row(
                modifier = Modifier
                    .padding(start = paddingMedium, end = paddingMedium, bottom = paddingSmall)
                    .fillMaxWidth()
            ) {
                // The bullet and the message share one typography, so both render in the same text
                // style.
                val typography = RalvorioTypography.BodyM
                RalvorioText(bullet, typography)
                RalvorioText(message, typography)
            }
        }

        @JvmStatic
        @Composable
        fun DisplayTransferFlow(activityDetails: ActivityDetailsV2.DepositAccountTransferOutDetails) {
            val transferState = activityDetails.transferState
            // Title tag shown for each transfer state
            val status = when (transferState) {
                is DepositAccountTransferOutDetailsState.Canceled -> TDTitleWithTag.Status.RejectByBank
                is DepositAccountTransferOutDetailsState.Completed -> TDTitleWithTag.Status.Complete
                is DepositAccountTransferOutDetailsState.Pending -> TDTitleWithTag.Status.Pending
            }
            // Dispatch uses the same state as the status. For example, a Canceled state always
            // gets RejectByBank as its status, while isRejectedByBank is passed on separately for
            // the canceled flow to use. Only Completed also passes isLightningSpeed.
            when (transferState) {
                is DepositAccountTransferOutDetailsState.Pending ->
                    LegacyAuthDataSourceImpl.DisplayPendingTransferFlow(status, transferState)
                is DepositAccountTransferOutDetailsState.Completed ->
                    OnboardRepositoryImpl.DisplayCompleteTransferFlow(
                        status,
                        transferState,
                        activityDetails.isLightningSpeed
                    )
                is DepositAccountTransferOutDetailsState.Canceled ->
                    PaydayExperienceResponse.DisplayCanceledTransferFlow(status, transferState.isRejectedByBank)
                else -> {}
            }
        }
    }
}
