/*
 * Draws a single horizontal row with a large icon, a gap, and a medium text block that shows the
 * given string data.
 */
package com.ralvorio.carinsurance.di

import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.icon.Icon
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.data.home.model.DepositAccountHeroComponentModel
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.ImageDataKt
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savings.jars.close.CloseAccountViewModel
import com.ralvorio.savingsv2.createnewjar.compose.CreateNewJarBodyKt

/**
 * This composable reads only its data argument and keeps no state of its own, so each call draws
 * from that argument alone.
 */
@Composable
fun InfoRow(data: StringData) {
    // Start arrangement keeps the icon and text at the left, and CenterVertically lines the two up
    // on a shared middle.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon image comes from the card_onboarding_check resource and is shown at the Large
        // size.
        DS.Icon(DSIcon.Properties(
                size = DSIcon.Size.Large,
                icon = ImageDataKt.imageData(CreateNewJarBodyKt.card_onboarding_check)
            ),
        )
        // The gap width comes from the design-system spacing scale rather than from a fixed
        // number.
        Spacer(Modifier.width(DS.spacing.gap.large))
        // Left alignment keeps wrapped label text flush on the side next to the icon.
        DS.ContentV2(DSContentV2.Properties(
                size = DSContentV2.Size.Medium,
                alignment = DSLabel.Alignment.Left,
                label = data
            )
        )
    }
}
