package com.ralvorio.unifiedpayrouter.dashboard.compose.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Rebuilds the RalvoRioSection call with no captured state; only the Composer is used.
 */
public final class RalvoRioSectionLambda implements Function2 {
    
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        RalvoRioSectionKt.RalvoRioSection(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
