/*
 * Provides Compose UI pieces and one mapping helper. A JVM-visible field holds a bottom-sheet
 * dialog style resource. One composable draws a full-screen confirmation tile with a close icon
 * and a single footer button, both wired to the same dismiss callback, above an illustration, a
 * heading and three labelled value rows. A second composable shows a centred large loader. An
 * extension function folds transaction-detail screen statuses into the smaller set of repayment
 * tile statuses.
 */
@file:JvmName("DaggerCashOutComponent_IA")

package com.ralvorio.cashout.di

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.landemex.R
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDScreen
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTileRepayment
import com.ralvorio.authentication.util.browser.Loader
import com.ralvorio.card.screens.cardtermsintercept.compose.PricingInformationScreenKt
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.deeplink.ui.handlers.shortlink.ListItem
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.imageData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.fileupload.preview.Content
import com.ralvorio.home.view.levelup.cardproviders.tipyourself.TileFlow
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.workinfo.databinding.ConfirmationFragmentBinding

@JvmField
var BottomSheetDialogTheme: Int = R.style.BottomSheetDialogTheme

@Composable
fun PayEarlySuccessScreen(
    amountPaid: String,
    date: String,
    bankName: String,
    bankLastFour: String,
    onDismiss: () -> Unit,
) {
    // fillMaxSize followed by wrapContentSize(Center) lets the column take the whole parent while
    // its own content is measured at natural size and centred inside that space.
    Column(
        modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.Center),
    ) {
        // The header's close icon and the footer's only button both call onDismiss, so either
        // control ends the screen the same way; the header content is an empty
        // DSContent.Properties, leaving only the right-slot icon visible.
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                type = DSTileFlow.Type.FullBleed,
                header = DSHeader.Properties(
                    content = DSContent.Properties(),
                    rightSlot = DSHeader.RightSlot.IconButton(
                        properties = DSIconButton.Properties(
                            size = DSButton.Size.Medium,
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                size = DSIcon.Size.Medium,
                                context = Context.Standalone,
                                icon = DSIcons.General.xClose,
                            ),
                        ),
                        state = DSIconButton.State(),
                        onClick = onDismiss,
                    ),
                ),
                footer = DSTileFlow.Footer(
                    properties = DSButtonGroup.Properties(
                        listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = stringData(PricingInformationScreenKt.done),
                                    size = DSButton.Size.Large,
                                ),
                                state = DSButton.State(),
                                onClick = onDismiss,
                            ),
                        ),
                        false,
                        true,
                    ),
                ),
            ),
        ) {
            // Start alignment keeps the illustration, heading and value rows left-aligned even
            // though the outer column centres the tile as a whole.
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.Start,
            ) {
                // Illustration
                DS.IllustrationContainer(
                    properties = DSIllustrationContainer.Properties(
                        illustration = ConfirmationFragmentBinding.phone_transfer_speed.imageData(),
                        containerType = DSIllustrationContainer.ContainerType.FixedSize(DpSize(width = 375.dp, height = 200.dp)),
                        position = DSIllustrationContainer.Position.CenterLeft,
                    ),
                )

                // Content
                Column(
                    modifier = Modifier.padding(horizontal = DS.spacing.x.standalone, vertical = DS.spacing.y.xl),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The heading text comes from a string resource wrapped with stringData, so it
                    // is resolved by the design system rather than read here with stringResource.
                    DS.Content(
                        properties = DSContent.Properties(
                            size = DSContent.Size.Large,
                            label = stringData(PricingInformationScreenKt.early_restore_success_label),
                        ),
                    )
                }

                // Each row passes the shown value to the imported ListItem extension together with
                // its localized label; the third row joins the bank name and the last four digits
                // with " *", so "Bank" and "1234" become "Bank *1234".
                amountPaid.ListItem(stringResource(PricingInformationScreenKt.early_restore_success_amount_paid))
                date.ListItem(stringResource(PricingInformationScreenKt.early_restore_success_date))
                "$bankName *$bankLastFour".ListItem(stringResource(PricingInformationScreenKt.early_restore_success_paid_from))
            }
        }
    }
}

@Composable
fun RenderLoading(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, then fillMaxWidth and centring, so the loader sits
    // horizontally centred across the available width and keeps its own height.
    Column(
        modifier = modifier.fillMaxWidth().wrapContentSize(Alignment.Center),
    ) {
        // The "LOADER" test tag lets UI tests locate this loader by tag.
        DS.Loader(
            properties = DSLoader.Properties(
                size = DSLoader.Size.Large,
            ),
            modifier = Modifier.testTag("LOADER"),
        )
    }
}

/**
 * Maps an individual [TDScreen.Properties] to the enumerated [TDTileRepayment.Status] values
 */
fun TDScreen.Properties.toLSTileRepaymentStatus(): TDTileRepayment.Status {
    // This when is used as an expression with no else branch, so it must list every status; a
    // newly added status stops compilation until it is mapped here.
    return when (status) {
        // ActionNeeded, GetItSooner and InReview all show as NoStatus on the tile.
        TDScreen.Status.ActionNeeded -> TDTileRepayment.Status.NoStatus
        TDScreen.Status.GetItSooner,
        TDScreen.Status.InReview -> TDTileRepayment.Status.NoStatus
        // Both LsFailed variants map to Pending rather than to a failure status.
        TDScreen.Status.LsFailedNotSent -> TDTileRepayment.Status.Pending
        TDScreen.Status.LsFailedSent -> TDTileRepayment.Status.Pending
        TDScreen.Status.RejectedByBank -> TDTileRepayment.Status.RejectedByBank
        // RepaymentComplete and TransferComplete also map to Pending; only RejectedByBank and
        // RepaymentUnsuccessful keep statuses of their own.
        TDScreen.Status.RepaymentComplete,
        TDScreen.Status.TransferComplete -> TDTileRepayment.Status.Pending
        TDScreen.Status.RepaymentUnsuccessful -> TDTileRepayment.Status.Unsuccessful
        TDScreen.Status.VerifyingDebit -> TDTileRepayment.Status.Pending
        // Sent has no tile equivalent, so mapping it throws IllegalStateException whose message
        // includes the status's order value; callers must not pass a Sent status.
        TDScreen.Status.Sent -> throw IllegalStateException("Undefined StandardSpeed status: ${status.order}")
    }
}
