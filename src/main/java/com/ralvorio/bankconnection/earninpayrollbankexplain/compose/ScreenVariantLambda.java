/*
 * Compose lambda that renders one of three whole screens or button rows, each taking three
 * callbacks in the same position. Unlike the other holders it keeps no changed flags, so each call
 * starts from flags of 1.
 */
package com.ralvorio.bankconnection.earninpayrollbankexplain.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.card.screens.autopay.intercept.compose.AutoPayInterceptScreenKt;
import com.ralvorio.onboarding.homesweethome.compose.HomeSweetHomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenVariantLambda implements Function2 {
    // Selects which composable is called.
    public final int variant;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;

    /**
     * The changed argument is accepted but not stored; only the callbacks and variant are kept.
     */
    public ScreenVariantLambda(Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, int changed, int variant) {
        this.variant = variant;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Variant 0 draws the explain screen, 1 draws AutoPayInterceptButtons, and any other
        // value, such as 2 or 9, draws HomeSweetHomeScreen.
        switch (this.variant) {
            case 0:
                // Flags of 1 are passed here and in each branch below, regardless of how the
                // lambda was created.
                RalvoRioPayrollBankExplainScreenKt.RalvoRioPayrollBankExplainScreen(this.firstCallback, this.secondCallback, this.thirdCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                AutoPayInterceptScreenKt.AutoPayInterceptButtons(this.firstCallback, this.secondCallback, this.thirdCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                HomeSweetHomeScreenKt.HomeSweetHomeScreen(this.firstCallback, this.secondCallback, this.thirdCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
