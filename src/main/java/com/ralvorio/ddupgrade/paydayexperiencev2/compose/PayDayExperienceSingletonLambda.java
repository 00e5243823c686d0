/*
 * Picks one of two static composable singleton holders by id, reads a static field from it so that
 * holder is loaded, and returns Unit whichever branch runs.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PayDayExperienceSingletonLambda implements Function0 {
    public final int id;

    public PayDayExperienceSingletonLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Reading the static field makes sure the singleton class is initialized.
        switch (this.id) {
            case 0: {
                int singletonId = ComposableSingletons$ItsPayDayScreenKt$1.id;
                return unit;
            }
            // Any id other than 0, including negative ids, reads from the top-bar holder.
            default: {
                int singletonId = ComposableSingletons$PayDayExperienceTopBarKt$1.id;
                return unit;
            }
        }
    }
}
