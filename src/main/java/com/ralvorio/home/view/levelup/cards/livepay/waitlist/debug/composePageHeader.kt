/*
 * Shows a single design-system label with the fixed text "Home Screen Components", which is passed
 * as a literal through stringData rather than read from a string resource.
 */
package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.savings.model.SavingsTipJarDeposit
import com.ralvorio.promotions.data.mappers.ViewElementMapper

@Composable
fun DS.composePageHeader() {
    DS.Label(properties = DSLabel.Properties(
            stringData("Home Screen Components")
        ),
    )
}
