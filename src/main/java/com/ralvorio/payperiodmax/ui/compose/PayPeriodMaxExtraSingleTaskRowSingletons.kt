/*
 * Supplies a preview lambda that shows one active EARLY_PAY extra-max task row inside a full-size
 * themed surface, with sample text and callbacks that do nothing.
 */
package com.ralvorio.payperiodmax.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowItem
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowState
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraTaskType

/** Preview content for [PayPeriodMaxExtraSingleTaskRow]. */
internal object PayPeriodMaxExtraSingleTaskRowSingletons {
    /**
     * Next to the completed-row preview, this one uses the Active state and also passes onRowClick
     * and onLearnMoreClick, both empty. The description is just "Desc", and the icon is again a
     * literal resource integer, not an R reference.
     */
    val singleTaskRowPreview: @Composable () -> Unit = {
        themedSurface(Modifier.fillMaxSize(1f)) {
            // Active state. formatRewardAmount is a display string, so a range like "$25-$500"
            // arrives already formatted.
            PayPeriodMaxExtraSingleTaskRow(
                rowItem = PayPeriodMaxExtraRowItem.SingleTask(
                    state = PayPeriodMaxExtraRowState.Active,
                    title = "Get Early Pay",
                    description = "Desc",
                    iconResId = 2131233155,
                    formatRewardAmount = "\$25-\$500",
                    type = PayPeriodMaxExtraTaskType.EARLY_PAY,
                ),
                onRowClick = {},
                onLearnMoreClick = {},
            )
        }
    }
}
