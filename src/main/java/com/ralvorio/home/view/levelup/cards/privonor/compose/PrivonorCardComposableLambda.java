package com.ralvorio.home.view.levelup.cards.privonor.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.core.models.Cents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that renders RewardAmount with the stored title, amount and click handler.
 */
public final class PrivonorCardComposableLambda implements Function2 {
    public final int kind;
    public final String title;
    public final Cents amount;
    public final Function0 onClick;

    public PrivonorCardComposableLambda(String str, Cents cents, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.title = str;
        this.amount = cents;
        this.onClick = function0;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so kind does not change what is drawn. The first
        // argument must be a Composer.
        switch (this.kind) {
            case 0:
                String str = this.title;
                Cents cents = this.amount;
                PrivonorCardComposableKt.RewardAmount(str, cents, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                String str2 = this.title;
                Cents cents2 = this.amount;
                PrivonorCardComposableKt.RewardAmount(str2, cents2, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
