/*
 * Renders a bank account row inside a rounded, bordered card. The row shows a circular logo loaded
 * asynchronously from a URL, next to a design-system content block. That block's label joins the
 * bank name with the account suffix, and its description is the account text. The caller's
 * modifier applies to the inner row, not the card, so theme padding is added after whatever the
 * caller passes. A preview wraps a sample in a themed surface.
 */
package com.ralvorio.savingsv2.common.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import androidx.compose.foundation.shape.CircleShape

@Composable
fun BankInfo(
    bankName: String,
    accountNumberLast4: String,
    bankLogoUrl: String,
    accountDescription: String,
    modifier: Modifier = Modifier
) {
    CardContainer {
        // Scoping to the gap tokens brings large, medium and extraLarge into reach for the row
        // padding, item spacing and logo size.
        with(DS.spacing.gap) {
            Row(
                modifier = modifier.padding(large),
                horizontalArrangement = Arrangement.spacedBy(medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The fixed 40dp box clips to a circle and centres the logo, which is sized by the
                // extraLarge token instead. If that token is larger than 40dp the circle crops the
                // image, and if it is smaller the logo sits centred with a margin.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // A null contentDescription marks the logo as decorative, leaving the bank
                    // name to the label text. Fit scales the whole logo into its bounds without
                    // cropping it there.
                    AsyncImage(
                        model = bankLogoUrl,
                        contentDescription = null,
                        modifier = Modifier.size(extraLarge),
                        contentScale = ContentScale.Fit
                    )
                }
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        label = "$bankName *$accountNumberLast4".rawData(),
                        description = accountDescription.rawData()
                    )
                )
            }
        }
    }
}

@Preview
@Composable
private fun BankInfoPreview() {
    themedSurface {
        BankInfo(
            bankName = "Chase",
            accountNumberLast4 = "1234567890",
            bankLogoUrl = "",
            accountDescription = "Personal Checking"
        )
    }
}
