/*
 * Re-invokes StickyTermsButton with captured arguments when called with a Composer and an Integer.
 * Whatever variant holds, both switch branches make the same call, passing changed with bit 0 set
 * and defaults unchanged.
 */
package com.ralvorio.card.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardUpgradeStickyLambda implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final ScrollState state;
    public final Function2 content;
    public final Function0 onClick;
    public final int changed;
    /**
     * Passed through as is, unlike changed, which has bit 0 set first.
     */
    public final int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches are identical, so 0 and any other variant run the same call.
        switch (this.variant) {
            case 0:
                {
                    // A non-Composer throws ClassCastException; the Integer on the next line is
                    // only dereferenced, so a null second argument throws NullPointerException.
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // With changed = 2, the value handed to updateChangedFlags is 3.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    Function0 onClick = this.onClick;
                    int defaults = this.defaults;
                    CardUpgradeStickyComponentKt.StickyTermsButton(this.enabled, this.state, this.content, onClick, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    Function0 onClick = this.onClick;
                    int defaults = this.defaults;
                    CardUpgradeStickyComponentKt.StickyTermsButton(this.enabled, this.state, this.content, onClick, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * variant arrives last though it is the first field.
     */
    public CardUpgradeStickyLambda(boolean enabled, ScrollState state, Function2 content, Function0 onClick, int changed, int defaults, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.state = state;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
