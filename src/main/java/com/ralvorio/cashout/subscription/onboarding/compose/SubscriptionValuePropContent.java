/*
 * Captures the arguments of a SubscriptionValuePropContent call and replays them through Function2
 * with the Composer supplied at invoke time. The constructor stores the texts, item list,
 * AnnotatedString, colour, two click callbacks and a nested content lambda. invoke refreshes the
 * flags and forwards all of them in the stored order.
 */
package com.ralvorio.cashout.subscription.onboarding.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscriptionValuePropContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final List items;
    public final AnnotatedString style;
    public final String ctaLabel;
    public final long color;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function2 content;
    public final int changedFlags;

    public SubscriptionValuePropContent(String title, String subtitle, String description, List items, AnnotatedString style,
            String ctaLabel, long color, Function0 onPrimaryClick, Function0 onSecondaryClick, Function2 content,
            int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.items = items;
        this.style = style;
        this.ctaLabel = ctaLabel;
        this.color = color;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Sets the lowest bit before the runtime update: stored flags 8 become 8 | 1 = 9.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Argument order must follow the target's parameters exactly. title, subtitle, description
        // and ctaLabel are all Strings, so a swap would compile silently.
        SubscriptionValuePropViewsKt.SubscriptionValuePropContent(title, subtitle, description, items, style, ctaLabel, color, this.onPrimaryClick, onSecondaryClick, content, composer, changed);
        return Unit.INSTANCE;
    }
}
