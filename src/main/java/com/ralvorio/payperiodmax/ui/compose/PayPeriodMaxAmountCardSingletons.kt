/*
 * Holds one composable lambda that draws the amount card inside a full-size themed surface with
 * fixed sample values, so the card renders without any view model or data source.
 */
package com.ralvorio.payperiodmax.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS

/** Preview content for [PayPeriodMaxAmountCard]. */
internal object PayPeriodMaxAmountCardSingletons {
    /**
     * The background colour is read from the theme through resolve() when the lambda runs, while
     * the border stays a fixed blue whatever the theme.
     */
    val amountCardPreview: @Composable () -> Unit = {
        themedSurface(Modifier.fillMaxSize(1f)) {
            // isLoading is false, so this shows the non-loading case, and the click handler does
            // nothing.
            PayPeriodMaxAmountCard(
                onClick = {},
                title = "Pay Period Max",
                amount = "\$200",
                backgroundColor = DS.colors.background.primary.resolve(),
                isLoading = false,
                borderColor = Color.Blue,
                modifier = Modifier.padding(16.dp),
            )
        }
    }
}
