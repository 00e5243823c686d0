/*
 * Click callback that, when invoked, reads the captured task's type and passes that value to the
 * captured onClick function, then returns Unit.
 */
package com.ralvorio.payperiodmax.ui.compose;

import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowItem;
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraTaskType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExtraTaskClickAction implements Function0 {

    /**
     * Both invoke branches run the same steps, so kind only decides which case label runs and does
     * not change the result.
     */
    public final int kind;

    public final Function1 onClick;
    public final PayPeriodMaxExtraRowItem.SingleTask task;

    public ExtraTaskClickAction(Function1 onClick, PayPeriodMaxExtraRowItem.SingleTask task, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The type is read when the click happens, not when this object is built.
                PayPeriodMaxExtraTaskType taskType = this.task.getType();
                this.onClick.invoke(taskType);
                return Unit.INSTANCE;
            }
            default: {
                PayPeriodMaxExtraTaskType taskType = this.task.getType();
                this.onClick.invoke(taskType);
                return Unit.INSTANCE;
            }
        }
    }
}
