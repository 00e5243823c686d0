/*
 * Restartable composable body that calls one of four screen composables again with values captured
 * at construction. The kind field picks the target: 0 renders the financial-impact details
 * content, 1 the reschedule fee-payment content, 2 a product-discovery item, and any other value
 * the referral hero section. Each constructor writes its arguments into one shared set of generic
 * slots, and invoke casts those slots back to the target's parameter types, so the slot a
 * constructor fills must match the cast used for its kind. The Composer arrives as the first
 * invoke argument, and the stored changed flags are passed on with the lowest bit set.
 */
package com.ralvorio.cashout.financialimpact.compose;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.t;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.ralvorio.cashout.gopass.debit.schedule.home.views.compose.ReScheduleLSFeePaymentViewKt;
import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent;
import com.ralvorio.productdiscovery.ui.compose.ProductExploreScreenKt;
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState;
import com.ralvorio.referrals.incentivized.tracking.ui.compose.ReferralScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.n;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int kind;
    /**
     * The meaning of these slots depends on kind: for kind 3, captured6 holds a List and captured7
     * a composable lambda, while for kind 1 both hold Function0 callbacks.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    public final Object captured7;
    public final Function callback0;
    public final Function callback1;
    /**
     * Last positional slot: it holds the Modifier for kinds 0 to 2 and a List for kind 3.
     */
    public final Object captured8;
    /**
     * Compose change flags recorded when the lambda was created and replayed on every invoke.
     */
    public final int changed;

    /**
     * General constructor in which the caller supplies kind; it is the only way to build kinds 0
     * and 2, and the Modifier is stored in captured8.
     */
    public ScreenContentLambda(Object captured0, Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, Object captured6, Object captured7, Function callback0, Function callback1, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.captured6 = captured6;
        this.captured7 = captured7;
        this.callback0 = callback0;
        this.callback1 = callback1;
        this.captured8 = modifier;
        this.changed = changed;
    }

    /**
     * Fixes kind to 1. The seventh parameter goes to callback0, the eighth and ninth go to
     * captured6 and captured7, and the tenth goes to callback1, which is the order invoke passes
     * them to the fee-payment content.
     */
    public ScreenContentLambda(String captured0, String captured1, String captured2, String captured3, String captured4, String captured5, Function0 callback0, Function0 captured6, Function0 captured7, Function0 callback1, Modifier captured8, int changed) {
        this.kind = 1;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.callback0 = callback0;
        this.captured6 = captured6;
        this.captured7 = captured7;
        this.callback1 = callback1;
        this.captured8 = captured8;
        this.changed = changed;
    }

    /**
     * Fixes kind to 3, which invoke handles in its default branch. The List arguments go to
     * captured6 and captured8 and the trailing String to captured5, in the order the referral hero
     * section expects.
     */
    public ScreenContentLambda(String captured0, String captured1, List captured6, String captured2, String captured3, String captured4, androidx.compose.runtime.internal.ComposableLambdaImpl captured7, Function0 callback0, Function1 callback1, List captured8, String captured5, int changed) {
        this.kind = 3;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured6 = captured6;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured7 = captured7;
        this.callback0 = callback0;
        this.callback1 = callback1;
        this.captured8 = captured8;
        this.captured5 = captured5;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every kind outside 0 to 2 falls to the default branch, not only 3, so a wrong kind value
        // renders the referral section and will usually fail on a cast.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // ORing 1 sets the lowest bit before Compose adjusts the flags; for example,
                // stored flags 6 become 7. Every branch repeats this step.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AnnotatedString text = (AnnotatedString) this.captured7;
                n content = (n) this.callback1;
                Modifier modifier = (Modifier) this.captured8;
                // A slot holding the wrong type throws ClassCastException here, at render time,
                // not when the lambda is constructed.
                FinancialImpactDetailsViewKt.FinancialImpactDetailsContent((String) this.captured0, (String) this.captured1, (String) this.captured2, (String) this.captured3, (String) this.captured4, (String) this.captured5, (String) this.captured6, text, (Function0) this.callback0, content, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 lastAction = (Function0) this.callback1;
                Modifier modifier = (Modifier) this.captured8;
                // callback1 is passed last, and captured6 and captured7 sit between the two
                // callbacks, which mirrors the kind-1 constructor.
                ReScheduleLSFeePaymentViewKt.ReScheduleLSFeePaymentContent((String) this.captured0, (String) this.captured1, (String) this.captured2, (String) this.captured3, (String) this.captured4, (String) this.captured5, (Function0) this.callback0, (Function0) this.captured6, (Function0) this.captured7, lastAction, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductDiscoveryViewState productDiscoveryViewState = (ProductDiscoveryViewState) this.captured0;
                Transition animation = (Transition) this.captured4;
                Function1 lastCallback = (Function1) this.callback1;
                Modifier modifier = (Modifier) this.captured8;
                // For kind 2 the slots map in order: view state, scroll state, captured2, content,
                // transition, three Function1 callbacks, a Function2, a final Function1 and the
                // Modifier.
                ProductExploreScreenKt.showProductItem(productDiscoveryViewState, (ScrollState) this.captured1, (t) this.captured2, (ProductDiscoveryContent) this.captured3, animation, (Function1) this.captured5, (Function1) this.captured6, (Function1) this.captured7, (Function2) this.callback0, lastCallback, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                androidx.compose.runtime.internal.ComposableLambdaImpl composableContent = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.captured7;
                List list = (List) this.captured8;
                String text = (String) this.captured5;
                // The two Lists go to different parameters: captured6 goes third and captured8
                // goes tenth, just before the captured5 String.
                ReferralScreenKt.ReferralHeroSection((String) this.captured0, (String) this.captured1, (List) this.captured6, (String) this.captured2, (String) this.captured3, (String) this.captured4, composableContent, (Function0) this.callback0, (Function1) this.callback1, list, text, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
