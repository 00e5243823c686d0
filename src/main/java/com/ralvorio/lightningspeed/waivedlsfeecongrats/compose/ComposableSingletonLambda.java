/*
 * Function0 whose invoke() only reads a composable singleton's INSTANCE field and returns Unit.
 * That read makes the JVM initialize the singleton's class if it has not been initialized yet.
 */
package com.ralvorio.lightningspeed.waivedlsfeecongrats.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonLambda implements Function0 {
    @Override
    public final Object invoke() {
        ComposableSingletons$WaivedLsFeeCongratsScreenKt$lambda$710869756$1 composableSingletons$WaivedLsFeeCongratsScreenKt$lambda$710869756$1 = ComposableSingletons$WaivedLsFeeCongratsScreenKt$lambda$710869756$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
