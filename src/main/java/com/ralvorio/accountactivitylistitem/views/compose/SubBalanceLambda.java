/*
 * Holds the arguments of ActivityListSubBalance (layout, boolean flag, float, TextDecoration, test
 * tags and changed mask) and calls it again when invoked with a Composer.
 */
package com.ralvorio.accountactivitylistitem.views.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.style.TextDecoration;

import com.ralvorio.accountactivitylistitem.models.SubBalanceLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubBalanceLambda implements Function2 {
    public final SubBalanceLayout subBalanceLayout;
    public final boolean flag;
    public final float floatValue;
    public final TextDecoration style;
    public final ActivityListItemTestTags testTags;
    public final int changed;

    public SubBalanceLambda(SubBalanceLayout subBalanceLayout, boolean flag, float floatValue, TextDecoration style, ActivityListItemTestTags testTags, int changed) {
        this.subBalanceLayout = subBalanceLayout;
        this.flag = flag;
        this.floatValue = floatValue;
        this.style = style;
        this.testTags = testTags;
        this.changed = changed;
    }

    /**
     * The second argument is unboxed with intValue, so null throws NullPointerException and a
     * non-Integer throws ClassCastException; the number itself is ignored. The stored mask gets
     * its lowest bit set before updateChangedFlags, e.g. 0 becomes 1.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        ActivityListItemKt.ActivityListSubBalance(this.subBalanceLayout, this.flag, this.floatValue, this.style, this.testTags, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
