package com.ralvorio.payperiodmax.ui.compose

import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraTaskType

// No-op handler for task type callbacks.
class ExtraTaskTypeHandler(val kind: Int) :
    (PayPeriodMaxExtraTaskType) -> Unit {
    /**
     * Passing this where a row callback is expected makes taps do nothing.
     */
    override fun invoke(taskType: PayPeriodMaxExtraTaskType) {}
}
