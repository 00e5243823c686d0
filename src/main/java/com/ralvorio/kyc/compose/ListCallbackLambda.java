/*
 * One class serves four list composables, each taking a List and a one-argument listener, picked
 * by variant. Variant 0 calls AddressPopupKt.SuggestionItems, 1 calls BulletsList, 2 calls
 * MeetCashOutLinkItemList, and any other value calls ContactListSheetKt.ContactList. The list,
 * listener and changed flags are stored once and passed unchanged each time invoke runs with a
 * Composer.
 */
package com.ralvorio.kyc.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.marketplace.compose.BulletsListKt;
import com.ralvorio.onboarding.cashoutlink.meet.compose.MeetCashOutLinkOnboardingScreenKt;
import com.ralvorio.referrals.incentivized.tracking.ui.compose.ContactListSheetKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListCallbackLambda implements Function2 {
    public final int variant;
    public final List items;
    public final Function1 listener;
    public final int changedFlags;

    /**
     * The order is list, listener, changed flags, then variant; because the variant is the last
     * int, swapping the two ints picks a different composable.
     */
    public ListCallbackLambda(List list, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.items = list;
        this.listener = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The Integer cast happens before the switch, so a non-Integer second argument throws in
        // every branch, while a null only throws at the getClass or intValue call inside the
        // branch.
        Integer changed = (Integer) obj2;
        switch (this.variant) {
            case 0:
                changed.getClass();
                AddressPopupKt.SuggestionItems(this.items, this.listener, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                // intValue here and getClass in the other branches both throw a
                // NullPointerException on null, so every branch checks the argument the same way.
                changed.intValue();
                BulletsListKt.BulletsList(this.items, this.listener, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                changed.getClass();
                MeetCashOutLinkOnboardingScreenKt.MeetCashOutLinkItemList(this.items, this.listener, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                changed.getClass();
                ContactListSheetKt.ContactList(this.items, this.listener, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
