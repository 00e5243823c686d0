/*
 * Holds the home notification center's screen state, a loading flag and an optional intercept
 * model, with two static helpers in its companion object. One draws a page header with a title and
 * optional leading and trailing icons. The other transforms and swaps the two 16-bit halves of an
 * Int. Neither helper reads the class's fields.
 */
package com.ralvorio.home.notificationcenter

import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.cashout.bankewa.CashoutBlockedMessageUseCase
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.intercepts.models.InterceptModel
import com.ralvorio.payperiodmax.ui.compose.shared.headerIcon
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.promotions.data.mappers.ViewElementMapper

/**
 * Defaults describe a screen that is not loading and has no intercept.
 */
data class HomeNotificationCenterViewState (
    val isLoading: Boolean = false,
    val interceptModel: InterceptModel? = null,
) {
    companion object {
        /**
         * Only the title is required; the icons are optional and both click handlers default to
         * doing nothing.
         */
        @JvmStatic
        @Composable
        fun PayPeriodMaxScreenHeader(
            title: String,
            iconData: ImageData? = null,
            trailingIconData: ImageData? = null,
            onIconClick: () -> Unit = {},
            onTrailingIconClick: () -> Unit = {},
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = DS.spacing.gap.medium),
                contentAlignment = Alignment.TopStart,
            ) {
                // Each side slot pairs its own image with its own handler, and the title is
                // wrapped as string data for the label.
                DS.PageHeader(
                    startContent = headerIcon(iconData, onIconClick),
                    endContent = headerIcon(trailingIconData, onTrailingIconClick),
                    middleContent = { Label(DSLabel.Properties(stringData(title))) },
                )
            }
        }

        // Transforms each 16-bit half; the low half's result goes to the high bits, the high half's to the low bits.
        @JvmStatic
        fun mixHalves(value: Int): Int {
            // Shifting left by 16 drops any bits of the mixed result above the low 16.
            val high = CashoutBlockedMessageUseCase.mixShort(value.toShort()) shl 16
            // The mask keeps only 16 bits, so a result with higher bits set, such as -1, cannot
            // overwrite the high half in the or.
            val low = CashoutBlockedMessageUseCase.mixShort((value ushr 16).toShort()) and 0xFFFF
            return high or low
        }
    }
}
