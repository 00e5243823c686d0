/*
 * A no-argument lambda whose index picks one of three ComposableSingletons classes to touch, so
 * invoking it forces that class to load and then returns Unit.
 */
package com.ralvorio.home.view.levelup.cards.alertcard.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeAlertCardContentLambda implements Function0 {
    /**
     * Selects the class: 0 and 1 map to the first two, and any other value, including negatives,
     * maps to the third.
     */
    public final int index;

    public HomeAlertCardContentLambda(int i) {
        this.index = i;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        // Each branch only reads a field so that the matching class gets initialized.
        if (i == 0) {
            int i2 = ComposableSingletons$HomeAlertCardContentKt$1.initMarker;
            return unit;
        }
        if (i == 1) {
            int i3 = ComposableSingletons$HomeAlertCardContentKt$2.initMarker;
            return unit;
        }
        int i4 = ComposableSingletons$HomeAlertCardContentKt$3.initMarker;
        return unit;
    }
}
