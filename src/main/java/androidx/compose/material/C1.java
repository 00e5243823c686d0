/*
 * Stores up to five arguments for one of many composables in a single Function2, so that a
 * composable can be called again later with the same inputs. The int field b picks a case in
 * invoke. That case casts the five stored Objects back to the types its composable expects and
 * calls it with the Composer it receives, plus flags from updateChangedFlags. Which field feeds
 * which parameter differs from case to case, so the order of the constructor arguments has to
 * match the case that will read them. The second constructor fixes the case at 10 and swaps where
 * it stores its last two arguments, to suit that case.
 */
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.landemex.features.splash.BrandedSplashViewState;
import com.landemex.features.splash.compose.SplashScreenKt;
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTileTransfer;
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTileTransferKt;
import com.ralvorio.authentication.accountrecovery.compose.AccountRecoveryScreenKt;
import com.ralvorio.balanceshieldv4.autotransfersettings.ui.compose.BashV4AutoTransferSettingsViewsKt;
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.VerifyBankViewState;
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.compose.VerifyBankScreenKt;
import com.ralvorio.design_system.components.containers.modal.DSModal;
import com.ralvorio.design_system.components.containers.sheet.DSSheet;
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow;
import com.ralvorio.design_system.components.content.icon.DSIcon;
import com.ralvorio.design_system.components.input.text_field.TextFieldKt;
import com.ralvorio.design_system.resources.ColorData;
import com.ralvorio.design_system.theme.DS;
import com.ralvorio.documents.ui.LetterAndNoticesScreenKt;
import com.ralvorio.documents.ui.StatementSelectionScreenKt;
import com.ralvorio.documents.viewmodel.LettersAndNoticesViewModel;
import com.ralvorio.documents.viewmodel.StatementsSelectionViewModel;
import com.ralvorio.earlypay.getstarted.EarlyPayGetStartedViewModel;
import com.ralvorio.earlypay.getstarted.compose.EarlyPayGetStartedScreenKt;
import com.ralvorio.home.view.levelup.cards.cashbackrewardsoffers.compose.CashbackRewardsOffersCardKt;
import com.ralvorio.jobchange.ui.compose.JobChangeLandingScreenKt;
import com.ralvorio.jobchange.ui.compose.NextPayDateScreenKt;
import com.ralvorio.jobchange.ui.compose.VerifyBankAccountScreenKt;
import com.ralvorio.jobchange.ui.model.JobChangeLandingModel;
import com.ralvorio.jobchange.ui.state.VerifyBankAccountViewState;
import com.ralvorio.jobchange.viewmodel.JobChangeLandingViewModel;
import com.ralvorio.jobchange.viewmodel.NextPayDateViewModel;
import com.ralvorio.jobchange.viewmodel.VerifyBankAccountViewModel;
import com.ralvorio.notificationcenter.compose.NotificationCenterContentKt;
import com.ralvorio.onboarding.card.dd.compose.ConnectDDDisclosuresSheetKt;
import com.ralvorio.onboarding.multiproduct.productselector.ui.compose.ProductSelectorScreenKt;
import com.ralvorio.onboarding.survey.seconLevel.compose.OnboardingSurveySecondLevelScreenKt;
import com.ralvorio.quickcash.compose.QuickCashSheetKt;
import com.ralvorio.quickcash.compose.QuickCashSheetState;

import filevault.ui.compose.FileVaultScreensKt;
import filevault.ui.state.FileItemState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Nothing is changed after construction, so every call to invoke reads the same five stored values
 * and the same case selector.
 */
public final class C1 implements Function2 {
    // Selects which composable invoke calls with the stored arguments.
    public final int b;
    /**
     * Holds the first constructor argument; most cases pass it as the composable's first
     * parameter, but case 19 passes it as the fifth.
     */
    public final Object c_2;
    public final Object d;
    public final Object e;
    public final Object f;
    /**
     * Holds the fifth constructor argument; case 10 passes it as the fourth parameter and case 19
     * passes it as the third.
     */
    public final Object g;

    /**
     * The five Objects go into c_2 through g in order; the changed argument is not kept, because
     * each case in invoke builds its flags from its own constant.
     */
    public C1(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int caseIndex) {
        this.b = caseIndex;
        this.c_2 = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
        this.g = fifth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case casts the stored fields, so if a constructor call's argument types don't match
        // the chosen case, a ClassCastException is thrown here when composing, not when the object
        // is built.
        switch (this.b) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // This is the only case that uses 49 as its base flag word; every case except 0
                // and 19 uses 1.
                D1.a((androidx.compose.animation.core.Y) this.c_2, (androidx.compose.runtime.MutableState) this.d, (androidx.compose.foundation.ScrollState) this.e, (androidx.compose.ui.Modifier) this.f, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.g, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                SplashScreenKt.BrandedSplashScreen((BrandedSplashViewState) this.c_2, (Function1) this.d, (Function1) this.e, (Function1) this.f, (Function0) this.g, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                TDTileTransferKt.TransferTile((TDTileTransfer.State) this.c_2, (Function0) this.d, (Function0) this.e, (Function0) this.f, (Function0) this.g, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The three Strings are passed in field order, so mixing up the second, third and
                // fourth constructor arguments gives the wrong text without any cast failing.
                AccountRecoveryScreenKt.AccountRecoveryModal((DSModal.State) this.c_2, (String) this.d, (String) this.e, (String) this.f, (Function0) this.g, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Both Integer casts accept null and do not unbox, so a null here reaches
                // AutoTransferOptions unchanged.
                BashV4AutoTransferSettingsViewsKt.AutoTransferOptions((List) this.c_2, (Integer) this.d, (Integer) this.e, (Function0) this.f, (Function2) this.g, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Unlike most cases, the view state is in f and is passed fourth, after three
                // callbacks.
                VerifyBankScreenKt.VerifyBankScreen((Function0) this.c_2, (Function0) this.d, (Function0) this.e, (VerifyBankViewState) this.f, (Function0) this.g, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                TextFieldKt.LeadingIcons((DS) this.c_2, (Modifier) this.d, (DSIcon.Size) this.e, (ColorData) this.f, (List) this.g, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                LetterAndNoticesScreenKt.LetterAndNoticesScreen((LettersAndNoticesViewModel) this.c_2, (Function1) this.d, (Function0) this.e, (Function0) this.f, (Function0) this.g, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                StatementSelectionScreenKt.StatementSelectionScreen((Function1) this.c_2, (StatementsSelectionViewModel) this.d, (Function0) this.e, (Function0) this.f, (Function0) this.g, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                EarlyPayGetStartedScreenKt.EarlyPayGetStartedScreen((EarlyPayGetStartedViewModel) this.c_2, (Function0) this.d, (Function0) this.e, (Function0) this.f, (Function0) this.g, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // g is passed before f here, the reverse of field order; the six-argument
                // constructor stores to match, so new C1("a", "b", "c", action, mod, 0) leads to
                // EmptyState("a", "b", "c", action, mod, ...).
                CashbackRewardsOffersCardKt.EmptyState((String) this.c_2, (String) this.d, (String) this.e, (Function0) this.g, (androidx.compose.ui.Modifier) this.f, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Here the Modifier is the last stored value, in g, after three Function1
                // callbacks.
                CashbackRewardsOffersCardKt.CarouselContent((List) this.c_2, (Function1) this.d, (Function1) this.e, (Function1) this.f, (Modifier) this.g, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                JobChangeLandingScreenKt.JobChangeLandingScreen((JobChangeLandingViewModel) this.c_2, (Function0) this.d, (Function0) this.e, (Function0) this.f, (Function0) this.g, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Cases 12 and 13 call two functions from the same class: 12 passes a view model
                // in c_2, while 13 passes an already built JobChangeLandingModel.
                JobChangeLandingScreenKt.JobChangeLandingContent((JobChangeLandingModel) this.c_2, (Function0) this.d, (Function0) this.e, (Function0) this.f, (Function0) this.g, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                NextPayDateScreenKt.NextPayDateScreen((NextPayDateViewModel) this.c_2, (Function0) this.d, (Function0) this.e, (Function0) this.f, (Function1) this.g, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Like cases 12 and 13, cases 15 and 16 differ only in whether c_2 holds the view
                // model or a VerifyBankAccountViewState.
                VerifyBankAccountScreenKt.VerifyBankAccountScreen((VerifyBankAccountViewModel) this.c_2, (Function0) this.d, (Function0) this.e, (Function0) this.f, (Function0) this.g, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                VerifyBankAccountScreenKt.VerifyBankAccountContent((VerifyBankAccountViewState) this.c_2, (Function0) this.d, (Function0) this.e, (Function0) this.f, (Function0) this.g, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // d must be a Function3 here, the only three-argument callback among all the
                // cases.
                NotificationCenterContentKt.NotificationsList((List) this.c_2, (Function3) this.d, (Function1) this.e, (Function0) this.f, (Modifier) this.g, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ConnectDDDisclosuresSheetKt.ConnectDDDisclosuresSheet((String) this.c_2, (String) this.d, (DSSheet.State) this.e, (Function0) this.f, (Function1) this.g, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // This call puts flags and composer first and then reads fields in the order g, d,
                // c_2, f, e, so constructor positions do not match parameter order; its base flag
                // word is 196665.
                ProductSelectorScreenKt.ProductSelectorTileFlowWithDefaults(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196665), composer, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.g, (Modifier) this.d, (DSTileFlow.Properties) this.c_2, (DSTileFlow.State) this.f, (DSTileFlow.TestTags) this.e);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The list passed third is cast without checking its element type, so a wrong
                // element type only shows up inside the callee.
                OnboardingSurveySecondLevelScreenKt.OnboardingSurveySecondLevelScreen((String) this.c_2, (String) this.d, (List) this.e, (Function0) this.f, (Function1) this.g, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // All four callbacks are passed in field order after the sheet state.
                QuickCashSheetKt.QuickCashSheet((QuickCashSheetState) this.c_2, (Function0) this.d, (Function0) this.e, (Function0) this.f, (Function0) this.g, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Every case number not matched above ends up here, so a wrong case number is only
            // caught if the stored types fail these casts.
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                FileVaultScreensKt.renderState((FileItemState) this.c_2, (Function1) this.d, (Function1) this.e, (androidx.compose.ui.Modifier) this.f, (Function0) this.g, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * A shortcut constructor for case 10 only; unlike the general constructor, it stores the
     * fourth argument in g and the fifth in f.
     */
    public C1(String first, String second, String third, Function0 onAction, androidx.compose.ui.Modifier modifier, int changed) {
        this.b = 10;
        this.c_2 = first;
        this.d = second;
        this.e = third;
        // onAction has to be in g because case 10 passes g as EmptyState's fourth argument, before
        // the Modifier.
        this.g = onAction;
        this.f = modifier;
    }
}
