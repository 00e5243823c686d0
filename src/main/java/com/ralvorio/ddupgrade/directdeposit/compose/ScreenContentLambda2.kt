/*
 * Packs up to three captured values and a selector number into one object that can be used as a
 * two-argument function, so a single class serves many unrelated screens. The constructors only
 * store the values. invoke then switches on variant, casts the stored values back to the types the
 * chosen callee expects, and calls it. Every branch except variant 28 treats its first argument as
 * the current Composer and renders a composable with it. Variant 28 instead treats the first
 * argument as a list index and forwards a matching product item to a stored callback, and every
 * branch returns Unit.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ralvorio.ddupgrade.directdeposit.compose.states.UpgradeFlowState
import com.ralvorio.debitcard.ui.compose.RenderAppBar
import com.ralvorio.debitcard.ui.model.AddDebitCardScreenModel
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.informational_tag.DSInformationalTag
import com.ralvorio.design_system.components.content.informational_tag.InformationalTag
import com.ralvorio.design_system.components.content.logo.DSLogo
import com.ralvorio.design_system.components.content.logo.Logo
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.components.input.checkbox_group.CheckboxGroup
import com.ralvorio.design_system.components.input.checkbox_group.DSCheckboxGroup
import com.ralvorio.design_system.components.input.password_field.DSPasswordInputField
import com.ralvorio.design_system.components.input.password_field.PasswordVisibilityToggle
import com.ralvorio.design_system.components.input.search.DSSearchInputField
import com.ralvorio.design_system.components.input.search.TrailingIcon
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextFieldTopRow
import com.ralvorio.design_system.components.input.text_input_field.DSTextInputField
import com.ralvorio.design_system.components.input.text_input_field.renderIcon
import com.ralvorio.design_system.components.shared.circularloader.DSCircularLoader
import com.ralvorio.design_system.components.shared.circularloader.circularLoader
import com.ralvorio.design_system.components.shared.header.DSHeader
import com.ralvorio.design_system.components.shared.header.Header
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.documents.ui.LegalDocumentScreen
import com.ralvorio.documents.ui.shared.DocumentCenterLandingScreen
import com.ralvorio.documents.viewmodel.LegalDocumentViewModel
import com.ralvorio.earnings.info.tracker.EarningsTrackerWithNonGpsSignals
import com.ralvorio.earnings.tracking.ui.EarningTrackingDialogModal
import com.ralvorio.earnings.tracking.ui.EarningsTrackingView
import com.ralvorio.earnings.tracking.ui.compose.ModalDialog
import com.ralvorio.earnings.tracking.ui.compose.ModalDialogConfirmation
import com.ralvorio.earnings.tracking.viewmodel.EarningsTrackingViewModel
import com.ralvorio.earninpayroll.ui.compose.DataContent
import com.ralvorio.earninpayroll.ui.model.PayrollCashoutRepaidScreenModel
import com.ralvorio.fileupload.banktransaction.confirmation.BankTransactionUploadConfirmationViewModel
import com.ralvorio.fileupload.banktransaction.confirmation.compose.BankTransactionUploadConfirmationScreen
import com.ralvorio.fileupload.banktransaction.intro.BankTransactionUploadIntroView
import com.ralvorio.fileupload.banktransaction.intro.BankTransactionUploadIntroViewModel
import com.ralvorio.fileupload.paystub.confirm.PaystubUploadConfirmViewModel
import com.ralvorio.fileupload.paystub.confirm.compose.PaystubUploadConfirmView
import com.ralvorio.home.data.base.models.ui.ProductDiscoveryStateModel
import com.ralvorio.home.data.levelup.paycheckrouterspendalert.PaycheckRouterSpendAlertCardModel
import com.ralvorio.home.view.levelup.cards.paycheckrouterspendalert.compose.PaycheckRouterSpendAlertCard
import com.ralvorio.home.view.levelup.cards.productdiscovery.ProductHomeContent
import com.ralvorio.kyc.compose.content.SsnScreenContent
import com.ralvorio.kyc.compose.ssnScreenTileFlowBody
import com.ralvorio.kyc.compose.states.SSNScreenState
import com.ralvorio.lightningspeed.fragments.compose.DebitCardIconButton
import com.ralvorio.linkedaccounts.ui.compose.BankAccountErrorScreen
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountScreenModel
import com.ralvorio.marketplace.partnerbanks.PartnerBanksRedirectSheetUiState
import com.ralvorio.marketplace.partnerbanks.compose.PartnerBanksRedirectSheetContent
import com.ralvorio.maxes.employerboost.ui.compose.CTAView
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostGrantViewState
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorItem
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewModel
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewState
import com.ralvorio.onboarding.multiproduct.productselector.ui.compose.ProductSelectorView

// Shared two-argument lambda for several screens; [variant] selects which body runs.
@Suppress("UNCHECKED_CAST")
internal class ScreenContentLambda2 : (Any?, Any?) -> Any? {
    /**
     * Chooses the branch in invoke and is fixed at construction. Values 0 through 28 have
     * dedicated branches, and any other value falls through to the product selector view.
     */
    val variant: Int
    /**
     * first, second and third are untyped slots that each branch casts to its callee's parameter
     * types. A value stored under the wrong variant is not caught when the object is built; it
     * fails with a ClassCastException only when invoke runs that branch.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(p1: ProductSelectorViewState, p2: ArrayList<*>, p3: Function1<*, *>) {
        // This constructor is typed for the product-selection callback and always pins variant to
        // 28. That way the index-based branch reads back the view state, the item list and the
        // callback in exactly the order they were given here.
        variant = 28
        first = p1
        second = p2
        third = p3
    }

    /**
     * This general constructor stores the three values in parameter order and takes the variant
     * from the caller, so the caller must pick a variant whose branch expects these types in these
     * slots.
     */
    constructor(first: Any?, second: Any?, third: Any?, mask: Int, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * This constructor takes third before second, so a call site built on it lists the values in
     * that order. Neither the Boolean nor the mask is kept in any field.
     */
    constructor(first: Any?, third: Any?, flag: Boolean, second: Any?, mask: Int, variant: Int) {
        this.variant = variant
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * No branch ever reads p2. For the composable branches, p1 must be the Composer currently
     * running, and for variant 28 it must be an Int.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Branches differ in which slot feeds which parameter: variants 2, 7, 13, 14, 15, 16 and
        // 25 pass third ahead of second. Swapping the two values at construction would therefore
        // hand a callee a callback where it expects a model or a different callback.
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                // Each composable branch builds its changed argument by passing a fixed constant
                // through the Compose runtime's updateChangedFlags. The constants differ by
                // variant (most use 1, others 7, 393 or 3457), and each must stay paired with the
                // callee it is written next to.
                val changed = updateChangedFlags(1)
                TermsAndConditions(first as UpgradeFlowState, second as () -> Unit, third as (Any?) -> Unit, composer, changed)
                // The explicit Unit return satisfies the Any? result type of the function
                // interface; the callee's own result is not used.
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                // This branch alone uses 3457, and it passes the sheet state first, then a
                // no-argument callback, then a one-argument callback.
                val changed = updateChangedFlags(3457)
                TermsAndConditionsLegalBottomSheet(first as DSSheet.State, second as () -> Unit, third as (Any?) -> Unit, composer, changed)
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                // The header model comes from first, but the callee's first callback parameter is
                // fed from third and its second from second.
                RenderAppBar(first as AddDebitCardScreenModel.ScreenHeader, third as (Any?) -> Unit, second as (Any?) -> Unit, composer, changed)
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(7)
                // Variants 3, 4, 5, 10 and 11 share one shape: the DS object in first, a
                // component's properties in second and a Modifier in third, all with the constant
                // 7.
                InformationalTag(first as DS, second as DSInformationalTag.Properties, third as Modifier, composer, changed)
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(7)
                Logo(first as DS, second as DSLogo.Properties, third as Modifier, composer, changed)
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(7)
                CheckboxGroup(first as DS, second as DSCheckboxGroup.Properties, third as Modifier, composer, changed)
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                // The password properties and state come from the first two slots, and the
                // one-argument callback that receives changes comes from third.
                PasswordVisibilityToggle(first as DSPasswordInputField.Properties, second as DSPasswordInputField.State, third as (Any?) -> Unit, composer, changed)
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                // Here the field state is read from third and the no-argument callback from
                // second, the reverse of how the slots are filled in most branches.
                TrailingIcon(first as DSSearchInputField.Properties, third as DSBaseInputField.State, second as () -> Unit, composer, changed)
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                // All three slots hold plain values here, with no callback: the field properties,
                // a ColorData and a button size.
                TextFieldTopRow(first as DSTextField.Properties, second as ColorData, third as DSButton.Size, composer, changed)
                return Unit
            }
            9 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                // Icon properties, input properties and the input state go through in slot order.
                renderIcon(first as DSIcon.Properties, second as DSTextInputField.Properties, third as DSBaseInputField.State, composer, changed)
                return Unit
            }
            10 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(7)
                circularLoader(first as DS, second as DSCircularLoader.Properties, third as Modifier, composer, changed)
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(7)
                Header(first as DS, second as DSHeader.Properties, third as Modifier, composer, changed)
                return Unit
            }
            12 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                // The legal document view model comes from first; the no-argument callback comes
                // from second and the one-argument callback from third.
                LegalDocumentScreen(first as LegalDocumentViewModel, second as () -> Unit, third as (Any?) -> Unit, composer, changed)
                return Unit
            }
            13 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                // The cast to List<Nothing> is unchecked for the element type, so a list of any
                // element type passes this line; a mismatch would show up only where the callee
                // reads an element.
                DocumentCenterLandingScreen(first as List<Nothing>, third as (Any?) -> Unit, second as () -> Unit, composer, changed)
                return Unit
            }
            14 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                // The tracker object sits in second and the callback in third, while the callee
                // takes the callback before the tracker.
                EarningsTrackingView(first as EarningsTrackingViewModel, third as (Any?) -> Unit, second as EarningsTrackerWithNonGpsSignals, composer, changed)
                return Unit
            }
            15 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                // Variants 15 and 16 have the same shape for the confirmation and alert dialog
                // models: the one-argument callback from third comes first, and the no-argument
                // callback from second comes after it.
                ModalDialogConfirmation(
                    first as EarningTrackingDialogModal.EarningsTrackingConfirmationDialogModal,
                    third as (Any?) -> Unit, second as () -> Unit, composer, changed
                )
                return Unit
            }
            16 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                ModalDialog(
                    first as EarningTrackingDialogModal.EarningsTrackingAlertDialogModal,
                    third as (Any?) -> Unit, second as () -> Unit, composer, changed
                )
                return Unit
            }
            17 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                // Variants 17, 19, 20 and 27 each take two no-argument callbacks, from second and
                // from third. Because both have the same type, swapping them at construction
                // compiles and runs but wires each action to the other's handler.
                DataContent(first as PayrollCashoutRepaidScreenModel, second as () -> Unit, third as () -> Unit, composer, changed)
                return Unit
            }
            18 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                // The view model comes from first, followed by the no-argument callback in second
                // and the one-argument callback in third.
                BankTransactionUploadConfirmationScreen(
                    first as BankTransactionUploadConfirmationViewModel,
                    second as () -> Unit, third as (Any?) -> Unit, composer, changed
                )
                return Unit
            }
            19 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                BankTransactionUploadIntroView(first as BankTransactionUploadIntroViewModel, second as () -> Unit, third as () -> Unit, composer, changed)
                return Unit
            }
            20 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                PaystubUploadConfirmView(first as PaystubUploadConfirmViewModel, second as () -> Unit, third as () -> Unit, composer, changed)
                return Unit
            }
            21 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                // The card content comes from first, its no-argument callback from second and a
                // Modifier from third.
                PaycheckRouterSpendAlertCard(
                    first as PaycheckRouterSpendAlertCardModel.Content,
                    second as () -> Unit, third as Modifier, composer, changed
                )
                return Unit
            }
            22 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                // The Transition cast is unchecked for its type argument, so only the Transition
                // class itself is checked here.
                ProductHomeContent(
                    first as Transition<Any?>,
                    second as ProductDiscoveryStateModel.ProductDiscoveryState,
                    third as kotlin.jvm.functions.p, composer, changed
                )
                return Unit
            }
            23 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                // The SSN content and the full screen state come from the first two slots, and the
                // one-argument callback comes from third.
                ssnScreenTileFlowBody(first as SsnScreenContent, second as SSNScreenState.Full, third as (Any?) -> Unit, composer, changed)
                return Unit
            }
            24 -> {
                val composer = p1 as Composer
                // This branch uses 393 instead of 1 and passes a String from third as the callee's
                // last value argument.
                val changed = updateChangedFlags(393)
                DebitCardIconButton(first as ImageData, second as () -> Unit, third as String, composer, changed)
                return Unit
            }
            25 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                BankAccountErrorScreen(
                    first as LinkedAccountScreenModel.BankAccountScreenModel,
                    third as (Any?) -> Unit, second as () -> Unit, composer, changed
                )
                return Unit
            }
            26 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                PartnerBanksRedirectSheetContent(first as PartnerBanksRedirectSheetUiState, second as () -> Unit, third as Modifier, composer, changed)
                return Unit
            }
            27 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                CTAView(first as EmployerBoostGrantViewState, second as () -> Unit, third as () -> Unit, composer, changed)
                return Unit
            }
            28 -> {
                // This branch runs outside composition: p1 is the position of the chosen entry in
                // the list held in second. For example, take items [A: not selectable, product X;
                // B: selectable, product X] and a list whose entry 0 has product X. Index 0 skips
                // A, matches B and calls third with B. Because && short-circuits, the list is
                // indexed only for selectable items, so an out-of-range index throws
                // IndexOutOfBoundsException only when some item is selectable.
                val index = p1 as Int
                // First selectable item whose product matches the item picked at [index].
                val match = (first as ProductSelectorViewState).items.firstOrNull { item ->
                    item.isSelectable &&
                        item.product == ((second as ArrayList<*>)[index] as ProductSelectorItem).product
                }
                // When no selectable item shares the product, the callback is skipped and nothing
                // else signals the miss.
                if (match != null) {
                    (third as (Any?) -> Any?).invoke(match)
                }
                // The branch returns Unit whether or not the callback ran, and whatever the
                // callback returned is discarded.
                return Unit
            }
            else -> {
                // Any variant without its own branch lands here, including values above 28 and
                // negative ones. This branch renders the product selector with the view state, the
                // view model and a two-argument callback.
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                // The two-argument callback in third is cast to a function returning Unit, unlike
                // variant 28, which casts its one-argument callback to return Any?.
                ProductSelectorView(
                    first as ProductSelectorViewState,
                    second as ProductSelectorViewModel,
                    third as (Any?, Any?) -> Unit, composer, changed
                )
                return Unit
            }
        }
    }
}
