/*
 * A no-argument callback that forwards one fixed interaction event, chosen by an index set at
 * construction, to the captured handler. Indices 0 to 7 send set-up auto-save events, 8 to 11
 * create-new-jar events, 12 to 20 enter-jar-amount events and 21 to 28 jar-closure events. Every
 * index outside 0 to 28 sends ConfirmClosureClicked. Several indices send the same event, so
 * distinct indices do not imply distinct events, and the handler's return value is discarded.
 */
package com.ralvorio.savingsv2.autosave.compose;

import com.ralvorio.savingsv2.autosave.SetUpAutoSaveInteractionEvent;
import com.ralvorio.savingsv2.createnewjar.CreateNewJarInteractionEvent;
import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountInteractionEvent;
import com.ralvorio.savingsv2.jarclosure.JarClosureInteractionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InteractionEventLambda implements Function0 {
    public final int $eventIndex;
    public final Function1 $onEvent;

    /**
     * The index is not checked: any int is accepted, and out-of-range values reach the default
     * branch when the callback is invoked.
     */
    public InteractionEventLambda(Function1 function1, int i) {
        this.$eventIndex = i;
        this.$onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case passes a singleton INSTANCE, so repeated calls deliver the identical object
        // and handlers can compare events by identity.
        switch (this.$eventIndex) {
            case 0:
                this.$onEvent.invoke(SetUpAutoSaveInteractionEvent.ContinueClicked.INSTANCE);
                // Each branch returns Unit, so the callback's result carries no information about
                // what the handler did.
                return Unit.INSTANCE;
            case 1:
                this.$onEvent.invoke(SetUpAutoSaveInteractionEvent.NoAutoSaveClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.$onEvent.invoke(SetUpAutoSaveInteractionEvent.TurnOffAutoSaveClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.$onEvent.invoke(SetUpAutoSaveInteractionEvent.ClosePageRequested.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.$onEvent.invoke(SetUpAutoSaveInteractionEvent.CustomAmountModalDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.$onEvent.invoke(SetUpAutoSaveInteractionEvent.ErrorModalRetryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.$onEvent.invoke(SetUpAutoSaveInteractionEvent.ErrorModalDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.$onEvent.invoke(SetUpAutoSaveInteractionEvent.SeeAnIssueClicked.INSTANCE);
                return Unit.INSTANCE;
            // The handler is a raw Function1, so nothing checks that an event from this family
            // matches what the handler expects; a handler that casts to one event type throws
            // ClassCastException on indices from another family.
            case 8:
                this.$onEvent.invoke(CreateNewJarInteractionEvent.ClosePageRequested.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.$onEvent.invoke(CreateNewJarInteractionEvent.ContinueClicked.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.$onEvent.invoke(CreateNewJarInteractionEvent.ErrorModalDismissed.INSTANCE);
                return Unit.INSTANCE;
            // Cases 10 and 11 deliver the same ErrorModalDismissed object, so the handler cannot
            // tell them apart.
            case 11:
                this.$onEvent.invoke(CreateNewJarInteractionEvent.ErrorModalDismissed.INSTANCE);
                return Unit.INSTANCE;
            // Indices 12 to 20 belong to the enter-jar-amount events, and cases 18 and 19 both
            // send ContinueClicked.
            case 12:
                this.$onEvent.invoke(EnterJarAmountInteractionEvent.ClearAmount.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.$onEvent.invoke(EnterJarAmountInteractionEvent.ClosePageRequested.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.$onEvent.invoke(EnterJarAmountInteractionEvent.BackButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.$onEvent.invoke(EnterJarAmountInteractionEvent.ConnectBankClicked.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.$onEvent.invoke(EnterJarAmountInteractionEvent.GetAdditionalHelpClicked.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.$onEvent.invoke(EnterJarAmountInteractionEvent.MissingBankAccountModalDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.$onEvent.invoke(EnterJarAmountInteractionEvent.ContinueClicked.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.$onEvent.invoke(EnterJarAmountInteractionEvent.ContinueClicked.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.$onEvent.invoke(EnterJarAmountInteractionEvent.ErrorModalDismissed.INSTANCE);
                return Unit.INSTANCE;
            // Indices 21 to 28 send jar-closure events, with ConfirmClosureClicked at 21 and 23
            // and ClosePageRequested at 27 and 28.
            case 21:
                this.$onEvent.invoke(JarClosureInteractionEvent.ConfirmClosureClicked.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.$onEvent.invoke(JarClosureInteractionEvent.ErrorModalDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.$onEvent.invoke(JarClosureInteractionEvent.ConfirmClosureClicked.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.$onEvent.invoke(JarClosureInteractionEvent.ConnectBankClicked.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.$onEvent.invoke(JarClosureInteractionEvent.AdditionalHelpClicked.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.$onEvent.invoke(JarClosureInteractionEvent.MissingBankAccountModalDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.$onEvent.invoke(JarClosureInteractionEvent.ClosePageRequested.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.$onEvent.invoke(JarClosureInteractionEvent.ClosePageRequested.INSTANCE);
                return Unit.INSTANCE;
            // The default covers 29 and above as well as negative indices, and sends
            // ConfirmClosureClicked, the same event as cases 21 and 23.
            default:
                this.$onEvent.invoke(JarClosureInteractionEvent.ConfirmClosureClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
