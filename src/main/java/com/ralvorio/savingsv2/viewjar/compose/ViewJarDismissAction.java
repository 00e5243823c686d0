/*
 * Menu-item handler that writes false to the shared visibleState before calling onEvent. Variant 0
 * sends AutoSaveClicked, 1 sends CloseJarClicked and any other value sends RenameJarClicked, each
 * for the jar the model currently shows.
 */
package com.ralvorio.savingsv2.viewjar.compose;

import androidx.compose.runtime.MutableState;

import com.ralvorio.savingsv2.viewjar.ViewJarInteractionEvent;
import com.ralvorio.savingsv2.viewjar.ViewJarModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hides the menu, then sends the chosen jar event.
 */
public final class ViewJarDismissAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Function1 onEvent;
    public final ViewJarModel model;
    public final MutableState visibleState;

    public ViewJarDismissAction(Function1 onEvent, ViewJarModel model, MutableState visibleState, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.model = model;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Visibility is cleared before the event is sent, so the menu state is already
                // false even if the event handler throws.
                this.visibleState.setValue(Boolean.FALSE);
                this.onEvent.invoke(new ViewJarInteractionEvent.AutoSaveClicked(this.model.getCurrentVisibleJar().getId()));
                return Unit.INSTANCE;
            case 1:
                this.visibleState.setValue(Boolean.FALSE);
                this.onEvent.invoke(new ViewJarInteractionEvent.CloseJarClicked(this.model.getCurrentVisibleJar().getId()));
                return Unit.INSTANCE;
            default:
                this.visibleState.setValue(Boolean.FALSE);
                // Rename passes the jar's name rather than its id, unlike the other two branches.
                this.onEvent.invoke(new ViewJarInteractionEvent.RenameJarClicked(this.model.getCurrentVisibleJar().getName()));
                return Unit.INSTANCE;
        }
    }
}
