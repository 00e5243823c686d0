/*
 * Supplies a preview lambda for the completed variant of a single extra-max task row, built from
 * one fixed EMPLOYEE_BOOST task.
 */
package com.ralvorio.payperiodmax.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowItem
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowState
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraTaskType

/** Preview content for [PayPeriodMaxExtraSingleTaskCompletedRow]. */
internal object PayPeriodMaxExtraSingleTaskCompletedRowSingletons {
    /**
     * The row is drawn with no themedSurface wrapper and takes no click handlers. The description
     * is empty, and iconResId is a literal integer rather than an R reference.
     */
    val singleTaskCompletedRowPreview: @Composable () -> Unit = {
        PayPeriodMaxExtraSingleTaskCompletedRow(
            rowItem = PayPeriodMaxExtraRowItem.SingleTask(
                state = PayPeriodMaxExtraRowState.Completed,
                title = "Ask co-worker for a Boost",
                description = "",
                iconResId = 2131233157,
                formatRewardAmount = "\$75",
                type = PayPeriodMaxExtraTaskType.EMPLOYEE_BOOST,
            ),
        )
    }
}
