/*
 * Holds every argument of one AppRatingCardView call except the composer, so that Compose can
 * repeat the call later through Function2.invoke. The constructor captures the variant, routing
 * type, message, four callbacks, modifier and three flag words. invoke replays them with the
 * composer it is given and returns Unit.
 */
package com.ralvorio.home.view.levelup.cards.apprating.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.ratings.models.RoutingType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppRatingCardViewRenderer implements Function2 {
    public final int variant;
    public final RoutingType routingType;
    public final String message;
    public final Function1 onEvent;
    public final Function0 onAction;
    public final Function1 onNavigate;
    public final Function1 onFeedback;
    public final Modifier modifier;
    /**
     * defaultFlags and defaultFlagsExtra go back unchanged in the positions AppRatingCardView
     * expects, one on each side of the composer.
     */
    public final int defaultFlags;
    /**
     * changedFlags is never passed as stored; invoke sets its lowest bit first.
     */
    public final int changedFlags;
    public final int defaultFlagsExtra;

    public AppRatingCardViewRenderer(int variant, RoutingType routingType, String message, Function1 onEvent, Function0 onAction, Function1 onNavigate, Function1 onFeedback, Modifier modifier, int defaultFlags, int changedFlags, int defaultFlagsExtra) {
        this.variant = variant;
        this.routingType = routingType;
        this.message = message;
        this.onEvent = onEvent;
        this.onAction = onAction;
        this.onNavigate = onNavigate;
        this.onFeedback = onFeedback;
        this.modifier = modifier;
        this.defaultFlags = defaultFlags;
        this.changedFlags = changedFlags;
        this.defaultFlagsExtra = defaultFlagsExtra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // For example, changedFlags 0 becomes 1 and 6 becomes 7 before updateChangedFlags sees it,
        // while a value with that bit already set stays the same. The first argument must be a
        // Composer or the cast fails.
        AppRatingCardViewKt.AppRatingCardView(this.variant, this.routingType, this.message, this.onEvent, this.onAction, this.onNavigate, this.onFeedback, this.modifier, this.defaultFlags, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlagsExtra);
        return Unit.INSTANCE;
    }
}
