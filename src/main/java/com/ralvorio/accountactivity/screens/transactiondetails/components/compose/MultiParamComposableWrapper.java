/*
 * Captures two untyped arguments, a boolean and two flag words; on each invoke by the Compose
 * runtime, it redraws one of nine composables chosen by caseIndex. Each branch casts firstArg and
 * secondArg to the types its target expects, so the stored objects must match the caseIndex they
 * were built with. Two constructors fix caseIndex: 5 for a Map and Function1, and 1 for a
 * CashbackOffer. The two generic constructors differ only in where the boolean sits. Branch 5 is
 * the only one that swaps the roles of the two flag words.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.cashbackrewards.ui.catalog.OfferMapMarkerKt;
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer;
import com.ralvorio.core.models.Cents;
import com.ralvorio.ddupgrade.managedirectdeposit.ui.compose.DashboardPaycheckSummaryCardKt;
import com.ralvorio.ddupgrade.managedirectdeposit.ui.compose.DashboardUpcomingPaycheckCardKt;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.home.view.homecardview.templates.compose.PaycheckCalendarViewKt;
import com.ralvorio.home.view.levelup.cardproviders.earlypay.PaycheckCalendarData;
import com.ralvorio.home.view.levelup.cards.cardactivationtile.compose.ActivationBoostTileKt;
import com.ralvorio.maxes.maxreveal.MaxRevealViewState;
import com.ralvorio.maxes.maxreveal.v2.compose.MaxRevealV2ViewKt;
import com.ralvorio.onboarding.card.livepay.compose.carousel.CarouselComponentsKt;
import com.ralvorio.savingsv2.viewjar.compose.ViewJarNoJarsKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that calls one of several composables taking two objects and a flag, chosen by case index.
 */
public final class MultiParamComposableWrapper implements Function2 {

    /**
     * The values 0 to 7 select named branches. Any other value reaches ViewJarNoJars, which
     * expects a Function1 in firstArg and a Modifier in secondArg.
     */
    public final int caseIndex;
    /**
     * Most branches OR this with 1 and run it through updateChangedFlags. Branch 5 instead passes
     * it unmodified as ActivationBoostTile's first argument.
     */
    public final int changedFlags;
    public final boolean enabled;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Most branches pass this unchanged as the trailing argument. In branch 5 it is the word that
     * gets ORed with 1 and updated.
     */
    public final int defaultFlags;

    /**
     * Fixes caseIndex to 5 and stores the Map as firstArg and the Function1 as secondArg, the same
     * order in which branch 5 casts them back.
     */
    public MultiParamComposableWrapper(int changedFlags, boolean enabled, Map map, Function1 function1, int defaultFlags) {
        this.caseIndex = 5;
        this.changedFlags = changedFlags;
        this.enabled = enabled;
        this.firstArg = map;
        this.secondArg = function1;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes caseIndex to 1 and puts the offer and modifier in the slots that OfferMapMarker's
     * branch reads.
     */
    public MultiParamComposableWrapper(CashbackOffer offer, boolean enabled, Modifier modifier, int changedFlags, int defaultFlags) {
        this.caseIndex = 1;
        this.firstArg = offer;
        this.enabled = enabled;
        this.secondArg = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Generic form. The caller must supply a caseIndex whose branch casts obj and obj2 to their
     * real types, or invoke throws ClassCastException. Casting a null succeeds, so nulls are
     * passed on to the composable.
     */
    public MultiParamComposableWrapper(Object obj, Object obj2, boolean enabled, int changedFlags, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Identical to the previous constructor, except that the boolean comes first.
     */
    public MultiParamComposableWrapper(boolean enabled, Object obj, Object obj2, int changedFlags, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Example: caseIndex 2 with a StringData and a Cents, changedFlags 2 and defaultFlags 0,
        // calls AmountRow with updateChangedFlags(3) and 0.
        switch (this.caseIndex) {
            case 0:
                ((Integer) obj2).getClass();
                TDSlotTransferKt.TDSlotTransfer(
                        (Modifier) this.firstArg,
                        (TDSlotTransfer.State) this.secondArg,
                        this.enabled,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                OfferMapMarkerKt.OfferMapMarker(
                        (CashbackOffer) this.firstArg,
                        this.enabled,
                        (Modifier) this.secondArg,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                DashboardPaycheckSummaryCardKt.AmountRow(
                        (StringData) this.firstArg,
                        (Cents) this.secondArg,
                        this.enabled,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                // The boolean goes first here, ahead of the two strings, to match
                // UpcomingPaycheckRow's parameter order.
                DashboardUpcomingPaycheckCardKt.UpcomingPaycheckRow(
                        this.enabled,
                        (String) this.firstArg,
                        (String) this.secondArg,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).getClass();
                PaycheckCalendarViewKt.PaycheckCalendarView(
                        (PaycheckCalendarData) this.firstArg,
                        (Modifier) this.secondArg,
                        this.enabled,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                // The flag roles are reversed: changedFlags is the first argument as is, and
                // defaultFlags | 1 goes through updateChangedFlags. With defaultFlags 4, the last
                // argument is updateChangedFlags(5).
                ActivationBoostTileKt.ActivationBoostTile(
                        this.changedFlags,
                        this.enabled,
                        (Map) this.firstArg,
                        (Function1) this.secondArg,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).getClass();
                // The boolean leads here too, as in branch 3, while the string resources and the
                // modifier follow in stored order.
                MaxRevealV2ViewKt.MaxRevealContent(
                        this.enabled,
                        (MaxRevealViewState.MaxRevealStringResources) this.firstArg,
                        (Modifier) this.secondArg,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).getClass();
                CarouselComponentsKt.CarouselButton(
                        (StringData) this.firstArg,
                        (Function0) this.secondArg,
                        this.enabled,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                ViewJarNoJarsKt.ViewJarNoJars(
                        (Function1) this.firstArg,
                        (Modifier) this.secondArg,
                        this.enabled,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

}
