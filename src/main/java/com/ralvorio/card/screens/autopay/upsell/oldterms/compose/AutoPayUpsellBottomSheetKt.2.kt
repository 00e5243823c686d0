/*
 * Renders the body of the auto pay upsell bottom sheet and a design-time preview of the whole
 * sheet. The body is a lambda with a DS receiver and a ScrollState argument. It stacks an
 * illustration, a large title block and three small lines, each with an icon, separated by
 * spacers. All text and images come from resources, so wording or artwork changes go through
 * R.string and R.drawable, not this code.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.ralvorio.card.R
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.imageData
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.components.containers.themedSurface

// Body of the auto pay upsell sheet: illustration, title and three line items.
internal val AutoPayUpsellSheetContent: @Composable DS.(ScrollState) -> Unit = {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The crop frame is fixed at 21:9 and fills the width, so its height follows the sheet
        // width: a 360-wide sheet gives about 154 tall. The oversized image is cropped to that
        // frame and pinned center-left.
        DS.IllustrationContainer(
            DSIllustrationContainer.Properties(
                imageData(R.drawable.ic_cash_envelope_2),
                imageType = DSIllustrationContainer.Type.OverSizedCropped(),
                containerType = DSIllustrationContainer.ContainerType.FillWidth,
                position = DSIllustrationContainer.Position.CenterLeft,
                verticalCrop =
                    DSFixedAspectRatio.Properties(
                        DSFixedAspectRatio.AspectRatio.TwentyOneNine,
                        height = DSFixedAspectRatio.Height.Filled,
                    ),
            ),
        )

        // Large size sets the title apart from the Small line items below.
        AutoPayUpsellSharedComponents.AutoPayContent(
            size = DSContent.Size.Large,
            titleText = stringData(R.string.upgrade_autopay_setup_sheet_content_title),
        )

        // Extra-large gaps separate the title and each line item, and every gap is set by its own
        // Spacer.
        Spacer(Modifier.height(spacing.gap.xl))

        // Each line item pairs one string with one icon, so move them together when reordering.
        AutoPayUpsellSharedComponents.AutoPayLineHeader(
            text = stringData(R.string.upgrade_autopay_setup_sheet_line_item_one),
            size = DSContent.Size.Small,
            icon = DSIcons.Finance.DirectDeposit02,
        )

        Spacer(Modifier.height(spacing.gap.xl))

        AutoPayUpsellSharedComponents.AutoPayLineHeader(
            text = stringData(R.string.upgrade_autopay_setup_sheet_line_item_two),
            size = DSContent.Size.Small,
            icon = DSIcons.AlertsFeedback.InfoCircle,
        )

        Spacer(Modifier.height(spacing.gap.xl))

        AutoPayUpsellSharedComponents.AutoPayLineHeader(
            text = stringData(R.string.upgrade_autopay_setup_sheet_line_item_three),
            size = DSContent.Size.Small,
            icon = DSIcons.Finance.MakePayment,
        )

        // The final gap is large rather than extra-large and leaves padding below the third item.
        Spacer(Modifier.height(spacing.gap.large))
    }
}

@Preview
@Composable
private fun AutoPayUpsellBottomSheetPreview() {
    themedSurface {
        // A fresh sheet state and three no-op lambdas let the sheet render in preview with no
        // actions wired.
        AutoPayUpsellBottomSheet(
            DSSheet.State(),
            {},
            {},
            {},
        )
    }
}
