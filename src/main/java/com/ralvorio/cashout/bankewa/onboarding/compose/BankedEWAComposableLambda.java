/*
 * Restart lambda that calls one of five composables again when Compose recomposes its scope. The
 * constructor stores the call's arguments in shared untyped slots, along with a case id.
 * invoke(composer, changed) casts those slots back to the types the chosen composable expects and
 * calls it with the current composer. What first, second and third mean depends on caseId, so the
 * constructor used and the case id must agree, or the casts fail during recomposition.
 */
package com.ralvorio.cashout.bankewa.onboarding.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.design.system.v2.DSV2;
import com.ralvorio.design.system.v2.DSV2Kt;
import com.ralvorio.design.system.v2.ThemesProvider;
import com.ralvorio.design_system.components.containers.steps.DSSteps;
import com.ralvorio.design_system.components.containers.steps.StepsKt;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.design_system.style.StyleProvider;
import com.ralvorio.design_system.theme.DS;
import com.ralvorio.design_system.theme.DesignSystemThemeKt;
import com.ralvorio.kyc.compose.KYCPageHeaderTestTags;
import com.ralvorio.kyc.compose.SharedComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Case 0 calls ExplainerStep, 1 calls ProvideDSV2Theme, 2 calls StepItemConnector, 3 calls
 * DesignSystemTheme, and 4 or any other value calls KYCPageHeader.
 */
public final class BankedEWAComposableLambda implements Function2 {
    // Selects which composable this restart lambda calls again.
    public final int caseId;
    /**
     * Untyped argument slots. In case 2, for example, they hold the Modifier, the steps properties
     * and the step item properties, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * The caller's changed mask, saved so that each new call can pass it on with bit 0 set.
     */
    public final int changed;
    /**
     * The default-argument mask, handed to the composable unchanged.
     */
    public final int defaults;

    /**
     * Matches cases 0 and 2, whose composables take three values before the two flags.
     */
    public BankedEWAComposableLambda(Object first, Object second, Object third, boolean firstFlag, boolean secondFlag, int changed, int defaults, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Matches cases 1 and 3. The content lambda arrives last but is stored in third, where those
     * cases read it.
     */
    public BankedEWAComposableLambda(Object first, Object second, boolean firstFlag, boolean secondFlag, Function2 content, int changed, int defaults, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.third = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes caseId at 4, which the switch handles in its default branch as KYCPageHeader. Here
     * first and third are actions and second is the test tags.
     */
    public BankedEWAComposableLambda(boolean firstFlag, Function0 first, KYCPageHeaderTestTags testTags, boolean secondFlag, Function0 third,
            int changed, int defaults) {
        this.caseId = 4;
        this.firstFlag = firstFlag;
        this.first = first;
        this.second = testTags;
        this.secondFlag = secondFlag;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // No case reads changedArg; each case builds its flags from the stored mask instead.
        switch (this.caseId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Bit 0 is set before updateChangedFlags, so a stored mask of 6 becomes 7, and
                    // the low bit is set whatever the caller passed.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    String text = (String) this.first;
                    StringData firstData = (StringData) this.second;
                    StringData secondData = (StringData) this.third;
                    boolean secondFlag = this.secondFlag;
                    int defaults = this.defaults;
                    BankedEWAExplainerScreenKt.ExplainerStep(text, firstData, secondData, this.firstFlag, secondFlag, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // Unlike case 3, which accepts any Function2, this case casts third to
                    // ComposableLambdaImpl, so a content lambda of another class throws here.
                    androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.third;
                    int defaults = this.defaults;
                    DSV2Kt.ProvideDSV2Theme((DSV2) this.first, (ThemesProvider) this.second, this.firstFlag, this.secondFlag, (Function2) content, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    boolean secondFlag = this.secondFlag;
                    int defaults = this.defaults;
                    StepsKt.StepItemConnector((Modifier) this.first, (DSSteps.Properties) this.second, (DSSteps.StepItem.Properties) this.third, this.firstFlag,
                            secondFlag, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    Function2 content = (Function2) this.third;
                    int defaults = this.defaults;
                    DesignSystemThemeKt.DesignSystemTheme((DS) this.first, (StyleProvider) this.second, this.firstFlag, this.secondFlag, content, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    Function0 action = (Function0) this.third;
                    int defaults = this.defaults;
                    // Here firstFlag comes before the action held in first, unlike the other
                    // cases, where the flags follow the three values.
                    SharedComponentsKt.KYCPageHeader(this.firstFlag, (Function0) this.first, (KYCPageHeaderTestTags) this.second, this.secondFlag, action,
                            composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
