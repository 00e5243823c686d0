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
     * Both click handlers are no-ops, so tapping the row or its action button in the preview does
     * nothing.
     */
    val singleTaskRowPreview: @Composable () -> Unit = {
        themedSurface(Modifier.fillMaxSize(1f)) {
            // Active state with isLastItem set to true, which the other single-task previews leave
            // unset. amountRange is a display string, so a range like "$25-$500" arrives already
            // formatted.
            PayPeriodMaxExtraSingleTaskRow(
                item = PayPeriodMaxExtraRowItem.SingleTask(
                    state = PayPeriodMaxExtraRowState.Active,
                    title = "Get Early Pay",
                    description = "Desc",
                    leadingImage = 2131233155,
                    amountRange = "\$25-\$500",
                    taskType = PayPeriodMaxExtraTaskType.EARLY_PAY,
                    isLastItem = true,
                ),
                onActionButtonClicked = {},
                onRowClicked = {},
            )
        }
    }
}
