/*
 * Gives one Function0 per screen holder. The constructor fixes an id, and invoke touches a static
 * member of the holder that id names, then returns Unit. Ids 0 to 20 each pick their own holder,
 * and the default branch serves every other id, negative ones included. Most branches read a
 * $stable int, while ids 2, 11, 12 and the default read an INSTANCE field instead. In every branch
 * the value read is kept in a local and is not returned.
 */
package com.ralvorio.ddupgrade.directdeposit.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Reads a static field of the chosen singleton holder so that its class gets initialized.
public final class ComposableSingletonsGetter implements Function0 {
    /**
     * Fixed for the life of the instance. Renumbering the cases changes which holder existing
     * callers touch. A new holder needs its own case ahead of the default, which already catches
     * every id from 21 upward.
     */
    public final int $id;

    public ComposableSingletonsGetter(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke() {
        // The same Unit is returned on every path, so callers learn nothing from the result; the
        // only effect is the member access itself.
        Unit returnType = Unit.INSTANCE;
        switch ($id) {
            case 0:
                {
                    // Each int case reads into a local of the same name, and the braces scope it
                    // so every case can reuse that name.
                    int stable = ComposableSingletons$DDBelowThresholdManualScreenKt$1.$stable;
                    return returnType;
                }
            case 1:
                {
                    int stable = ComposableSingletons$DDBelowThresholdScreenKt$lambda$579683880$1.$stable;
                    return returnType;
                }
            case 2:
                {
                    // Reads the holder's INSTANCE rather than $stable; only the access matters,
                    // and the local is never read.
                    ComposableSingletons$DebitCardUpsellModalKt$1 instance = ComposableSingletons$DebitCardUpsellModalKt$1.INSTANCE;
                    return returnType;
                }
            case 3:
                {
                    int stable = ComposableSingletons$DebitCardUpsellScreenKt$1.$stable;
                    return returnType;
                }
            case 4:
                {
                    int stable = ComposableSingletons$DirectDepositBenefitsBottomSheetKt$lambda$334152630$1.$stable;
                    return returnType;
                }
            case 5:
                {
                    int stable = ComposableSingletons$DirectDepositFormDownloadScreenKt$lambda$636263824$1.$stable;
                    return returnType;
                }
            case 6:
                {
                    int stable = ComposableSingletons$DirectDepositSetupScreenKt$lambda$1568409398$1.$stable;
                    return returnType;
                }
            case 7:
                {
                    int stable = ComposableSingletons$RalvorioButtonLargeTextKt$lambda$1152996006$1.$stable;
                    return returnType;
                }
            case 8:
                {
                    int stable = ComposableSingletons$HowItWorksBottomSheetKt$lambda$1553688407$1.$stable;
                    return returnType;
                }
            case 9:
                {
                    int stable = ComposableSingletons$LoadingScreenKt$lambda$872270732$1.$stable;
                    return returnType;
                }
            case 10:
                {
                    int stable = ComposableSingletons$MpoDirectDepositSpeedSelectionScreenKt$1.$stable;
                    return returnType;
                }
            case 11:
                {
                    ComposableSingletons$MpoTermsAndConditionsScreenKt$1 instance = ComposableSingletons$MpoTermsAndConditionsScreenKt$1.INSTANCE;
                    return returnType;
                }
            case 12:
                {
                    ComposableSingletons$MpoTermsAndConditionsScreenKt$lambda$1684258463$1 instance = ComposableSingletons$MpoTermsAndConditionsScreenKt$lambda$1684258463$1.INSTANCE;
                    return returnType;
                }
            case 13:
                {
                    int stable = ComposableSingletons$SetupConfirmationScreenKt$1.$stable;
                    return returnType;
                }
            case 14:
                {
                    int stable = ComposableSingletons$SetupConfirmationScreenKt$lambda$278748799$1.$stable;
                    return returnType;
                }
            case 15:
                {
                    int stable = ComposableSingletons$SuccessUpgradeFunnelScreenKt$1.$stable;
                    return returnType;
                }
            case 16:
                {
                    int stable = ComposableSingletons$SuccessUpgradeFunnelScreenKt$2.$stable;
                    return returnType;
                }
            case 17:
                {
                    int stable = ComposableSingletons$SuccessUpgradeFunnelScreenKt$3.$stable;
                    return returnType;
                }
            case 18:
                {
                    int stable = ComposableSingletons$TermsAndConditionsKt$1.$stable;
                    return returnType;
                }
            case 19:
                {
                    int stable = ComposableSingletons$TermsAndConditionsLegalBottomSheetKt$lambda$68669238$1.$stable;
                    return returnType;
                }
            case 20:
                {
                    int stable = ComposableSingletons$TermsAndConditionsStandardConfirmationBottomSheetKt$lambda$218785740$1.$stable;
                    return returnType;
                }
            default:
                {
                    // Any id outside 0 to 20 lands here, so a mistyped or negative id touches this
                    // holder instead of failing.
                    ComposableSingletons$VerifyingDebitCardModalKt$lambda$1514794539$1 instance = ComposableSingletons$VerifyingDebitCardModalKt$lambda$1514794539$1.INSTANCE;
                    return returnType;
                }
        }
    }
}
