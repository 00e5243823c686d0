/*
 * Fires a promotion view report as a Function0 that holds a promotion, its placement, two flags
 * and two callbacks captured at construction. When invoked, it notifies onView first, then builds
 * a View-type PromotionUIEvent with PromotionUIEventKt.createEvent and hands it to onEvent.
 */
package com.ralvorio.promotions.presentation.compose;

import com.ralvorio.promotions.domain.models.Placement;
import com.ralvorio.promotions.domain.models.Promotion;
import com.ralvorio.promotions.domain.models.PromotionUIEvent;
import com.ralvorio.promotions.domain.models.PromotionUIEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PromotionViewTrackingLambda implements Function0 {
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Function0 onView;
    public final Function1 onEvent;
    public final Promotion promotion;
    public final Placement placement;

    public PromotionViewTrackingLambda(boolean primaryFlag, boolean secondaryFlag, Function0 onView, Function1 onEvent, Promotion promotion, Placement placement) {
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.onView = onView;
        this.onEvent = onEvent;
        this.promotion = promotion;
        this.placement = placement;
    }

    // Reports a view event when either flag is set.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // When both flags are false, neither callback fires and Unit is returned. onView always
        // runs before the event is built, so an exception thrown inside it stops the event from
        // being sent.
        if (this.primaryFlag || this.secondaryFlag) {
            this.onView.invoke();
            PromotionUIEvent.Type type = PromotionUIEvent.Type.View;
            PromotionUIEvent event = PromotionUIEventKt.createEvent(this.promotion, type, this.placement, null);
            this.onEvent.invoke(event);
        }
        return Unit.INSTANCE;
    }
}
