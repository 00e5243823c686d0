/*
 * Stacks one BulletPointItem per view-state bullet point in a centred column, in list order, each
 * followed by a spacer.
 */
package com.ralvorio.bankconnection.bankexplainV2.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2ViewState
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS

@Composable
fun BulletPoints(
    list: List<BankExplainV2ViewState.BulletPoint>,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        list.forEach { bulletPoint ->
            BulletPointItem(
                data = if (bulletPoint.imageName.isNotBlank()) {
                    // Only reached for a non-blank imageName; blank or whitespace-only names pass
                    // null, so BulletPointItem drops both icon and spacer.
                    DSIcons.getIcon(bulletPoint.imageName)
                } else null,
                title = bulletPoint.title,
                description = bulletPoint.description,
                modifier = Modifier.padding(horizontal = DS.spacing.screen.content),
            )
            // The spacer also follows the last item, so the column ends with one extra bulletGap;
            // an empty list draws nothing.
            Spacer(modifier = Modifier.height(DS.spacing.list.bulletGap)
            )
        }
    }
}
