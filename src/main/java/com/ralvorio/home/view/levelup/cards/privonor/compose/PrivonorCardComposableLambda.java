/*
 * Composable-content lambda that, when Compose invokes it with a Composer, renders
 * PrivonorCardComposableKt.RewardAmount with the stored title, amount and click action and then
 * returns Unit.
 */
package com.ralvorio.home.view.levelup.cards.privonor.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.core.models.Cents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrivonorCardComposableLambda implements Function2 {
    public final int kind;
    public final String title;
    public final Cents amount;
    public final Function0 onClick;

    /**
     * The changed argument is not kept; only kind and the three content values are stored.
     */
    public PrivonorCardComposableLambda(String title, Cents amount, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.amount = amount;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Both kinds make the same call: the Composer comes from the first argument, the second
        // argument is not read, and the flags come from updateChangedFlags(1).
        switch (this.kind) {
            case 0:
                PrivonorCardComposableKt.RewardAmount(this.title, this.amount, this.onClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                PrivonorCardComposableKt.RewardAmount(this.title, this.amount, this.onClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
