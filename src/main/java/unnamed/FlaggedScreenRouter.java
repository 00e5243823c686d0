/*
 * Acts as a Compose restart lambda: given a Composer and a boxed changed value, it renders one
 * composable picked by kind. It hands that composable the two stored callbacks, the composer and
 * recomputed changed flags. Kinds 0 through 25 each map to their own call, and any other kind
 * falls to AddFileBottomSheet. The incoming changed argument is unboxed and then ignored; the
 * flags actually passed always come from changedFlags captured at construction, with bit 0 set.
 * Every branch returns Unit.INSTANCE, and the callbacks are only forwarded, never called here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.authentication.usl.error.compose.UslErrorScreenKt;
import com.ralvorio.carinsurance.compose.SharedComponentsKt;
import com.ralvorio.cashbackrewards.ui.catalog.CatalogHeadersKt;
import com.ralvorio.cashout.bankewa.lbatransferout.ui.compose.LbaTransferOutViewsKt;
import com.ralvorio.cashout.cashoutfailure.compose.CashOutFailureScreenKt;
import com.ralvorio.cashout.tip.nodefault.ui.compose.TipDialNoDefaultViewsKt;
import com.ralvorio.ddupgrade.directdeposit.compose.ddSetupRedesign.DDSetupRedesignIntroScreenKt;
import com.ralvorio.design_system.MainActivityKt;
import com.ralvorio.documents.ui.LetterAndNoticesScreenKt;
import com.ralvorio.earnings.gpsvalueprops.ui.compose.GpsValuePropsViewKt;
import com.ralvorio.jobchange.ui.compose.UploadBankTransactionEntryScreenKt;
import com.ralvorio.jobchange.ui.compose.VerifyBankAccountScreenKt;
import com.ralvorio.kyc.compose.CondensedConfirmationDetailsScreenKt;
import com.ralvorio.kyc.compose.KycIntroScreenKt;
import com.ralvorio.landing.compose.UslLandingScreenKt;
import com.ralvorio.maxes.employerboost.ui.compose.NotificationPermissionPrimerSheetKt;
import com.ralvorio.onboarding.homesweethome.compose.HomeSweetHomeScreenKt;
import com.ralvorio.savings.automation.setup.compose.AutoSaveSetupScreenKt;
import com.ralvorio.savings.automation.setup.compose.AutoSavingsConfirmationScreenKt;
import com.ralvorio.savings.jars.close.compose.CloseAccountScreenKt;
import com.ralvorio.settings.closeaccount.confirmation.compose.CloseAccountConfirmationScreenV3Kt;
import com.ralvorio.settings.closeaccount.survey.compose.CloseAccountSurveyScreenKt;
import com.ralvorio.settings.linkedaccount.compose.EmptyLinkedAccountViewKt;
import com.ralvorio.subscriptions.recurringtransferout.valueprop.ui.compose.RecurringTransferOutValuePropViewsKt;
import com.ralvorio.support.zendesk.suncochat.ui.AddFileBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlaggedScreenRouter implements Function2 {
    /**
     * Changed flags captured when the router is built. Invoke never writes back to this field, so
     * repeated invocations pass the same value.
     */
    public final int changedFlags;
    // Selects which composable invoke() renders
    public final int kind;
    /**
     * Forwarded unchanged as the first callback argument of the selected composable; this class
     * never calls it itself.
     */
    public final Function0 onPrimary;
    /**
     * Forwarded unchanged as the second callback argument, in the same position for every kind.
     */
    public final Function0 onSecondary;

    /**
     * The three-argument form always sets kind 3, so despite its parameter names it routes to
     * CatalogHeader, not the AddDebitCardThemed branch at kind 0. Its first argument lands in
     * onPrimary and its second in onSecondary.
     */
    public FlaggedScreenRouter(Function0 onAddDebitClicked, Function0 onClose, int flags) {
        this.kind = 3;
        this.onPrimary = onAddDebitClicked;
        this.onSecondary = onClose;
        this.changedFlags = flags;
    }

    /**
     * General form: kind is stored as given with no range check, and an unmatched kind later
     * renders AddFileBottomSheet.
     */
    public FlaggedScreenRouter(Function0 onPrimary, Function0 onSecondary, int flags, int kind) {
        this.kind = kind;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changedFlags = flags;
    }

    /**
     * Called with the composer and a boxed int changed value; the result is always Unit.INSTANCE,
     * since Function2 must return an Object.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind is final, so one router instance takes the same branch on every invocation.
        int kind = this.kind;
        // The cast assumes a Composer as the first argument; any other type fails here with a
        // ClassCastException before anything renders.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed argument unboxed just above only has to be a non-null Number, or the
        // unboxing throws; its value is then discarded.
        Function0 onPrimaryButtonClicked = this.onPrimary;
        Function0 onSecondaryButtonClicked = this.onSecondary;
        // Each branch calls one composable with the same argument order: first callback, second
        // callback, composer, flags. A new kind needs a case that keeps this order.
        switch (kind) {
            case 0:
                // updateChangedFlags receives changedFlags with bit 0 forced on, which the Compose
                // runtime reads as a request to recompose rather than skip. For example, stored
                // flags 6 become 6 | 1 = 7, and stored flags 7 stay 7.
                AddDebitCardScreen.AddDebitCardThemed(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                UslErrorScreenKt.UslErrorScreen(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                SharedComponentsKt.PageHeader(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                // Kind 3 is also what the three-argument constructor produces.
                CatalogHeadersKt.CatalogHeader(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                LbaTransferOutViewsKt.LbaTransferOutContent(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                CashOutFailureScreenKt.CashOutFailureScreen(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                TipDialNoDefaultViewsKt.TipDialTransferOutHeader(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                DDSetupRedesignIntroScreenKt.IntroButtons(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                MainActivityKt.MainScreen(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                LetterAndNoticesScreenKt.RenderError(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                GpsValuePropsViewKt.GpsValuePropsContent(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                UploadBankTransactionEntryScreenKt.UploadBankTransactionEntryContent(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                VerifyBankAccountScreenKt.BrokenBankConnectionContent(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                CondensedConfirmationDetailsScreenKt.ConfirmationButtons(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 14:
                KycIntroScreenKt.KycIntroScreen(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                UslLandingScreenKt.UslLandingScreen(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 16:
                NotificationPermissionPrimerSheetKt.NotificationPermissionPrimerSheet(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 17:
                HomeSweetHomeScreenKt.ActionButtons(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                AutoSaveSetupScreenKt.SetupHeader(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                AutoSavingsConfirmationScreenKt.Header(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                // Kinds 20 and 21 both target CloseAccountScreenKt, choosing between its
                // confirmation content and its pending-transactions content.
                CloseAccountScreenKt.ConfirmationContent(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                CloseAccountScreenKt.PendingTransactionsContent(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 22:
                // Kind 22 reaches CloseAccountConfirmationScreenV3Kt.ActionButtons, a different
                // function from HomeSweetHomeScreenKt.ActionButtons at kind 17 despite the shared
                // name; the qualifying class decides which one runs.
                CloseAccountConfirmationScreenV3Kt.ActionButtons(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 23:
                CloseAccountSurveyScreenKt.HeaderContent(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 24:
                EmptyLinkedAccountViewKt.EmptyLinkedAccountView(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 25:
                RecurringTransferOutValuePropViewsKt.valuePropView(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any kind outside 0 to 25, including negative values, renders AddFileBottomSheet with
            // the same arguments.
            default:
                AddFileBottomSheetKt.AddFileBottomSheet(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
