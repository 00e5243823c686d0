/*
 * Performs one fixed update on a Compose MutableState, chosen by an integer mode at construction:
 * store true, store false, flip a Boolean, pass a carousel event or button action to a Function1
 * held in the state, or replace a sheet, toast or modal State with a new one built from false. The
 * flip, callback and container modes cast the current value, so a state holding another type fails
 * with a ClassCastException when invoked; the plain true and false modes never read it.
 */
package com.ralvorio.kyc.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ToggleStateAction implements kotlin.jvm.functions.Function0 {
    /**
     * Held by reference, so each invoke sees the value current at that moment, not the value at
     * construction.
     */
    public final MutableState state;
    public final int mode;

    public ToggleStateAction(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 2: {
                MutableState flag = this.state;
                // Flips the stored Boolean, so true becomes false and false becomes true; a null
                // value throws a NullPointerException when unboxed, and a non-Boolean throws a
                // ClassCastException.
                flag.setValue(Boolean.valueOf(!((Boolean) flag.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            // Modes 3, 4 and 5 repeat the flip of mode 2 on whatever Boolean state they were
            // given.
            case 3: {
                MutableState flag = this.state;
                flag.setValue(Boolean.valueOf(!((Boolean) flag.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState flag = this.state;
                flag.setValue(Boolean.valueOf(!((Boolean) flag.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 5: {
                MutableState flag = this.state;
                flag.setValue(Boolean.valueOf(!((Boolean) flag.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            // Modes 6 to 11, 17, 18 and 20 to 25 only write a constant and never read the old
            // value, so the current value's type or nullness does not affect them.
            case 6:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 12:
                ((kotlin.jvm.functions.Function1) this.state.getValue()).invoke(com.ralvorio.onboarding.card.shared.carousel.CarouselPageButtonAction.ViewDisclosures.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                ((kotlin.jvm.functions.Function1) this.state.getValue()).invoke(com.ralvorio.onboarding.card.shared.carousel.CarouselPageButtonAction.ViewFAQs.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                ((kotlin.jvm.functions.Function1) this.state.getValue()).invoke(com.ralvorio.onboarding.card.shared.carousel.CarouselExplainerInteractionEvent.OnLegalLinkClicked.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                ((kotlin.jvm.functions.Function1) this.state.getValue()).invoke(com.ralvorio.onboarding.card.shared.carousel.CarouselExplainerInteractionEvent.OnContinueClicked.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                ((kotlin.jvm.functions.Function1) this.state.getValue()).invoke(com.ralvorio.onboarding.card.shared.carousel.CarouselExplainerInteractionEvent.OnCarouselManuallyScrolled.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 19:
                ((kotlin.jvm.functions.Function1) this.state.getValue()).invoke(com.ralvorio.onboarding.card.shared.carousel.CarouselExplainerInteractionEvent.OnBackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 26: {
                MutableState sheetState = this.state;
                ((com.ralvorio.design_system.components.containers.sheet.DSSheet.State) sheetState.getValue()).getClass();
                sheetState.setValue(new com.ralvorio.design_system.components.containers.sheet.DSSheet.State(false));
                return Unit.INSTANCE;
            }
            case 27: {
                MutableState toastState = this.state;
                ((com.ralvorio.design_system.components.feedback.toast.DSToast.State) toastState.getValue()).getClass();
                // Same pattern for a toast: after the null and type check, a fresh
                // DSToast.State(false) is stored rather than the old object being changed.
                toastState.setValue(new com.ralvorio.design_system.components.feedback.toast.DSToast.State(false));
                return Unit.INSTANCE;
            }
            case 28: {
                MutableState modalState = this.state;
                ((com.ralvorio.design_system.components.containers.modal.DSModal.State) modalState.getValue()).getClass();
                modalState.setValue(new com.ralvorio.design_system.components.containers.modal.DSModal.State(false));
                return Unit.INSTANCE;
            }
            // Any mode outside 0 to 28 lands here and, like mode 28, expects a DSModal.State in
            // the state.
            default: {
                MutableState modalState = this.state;
                ((com.ralvorio.design_system.components.containers.modal.DSModal.State) modalState.getValue()).getClass();
                modalState.setValue(new com.ralvorio.design_system.components.containers.modal.DSModal.State(false));
                return Unit.INSTANCE;
            }
        }
    }
}
