/*
 * A Function0 the web-flow activity uses to switch its view model's calendar repository on or off,
 * with the action picked by the mode number given at construction. Each invoke fetches the view
 * model afresh and returns Unit.
 */
package com.ralvorio.recurringbills.webflow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebFlowLoadingToggle implements Function0<Unit> {

    public final int mode;

    public final RecurringBillsWebFlowActivity activity;

    public WebFlowLoadingToggle(RecurringBillsWebFlowActivity recurringBillsWebFlowActivity, int mode) {
        this.mode = mode;
        this.activity = recurringBillsWebFlowActivity;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        RecurringBillsWebFlowActivity recurringBillsWebFlowActivity = this.activity;
        // Modes 0 and 1 both call setEnabled(false). Any other value, for example 2 or -1, falls
        // to default and calls setEnabled(true).
        switch (this.mode) {
            case 0:
                RecurringBillsWebFlowActivity.Companion companion = RecurringBillsWebFlowActivity.Companion;
                recurringBillsWebFlowActivity.getViewModel().calendarRepository.setEnabled(false);
                return unit;
            case 1:
                RecurringBillsWebFlowActivity.Companion companion2 = RecurringBillsWebFlowActivity.Companion;
                recurringBillsWebFlowActivity.getViewModel().calendarRepository.setEnabled(false);
                return unit;
            default:
                RecurringBillsWebFlowActivity.Companion companion3 = RecurringBillsWebFlowActivity.Companion;
                recurringBillsWebFlowActivity.getViewModel().calendarRepository.setEnabled(true);
                return unit;
        }
    }
}
