/*
 * Recompose callback that re-runs BankAvatar with the arguments captured at construction. Compose
 * calls invoke() with a Composer and an Integer; the Integer is only null-checked, never read.
 */
package com.ralvorio.linkedaccounts.ui.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.design_system.resources.ImageData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BankAvatarLambda implements Function2 {
    public final String $name;
    public final float $size;
    public final long $backgroundColor;
    public final ImageData $image;
    /**
     * Changed-bit mask from the original call. invoke() sets its low bit before passing it to
     * updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Default-argument mask, forwarded to BankAvatar unchanged so the same parameters fall back to
     * their defaults on recomposition.
     */
    public final int $$default;

    public BankAvatarLambda(String name, float size, long backgroundColor, ImageData image, int changed, int defaults) {
        this.$name = name;
        this.$size = size;
        this.$backgroundColor = backgroundColor;
        this.$image = image;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        BankAvatarKt.BankAvatar(this.$name, this.$size, this.$backgroundColor, this.$image, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
