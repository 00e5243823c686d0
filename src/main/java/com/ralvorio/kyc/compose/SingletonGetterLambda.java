/*
 * Selects, by a variant fixed at construction, one of twenty ComposableSingletons holder classes
 * and reads its static b field, then returns Unit. Because it is a no-argument Function0, the same
 * instance can be invoked any number of times, and each call touches the same class. Variants 0
 * through 18 each name one class, and every other value, including negatives, falls to the SSN
 * screen holder.
 */
package com.ralvorio.kyc.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingletonGetterLambda implements Function0 {
    public final int variant;

    /**
     * The variant is never changed after construction, so one instance always targets the same
     * holder class.
     */
    public SingletonGetterLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // The same Unit is returned from every branch, and the field values read are discarded.
        Unit unit = Unit.INSTANCE;
        // Each branch only reads a static field of a composable singleton, which initializes its class.
        switch (this.variant) {
            case 0: {
                int unused = ComposableSingletons$AddressPopupKt$1.b;
                return unit;
            }
            case 1: {
                int unused = ComposableSingletons$AddressPopupKt$3.b;
                return unit;
            }
            case 2: {
                int unused = ComposableSingletons$AddressPopupKt$lambda$604396426$1.b;
                return unit;
            }
            case 3: {
                int unused = ComposableSingletons$AddressScreenKt$1.b;
                return unit;
            }
            case 4: {
                int unused = ComposableSingletons$AddressScreenKt$2.b;
                return unit;
            }
            case 5: {
                int unused = ComposableSingletons$CondensedConfirmationDetailsScreenKt$lambda$2018818790$1.b;
                return unit;
            }
            case 6: {
                int unused = ComposableSingletons$ConfirmationDetailsScreenKt$1.b;
                return unit;
            }
            case 7: {
                int unused = ComposableSingletons$ContactInfoScreenKt$1.b;
                return unit;
            }
            case 8: {
                int unused = ComposableSingletons$DateOfBirthScreenKt$1.b;
                return unit;
            }
            case 9: {
                // Unlike the other branches, b here is an instance of the holder's own class
                // rather than an int, but it is read and discarded the same way.
                ComposableSingletons$DocumentVerificationScreenKt$lambda$374464549$1 unused =
                        ComposableSingletons$DocumentVerificationScreenKt$lambda$374464549$1.b;
                return unit;
            }
            case 10: {
                int unused = ComposableSingletons$KycFailScreenKt$1.b;
                return unit;
            }
            case 11: {
                int unused = ComposableSingletons$KycFailScreenKt$2.b;
                return unit;
            }
            case 12: {
                int unused = ComposableSingletons$KycIntroScreenKt$lambda$681106820$1.b;
                return unit;
            }
            case 13: {
                int unused = ComposableSingletons$KycPersonalInformationDisclaimerBottomSheetKt$1.b;
                return unit;
            }
            case 14: {
                int unused = ComposableSingletons$KycSanctionManualReviewScreenKt$lambda$1834698174$1.b;
                return unit;
            }
            case 15: {
                int unused = ComposableSingletons$MobileCarrierDisclosureBottomSheetKt$lambda$241697023$1.b;
                return unit;
            }
            case 16: {
                int unused = ComposableSingletons$PrefillOtpScreenKt$1.b;
                return unit;
            }
            case 17: {
                int unused = ComposableSingletons$PrefillOtpScreenKt$lambda$1539133549$1.b;
                return unit;
            }
            case 18: {
                int unused = ComposableSingletons$SSNLast4ScreenKt$1.b;
                return unit;
            }
            // Any variant not matched above, such as 19 or -1, reads the SSN screen holder.
            default: {
                int unused = ComposableSingletons$SSNScreenKt$1.b;
                return unit;
            }
        }
    }
}
