/*
 * Wraps a no-argument callback whose only effect is to read the static b field of one of four
 * ComposableSingletons classes, chosen by lambdaId, and then return Unit. Reading that field makes
 * the JVM initialize the chosen class if it has not been initialized yet.
 */
package com.ralvorio.home.view.levelup.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReferralHomeButtonLambda implements Function0 {
    // Selects which referral button version's singleton is read.
    public final int lambdaId;

    public ReferralHomeButtonLambda(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke() {
        // The same Unit is returned from every branch, so callers cannot tell which singleton was
        // read.
        Unit unit = Unit.INSTANCE;
        switch (this.lambdaId) {
            case 0:
                ComposableSingletons$ReferralHomeButtonV2Kt$1 singletonV2 = ComposableSingletons$ReferralHomeButtonV2Kt$1.b;
                return unit;
            case 1:
                ComposableSingletons$ReferralHomeButtonV3Kt$1 singletonV3 = ComposableSingletons$ReferralHomeButtonV3Kt$1.b;
                return unit;
            case 2:
                ComposableSingletons$ReferralHomeButtonV4Kt$1 singletonV4 = ComposableSingletons$ReferralHomeButtonV4Kt$1.b;
                return unit;
            // Every id other than 0, 1 or 2 lands here, so 3, 7 or -1 all read the V5 singleton.
            default:
                ComposableSingletons$ReferralHomeButtonV5Kt$1 singletonV5 = ComposableSingletons$ReferralHomeButtonV5Kt$1.b;
                return unit;
        }
    }
}
