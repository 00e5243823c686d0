package com.ralvorio.creditmonitoring.credituse.compose;

import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics;
import com.ralvorio.creditmonitoring.credituse.CreditUseViewModel;
import com.ralvorio.tracking.models.UserViewedScreenParameters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CreditUseExpandCallback implements Function1 {
    // 0 tracks the loans section, 1 the lines of credit section.
    public final int variant;
    public final CreditUseViewModel viewModel;

    public CreditUseExpandCallback(CreditUseViewModel creditUseViewModel, int i) {
        this.variant = i;
        this.viewModel = creditUseViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // Any variant other than 0 is tracked as the lines of credit section.
        switch (i) {
            case 0:
                // true records an expand and false a collapse, both under the CreditUse screen
                // name; a null argument throws when unboxed.
                CreditMonitoringAnalytics.trackElementInteraction(this.viewModel.analytics, UserViewedScreenParameters.ScreenName.CreditUse.getValue(), booleanValue ? "loansExpand" : "loansCollapse");
                return Unit.INSTANCE;
            default:
                CreditMonitoringAnalytics.trackElementInteraction(this.viewModel.analytics, UserViewedScreenParameters.ScreenName.CreditUse.getValue(), booleanValue ? "linesOfCreditExpand" : "linesOfCreditCollapse");
                return Unit.INSTANCE;
        }
    }
}
