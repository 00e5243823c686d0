/*
 * Defines a composable lambda that stacks an upgrade title over three icon line items in a column
 * aligned top and start. The title uses XL size and the icons use Small. A larger gap separates
 * the title from the items, and smaller equal gaps separate the items from each other. All text
 * comes from string resources wrapped with stringData.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.content.DSContent.Size
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earninaccount.paycheckrouter.compose.upgrade_autopay_setup_line_item_one
import com.ralvorio.earninaccount.paycheckrouter.compose.upgrade_autopay_setup_line_item_three
import com.ralvorio.earninaccount.paycheckrouter.compose.upgrade_autopay_setup_line_item_two
import com.ralvorio.earninaccount.paycheckrouter.compose.upgrade_autopay_setup_upgrade_content_title
import com.ralvorio.network.nativeapi.model.CredentialType

/**
 * An object is initialized once, on first access, so lambda1 is one shared instance that callers
 * reuse rather than a new lambda each time.
 */
object ComposableSingletonsAutoPayUpsellScreenKt1 {
    // Upgrade title followed by three line items, each with its own icon
    internal val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start,
        ) {
            AutoPayUpsellSharedComponents.AutoPayContent(
                size = Size.XL,
                titleStringData = stringData(
                    upgrade_autopay_setup_upgrade_content_title
                ),
            )

            // The xxl gap sets the title block apart from the list. The items below are spaced
            // with the smaller xl gap.
            Spacer(modifier = Modifier.Companion.height(DS.spacing.gap.xxl))

            // Each item repeats the same text, icon and Small size pattern, so adding an item
            // means one more xl spacer and one more header call.
            AutoPayUpsellSharedComponents.AutoPayLineHeader(
                text = stringData(
                    upgrade_autopay_setup_line_item_one
                ),
                icon = DSIcons.Finance.CreditCard02,
                iconSize = Size.Small,
            )

            Spacer(modifier = Modifier.Companion.height(DS.spacing.gap.xl))

            AutoPayUpsellSharedComponents.AutoPayLineHeader(
                text = stringData(
                    upgrade_autopay_setup_line_item_two
                ),
                icon = DSIcons.AlertsFeedback.CheckCircle,
                iconSize = Size.Small,
            )

            Spacer(modifier = Modifier.Companion.height(DS.spacing.gap.xl))

            // No spacer follows this last item, so the column ends at the bank line item.
            AutoPayUpsellSharedComponents.AutoPayLineHeader(
                text = stringData(
                    upgrade_autopay_setup_line_item_three
                ),
                icon = DSIcons.Finance.Bank,
                iconSize = Size.Small,
            )
        }
    }
}
