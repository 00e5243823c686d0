/*
 * Binds an ImageData, a StringData and a changed mask so that one of six image-and-text
 * composables can be run later as a function of a Composer and an Integer. The index picks the
 * target. Each branch passes the mask, with bit 0 set, through updateChangedFlags, then the
 * composer, the image and the text, in that order.
 */
package com.ralvorio.privonor.ui.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.card.screens.termsandconditions.compose.AutopayBottomSheetKt;
import com.ralvorio.carinsurance.compose.LandingPageKt;
import com.ralvorio.ddupgrade.directdeposit.compose.valueprop.EarlyPayUpgradeValuePropScreenV2Kt;
import com.ralvorio.design_system.resources.ImageData;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.personalloan.ui.compose.PersonalLoanLandingContentKt;
import com.ralvorio.referrals.cobrandedbenefits.compose.CoBrandedBenefitsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageStringContentLambda implements Function2 {
    public final int index;
    public final ImageData image;
    public final StringData text;
    public final int flags;

    /**
     * The two constructors store the same fields and differ only in which data object comes first,
     * so callers can keep their own argument order; i is the mask and i2 the branch.
     */
    public ImageStringContentLambda(StringData stringData, ImageData imageData, int i, int i2) {
        this.index = i2;
        this.text = stringData;
        this.image = imageData;
        this.flags = i;
    }

    public ImageStringContentLambda(ImageData imageData, StringData stringData, int i, int i2) {
        this.index = i2;
        this.image = imageData;
        this.text = stringData;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.index;
        ImageData imageData = this.image;
        StringData stringData = this.text;
        int i3 = this.flags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Indices 0 to 4 select fixed targets, and any other index, negatives included, reaches
        // CoBrandedBenefitsScreenKt.a.
        switch (i2) {
            case 0:
                // With flags 4, the OR gives 5 before updateChangedFlags runs; with flags 5, the
                // OR leaves 5 unchanged.
                PrivonorLandingContentKt.f(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i3 | 1), composer, imageData, stringData);
                return Unit.INSTANCE;
            case 1:
                AutopayBottomSheetKt.d(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i3 | 1), composer, imageData, stringData);
                return Unit.INSTANCE;
            case 2:
                LandingPageKt.b(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i3 | 1), composer, imageData, stringData);
                return Unit.INSTANCE;
            case 3:
                EarlyPayUpgradeValuePropScreenV2Kt.g(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i3 | 1), composer, imageData, stringData);
                return Unit.INSTANCE;
            case 4:
                PersonalLoanLandingContentKt.a(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i3 | 1), composer, imageData, stringData);
                return Unit.INSTANCE;
            default:
                CoBrandedBenefitsScreenKt.a(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i3 | 1), composer, imageData, stringData);
                return Unit.INSTANCE;
        }
    }
}
