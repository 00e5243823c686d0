/*
 * Recomposition lambda that replays one of two composable calls from values captured at
 * construction. Each constructor fixes kind together with the concrete types it stores in the
 * Object fields, and invoke casts them back, so the casts in each branch match what that branch's
 * constructor stored.
 */
package com.ralvorio.core.design.compose.ui.component;

import androidx.compose.runtime.Composer;

import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography;
import com.ralvorio.landing.compose.ReturningUserLandingScreenKt;
import com.ralvorio.landing.compose.content.ReturningUserLandingScreenContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two calls share these fields: kind 0 runs RalvorioTextButtonWithColor and kind 1 runs
 * ReturningUserLandingContent. The Object fields change type with kind.
 */
public final class ReturningUserLandingInvoker implements Function2 {
    /**
     * A long color value, passed unchanged to either target.
     */
    public final long $activeTextColor;
    public final Function0 $callbacks;
    public final int $changed;
    public final boolean $enabledInteraction;
    public final int kind;
    /**
     * Kind 0 stores a Modifier here, kind 1 a Function0 callback.
     */
    public final Object $option;
    /**
     * Kind 1 keeps its ReturningUserLandingScreenContent in this field, read back by the default
     * branch.
     */
    public final Object $typography;
    public final Object $value;

    /**
     * Kind 0: value is a String, option a modifier and typography an RalvorioTypography, matching
     * the casts in case 0.
     */
    public ReturningUserLandingInvoker(String value, androidx.compose.ui.Modifier option, RalvorioTypography typography, long activeTextColor, boolean enabledInteraction, Function0 callbacks, int unusedFlags, int changed) {
        this.kind = 0;
        this.$value = value;
        this.$option = option;
        this.$typography = typography;
        this.$activeTextColor = activeTextColor;
        this.$enabledInteraction = enabledInteraction;
        this.$callbacks = callbacks;
        this.$changed = changed;
    }

    /**
     * Kind 1 constructor: its parameter order differs from the kind 0 one, with value and option
     * both taking Function0 callbacks and content going into the typography field.
     */
    public ReturningUserLandingInvoker(Function0 callbacks, Function0 value, boolean enabledInteraction, Function0 option, long activeTextColor, ReturningUserLandingScreenContent content, int changed) {
        this.kind = 1;
        this.$callbacks = callbacks;
        this.$value = value;
        this.$enabledInteraction = enabledInteraction;
        this.$option = option;
        this.$activeTextColor = activeTextColor;
        this.$typography = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Only 0 or 1 can occur, as each constructor sets kind, so default handles kind 1.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Kind 0 builds flags from the constant 221191 on every call rather than from
                // stored state, and passes the stored changed as the last int argument.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(221191);
                String str = (String) this.$value;
                Function0 function0 = this.$callbacks;
                int changed = this.$changed;
                RalvorioTextButtonKt.RalvorioTextButtonWithColor(str, (androidx.compose.ui.Modifier) this.$option, (RalvorioTypography) this.$typography, this.$activeTextColor, this.$enabledInteraction, function0, composer, flags, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Kind 1 instead sets the lowest bit of changed: 0 becomes 1 and 6 becomes 7.
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                long color = this.$activeTextColor;
                ReturningUserLandingScreenContent returningUserLandingScreenContent = (ReturningUserLandingScreenContent) this.$typography;
                ReturningUserLandingScreenKt.ReturningUserLandingContent(this.$callbacks, (Function0) this.$value, this.$enabledInteraction, (Function0) this.$option, color, returningUserLandingScreenContent, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
