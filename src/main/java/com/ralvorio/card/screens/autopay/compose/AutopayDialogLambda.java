/*
 * Re-invokes one of eight composables that each take a boolean flag and a no-argument callback,
 * choosing which one by classId. The constructor stores the flag, the callback and the selector.
 * invoke is called with a Composer and a boxed Integer. It casts the Composer, forwards the stored
 * flag and callback with a fixed changed-flags value, and returns Unit.
 */
package com.ralvorio.card.screens.autopay.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.card.screens.earnincardevolveconsenttakeover.compose.RalvoRioCardEvolveConsentTakeoverScreenKt;
import com.ralvorio.ddupgrade.managedirectdeposit.ui.compose.ManageDirectDepositScreenKt;
import com.ralvorio.design.system.v2.playground.ui.PlaygroundAppKt;
import com.ralvorio.kyc.compose.PrefillOtpScreenKt;
import com.ralvorio.lightningspeed.fragments.compose.E28DebitCardInputScreenKt;
import com.ralvorio.onboarding.card.shared.compose.ExplainerScreenKt;
import com.ralvorio.onboarding.card.shared.v2.compose.ExplainerV2ScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for composables taking a boolean and a callback; {@code classId} selects the composable.
 */
public final class AutopayDialogLambda implements Function2 {
    /**
     * Branch selector: 0 to 6 pick specific composables, and any other value, such as 9 or -1,
     * reaches the default ExplainerV2ScreenKt.Header branch.
     */
    public final int classId;
    /**
     * The flag and callback are passed in this order as the first two arguments of whichever
     * composable classId selects.
     */
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 callback;

    /**
     * Only flag, callback and classId are kept; the changed flags used by invoke are the literals
     * written in each branch.
     */
    public AutopayDialogLambda(boolean flag, kotlin.jvm.functions.Function0 callback, int changed, int classId) {
        this.classId = classId;
        this.flag = flag;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The Integer's value is never read. The getClass calls below only dereference it, so a
        // null here throws NullPointerException before any composable runs.
        Integer integer = (Integer) changedObject;
        switch (this.classId) {
            case 0:
                integer.getClass();
                // updateChangedFlags derives the changed value for the restarted call from the
                // literal 1, as every branch except classId 3 does.
                AutoPayErrorModalKt.ErrorModal(this.flag, this.callback, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                integer.getClass();
                RalvoRioCardEvolveConsentTakeoverScreenKt.ContinueButton(this.flag, this.callback, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                integer.getClass();
                ManageDirectDepositScreenKt.pageHeader(this.flag, this.callback, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                integer.getClass();
                // This branch alone passes 49 to updateChangedFlags instead of 1.
                PlaygroundAppKt.PlaygroundApp(this.flag, this.callback, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 4:
                integer.getClass();
                PrefillOtpScreenKt.PrefillOtpContinueButton(this.flag, this.callback, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                integer.getClass();
                E28DebitCardInputScreenKt.processingCard(this.flag, this.callback, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                integer.getClass();
                ExplainerScreenKt.Header(this.flag, this.callback, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                integer.getClass();
                ExplainerV2ScreenKt.Header(this.flag, this.callback, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
