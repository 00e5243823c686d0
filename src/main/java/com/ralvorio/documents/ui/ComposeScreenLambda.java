/*
 * Holds a numeric selector and four untyped values, and when invoked with a Composer and an
 * Integer it calls one of thirty composables, casting the values to the types that composable
 * takes. Each constructor either fixes the selector or takes it from the caller, and routes each
 * argument into a named slot. invoke reads the slots back by name, so how a constructor maps its
 * parameters to slots decides what each composable receives. All fields are final, so one instance
 * always renders the same branch with the same references. Nothing checks slot types when the
 * object is built; a mismatch surfaces as a ClassCastException on the first invoke.
 */
package com.ralvorio.documents.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.O;

import com.ralvorio.core.models.Cents;
import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent;
import com.ralvorio.design_system.components.containers.sheet.DSSheet;
import com.ralvorio.design_system.resources.ImageData;
import com.ralvorio.design_system.theme.DS;
import com.ralvorio.documents.viewmodel.StatementGroupViewModel;
import com.ralvorio.earninpayroll.ui.compose.PayrollCashoutRepaidScreenKt;
import com.ralvorio.earninpayroll.viewmodel.PayrollCashoutRepaidViewModel;
import com.ralvorio.fileupload.paystub.input.PaystubUploadInputViewModel;
import com.ralvorio.fileupload.paystub.input.compose.PaystupUploadInputViewKt;
import com.ralvorio.home.data.levelup.ddupgrade.DirectDepositUpgradePendingAlertCardModel;
import com.ralvorio.home.view.levelup.cards.cashbackrewardsoffers.compose.CashbackRewardsOffersCardKt;
import com.ralvorio.home.view.levelup.cards.ddupgrade.compose.DirectDepositUpgradeAlertCardViewKt;
import com.ralvorio.home.view.levelup.cards.entitlements.compose.EntitlementsCardComposableKt;
import com.ralvorio.home.view.levelup.cards.neobankddupgrade.compose.NeobankDepositBelowThresholdViewKt;
import com.ralvorio.home.view.levelup.cards.savingsv2.compose.SavingsV2CardComposableKt;
import com.ralvorio.jobchange.ui.compose.JobChangeContactSupportScreenKt;
import com.ralvorio.jobchange.ui.compose.RemoveEmployerScreenKt;
import com.ralvorio.jobchange.ui.model.EmployerInfo;
import com.ralvorio.jobchange.ui.model.JobChangeContactSupportScreenModel;
import com.ralvorio.kyc.compose.AddressPopupKt;
import com.ralvorio.kyc.compose.ConfirmationDetailsScreenKt;
import com.ralvorio.kyc.compose.content.AddressScreenContent;
import com.ralvorio.kyc.compose.content.ConfirmationScreenContent;
import com.ralvorio.lightningspeed.fragments.compose.CardScannerScreenKt;
import com.ralvorio.lightningspeed.viewmodel.CardScannerViewModel;
import com.ralvorio.linkedaccounts.ui.compose.ManualAccountScreenKt;
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountScreenModel;
import com.ralvorio.marketplace.compose.DisclosuresBottomSheetKt;
import com.ralvorio.onboarding.card.earlypay.compose.carousel.EarlyPayDisclosuresBottomSheetKt;
import com.ralvorio.onboarding.card.earlypay.compose.carousel.EarlyPayHowItWorksContentKt;
import com.ralvorio.onboarding.card.shared.carousel.CarouselCtaLabel;
import com.ralvorio.onboarding.cashoutlink.meet.compose.HtmlDisclosuresSheetKt;
import com.ralvorio.payperiodmax.ui.compose.PayPeriodMaxInfluenceScreenKt;
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxExplanationViewModel;
import com.ralvorio.productdiscovery.ui.compose.ProductExploreScreenKt;
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState;
import com.ralvorio.promotions.presentation.ui.debug.PromotionCrossSellDebugFragmentKt;
import com.ralvorio.savingsv2.autosave.compose.CustomAmountBottomSheetKt;
import com.ralvorio.savingsv2.autosave.usecases.ValidCustomAmountFilterUseCaseImpl;
import com.ralvorio.savingsv2.renamejar.RenameJarModel;
import com.ralvorio.savingsv2.renamejar.compose.RenameJarContentKt;
import com.ralvorio.savingsv2.savingsactivity.compose.SavingsTransactionListKt;
import com.ralvorio.settings.employer.v2.compose.EmployerItemKt;
import com.ralvorio.settings.linkedaccount.LinkedAccountContent;
import com.ralvorio.settings.linkedaccount.compose.LinkedAccountViewKt;
import com.ralvorio.settings.profile.v2.ProfileContactInfoViewState;
import com.ralvorio.settings.profile.v3.compose.MyProfileScreenKt;
import com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.data.RtoCashoutWheelState;
import com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.ui.compose.RtoCashoutWheelViewsKt;
import com.ralvorio.ui.util.cardscanner.CardScanner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda shared by several screens; classId selects which composable
 * is invoked with the four captured values.
 */
public final class ComposeScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 match explicit cases; every other value,
     * negative or above 28, falls to the default cash-out wheel branch. Seven constructors fix it,
     * and the other six take it from the caller.
     */
    public final int classId;
    /**
     * The four slots are typed Object so one class can carry values for every branch, and their
     * meaning depends entirely on classId. The names mark storage positions, not an argument
     * order: case 7, for instance, passes second, third, fourth, first.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes classId 2 and stores the view model in fourth. Case 2 then calls
     * PaystubUploadInputScreen(fourth, second, first, third), which hands the arguments over in
     * exactly the order given here. The changed parameter is not kept in any field.
     */
    public ComposeScreenLambda(PaystubUploadInputViewModel fourth, Function0 second, Function1 first, Function0 third, int changed) {
        this.classId = 2;
        this.fourth = fourth;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Fixes classId 13. Case 13 calls CardScannerScreen(first, third, fourth, second), so the view
     * model, the O value, the scanner and the Function0 arrive in this parameter order.
     */
    public ComposeScreenLambda(CardScannerViewModel first, O third, CardScanner fourth, Function0 second, int changed) {
        this.classId = 13;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Fixes classId 14, sending the model to third, the two Function1 callbacks to first and
     * fourth, and the Function0 to second. Case 14 reads them back as third, first, second,
     * fourth, which keeps the order taken here.
     */
    public ComposeScreenLambda(LinkedAccountScreenModel.ManualAccountScreenModel third, Function1 first, Function0 second, Function1 fourth,
            int changed) {
        this.classId = 14;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Fixes classId 19. Case 19 reads fourth, second, third, first, which is again this
     * constructor's parameter order: the view model leads and the Function1 trails.
     */
    public ComposeScreenLambda(PayPeriodMaxExplanationViewModel fourth, Function0 second, Function0 third, Function1 first,
            int changed) {
        this.classId = 19;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Generic form that stores the four values in slot order and takes classId from the caller.
     * Nothing checks that the values suit the chosen branch, so a wrong pairing compiles and fails
     * only when invoke casts. For example, built with classId 1, case 1 calls
     * PayrollCashoutRepaidScreen(first, second, third, fourth) in the same order.
     */
    public ComposeScreenLambda(Object first, Object second, Object third, Object fourth, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Works like the plain generic form except that the first two arguments land in second and
     * first. The trailing boolean gives this overload a parameter list distinct from the (Object,
     * Object, Object, Object, int, int) constructor above, which Java would otherwise reject as a
     * duplicate. The body reads nothing from it. Branches 3, 15, 23 and 24 read second before
     * first, the order this constructor takes.
     */
    public ComposeScreenLambda(Object second, Object first, Object third, Object fourth, int changed, int classId, boolean marker) {
        this.classId = classId;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Takes classId from the caller and routes a trailing Function1 into first. Branches that pass
     * first last, such as 7 (NeobankDepositBelowThresholdView) and 18 (HtmlDisclosuresSheet),
     * therefore get their arguments in this order.
     */
    public ComposeScreenLambda(Object second, Object third, Object fourth, Function1 first, int changed, int classId) {
        this.classId = classId;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * Same slot mapping as the previous overload, but its third parameter is typed kotlin.e, and
     * that distinct type lets both overloads coexist. The order second, third, first, fourth
     * matches the reads in branches 16, 20 and 21.
     */
    public ComposeScreenLambda(Object second, Object third, kotlin.e first, Object fourth, int changed, int classId) {
        this.classId = classId;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }

    /**
     * Routes the Function0 given third into second. This gives the order first, third, second,
     * fourth that branches 4, 6 and 8 use: a String, then a Cents or ImageData value, then the
     * Function0, then the Modifier.
     */
    public ComposeScreenLambda(Object first, Object third, Function0 second, Object fourth, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Stores in the order first, fourth, second, third. Branch 5 uses this order for
     * DirectDepositUpgradeAlertCard: content model, Modifier, then two Function0 values.
     */
    public ComposeScreenLambda(Object first, Object fourth, Function0 second, Function0 third, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes classId 11. Case 11 passes third, fourth, second, first to AddressResults, so the
     * list, screen content, Function0 and Function1 keep the order given here.
     */
    public ComposeScreenLambda(List third, AddressScreenContent fourth, Function0 second, Function1 first, int changed) {
        this.classId = 11;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.first = first;
    }

    /**
     * Fixes classId 22 and puts the list in fourth. Case 22 calls
     * PromotionCrossSellTestScreen(fourth, first, second, third), which is again this parameter
     * order.
     */
    public ComposeScreenLambda(List fourth, Function1 first, Function0 second, Function0 third, int changed) {
        this.classId = 22;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes classId 0, whose branch calls StatementGroupScreen from this package. Case 0 reads
     * first, second, fourth, third, matching these parameters.
     */
    public ComposeScreenLambda(Function1 first, Function0 second, StatementGroupViewModel fourth, Function0 third, int changed) {
        this.classId = 0;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch follows the same steps. It casts obj to Composer and forwards it, casts the
        // four slots to that composable's parameter types, and calls exactly one composable. It
        // then returns Unit.INSTANCE as the Function2 result.
        switch (this.classId) {
            case 0: {
                // obj must be a Composer; any other value throws ClassCastException before the
                // composable runs.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument above is unboxed only for its cast and null check, then
                // dropped. The flags passed down come from updateChangedFlags(1), not from that
                // argument or from any constructor's changed value. Every branch except 8 uses
                // this same constant.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 callback = (Function1) this.first;
                Function0 action = (Function0) this.second;
                StatementGroupViewModel statementGroupViewModel = (StatementGroupViewModel) this.fourth;
                Function0 otherAction = (Function0) this.third;
                // Example: built with (onItem, onBack, vm, onClose), this branch passes onItem,
                // onBack, vm, onClose back out in that order.
                StatementGroupScreenKt.StatementGroupScreen(callback, action, statementGroupViewModel, otherAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PayrollCashoutRepaidViewModel payrollCashoutRepaidViewModel = (PayrollCashoutRepaidViewModel) this.first;
                Function0 action = (Function0) this.second;
                Function0 otherAction = (Function0) this.third;
                Function0 lastAction = (Function0) this.fourth;
                PayrollCashoutRepaidScreenKt.PayrollCashoutRepaidScreen(payrollCashoutRepaidViewModel, action, otherAction, lastAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PaystubUploadInputViewModel paystubUploadInputViewModel = (PaystubUploadInputViewModel) this.fourth;
                Function0 action = (Function0) this.second;
                Function1 callback = (Function1) this.first;
                Function0 otherAction = (Function0) this.third;
                PaystupUploadInputViewKt.PaystubUploadInputScreen(paystubUploadInputViewModel, action, callback, otherAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                List list = (List) this.second;
                Function1 callback = (Function1) this.third;
                Function1 otherCallback = (Function1) this.fourth;
                // Modifier.Companion, the empty Modifier, is supplied here rather than from a
                // slot. All four slots therefore carry data or callbacks: the list in second and
                // Function1 values in first, third and fourth.
                CashbackRewardsOffersCardKt.CarouselContent(list, (Function1) this.first, callback, otherCallback, Modifier.Companion, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Shares its slot layout with branches 6 and 8: String in first, value in third,
                // Function0 in second, Modifier in fourth. A null slot passes the cast and is
                // handed on unchanged.
                CashbackRewardsOffersCardKt.CashbackTotal((String) this.first, (Cents) this.third, (Function0) this.second, (Modifier) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Unlike branches 4, 6 and 8, the Modifier here sits in fourth but is passed
                // second, between the content model and the two Function0 callbacks.
                DirectDepositUpgradeAlertCardViewKt.DirectDepositUpgradeAlertCard((DirectDepositUpgradePendingAlertCardModel.DirectDepositUpgradePendingAlertCardContentModel) this.first, (Modifier) this.fourth, (Function0) this.second, (Function0) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                EntitlementsCardComposableKt.EntitlementsRow((String) this.first, (Cents) this.third, (Function0) this.second, (Modifier) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The Function1 held in first is passed last, after the two Strings and the
                // Modifier.
                NeobankDepositBelowThresholdViewKt.NeobankDepositBelowThresholdView((String) this.second, (String) this.third, (Modifier) this.fourth, (Function1) this.first, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // This is the only branch that passes 65 rather than 1 to updateChangedFlags.
                // Otherwise its slot layout matches branch 4, with ImageData in third.
                int changed = RecomposeScopeImplKt.updateChangedFlags(65);
                SavingsV2CardComposableKt.ClickableIconLabel((String) this.first, (ImageData) this.third, (Function0) this.second, (Modifier) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Two Function0 values come from second and third, the screen model from fourth
                // and the Function1 from first, in that argument order.
                JobChangeContactSupportScreenKt.JobChangeContactSupportScreen((Function0) this.second, (Function0) this.third, (JobChangeContactSupportScreenModel) this.fourth, (Function1) this.first, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The employer info from first is followed by three Function0 values. All three
                // cast alike, so swapping them at construction changes which callback each action
                // fires without any error.
                RemoveEmployerScreenKt.RemoveEmployerContent((EmployerInfo) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AddressPopupKt.AddressResults((List) this.third, (AddressScreenContent) this.fourth, (Function0) this.second, (Function1) this.first, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The three Function0 slots are all passed before the content, and first goes
                // third in the argument list.
                ConfirmationDetailsScreenKt.ConfirmationFooter((Function0) this.second, (Function0) this.third, (Function0) this.first, (ConfirmationScreenContent) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // These locals follow the fixed-id constructor for 13, which assigned the same
                // slots in the same order.
                CardScannerViewModel cardScannerViewModel = (CardScannerViewModel) this.first;
                O lifecycleOwner = (O) this.third;
                CardScanner cardScanner = (CardScanner) this.fourth;
                Function0 action = (Function0) this.second;
                CardScannerScreenKt.CardScannerScreen(cardScannerViewModel, lifecycleOwner, cardScanner, action, composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 callback = (Function1) this.first;
                Function0 action = (Function0) this.second;
                LinkedAccountScreenModel.ManualAccountScreenModel manualAccountScreenModel = (LinkedAccountScreenModel.ManualAccountScreenModel) this.third;
                Function1 otherCallback = (Function1) this.fourth;
                ManualAccountScreenKt.ManualAccountScreenContent(manualAccountScreenModel, callback, action, otherCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The fourth slot is cast to Function2, the interface this class implements, so
                // another instance of this class can fill it. The Modifier comes from first and
                // the String from third.
                DisclosuresBottomSheetKt.DisclosuresBottomSheet((Function0) this.second, (Modifier) this.first, (String) this.third, (Function2) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Four Function0 values go out in the order second, third, first, fourth. Any
                // permutation still compiles and casts, so an ordering mistake shows only as the
                // wrong callback firing.
                EarlyPayDisclosuresBottomSheetKt.DisclosuresContent((Function0) this.second, (Function0) this.third, (Function0) this.first, (Function0) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // String from first, CarouselCtaLabel from fourth, then two Function0 values from
                // second and third.
                EarlyPayHowItWorksContentKt.EarlyPayHowItWorksContent((String) this.first, (CarouselCtaLabel) this.fourth, (Function0) this.second, (Function0) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Takes the sheet state from fourth and passes the Function1 from first last.
                HtmlDisclosuresSheetKt.HtmlDisclosuresSheet((String) this.second, (String) this.third, (DSSheet.State) this.fourth, (Function1) this.first, composer, changed);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PayPeriodMaxExplanationViewModel payPeriodMaxExplanationViewModel = (PayPeriodMaxExplanationViewModel) this.fourth;
                Function0 action = (Function0) this.second;
                Function0 otherAction = (Function0) this.third;
                // The Function1 from first is cast inline and passed last, after the view model
                // and the two Function0 values.
                PayPeriodMaxInfluenceScreenKt.PayPeriodMaxInfluenceScreen(payPeriodMaxExplanationViewModel, action, otherAction, (Function1) this.first, composer, changed);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Branches 20 and 21 share view state in second and content in third but differ in
                // fourth: a Function1 here and a Function2 in branch 21. An instance built for one
                // id therefore fails the fourth cast in the other unless that value implements
                // both interfaces.
                ProductExploreScreenKt.showProductDetails((ProductDiscoveryViewState) this.second, (ProductDiscoveryContent) this.third, (Function1) this.first, (Function1) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ProductExploreScreenKt.showLegalDisclaimer((ProductDiscoveryViewState) this.second, (ProductDiscoveryContent) this.third, (Function1) this.first, (Function2) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 action = (Function0) this.second;
                Function0 otherAction = (Function0) this.third;
                List list = (List) this.fourth;
                // The list is passed first even though it is stored in fourth.
                PromotionCrossSellDebugFragmentKt.PromotionCrossSellTestScreen(list, (Function1) this.first, action, otherAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // second is cast to androidx.compose.ui.focus.h and leads the argument list; third
                // holds the Modifier and fourth the filter use case.
                CustomAmountBottomSheetKt.CustomAmountForm((androidx.compose.ui.focus.h) this.second, (Function1) this.first, (Modifier) this.third, (ValidCustomAmountFilterUseCaseImpl) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The model from second comes first, then two Function1 values from first and
                // third, then the Modifier from fourth.
                RenameJarContentKt.RenameJarContent((RenameJarModel) this.second, (Function1) this.first, (Function1) this.third, (Modifier) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                String text = (String) this.third;
                // Three Strings go out as first, second, third. Because all three cast to String,
                // swapping them at construction would compile and silently change which text
                // appears where.
                SavingsTransactionListKt.TransactionGroupHeader((String) this.first, (String) this.second, text, (Modifier) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                DS designSystem = (DS) this.first;
                // The DS value from first leads, then the String in third, the Function0 in second
                // and the String in fourth.
                EmployerItemKt.EmployerListItem(designSystem, (String) this.third, (Function0) this.second, (String) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Content from first is followed by three Function0 values in slot order.
                LinkedAccountViewKt.BankStatusContent((LinkedAccountContent) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 action = (Function0) this.second;
                Function0 otherAction = (Function0) this.third;
                // Profile view state from first, then three Function0 values from second, third
                // and fourth.
                MyProfileScreenKt.ProfileContent((ProfileContactInfoViewState) this.first, action, otherAction, (Function0) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached by every classId outside 0 to 28, so an unexpected id does not fail at the
            // switch. It fails at these casts unless the slots happen to hold a wheel state, two
            // Function0 values and a Modifier.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                RtoCashoutWheelState rtoCashoutWheelState = (RtoCashoutWheelState) this.first;
                Function0 action = (Function0) this.second;
                Function0 otherAction = (Function0) this.third;
                // The Modifier comes from fourth and is passed last, after the wheel state and
                // both Function0 callbacks.
                RtoCashoutWheelViewsKt.CashoutWheelContent(rtoCashoutWheelState, action, otherAction, (Modifier) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
