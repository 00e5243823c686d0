/*
 * Packs four captured values and a case number into one two-argument function object, so a single
 * class can act as the re-invoke callback for many different composables and also as one
 * text-change handler. A constructor fixes caseIndex and fills the four slots. Each later invoke
 * call branches on caseIndex, casts the slots back to the types the chosen target takes, and calls
 * it with p1 as the Composer and a fixed flags value run through updateChangedFlags. Case 6 alone
 * reads p1 and p2 as a new text and selection and writes them into MutableState objects shared
 * with the caller. The file-wide suppression of invisible-member and invisible-reference errors
 * lets the code name types such as ComposableLambdaImpl, which the runtime does not expose
 * publicly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.accountactivity.screens.filter.views.compose.ActivityFilterView
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.Details
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.StatusTag
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardTestTags
import com.ralvorio.accountactivity.screens.transactiondetails.models.TDCard
import com.ralvorio.accountactivity.viewmodels.ActivityFilterViewModel
import com.ralvorio.authentication.enrollment.biometric.compose.SsoFailError
import com.ralvorio.authentication.passwordreset.savenewpassword.PasswordResetSaveNewPasswordState
import com.ralvorio.authentication.passwordreset.savenewpassword.compose.PasswordResetSaveNewPasswordScreen
import com.ralvorio.balanceshieldv4.customtip.CustomTipUIUtils
import com.ralvorio.balanceshieldv4.customtip.model.BashCustomTipUiState
import com.ralvorio.bankconnection.bankexplainV2.compose.BulletPointItem
import com.ralvorio.card.screens.autopay.compose.AutoPayComposeUtils
import com.ralvorio.card.screens.autopay.compose.AutoPayUpsellSharedComponents
import com.ralvorio.card.screens.paymentconfirmation.PaymentConfirmationDetails
import com.ralvorio.card.screens.paymentconfirmation.compose.PaymentConfirmationFooter
import com.ralvorio.card.screens.paymentconfirmation.compose.PaymentConfirmationScreen
import com.ralvorio.card.ui.CardUpgradeStickyComponent
import com.ralvorio.card.ui.StickyContentState
import com.ralvorio.cashout.cashoutvalueprop.compose.CustomLandingPage
import com.ralvorio.cashout.earnincentralaccountexplainer.compose.RalvoRioCentralAccountExplainerView
import com.ralvorio.cashout.higherdailymax.compose.HigherDailyMaxMessageUi
import com.ralvorio.cashout.higherdailymax.takeover.compose.HigherDailyMaxTakeoverV2Screen
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.data.home.model.CardTermsExperience
import com.ralvorio.ddupgrade.directdeposit.compose.DirectDepositFormDownloadScreen
import com.ralvorio.ddupgrade.directdeposit.compose.TermsAndConditions
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositFormDownloadViewState
import com.ralvorio.ddupgrade.directdeposit.compose.states.UpgradeFlowState
import com.ralvorio.debitcard.ui.compose.DebitCardInputWidget
import com.ralvorio.design.system.v2.playground.PlaygroundViewModel
import com.ralvorio.design.system.v2.playground.models.ComponentGroup
import com.ralvorio.design.system.v2.playground.ui.ComponentGroupScreen
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.content.icon_lottie.DSLottieIcon
import com.ralvorio.design_system.components.content.icon_lottie.LottieIcon
import com.ralvorio.design_system.components.input.base.BaseInputField
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.components.input.card.CreditCardFieldV2
import com.ralvorio.design_system.components.input.password_field.DSPasswordField
import com.ralvorio.design_system.components.input.password_field.PasswordField
import com.ralvorio.design_system.components.input.phone_number.Countries
import com.ralvorio.design_system.components.input.phone_number.CountryDropdown
import com.ralvorio.design_system.components.input.phone_number.DSCountryDropdown
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.components.input.super_radio.SuperRadioGroup
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

/**
 * Callback shared by several composables; [caseIndex] selects which one is invoked again
 * with the captured arguments.
 */
class z : (Any?, Any?) -> Any? {
    /**
     * Chooses the branch of invoke and is fixed at construction, either hard-coded (6, 7 or 20) or
     * taken from the last constructor argument. Values 0 through 28 each have their own branch,
     * and any other value falls to the final DSToggleSwitch branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * In the caseIndex 7 and 20 constructors and in the Modifier-typed generic constructor, this
     * slot receives the Modifier, whatever its position in the constructor's parameter list. The
     * matching branches of invoke then pass it where the target expects it.
     */
    @JvmField
    val secondArg: Any?

    @JvmField
    val firstArg: Any?

    @JvmField
    val thirdArg: Any?

    @JvmField
    val fourthArg: Any?

    constructor(
        secondArg: Modifier?,
        firstArg: Function1<*, *>?,
        thirdArg: Function1<*, *>?,
        fourthArg: Function1<*, *>?,
        flags: Int,
    ) {
        // The Modifier is stored in secondArg and the first lambda in firstArg. Case 20 reads
        // secondArg first, so DebitCardInputWidget receives the Modifier first, in the same order
        // given here.
        caseIndex = 20
        this.secondArg = secondArg
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Builds the tip text handler used by case 6: firstArg supplies the maximum allowed amount,
     * and invoke writes into the three MutableState slots. The states are held by reference, so
     * those writes land in the same State objects the caller reads.
     */
    constructor(
        firstArg: BashCustomTipUiState?,
        secondArg: MutableState<DSTextField.State>?,
        thirdArg: MutableState<DSButton.State>?,
        fourthArg: MutableState<Boolean>?,
    ) {
        // Hard-coded, so this constructor can only produce the text-change branch, never a
        // recomposition call.
        caseIndex = 6
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * The parameters follow BulletPointItem's order, but the Modifier goes into secondArg. Case 7
     * reads first, third, fourth, then second, which puts the Modifier back in last position.
     */
    constructor(
        firstArg: ImageData?,
        thirdArg: String?,
        fourthArg: String?,
        secondArg: Modifier?,
        flags: Int,
    ) {
        caseIndex = 7
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.secondArg = secondArg
    }

    /**
     * Generic form whose third parameter is a Modifier, stored in secondArg. Cases 2 and 28 read
     * first, third, second, fourth, so the target receives the values in exactly this parameter
     * order. A call with a Modifier in the third position resolves to this overload rather than
     * the fully Any-typed one below.
     */
    constructor(
        firstArg: Any?,
        thirdArg: Any?,
        secondArg: Modifier?,
        fourthArg: Any?,
        flags: Int,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
        this.fourthArg = fourthArg
    }

    /**
     * Generic form that stores each value in the slot of the same position. The caseIndex passed
     * in must agree with the types and order that branch casts, or invoke fails with a cast error.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        flags: Int,
        caseIndex: Int,
    ) {
        // Any integer is accepted here. Values outside 0 to 28 are not rejected and select the
        // final else branch.
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * p1 is the Composer in every branch except 6, and p2 is read only by case 6; the other
     * branches ignore it and use a constant flags value instead. Nothing is type-checked at
     * construction, so a slot holding the wrong class, or null where a non-null type is cast,
     * throws only when invoke runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The when is used as a statement: no branch yields a result of its own, and control
        // always reaches the final return of Unit.
        when (caseIndex) {
            // The four slots are passed in positional order, followed by the Composer and the
            // flags value.
            0 -> {
                k.a(
                    firstArg as kotlin.reflect.s,
                    secondArg as Modifier,
                    thirdArg as L,
                    fourthArg as B,
                    p1 as Composer,
                    updateChangedFlags(1),
                )
            }

            // secondArg must be a one-argument function and fourthArg a no-argument one. Storing
            // them the other way round fails the casts.
            1 -> {
                (
                    ActivityFilterView(
                        firstArg as ActivityFilterViewModel,
                        secondArg as (Any?) -> Unit,
                        thirdArg as DomainFilterType,
                        fourthArg as () -> Unit,
                        p1 as Composer,
                        updateChangedFlags(1),
                    )
                )
            }

            // Slots are read first, third, second, fourth, matching the Modifier-typed generic
            // constructor. For example, a call of that constructor with (type, label, modifier,
            // tags) reaches Details as type, label, modifier, tags.
            2 -> {
                Details(
                    firstArg as TDCard.Type,
                    thirdArg as String,
                    secondArg as Modifier,
                    fourthArg as TDCardTestTags,
                    p1 as Composer,
                    updateChangedFlags(1),
                )
            }

            // Here secondArg holds a TDCard.Type rather than a Modifier, so this case has to be
            // built with the positional generic constructor.
            3 -> {
                StatusTag(
                    firstArg as String,
                    secondArg as TDCard.Type,
                    thirdArg as TDCard.TransactionStatus,
                    fourthArg as TDCardTestTags,
                    p1 as Composer,
                    updateChangedFlags(1),
                )
            }

            // The Modifier sits in secondArg and is passed second, so slot order and call order
            // coincide.
            4 -> {
                SsoFailError(
                    firstArg as String,
                    secondArg as Modifier,
                    thirdArg as androidx.compose.ui.text.font.FontWeight,
                    fourthArg as DSLabel.Typography.Base,
                    p1 as Composer,
                    updateChangedFlags(1),
                )
            }

            // The two one-argument callbacks come before the single no-argument one; their slot
            // positions must match this order.
            5 -> {
                PasswordResetSaveNewPasswordScreen(
                    firstArg as PasswordResetSaveNewPasswordState,
                    secondArg as (Any?) -> Unit,
                    thirdArg as (Any?) -> Unit,
                    fourthArg as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1),
                )
            }

            // The only branch that is not a recomposition call: p1 and p2 arrive as the new text
            // and its selection, so the object serves as a (String, TextRange) change callback.
            6 -> {
                // Tip text changed: store the new value and re-check the limit while an error is shown.
                val input = p1 as String
                // Putting this selection into the TextFieldValue keeps the cursor or selection the
                // field reported along with the new text.
                val selection = p2 as TextRange
                val tipTextState = secondArg as MutableState<DSTextField.State>
                // copy keeps every other field of the current state, including any existing
                // isTextError, and replaces only the text.
                tipTextState.value = tipTextState.value.copy(
                    text = TextFieldValue(input, selection),
                )
                val ctaState = thirdArg as MutableState<DSButton.State>
                // Set on every edit, whatever the new text is. Nothing in this handler sets it
                // back.
                ctaState.value = ctaState.value.copy(reversedDisabledColor = true)

                val isTipErrorState = fourthArg as MutableState<Boolean>
                // Only an error that is already shown is rechecked. When no error is shown, text
                // beyond the limit does not raise one here.
                if (isTipErrorState.value) {
                    val current = firstArg as BashCustomTipUiState
                    // Example: with an error showing, if isTipWithinLimit returns true for the new
                    // text against maxAllowedAmountInCents, the flag becomes false and the field's
                    // error styling is dropped. If it returns false, both stay true.
                    isTipErrorState.value =
                        !CustomTipUIUtils.isTipWithinLimit(
                            current.maxAllowedAmountInCents,
                            input,
                        )
                    // Reads tipTextState.value again, after the text write above, so this copy
                    // keeps the new text. Copying from a value captured before that write would
                    // lose it.
                    tipTextState.value = tipTextState.value.copy(isTextError = isTipErrorState.value)
                }
            }

            // Reads first, third, fourth, second so that the Modifier, stored second by its
            // constructor, reaches BulletPointItem last.
            7 -> {
                BulletPointItem(
                    firstArg as ImageData,
                    thirdArg as String,
                    fourthArg as String,
                    secondArg as Modifier,
                    p1 as Composer,
                    updateChangedFlags(9),
                )
            }

            // firstArg is the receiver: the member composable is called on the stored
            // AutoPayComposeUtils instance, with the remaining three slots as arguments.
            8 -> {
                (firstArg as AutoPayComposeUtils).PromoBadgeView(
                    secondArg as ImageData,
                    thirdArg as () -> Unit,
                    fourthArg as androidx.compose.ui.Modifier,
                    p1 as Composer,
                    updateChangedFlags(3081),
                )
            }

            // Same receiver pattern as case 8. Both content slots must be ComposableLambdaImpl
            // instances, not just any composable function type, or the cast fails.
            9 -> {
                (firstArg as AutoPayComposeUtils).AutoPayToggle(
                    secondArg as androidx.compose.runtime.internal.ComposableLambdaImpl,
                    thirdArg as androidx.compose.runtime.internal.ComposableLambdaImpl,
                    fourthArg as androidx.compose.ui.Modifier,
                    p1 as Composer,
                    updateChangedFlags(3127),
                )
            }

            // Same shape as case 8, but the receiver must be an AutoPayUpsellSharedComponents. An
            // AutoPayComposeUtils stored with caseIndex 10 fails this cast.
            10 -> {
                (firstArg as AutoPayUpsellSharedComponents).PromoBadgeView(
                    secondArg as ImageData,
                    thirdArg as () -> Unit,
                    fourthArg as androidx.compose.ui.Modifier,
                    p1 as Composer,
                    updateChangedFlags(3081),
                )
            }

            // All three callback slots take no arguments.
            11 -> {
                PaymentConfirmationFooter(
                    firstArg as CardTermsExperience,
                    secondArg as () -> Unit,
                    thirdArg as () -> Unit,
                    fourthArg as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1),
                )
            }

            // CardTermsExperience sits in secondArg here, while case 11 takes it from firstArg.
            12 -> {
                PaymentConfirmationScreen(
                    firstArg as PaymentConfirmationDetails,
                    secondArg as CardTermsExperience,
                    thirdArg as () -> Unit,
                    fourthArg as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1),
                )
            }

            // The two composable content slots come first, followed by the sticky state and a
            // no-argument callback.
            13 -> {
                CardUpgradeStickyComponent(
                    firstArg as androidx.compose.runtime.internal.ComposableLambdaImpl,
                    secondArg as androidx.compose.runtime.internal.ComposableLambdaImpl,
                    thirdArg as StickyContentState,
                    fourthArg as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(55),
                )
            }

            // The last two slots are both composable content lambdas and must be
            // ComposableLambdaImpl instances.
            14 -> {
                CustomLandingPage(
                    firstArg as DSLandingPage.Properties,
                    secondArg as androidx.compose.ui.Modifier,
                    thirdArg as androidx.compose.runtime.internal.ComposableLambdaImpl,
                    fourthArg as androidx.compose.runtime.internal.ComposableLambdaImpl,
                    p1 as Composer,
                    updateChangedFlags(1769481),
                )
            }

            // Both text slots are cast to non-null String, so a stored null fails here.
            15 -> {
                RalvoRioCentralAccountExplainerView(
                    firstArg as ImageData,
                    secondArg as String,
                    thirdArg as String,
                    fourthArg as androidx.compose.ui.Modifier,
                    p1 as Composer,
                    updateChangedFlags(9),
                )
            }

            // Every slot must hold a ComposableLambdaImpl.
            16 -> {
                HigherDailyMaxMessageUi(
                    firstArg as androidx.compose.runtime.internal.ComposableLambdaImpl,
                    secondArg as androidx.compose.runtime.internal.ComposableLambdaImpl,
                    thirdArg as androidx.compose.runtime.internal.ComposableLambdaImpl,
                    fourthArg as androidx.compose.runtime.internal.ComposableLambdaImpl,
                    p1 as Composer,
                    updateChangedFlags(3511),
                )
            }

            // Only the List class is checked at runtime, so elements that are not strings pass the
            // cast unnoticed.
            17 -> {
                HigherDailyMaxTakeoverV2Screen(
                    firstArg as ImageData,
                    secondArg as String,
                    thirdArg as List<String?>,
                    fourthArg as String,
                    p1 as Composer,
                    updateChangedFlags(9),
                )
            }

            // Three no-argument callbacks follow the view state.
            18 -> {
                DirectDepositFormDownloadScreen(
                    firstArg as DirectDepositFormDownloadViewState,
                    secondArg as () -> Unit,
                    thirdArg as () -> Unit,
                    fourthArg as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1),
                )
            }

            // thirdArg is the only one-argument callback; second and fourth take no arguments.
            19 -> {
                TermsAndConditions(
                    firstArg as UpgradeFlowState,
                    secondArg as () -> Unit,
                    thirdArg as (Any?) -> Unit,
                    fourthArg as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1),
                )
            }

            // Reads secondArg first: the caseIndex 20 constructor stored the Modifier there, so
            // the widget receives it ahead of the three callbacks.
            20 -> {
                DebitCardInputWidget(
                    secondArg as Modifier,
                    firstArg as (Any?) -> Unit,
                    thirdArg as (Any?) -> Unit,
                    fourthArg as (Any?) -> Unit,
                    p1 as Composer,
                    updateChangedFlags(49),
                )
            }

            // fourthArg takes one argument and thirdArg none, so the two callback slots are not
            // interchangeable.
            21 -> {
                ComponentGroupScreen(
                    firstArg as PlaygroundViewModel,
                    secondArg as ComponentGroup,
                    thirdArg as () -> Unit,
                    fourthArg as (Any?) -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1),
                )
            }

            // From here to case 28, every branch except 24 and 25 expects a DS instance in
            // firstArg. fourthArg is cast to the (Composer, Int) -> Unit content type.
            22 -> {
                Modal(
                    firstArg as DS,
                    secondArg as DSModal.Properties,
                    thirdArg as DSModal.TestTags,
                    fourthArg as (Composer, Int) -> Unit,
                    p1 as Composer,
                    updateChangedFlags(7),
                )
            }

            // The Modifier is second in both slot and call order, as in case 4.
            23 -> {
                LottieIcon(
                    firstArg as DS,
                    secondArg as Modifier,
                    thirdArg as DSLottieIcon.Properties,
                    fourthArg as DSLottieIcon.State,
                    p1 as Composer,
                    updateChangedFlags(7),
                )
            }

            // firstArg is a StringData here, not a DS instance.
            24 -> {
                BaseInputField(
                    firstArg as StringData,
                    secondArg as DSBaseInputField.Properties,
                    thirdArg as DSBaseInputField.BaseState,
                    fourthArg as DSBaseInputField.TestTags,
                    p1 as Composer,
                    updateChangedFlags(1),
                )
            }

            // Both callbacks take one argument, so swapping them does not fail a cast, but it
            // would pass each to the other's parameter.
            25 -> {
                CreditCardFieldV2(
                    firstArg as String,
                    secondArg as String,
                    thirdArg as (Any?) -> Unit,
                    fourthArg as (Any?) -> Unit,
                    p1 as Composer,
                    updateChangedFlags(3457),
                )
            }

            // The Modifier comes last, after the properties and the state.
            26 -> {
                PasswordField(
                    firstArg as DS,
                    secondArg as DSPasswordField.Properties,
                    thirdArg as DSPasswordField.State,
                    fourthArg as androidx.compose.ui.Modifier,
                    p1 as Composer,
                    updateChangedFlags(7),
                )
            }

            // fourthArg is the one-argument callback that follows the state.
            27 -> {
                CountryDropdown(
                    firstArg as DS,
                    secondArg as Countries,
                    thirdArg as DSCountryDropdown.State,
                    fourthArg as (Any?) -> Unit,
                    p1 as Composer,
                    updateChangedFlags(7),
                )
            }

            // Reads first, third, second, fourth, like case 2, so the Modifier-typed generic
            // constructor's parameter order is what SuperRadioGroup receives.
            28 -> {
                SuperRadioGroup(
                    firstArg as DS,
                    thirdArg as DSSuperRadioGroup.Properties,
                    secondArg as Modifier,
                    fourthArg as (Composer, Int) -> Unit,
                    p1 as Composer,
                    updateChangedFlags(65),
                )
            }

            else -> {
                // Any caseIndex not matched above, including negative values, reaches this branch.
                DSToggleSwitch(
                    firstArg as StringData,
                    secondArg as DSLabel.Typography,
                    thirdArg as ColorData,
                    fourthArg as DSLabel.Alignment,
                    p1 as Composer,
                    updateChangedFlags(3073),
                )
            }
        }
        // Unit is returned for every case, including 6, so callers get no result from the target.
        return Unit
    }
}
