/*
 * Holds the four inputs shared by two manual-address composables and chooses between them by
 * variant. Variant 0 renders ManualAddressScreenKt.ManualAddressFields, and any other value
 * renders ManualAddressContent. Both receive the same list, Address, listener and
 * AddressScreenContent in the same order, so one class serves both.
 */
package com.ralvorio.kyc.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.data.kyc.models.Address;
import com.ralvorio.kyc.compose.content.AddressScreenContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ManualAddressLambda implements Function2 {
    public final int variant;
    public final List items;
    public final Address address;
    public final Function1 listener;
    public final AddressScreenContent content;
    public final int changedFlags;

    /**
     * variant is the last parameter and changedFlags the one before it; bit 0 of changedFlags is
     * forced on at call time, so a stored 2 is passed as updateChangedFlags(3).
     */
    public ManualAddressLambda(List items, Address address, Function1 listener, AddressScreenContent content, int changedFlags, int variant) {
        this.variant = variant;
        this.items = items;
        this.address = address;
        this.listener = listener;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).getClass();
                ManualAddressScreenKt.ManualAddressFields(this.items, this.address, this.listener, this.content,
                        composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                ManualAddressScreenKt.ManualAddressContent(this.items, this.address, this.listener, this.content,
                        composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
