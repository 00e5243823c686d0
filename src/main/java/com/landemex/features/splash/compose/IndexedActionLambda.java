/*
 * Wraps one of five zero-argument actions, chosen by kind, each acting on something picked by
 * index from a captured object. Kinds 0 to 3 look up a value or use the index itself, hand it to a
 * captured Function1 or Function2, and return Unit. Kind 4 instead returns a new array of
 * SerialDescriptor. The first constructor always sets kind 2, the last always sets kind 4, and the
 * four-argument one takes kind from its caller.
 */
package com.landemex.features.splash.compose;

import com.landemex.features.splash.BrandedSplashViewState;
import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent;
import com.ralvorio.offerslistpreview.compose.models.CategoryTab;
import com.ralvorio.productdiscovery.ui.compose.ProductExploreScreenKt;
import com.ralvorio.referrals.incentivized.addressbookv3.ReferralLegalBottomSheetViewState;
import com.google.android.gms.internal.mlkit_vision_barcode.h8;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.j;
import kotlinx.serialization.internal.x;

public final class IndexedActionLambda implements Function0 {
    /**
     * Callback for kinds 0 to 3, cast to Function1 or Function2 depending on kind. For kind 4 it
     * holds the serial name string used as each descriptor's prefix.
     */
    public final Object action;
    /**
     * Object that the index reads from, cast per kind: BrandedSplashViewState, CategoryTab,
     * ProductDiscoveryContent, ReferralLegalBottomSheetViewState, or the x instance for kind 4.
     */
    public final Object descriptor;
    public final int index;
    public final int kind;

    public IndexedActionLambda(Function2 function2, int indexValue, ProductDiscoveryContent productDiscoveryContent) {
        this.kind = 2;
        this.action = function2;
        this.index = indexValue;
        this.descriptor = productDiscoveryContent;
    }

    public IndexedActionLambda(int indexValue, int arg2, Object actionValue, kotlin.Function objectValue) {
        this.kind = arg2;
        this.index = indexValue;
        this.descriptor = actionValue;
        this.action = objectValue;
    }

    // kind selects which captured lambda body runs.
    @Override
    public final Object invoke() {
        Object it;
        String element;
        x xSerializer;
        Object objectVal3;
        Integer actionLambda;
        Object objectVal = this.descriptor;
        switch (this.kind) {
            case 0:
                float f = SplashScreenKt.splashOffsetDp;
                // Passes the item at index to the callback, unlike kind 2, which passes the index
                // itself.
                Object objectVal2 = ((BrandedSplashViewState) objectVal).items.get(this.index);
                ((Function1) this.action).invoke(objectVal2);
                return Unit.INSTANCE;
            case 1:
                element = ((CategoryTab) objectVal).id;
                // Tab positions are reported one-based.
                actionLambda = (Integer) this.index + 1;
                ((Function2) this.action).invoke(element, actionLambda);
                return Unit.INSTANCE;
            case 2:
                float idx = ProductExploreScreenKt.navBarBottomOffsetDp;
                // Passes the zero-based index, boxed, together with the content. Index 0 is passed
                // as 0 here, whereas kind 1 would report it as 1.
                Integer idx2 = Integer.valueOf(this.index);
                ((Function2) this.action).invoke(idx2, (ProductDiscoveryContent) objectVal);
                return Unit.INSTANCE;
            case 3:
                it = ((ReferralLegalBottomSheetViewState) objectVal).disclaimerUrl.get(this.index);
                ((Function1) this.action).invoke(it);
                return Unit.INSTANCE;
            default:
                // Builds one descriptor per element, named "<serialName>.<elementName>".
                xSerializer = (x) objectVal;
                // The array length is index, so an index of 0 returns an empty array without
                // reading the name or e.
                kotlinx.serialization.descriptors.SerialDescriptor[] elementDescriptors = new kotlinx.serialization.descriptors.SerialDescriptor[this.index];
                for (int i = 0; i < this.index; i++) {
                    objectVal3 = (String) this.action;
                    elementDescriptors[i] = h8.d(objectVal3 + "." + xSerializer.e[i], j.e, new SerialDescriptor[0]);
                }
                return elementDescriptors;
        }
    }

    public IndexedActionLambda(int elementCount, String serialName, x enumDescriptor) {
        this.kind = 4;
        this.index = elementCount;
        this.action = serialName;
        this.descriptor = enumDescriptor;
    }
}
