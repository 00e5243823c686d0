package com.ralvorio.kyc.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.data.kyc.models.Address;
import com.ralvorio.kyc.compose.content.AddressScreenContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Both variants take the same list, address, listener and content. Variant 0 renders only the
 * fields, and any other value renders the full content.
 */
public final class ManualAddressLambda implements Function2 {
    public final int variant;
    public final List items;
    public final Address address;
    public final Function1 listener;
    public final AddressScreenContent content;
    public final int changedFlags;

    /**
     * Flags come before the variant, as in KycScreenLambda and ListCallbackLambda.
     */
    public ManualAddressLambda(List list, Address address, Function1 function1, AddressScreenContent addressScreenContent, int i, int i2) {
        this.variant = i2;
        this.items = list;
        this.address = address;
        this.listener = function1;
        this.content = addressScreenContent;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch throws on a null or non-Integer second argument and otherwise ignores it.
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                ManualAddressScreenKt.ManualAddressFields(this.items, this.address, this.listener, this.content,
                        composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                ManualAddressScreenKt.ManualAddressContent(this.items, this.address, this.listener, this.content,
                        composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
