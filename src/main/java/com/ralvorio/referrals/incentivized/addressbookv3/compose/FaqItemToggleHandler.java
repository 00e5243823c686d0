/*
 * Handles the Boolean expand flag from a FAQ accordion item. It writes a copy of the accordion
 * state built with that flag, and when the item opens it replaces the value held in jobState with
 * a new coroutine launched in scope that works on scrollState. The MutableStates are shared with
 * the composable that created this handler, so that composable sees these writes.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableState;

import com.ralvorio.design_system.components.containers.accordion_item.DSAccordionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.l0;

/** Updates the FAQ accordion state and, on expand, restarts the scroll job. */
public final class FaqItemToggleHandler implements Function1 {
    public final CoroutineScope scope;

    public final MutableState accordionState;

    public final MutableState jobState;

    public final ScrollState scrollState;

    public FaqItemToggleHandler(

            CoroutineScope scope,

            MutableState accordionState,

            MutableState jobState,

            ScrollState scrollState) {

        this.scope = scope;

        this.accordionState = accordionState;

        this.jobState = jobState;

        this.scrollState = scrollState;

    }

    @Override

    public final Object invoke(Object value) {

        // This is the bridge from the untyped Function1 call; the value must be a Boolean or the
        // cast throws.
        this.invoke(((Boolean) value).booleanValue());

        return Unit.INSTANCE;

    }

    public final void invoke(boolean it) {

        DSAccordionItem.State currentState = (DSAccordionItem.State) accordionState.getValue();

        // The state is replaced with a copy built from currentState and the new flag rather than
        // changed in place, so the MutableState registers a new value.
        accordionState.setValue(DSAccordionItem.State.copy(currentState, it));

        // Collapsing only updates the accordion state; no coroutine is started and the stored job
        // is left alone.
        if (it) {

            // Any value already in jobState gets j(null) before the new launch is stored; null
            // means nothing has been launched yet.
            l0 existing = (l0) jobState.getValue();

            if (existing != null) {

                existing.j(null);

            }

            // The empty context means the block runs with the scope's own context, and
            // CoroutineStart.DEFAULT schedules it at once.
            jobState.setValue(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReferralHowItWorksBottomSheetKt$FaqItem$1$1$1(scrollState, null)));

        }

    }

}
