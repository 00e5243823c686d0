/*
 * Captures every argument of one call to EarlyPayIncentiveValuePropBannerKt.b so that Compose can
 * run that call again. invoke casts its first argument to Composer and passes the eight stored
 * values to b, then returns Unit. The second argument of invoke is ignored. All fields are final,
 * so each replay gets the same inputs.
 */
package com.ralvorio.core.design.widgets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EarlyPayIncentiveValuePropBannerLambda implements Function2 {

    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final String ctaLabel;
    public final long durationMillis;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int updateFlags;
    public final int updateFlags2;

    public EarlyPayIncentiveValuePropBannerLambda(String title, String subtitle, Modifier modifier,
        String ctaLabel, long durationMillis, kotlin.jvm.functions.Function0 onClick, int updateFlags, int updateFlags2) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.ctaLabel = ctaLabel;
        this.durationMillis = durationMillis;
        this.onClick = onClick;
        this.updateFlags = updateFlags;
        this.updateFlags2 = updateFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only updateFlags is changed on the way in: its low bit is set before updateChangedFlags
        // rewrites it, so a stored 4 reaches that call as 5. updateFlags2 passes through as
        // stored.
        EarlyPayIncentiveValuePropBannerKt.b(this.title, this.subtitle, this.modifier, this.ctaLabel,
            this.durationMillis, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.updateFlags | 1),
            this.updateFlags2);
        return Unit.INSTANCE;
    }
}
