/*
 * Draws a bordered placeholder for a debit card entry: one row split into a leading square, a
 * two-line text block and a trailing square. The container gets a thin border in a color the
 * caller can choose, not a loading-effect background. The three slots share the row width by
 * weight, and the text bars size themselves as fractions of their slot.
 */
package com.ralvorio.linkedaccounts.ui.compose.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils.renderShapedModifier
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.dsBorder

@Composable
@JvmName("DebitCardLoadingSkeletonDetailed")
fun DebitCardLoadingSkeletonDetailed(
    color: Color = DS.colors.border.primary.resolve()
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .dsBorder(
                DS.borderWidth.thin,
                color,
                RoundedCornerShape(DS.borderRadius.medium)
            )
            .padding(DS.spacing.layout.medium)
    ) {
        // The weights 0.15, 0.75 and 0.1 add up to 1, so the full row width inside the padding is
        // shared out: a 300dp row gives slots of 45dp, 225dp and 30dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.weight(0.15f),
                contentAlignment = Alignment.CenterStart
            ) {
                renderShapedModifier(
                    4.dp,
                    Modifier.size(32.dp),
                    true
                )
            }
            Column(
                modifier = Modifier.weight(0.75f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Fractions apply to the Column's weighted slot, so in a 225dp slot this bar is
                // 180dp wide and the next one is 135dp.
                renderShapedModifier(
                    4.dp,
                    Modifier
                        .fillMaxWidth(0.8f)
                        .height(16.dp),
                    true
                )
                renderShapedModifier(
                    4.dp,
                    Modifier
                        .fillMaxWidth(0.6f)
                        .height(14.dp),
                    true
                )
            }
            Box(
                modifier = Modifier.weight(0.1f),
                contentAlignment = Alignment.CenterEnd
            ) {
                renderShapedModifier(
                    4.dp,
                    Modifier.size(24.dp),
                    true
                )
            }
        }
    }
}
