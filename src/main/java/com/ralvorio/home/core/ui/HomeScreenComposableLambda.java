package com.ralvorio.home.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.data.onboarding.onboardingprogress.Progress;
import com.ralvorio.home.categorized.domain.model.HomeNavigationTab;
import com.ralvorio.lightningspeed.debit.card.ui.compose.E29DebitCardInputScreenKt;
import com.ralvorio.lightningspeed.debit.card.ui.model.E29OnboardingDebitCardInputScreenState;
import com.ralvorio.lightningspeed.fragments.compose.SettingsDebitCardInputScreenKt;
import com.ralvorio.onboarding.multiproduct.productselector.ui.compose.OnboardingNotificationPermissionPrimerFullScreenDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Packs the arguments for one of four composable calls so that Compose can run it later with only
 * a Composer and an Integer. The variant field picks the target: 0 renders a tab bar item, 1 a
 * debit card help dialog, 2 the settings debit card input content, and any other value the
 * notification permission primer dialog. The three Object fields change role with the variant and
 * are cast back to their real types in invoke.
 */
public final class HomeScreenComposableLambda implements Function2 {
    public final int variant;
    public final Object firstArg;
    public final boolean flag;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * The caller chooses the variant here. For variants 0 and 1, invoke reads firstArg as a tab or
     * help-dialog data, secondArg as a Function0 and thirdArg as a modifier or dismiss callback.
     */
    public HomeScreenComposableLambda(Object firstArg, boolean flag, Function0 secondArg, Object thirdArg, int changed, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Fixes variant 3, which lands in the default branch and carries two strings plus a Function1
     * for the primer dialog.
     */
    public HomeScreenComposableLambda(String firstArg, String secondArg, Function1 thirdArg, boolean flag, int changed) {
        variant = 3;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
    }

    /**
     * Fixes variant 2. In this case firstArg holds a Function0 that is passed after secondArg in
     * the content call.
     */
    public HomeScreenComposableLambda(boolean flag, Function0 secondArg, Function0 firstArg, Progress thirdArg, int changed) {
        variant = 2;
        this.flag = flag;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every case the second argument must be an Integer, and a stored object whose type
        // does not match its variant fails with ClassCastException when it is cast below.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Each case passes updateChangedFlags(1) as the changed mask instead of any
                    // value stored in this object.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    Function0 onClick = (Function0) secondArg;
                    Modifier modifier = (Modifier) thirdArg;
                    CoreTabBarKt.TabBarItem((HomeNavigationTab) firstArg, flag, onClick, modifier, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    Function0 onConfirm = (Function0) secondArg;
                    Function0 onDismiss = (Function0) thirdArg;
                    E29DebitCardInputScreenKt.HelpDialog((E29OnboardingDebitCardInputScreenState.HelpDialogData) firstArg, flag, onConfirm,
                            onDismiss, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    Function0 firstAction = (Function0) firstArg;
                    Progress progress = (Progress) thirdArg;
                    // The flag goes first, then secondArg, then firstArg, so the two callbacks
                    // swap places relative to the fields they are stored in.
                    SettingsDebitCardInputScreenKt.SettingsDebitCardInputContent(flag, (Function0) secondArg, firstAction, progress, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The argument order differs from the other cases: changed flags and composer
                    // come first, then the two strings, then the Function1, with the flag last.
                    OnboardingNotificationPermissionPrimerFullScreenDialogKt.PrimerDialogContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                            composer, (String) firstArg, (String) secondArg, (Function1) thirdArg, flag);
                    return Unit.INSTANCE;
                }
        }
    }
}
