/*
 * Wraps a no-argument callback so that invoke runs it and returns Unit.INSTANCE, with an int
 * variant choosing the switch branch. Variants 1, 2, 5 and 14 first read a static field of another
 * class and then run the callback. Every other variant, including any value outside 0 to 28
 * through the default branch, just runs the callback. The callback's own return value is dropped.
 * Both fields are final and set once in the constructor, so an instance behaves the same on every
 * call.
 */
package com.ralvorio.home.view.homecardview.templates.compose;

import com.ralvorio.home.view.levelup.cards.privonor.compose.PrivonorCardComposableKt;
import com.ralvorio.home.view.levelup.cards.cashbackrewardsoffers.compose.CashbackRewardsOffersCardKt;
import com.ralvorio.home.view.levelup.cards.pendingtransferout.PendingTransferOutViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickCallbackWrapper implements Function0 {
    /**
     * Any int is accepted; values below 0 or above 28 reach the default branch, which behaves like
     * most of the numbered ones.
     */
    public final int variant;
    /**
     * Run on every invoke whatever the variant, and its result is discarded. If it is null, invoke
     * throws NullPointerException, after the field read for the variants that have one.
     */
    public final Function0 callback;

    public ClickCallbackWrapper(int variant, Function0 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Branches differ only in the extra field read; the callback call and the Unit result are
        // the same, so variant 7 and variant 40 act alike.
        switch (this.variant) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1: {
                // The field reads only make sure the owning classes are initialized.
                int privonorCardFlags = PrivonorCardComposableKt.privonorCardFlags;
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                // Variant 2 reads the same flag field as variant 1 and then does the same thing.
                int privonorCardFlags = PrivonorCardComposableKt.privonorCardFlags;
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 3:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 5:
                // Variant 5 reads a field of the offers card class, so that class is initialized,
                // if it is not already, before the callback runs.
                int offersCardFlags = CashbackRewardsOffersCardKt.offersCardFlags;
                this.callback.invoke();
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 14:
                // Variant 14 touches the view holder's $stable field first, the same pattern as
                // variants 1, 2 and 5.
                int stable = PendingTransferOutViewHolder.$stable;
                this.callback.invoke();
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 28:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
