/*
 * Adapts nineteen differently typed composables and one radio-selection handler to a single
 * two-argument function. A constructor stores up to six arguments as untyped fields along with a
 * kind code. invoke later casts those fields back to the parameter types of the target that kind
 * selects, and passes first as the Composer. The same field can hold a different type for each
 * kind, so the constructor used and the kind must agree with the cast order in that branch. For
 * kind 18 the object acts instead as a selection handler over five MutableState options and
 * reports a number back through label.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.ralvorio.accountactivity.states.ActivityDetails
import com.ralvorio.accountactivity.states.activitydetails.ActivitySubType
import com.ralvorio.accountactivity.states.activitydetails.GenericActivityStatus
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState
import com.ralvorio.card.screens.activation.splitfunnel.compose.PaycheckRouterConfirmSection
import com.ralvorio.cashbackrewards.ui.catalog.CatalogMap
import com.ralvorio.cashbackrewards.ui.catalog.state.CashbackCatalogViewState
import com.ralvorio.cashout.bankewa.onboarding.accountcreation.compose.BankedEWAAccountCreationLandingBody
import com.ralvorio.cashout.cashoutvalueprop.payroll.PayrollCashOutValuePropUiState
import com.ralvorio.cashout.cashoutvalueprop.payroll.compose.Content
import com.ralvorio.cashout.cashoutvalueprop.payroll.compose.disclosuresSheet
import com.ralvorio.ddupgrade.directdeposit.compose.MpoValuePropDisclosuresSheet
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperienceV2ViewState
import com.ralvorio.ddupgrade.paydayexperiencev2.compose.PayDayExperienceContainer
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.feedback.tooltip.DSTooltip
import com.ralvorio.design_system.components.feedback.tooltip.Tooltip
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.components.input.phone_number.DSPhoneNumberInputField
import com.ralvorio.design_system.components.input.phone_number.PhoneNumberInputField
import com.ralvorio.design_system.components.input.search.DSSearchInputField
import com.ralvorio.design_system.components.input.search.SearchInputField
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup.SuperRadioInput.State
import com.ralvorio.design_system.components.input.text_area.DSTextAreaInputField
import com.ralvorio.design_system.components.input.text_area.renderTextAreaInputField
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kyc.compose.AddressWhyDoWeNeedThisBottomSheet
import com.ralvorio.kyc.compose.PrefillOtpMainContent
import com.ralvorio.kyc.compose.states.PrefillOtpScreenState
import com.ralvorio.lightningspeed.fragments.compose.DebitCardInput
import com.ralvorio.lightningspeed.viewmodel.UnifiedDebitCardViewState
import com.ralvorio.maxes.maxreveal.MaxRevealViewState
import com.ralvorio.maxes.maxreveal.v2.compose.maxRevealV2
import com.ralvorio.savings.jars.TipJarScreenState
import com.ralvorio.savings.jars.actions.compose.ViewMoreActionsBottomSheet
import com.ralvorio.settings.linkedaccount.LinkedAccountContent
import com.ralvorio.settings.linkedaccount.compose.MainContent
import com.ralvorio.unifiedpayrouter.dashboard.compose.components.RalvoRioCard
import com.ralvorio.unifiedpayrouter.dashboard.compose.components.RalvoRioCardViewState

/**
 * Two-argument lambda shared by several screens; [kind] selects which screen is rendered
 * (or, for kind 18, which radio option is selected).
 */
class ComposableScreenLambda : Function2<Any?, Any?, Unit> {

    /**
     * Picks the branch in invoke; 0 to 18 have their own branch, and any other value, including
     * negatives, renders RalvoRioCard.
     */
    val kind: Int
    /**
     * These six fields hold the target's arguments untyped. Each branch of invoke casts them to
     * that target's parameter types, so a mismatched argument is only caught as a
     * ClassCastException when invoke runs, not at construction.
     */
    val label: Any?
    val viewState: Any?
    val primaryAction: Any?
    val secondaryAction: Any?
    val onPrimaryClick: Any?
    val onSecondaryClick: Any?

    constructor(
        viewState: CashbackCatalogViewState,
        primaryAction: Function0<Unit>,
        secondaryAction: kotlin.jvm.functions.n,
        onPrimaryClick: Function0<Unit>,
        onSecondaryClick: Function1<*, *>,
        label: String,
        unused: Int
    ) {
        // The fields are stored in the slots that the kind 2 branch reads: viewState goes to
        // CatalogMap first and label goes last.
        kind = 2
        this.viewState = viewState
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
        this.onPrimaryClick = onPrimaryClick
        this.onSecondaryClick = onSecondaryClick
        this.label = label
    }

    /**
     * Fixes kind 12 and fills the slots in the order AddressWhyDoWeNeedThisBottomSheet reads them,
     * with the sheet state first. The trailing Int is accepted but never stored.
     */
    constructor(
        secondaryAction: DSSheet.State,
        label: String,
        viewState: String,
        primaryAction: String,
        onPrimaryClick: Function0<Unit>,
        onSecondaryClick: Function0<Unit>,
        unused: Int
    ) {
        // secondaryAction holds the DSSheet.State here, while kind 4 reads its sheet state from
        // primaryAction. This constructor therefore only lines up with branch 12.
        kind = 12
        this.secondaryAction = secondaryAction
        this.label = label
        this.viewState = viewState
        this.primaryAction = primaryAction
        this.onPrimaryClick = onPrimaryClick
        this.onSecondaryClick = onSecondaryClick
    }

    /**
     * The caller supplies the kind, so this constructor can reach any branch, including the
     * fallback for values outside 0 to 18. The caller must put each argument in the slot that
     * branch casts.
     */
    constructor(
        label: Any?,
        viewState: Any?,
        primaryAction: Any?,
        secondaryAction: Any?,
        onPrimaryClick: Any?,
        onSecondaryClick: Any?,
        unused: Int,
        kind: Int
    ) {
        // Nothing checks kind against the argument types here. A wrong pairing only surfaces as a
        // cast failure inside invoke.
        this.kind = kind
        this.label = label
        this.viewState = viewState
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
        this.onPrimaryClick = onPrimaryClick
        this.onSecondaryClick = onSecondaryClick
    }

    /**
     * Like the general constructor, but primaryAction comes first and label and viewState are
     * typed String. This matches the argument order of the kind 1 call to
     * PaycheckRouterConfirmSection.
     */
    constructor(
        primaryAction: Any?,
        label: String,
        viewState: String,
        secondaryAction: Any?,
        onPrimaryClick: Function0<Unit>,
        onSecondaryClick: kotlin.Function<*>,
        unused: Int,
        kind: Int
    ) {
        // Only the parameter order differs from the other general constructor. Each value still
        // lands in the field of the same name.
        this.kind = kind
        this.primaryAction = primaryAction
        this.label = label
        this.viewState = viewState
        this.secondaryAction = secondaryAction
        this.onPrimaryClick = onPrimaryClick
        this.onSecondaryClick = onSecondaryClick
    }

    /**
     * Fixes kind 18. The five states fill the slots in option order 0 to 4, as invoke indexes
     * them, and label holds the callback that receives the result of a tap.
     */
    constructor(
        label: Function1<*, *>,
        viewState: MutableState<State>,
        primaryAction: MutableState<State>,
        secondaryAction: MutableState<State>,
        onPrimaryClick: MutableState<State>,
        onSecondaryClick: MutableState<State>
    ) {
        // In this mode first carries the tapped index, not a Composer.
        kind = 18
        this.label = label
        this.viewState = viewState
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
        this.onPrimaryClick = onPrimaryClick
        this.onSecondaryClick = onSecondaryClick
    }

    /**
     * second is never read by any branch. For every branch except 18, first must be the Composer
     * of the calling composition.
     */
    override fun invoke(first: Any?, second: Any?) {
        // Each branch ends with a fixed value passed through updateChangedFlags as its
        // changed-flags argument. Each value is kept as it stands in its branch.
        when (kind) {
            0 -> PaycheckRouterDetailsScreen(label as String, viewState as String, primaryAction as String, secondaryAction as ActivitySubType, onPrimaryClick as GenericActivityStatus, onSecondaryClick as ActivityDetails.PaycheckRouterDetails, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
            1 -> PaycheckRouterConfirmSection(primaryAction as PaycheckRouterSetupState, label as String, viewState as String, secondaryAction as Function0<Unit>, onPrimaryClick as Function0<Unit>, onSecondaryClick as Function0<Unit>, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
            // The argument order matches the constructor that fixes kind 2, so that constructor
            // alone is enough to reach this branch.
            2 -> CatalogMap(viewState as CashbackCatalogViewState, primaryAction as Function0<Unit>, secondaryAction as kotlin.jvm.functions.n, onPrimaryClick as Function0<Unit>, onSecondaryClick as Function1<Any?, Unit>, label as String, first as Composer, androidx.compose.runtime.updateChangedFlags(27649))
            3 -> BankedEWAAccountCreationLandingBody(label as String, viewState as String, primaryAction as Pair<*, *>, secondaryAction as Pair<*, *>, onPrimaryClick as Pair<*, *>, onSecondaryClick as Function1<Any?, Unit>, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
            // The sheet state is read from primaryAction, unlike branch 12, so kind 4 has to be
            // built with the general constructor.
            4 -> disclosuresSheet(primaryAction as DSSheet.State, label as String, viewState as String, secondaryAction as List<*>, onPrimaryClick as Function0<Unit>, onSecondaryClick as Function1<Boolean, Unit>, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
            5 -> Content(label as PayrollCashOutValuePropUiState, viewState as Function0<Unit>, primaryAction as Function0<Unit>, secondaryAction as Function0<Unit>, onPrimaryClick as Function1<String, Unit>, onSecondaryClick as androidx.compose.runtime.internal.ComposableLambdaImpl, first as Composer, androidx.compose.runtime.updateChangedFlags(196609))
            6 -> MpoValuePropDisclosuresSheet(label as String, viewState as DSSheet.State, primaryAction as Function0<Unit>, secondaryAction as Function0<Unit>, onPrimaryClick as Function0<Unit>, onSecondaryClick as Function0<Unit>, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
            7 -> PayDayExperienceContainer(label as PayDayExperienceV2ViewState, viewState as Function0<Unit>, primaryAction as Function0<Unit>, secondaryAction as Function1<Int, Unit>, onPrimaryClick as Function0<Unit>, onSecondaryClick as androidx.compose.ui.Modifier, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
            // Kinds 8 through 11 share one layout: label holds DS, viewState holds the component's
            // Properties, primaryAction holds its state, and secondaryAction holds the Modifier.
            8 -> Tooltip(label as DS, viewState as DSTooltip.Properties, primaryAction as DSTooltip.State, secondaryAction as Modifier, onPrimaryClick as androidx.compose.runtime.internal.ComposableLambdaImpl, onSecondaryClick as Function1<Boolean, Unit>, first as Composer, androidx.compose.runtime.updateChangedFlags(24583))
            9 -> PhoneNumberInputField(label as DS, viewState as DSPhoneNumberInputField.Properties, primaryAction as DSBaseInputField.State, secondaryAction as androidx.compose.ui.Modifier, onPrimaryClick as Function1<Boolean, Unit>, onSecondaryClick as Function1<Boolean, Unit>, first as Composer, androidx.compose.runtime.updateChangedFlags(7))
            10 -> SearchInputField(label as DS, viewState as DSSearchInputField.Properties, primaryAction as DSBaseInputField.State, secondaryAction as androidx.compose.ui.Modifier, onPrimaryClick as Function1<Boolean, Unit>, onSecondaryClick as Function1<Boolean, Unit>, first as Composer, androidx.compose.runtime.updateChangedFlags(7))
            11 -> renderTextAreaInputField(label as DS, viewState as DSTextAreaInputField.Properties, primaryAction as DSBaseInputField.State, secondaryAction as androidx.compose.ui.Modifier, onPrimaryClick as Function1<String, Unit>, onSecondaryClick as Function1<Boolean, Unit>, first as Composer, androidx.compose.runtime.updateChangedFlags(7))
            // Reads the slots exactly as the kind 12 constructor filled them.
            12 -> AddressWhyDoWeNeedThisBottomSheet(secondaryAction as DSSheet.State, label as String, viewState as String, primaryAction as String, onPrimaryClick as Function0<Unit>, onSecondaryClick as Function0<Unit>, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
            13 -> PrefillOtpMainContent(label as PrefillOtpScreenState, viewState as Function0<Unit>, primaryAction as Function0<Unit>, secondaryAction as Function1<Any?, Unit>, onPrimaryClick as Function0<Unit>, onSecondaryClick as Function0<Unit>, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
            14 -> DebitCardInput(label as UnifiedDebitCardViewState, viewState as Function1<Any?, Unit>, primaryAction as Function1<Boolean, Unit>, secondaryAction as Function1<Any?, Unit>, onPrimaryClick as Function1<String, Unit>, onSecondaryClick as Function0<Unit>, first as Composer, androidx.compose.runtime.updateChangedFlags(28033))
            15 -> maxRevealV2(label as MaxRevealViewState.Content, viewState as Function0<Unit>, primaryAction as Function0<Unit>, secondaryAction as Function0<Unit>, onPrimaryClick as Function0<Unit>, onSecondaryClick as List<*>, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
            16 -> ViewMoreActionsBottomSheet(label as TipJarScreenState, viewState as Function0<Unit>, primaryAction as Function0<Unit>, secondaryAction as Function0<Unit>, onPrimaryClick as Function0<Unit>, onSecondaryClick as Function0<Unit>, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
            17 -> MainContent(label as LinkedAccountContent, viewState as Function0<Unit>, primaryAction as Function0<Unit>, secondaryAction as Function0<Unit>, onPrimaryClick as Function0<Unit>, onSecondaryClick as Function0<Unit>, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
            18 -> {
                // Deselect every option, then select the one at the tapped index.
                val intValue = first as Int
                // viewState is option 0, primaryAction is 1, secondaryAction is 2, onPrimaryClick
                // is 3 and onSecondaryClick is 4. This order must match the constructor and the
                // index cases below.
                val first2 = viewState as MutableState<State>
                // Clearing all five first leaves at most one option selected afterwards, even when
                // the previously selected option is tapped again. Each write goes through
                // MutableState.value, so composables reading these states see the change.
                first2.value = State.withSelected(first2.value, false)
                val second2 = primaryAction as MutableState<State>
                second2.value = State.withSelected(second2.value, false)
                val middle = secondaryAction as MutableState<State>
                middle.value = State.withSelected(middle.value, false)
                val third = onPrimaryClick as MutableState<State>
                third.value = State.withSelected(third.value, false)
                val fourth = onSecondaryClick as MutableState<State>
                fourth.value = State.withSelected(fourth.value, false)
                // An index outside 0 to 4 leaves every option deselected. The label callback then
                // receives 5 minus the index: tapping index 1 selects second2 and reports 4, and
                // an index of 5 selects nothing and reports 0.
                when (intValue) {
                    0 -> first2.value = State.withSelected(first2.value, true)
                    1 -> second2.value = State.withSelected(second2.value, true)
                    2 -> middle.value = State.withSelected(middle.value, true)
                    3 -> third.value = State.withSelected(third.value, true)
                    4 -> fourth.value = State.withSelected(fourth.value, true)
                }
                (label as Function1<Int, Unit>).invoke(5 - intValue)
            }
            else -> RalvoRioCard(label as String, viewState as RalvoRioCardViewState, primaryAction as Function0<Unit>, secondaryAction as Function0<Unit>, onPrimaryClick as Function0<Unit>, onSecondaryClick as Modifier, first as Composer, androidx.compose.runtime.updateChangedFlags(196609))
        }
    }
}
