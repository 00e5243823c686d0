/*
 * Adapts one of six composable functions to Compose's (Composer, Integer) lambda shape, picked by
 * kind: 0 calendar content, 1 feedback content, 2 dashboard success content, 3 address-prediction
 * item, 4 progress top bar, and any other value the enter-work-address content. The constructor
 * captures the state object and callback once; each invoke casts them to the types the chosen
 * function expects, so kind, state and callback must be paired correctly or invoke throws
 * ClassCastException. Every branch returns Unit after a single delegated call.
 */
package com.ralvorio.subscriptions.recurringtransferout.calendar.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.data.onboarding.onboardingprogress.Progress;
import com.ralvorio.subscriptions.recurringtransferout.calendar.data.RtoCalendarUiState;
import com.ralvorio.support.zendesk.feedbackv2.FeedbackViewState;
import com.ralvorio.support.zendesk.feedbackv2.compose.FeedbackScreenKt;
import com.ralvorio.unifiedpayrouter.dashboard.DashboardUiState;
import com.ralvorio.unifiedpayrouter.dashboard.compose.DashboardScreenKt;
import com.ralvorio.workinfo.data.AddressPrediction;
import com.ralvorio.workinfo.workaddress.compose.EnterWorkAddressScreenKt;
import com.ralvorio.workinfo.workaddress.models.EnterWorkAddressViewState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda shared by several screens; {@code kind} selects which
 * composable is invoked with the captured state and callback.
 */
public final class ComposableScreenLambda implements Function2 {
    public final int kind;
    public final Object $screenState;
    public final Function $onAction;
    /**
     * The caller's changed-flags bitmask, re-sent with each restarted composition.
     */
    public final int $$changed;

    /**
     * Argument order matters: the first int is the changed mask and the second is kind, so
     * swapping them silently selects the wrong screen.
     */
    public ComposableScreenLambda(int i, int kind, Object screenState, Function onAction) {
        this.kind = kind;
        this.$screenState = screenState;
        this.$onAction = onAction;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        int selected = this.kind;
        Composer composer = (Composer) o;
        // The Integer argument is Compose's own flags value; it is only dereferenced, so a null
        // throws NullPointerException.
        Integer num = (Integer) o1;
        switch (selected) {
            case 0: {
                num.getClass();
                // Setting the lowest bit marks this restart as forced before updateChangedFlags
                // adjusts the per-parameter bits; for example a stored mask of 6 becomes 7 here.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                RtoCalendarViewsKt.RtoCalendarContent((RtoCalendarUiState) this.$screenState, (Function1) this.$onAction, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                num.intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                FeedbackScreenKt.FeedbackContent((FeedbackViewState) this.$screenState, (Function0) this.$onAction, composer, i);
                return Unit.INSTANCE;
            }
            case 2: {
                num.intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                DashboardScreenKt.DashboardSuccessContent((DashboardUiState.Success) this.$screenState, (Function1) this.$onAction, composer, i);
                return Unit.INSTANCE;
            }
            case 3: {
                num.getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                EnterWorkAddressScreenKt.AddressPredictionItem((AddressPrediction) this.$screenState, (Function0) this.$onAction, composer, i);
                return Unit.INSTANCE;
            }
            case 4: {
                num.intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                EnterWorkAddressScreenKt.ProgressTopBar((Progress) this.$screenState, (Function0) this.$onAction, composer, i);
                return Unit.INSTANCE;
            }
            // Catches every kind outside 0 to 4, including negative values or anything above 4.
            default: {
                num.intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                EnterWorkAddressScreenKt.EnterWorkAddressContent((EnterWorkAddressViewState) this.$screenState, (Function0) this.$onAction, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
