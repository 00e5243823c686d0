/*
 * Calls either the balance or the description composable of an activity list item again, with
 * captured properties, TextDecoration, float, Modifier, test tags and changed mask. The caller
 * picks the target through the variant constructor argument. The shared Parcelable field must hold
 * the properties type that the chosen target expects.
 */
package com.ralvorio.accountactivitylistitem.views.compose;

import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextDecoration;

import com.ralvorio.accountactivitylistitem.models.ActivityBalanceProperties;
import com.ralvorio.accountactivitylistitem.models.ActivityDescriptionProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityPropertiesLambda implements Function2 {
    /**
     * 0 selects ActivityListItemBalance, and any other value selects ActivityListItemDescription.
     */
    public final int variant;
    /**
     * Cast at call time to ActivityBalanceProperties or ActivityDescriptionProperties, according
     * to variant, so a mismatched pair throws ClassCastException when invoked.
     */
    public final Parcelable properties;
    public final TextDecoration style;
    public final float floatValue;
    public final Modifier modifier;
    public final ActivityListItemTestTags testTags;
    public final int changed;

    public ActivityPropertiesLambda(Parcelable properties, TextDecoration style, float floatValue, Modifier modifier, ActivityListItemTestTags testTags, int changed, int variant) {
        this.variant = variant;
        this.properties = properties;
        this.style = style;
        this.floatValue = floatValue;
        this.modifier = modifier;
        this.testTags = testTags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // The mask is built the same way in both branches: OR in 1, then
                // updateChangedFlags, e.g. 8 becomes 9.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier castModifier = (Modifier) this.modifier;
                // Only this branch passes a fixed trailing 0; the description call takes no such
                // argument.
                ActivityListItemKt.ActivityListItemBalance((ActivityBalanceProperties) this.properties, this.style, this.floatValue, castModifier, this.testTags, composer, flags, 0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ActivityListItemKt.ActivityListItemDescription((ActivityDescriptionProperties) this.properties, this.style, this.floatValue, this.modifier, this.testTags, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
