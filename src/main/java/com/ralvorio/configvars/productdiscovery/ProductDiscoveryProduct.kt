/*
 * Holds one product discovery record (ids, text, path, version, group and the two ordering values,
 * plus an audience string) and, in its companion, composables for showing a cost. CostBalance
 * decides what to draw: a streamed earnings ticker when earnings data exists, otherwise a plain
 * label drawn through ActivityLabelText.
 */
package com.ralvorio.configvars.productdiscovery

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.landemex.R
import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto
import com.ralvorio.home.data.base.models.CloseButton
import com.ralvorio.network.home.model.PersonaInfoV2

data class ProductDiscoveryProduct(
    val id: Int,
    val productId: Int,
    val title: String,
    val description: String,
    val path: String,
    val version: Int,
    val groupId: Int,
    val homeTileOrder: Int,
    val listOrder: Int,
    val audience: String
) {
    companion object {
        // Shows streamed earnings when available, otherwise the plain cost label.
        @JvmStatic
        @Composable
        fun CostBalance(streamedEarnings: StreamingEarningsDto?, cost: String, textDecoration: TextDecoration?) {
            if (streamedEarnings != null) {
                // The cost string is not used in this branch; the cost_balance view id, the ticker
                // text style and the content_primary colour are passed as fixed values.
                CloseButton.StreamedEarningsCompose(
                    streamedEarnings,
                    R.id.cost_balance,
                    PersonaInfoV2.TickerTextStyle,
                    R.color.content_primary
                )
            } else {
                // A null decoration becomes TextDecoration.None, so the label never receives null.
                ActivityLabelText(cost, textDecoration = textDecoration ?: TextDecoration.None)
            }
        }

        /**
         * The size (16sp), the W600 weight and the Inter semi-bold font are fixed here, so callers
         * can change only the text, the modifier and the decoration.
         */
        @JvmStatic
        @Composable
        fun ActivityLabelText(
            text: String,
            modifier: Modifier = Modifier,
            textDecoration: TextDecoration = TextDecoration.None
        ) {
            Text(
                text = text,
                modifier = modifier,
                fontSize = 16.sp,
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold)),
                textDecoration = textDecoration
            )
        }
    }
}
