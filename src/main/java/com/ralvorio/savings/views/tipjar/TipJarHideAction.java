/*
 * A no-argument callback that hides one of the controller's two animation views, chosen by mode.
 * Mode 0 hides only the add-tip view. Any other value hides the celebration view and then calls
 * the celebration listener if one is set.
 */
package com.ralvorio.savings.views.tipjar;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TipJarHideAction implements Function0 {
    // 0 hides the add-tip animation, any other value ends the celebration
    public final int mode;
    public final TipJarAnimationControllerImpl controller;

    public TipJarHideAction(TipJarAnimationControllerImpl controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // GONE, so the view also stops taking layout space.
                this.controller.addTipAnimation.setVisibility(View.GONE);
                return Unit.INSTANCE;
            default:
                TipJarAnimationControllerImpl animationControllerImpl = controller;
                animationControllerImpl.celebrationAnimation.setVisibility(View.GONE);
                // The listener is read after the view is hidden, so it runs with the celebration
                // view already GONE. When no listener is set, the call is skipped instead of
                // failing.
                Function0 celebrationListener = animationControllerImpl.getCelebrationListener();
                if (celebrationListener != null) {
                    celebrationListener.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
