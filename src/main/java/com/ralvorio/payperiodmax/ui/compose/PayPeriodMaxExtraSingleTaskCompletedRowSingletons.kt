package com.ralvorio.payperiodmax.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowItem
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowState
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraTaskType

/** Preview content for [renderSingleTaskCompletedRow]. */
internal object PayPeriodMaxExtraSingleTaskCompletedRowSingletons {
    /**
     * Shows the completed state with an empty description. The row function is called directly,
     * without a themedSurface wrapper, and no click handlers are passed.
     */
    val singleTaskCompletedRowPreview: @Composable () -> Unit = {
        renderSingleTaskCompletedRow(
            item = PayPeriodMaxExtraRowItem.SingleTask(
                state = PayPeriodMaxExtraRowState.Completed,
                title = "Ask co-worker for a Boost",
                description = "",
                leadingImage = 2131233157,
                amountRange = "\$75",
                taskType = PayPeriodMaxExtraTaskType.EMPLOYEE_BOOST,
            ),
        )
    }
}
