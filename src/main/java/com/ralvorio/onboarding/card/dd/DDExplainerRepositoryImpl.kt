/*
 * Prepares the text and flags for a three-step direct deposit explainer screen and publishes them
 * as a StateFlow of ExplainerViewState. Creating DDExplainerRepositoryImpl immediately launches a
 * coroutine on the injected dispatcher. That coroutine reads the user's finance model and bank
 * model through HomeRepository, fills the {DDA_DEPOSIT_THRESHOLD}, {PAYCHECK_INTERVAL},
 * {BANK_NAME} and {ep_fee} tokens in config-supplied text, and replaces the initializing
 * placeholder with one complete state. The only other writer of that state is
 * setDisclosuresBottomSheetVisibility, which edits a copy of whatever value is current. The
 * companion object holds Android string resource ids as static fields, plus a static check of
 * whether a product status counts for banked EWA, which consults an override cache before the
 * status itself.
 */
package com.ralvorio.onboarding.card.dd

import com.landemex.R
import com.ralvorio.accountactivity.states.TransactionDetailsState
import com.ralvorio.card.screens.waitlist.views.LivePayWaitlistActivity_MembersInjector
import com.ralvorio.carinsurance.compose.ErrorModalState
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.OverrideDecisionCache
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.earninaccount.di.DaggerRalvorioAccountComponent_IA
import com.ralvorio.network.directdeposit.DirectDepositExternalApiModule
import com.ralvorio.onboarding.card.dd.config.DDExplainerConfigVars
import com.ralvorio.onboarding.card.shared.ExplainerRepository
import com.ralvorio.onboarding.card.shared.ExplainerViewState
import com.landemex.util.formatMoney
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements ExplainerRepository from five constructor dependencies. No method has to be called to
 * start loading, because the fetchJob initializer starts the work during construction. The
 * CoroutineScope built there is not stored anywhere, so fetchJob is the only handle for waiting on
 * or cancelling that work. Nothing in the class starts a second fetch, so each instance publishes
 * its loaded state at most once.
 */
class DDExplainerRepositoryImpl(
    private val configVars: DDExplainerConfigVars,
    private val earlyPayConfigVars: EarlyPayConfigVars,
    private val homeRepository: HomeRepository,
    private val multiProductConfigVars: MultiProductConfigVars,
    private val dispatcher: CoroutineDispatcher
) : ExplainerRepository {

    /**
     * Starts with isInitializing = true and only the two step icons set; every other field keeps
     * its ExplainerViewState default until the fetch finishes. The icons are the same ones the
     * finished state sets, so they do not change when the loaded state arrives.
     */
    private val _viewState = MutableStateFlow(
        ExplainerViewState(
            isInitializing = true,
            stepOneIcon = DSIcons.Finance.Bank,
            stepTwoIcon = DSIcons.Finance.DirectDeposit01
        )
    )
    /**
     * Exposes the same flow object under a read-only type, so collectors see every write made
     * through _viewState. A new collector first receives the current value, which is still the
     * initializing placeholder if the fetch has not finished.
     */
    override val viewState: StateFlow<ExplainerViewState> = _viewState

    /**
     * Read once while the instance is constructed, so a later change in earlyPayConfigVars is not
     * reflected here. The text fields, by contrast, are read when the fetch coroutine runs.
     */
    override val disclaimerUrl: String = earlyPayConfigVars.leadBankElectronicCommunicationConsentUrl

    /**
     * Property initializers run in declaration order, so _viewState, viewState and disclaimerUrl
     * already exist when this launch runs. Moving this property above _viewState could let a
     * dispatcher that runs the block immediately reach _viewState before it is assigned. The scope
     * gets a fresh Job of its own, so this work is tied to no caller's lifecycle and stops early
     * only if cancelled through this reference. Being internal and var, it can be joined,
     * cancelled or replaced from the same module. If the fetch throws, nothing in this class
     * catches it, and viewState keeps its initializing value.
     */
    internal var fetchJob: Job = CoroutineScope(dispatcher).launch {
        fetchBankNameAndUpdateStepTwoDescription()
    }

    /**
     * Runs the two repository reads one after the other, the finance model first and the bank
     * model second, then reads config values and writes _viewState once at the end. Collectors
     * therefore go straight from the initializing state to the full one and never see the text
     * half filled in. In that write the first nine ExplainerViewState arguments are passed by
     * position and the rest by name, so reordering the parameters of ExplainerViewState changes
     * which text lands where. The page title, subtitle, step titles, CTA and disclaimer texts come
     * straight from configVars with no token substitution.
     */
    private suspend fun fetchBankNameAndUpdateStepTwoDescription() {
        // Fetch DDA deposit threshold
        val thresholdResult = ErrorModalState.getUserFinanceModel(homeRepository)
        // threshold is null whenever the cast fails or the chain meets a null, and both the
        // interval word and the fallback amount below hang on that single check. For example, a
        // threshold of 50000 gives "paycheck" with the formatted 50000 cents, while a failed call
        // gives "month" with the formatted fallback. A threshold of 0 is not null, so it still
        // yields "paycheck" with a formatted zero amount.
        val threshold = (thresholdResult as? Result.Success)?.data?.ddaDepositThreshold

        // Determine paycheck interval description
        val paycheckInterval = if (threshold == null) "month" else "paycheck"

        // Format the DDA deposit threshold, falling back to 100000 cents when unknown
        val thresholdAmount = Cents(threshold ?: 100000L).formatMoney()

        // Build step one description with DDA deposit threshold and paycheck interval
        val stepOneDescription = configVars.explainerStepOneDescription
            .replace("{DDA_DEPOSIT_THRESHOLD}", thresholdAmount)
            .replace("{PAYCHECK_INTERVAL}", paycheckInterval)

        // Fetch bank details
        val bankResult = DirectDepositExternalApiModule.getUserBankModel(homeRepository)
        // For example, bank name "Credit Union" and last four "4321" give "Credit Union *4321". A
        // blank bank name, or a result that is not a Success, uses the "your bank" fallback below.
        val bankDisplayName = when (bankResult) {
            is Result.Success -> {
                // Only reached for Result.Success, where data is the bank model whose bankName and
                // bankAccountLastFour build the display name.
                val bank = bankResult.data
                // Only the name is checked. A name made only of spaces counts as blank and drops
                // the whole display name, while bankAccountLastFour is inserted as it comes, with
                // no check of its own. The space and asterisk between the two parts are literal
                // text added here.
                bank.bankName.takeIf { it.isNotBlank() }?.let { "$it *${bank.bankAccountLastFour}" }
            }
            else -> null
        }

        // Build step two description, injecting the bank name if available
        val bankName = if (bankDisplayName.isNullOrBlank()) "your bank" else bankDisplayName
        // A display name, when present, always contains " *", so it is never blank; the
        // isNullOrBlank check above therefore sends only the null case, from a failed result or a
        // blank name, to "your bank". String.replace swaps every occurrence of the literal,
        // case-sensitive token, and text without the token passes through unchanged. The same
        // holds for the other three tokens, and since "{ep_fee}" is lowercase unlike the rest,
        // config text must match each spelling exactly.
        val stepTwoDescription = configVars.explainerStepTwoDescription.replace(
            "{BANK_NAME}",
            bankName
        )

        // Computed once per fetch from the onboarding scenario in multiProductConfigVars,
        // independent of both repository results. It feeds both showLinkBankButton and
        // isInContinuationFlow, so those two fields always carry the same value in the loaded
        // state.
        val inContinuationFlow =
            DaggerRalvorioAccountComponent_IA.isInContinuationFlow(multiProductConfigVars.ralvoRioCardOnboardingScenario)

        // Calculate EarlyPay fee amount
        val epFeeAmount = earlyPayConfigVars.explainerEarlyPayFeeInCents.formatMoney(true)

        // Build step three description, injecting the EarlyPay fee amount
        val stepThreeDescription = configVars.explainerStepThreeDescription.replace(
            "{ep_fee}",
            epFeeAmount
        )

        // Single state update with all values
        _viewState.value = ExplainerViewState(
            false,
            configVars.explainerPageTitle,
            configVars.explainerPageSubtitle,
            configVars.explainerStepOneTitle,
            stepOneDescription,
            configVars.explainerStepTwoTitle,
            stepTwoDescription,
            configVars.explainerStepThreeTitle,
            stepThreeDescription,
            disclosuresBottomSheetTitle = earlyPayConfigVars.explainerViewDisclosuresBottomSheetTitle,
            disclosuresBottomSheetBody = earlyPayConfigVars.mpoOnboardingEarlyPayExplainerDisclosureLead,
            ctaTitle = configVars.ctaTitle,
            disclaimerText = configVars.disclaimerText,
            disclaimerClickableText = configVars.disclaimerTextClickableText,
            illustration = LivePayWaitlistActivity_MembersInjector.illustration_connect_dd,
            stepOneIcon = DSIcons.Finance.Bank,
            stepTwoIcon = DSIcons.Finance.DirectDeposit01,
            disclaimerSectionVisible = true,
            showLinkBankButton = inContinuationFlow,
            isInContinuationFlow = inContinuationFlow
        )
    }

    override fun setDisclosuresBottomSheetVisibility(show: Boolean) {
        // This reads the current value, copies it and writes it back, retrying if another write
        // lands in between. The fetch publishes an
        // ExplainerViewState built from scratch rather than a copy, so a visibility set here
        // before the fetch finishes is replaced by the constructor default for
        // disclosuresBottomSheetVisible. Setting the value it already holds emits nothing, since
        // StateFlow drops a value equal to the current one.
        _viewState.update { it.copy(disclosuresBottomSheetVisible = show) }
    }

    companion object {
        @JvmField
        @androidx.annotation.StringRes
        var add_your_work_location = R.string.add_your_work_location
        /**
         * All of these fields are assigned in the class's static initializer, so the first use of
         * any of them, or of isConsideredForBankedEwa, runs every assignment in this companion.
         * Since each is a var, a write from any code changes the value that every later reader in
         * the process sees.
         */
        @JvmField
        @androidx.annotation.StringRes
        var bluetooth_earnings_enabled = R.string.bluetooth_earnings_enabled
        @JvmField
        @androidx.annotation.StringRes
        var earnings_attention_location_services_message = R.string.earnings_attention_location_services_message
        @JvmField
        @androidx.annotation.StringRes
        var earnings_carousel_page2_title = R.string.earnings_carousel_page2_title
        @JvmField
        @androidx.annotation.StringRes
        var earnings_carousel_page3_message = R.string.earnings_carousel_page3_message
        @JvmField
        @androidx.annotation.StringRes
        var earnings_onboarding_title = R.string.earnings_onboarding_title
        @JvmField
        @androidx.annotation.StringRes
        var earnings_wev_status_blocked = R.string.earnings_wev_status_blocked
        @JvmField
        @androidx.annotation.StringRes
        var enter_your_work_address = R.string.enter_your_work_address
        @JvmField
        @androidx.annotation.StringRes
        var gps_value_props_share_location = R.string.gps_value_props_share_location
        @JvmField
        @androidx.annotation.StringRes
        var gps_value_props_title_body = R.string.gps_value_props_title_body
        @JvmField
        @androidx.annotation.StringRes
        var how_ralvorio_works_1_title = R.string.how_ralvorio_works_1_title
        @JvmField
        @androidx.annotation.StringRes
        var ok = R.string.ok
        @JvmField
        @androidx.annotation.StringRes
        var remove_work_address_secondary_button = R.string.remove_work_address_secondary_button
        @JvmField
        @androidx.annotation.StringRes
        var wev_confirm_msg_remove_work_email_secondary_button_title = R.string.wev_confirm_msg_remove_work_email_secondary_button_title
        @JvmField
        @androidx.annotation.StringRes
        var wev_explain_message = R.string.wev_explain_message
        @JvmField
        @androidx.annotation.StringRes
        var wev_receive_email_failed_title = R.string.wev_receive_email_failed_title
        @JvmField
        @androidx.annotation.StringRes
        var active = R.string.active
        @JvmField
        @androidx.annotation.StringRes
        var add = R.string.add
        @JvmField
        @androidx.annotation.StringRes
        var add_your_work_location_desc = R.string.add_your_work_location_desc
        @JvmField
        @androidx.annotation.StringRes
        var are_your_sure = R.string.are_your_sure
        @JvmField
        @androidx.annotation.StringRes
        var bluetooth_earnings = R.string.bluetooth_earnings
        @JvmField
        @androidx.annotation.StringRes
        var bluetooth_earnings_desc = R.string.bluetooth_earnings_desc
        @JvmField
        @androidx.annotation.StringRes
        var bluetooth_earnings_disabled = R.string.bluetooth_earnings_disabled
        @JvmField
        @androidx.annotation.StringRes
        var bluetooth_earnings_enabled_desc = R.string.bluetooth_earnings_enabled_desc
        @JvmField
        @androidx.annotation.StringRes
        var bluetooth_earnings_not_enabled_desc = R.string.bluetooth_earnings_not_enabled_desc
        @JvmField
        @androidx.annotation.StringRes
        var bluetooth_earnings_with_location = R.string.bluetooth_earnings_with_location
        @JvmField
        @androidx.annotation.StringRes
        var bluetooth_title = R.string.bluetooth_title
        @JvmField
        @androidx.annotation.StringRes
        var disable_bluetooth_earnings = R.string.disable_bluetooth_earnings
        @JvmField
        @androidx.annotation.StringRes
        var disable_motion_earnings = R.string.disable_motion_earnings
        @JvmField
        @androidx.annotation.StringRes
        var done_excl = R.string.done_excl
        @JvmField
        @androidx.annotation.StringRes
        var earnings_actionbar_title = R.string.earnings_actionbar_title
        @JvmField
        @androidx.annotation.StringRes
        var earnings_add_work_location = R.string.earnings_add_work_location
        @JvmField
        @androidx.annotation.StringRes
        var earnings_all_broken_warning_title = R.string.earnings_all_broken_warning_title
        @JvmField
        @androidx.annotation.StringRes
        var earnings_attention_battery_saver_mode_message = R.string.earnings_attention_battery_saver_mode_message
        @JvmField
        @androidx.annotation.StringRes
        var earnings_attention_battery_saver_mode_title = R.string.earnings_attention_battery_saver_mode_title
        @JvmField
        @androidx.annotation.StringRes
        var earnings_attention_location_permission_message = R.string.earnings_attention_location_permission_message
        @JvmField
        @androidx.annotation.StringRes
        var earnings_attention_location_permission_title = R.string.earnings_attention_location_permission_title
        @JvmField
        @androidx.annotation.StringRes
        var earnings_attention_work_location_message = R.string.earnings_attention_work_location_message
        @JvmField
        @androidx.annotation.StringRes
        var earnings_carousel_page1_message = R.string.earnings_carousel_page1_message
        @JvmField
        @androidx.annotation.StringRes
        var earnings_carousel_page1_tab = R.string.earnings_carousel_page1_tab
        @JvmField
        @androidx.annotation.StringRes
        var earnings_carousel_page1_title = R.string.earnings_carousel_page1_title
        @JvmField
        @androidx.annotation.StringRes
        var earnings_carousel_page2_button = R.string.earnings_carousel_page2_button
        @JvmField
        @androidx.annotation.StringRes
        var earnings_carousel_page2_message = R.string.earnings_carousel_page2_message
        @JvmField
        @androidx.annotation.StringRes
        var earnings_carousel_page2_tab = R.string.earnings_carousel_page2_tab
        @JvmField
        @androidx.annotation.StringRes
        var earnings_carousel_page3_button = R.string.earnings_carousel_page3_button
        @JvmField
        @androidx.annotation.StringRes
        var earnings_carousel_page3_tab = R.string.earnings_carousel_page3_tab
        @JvmField
        @androidx.annotation.StringRes
        var earnings_carousel_page3_title = R.string.earnings_carousel_page3_title
        @JvmField
        @androidx.annotation.StringRes
        var earnings_description = R.string.earnings_description
        @JvmField
        @androidx.annotation.StringRes
        var earnings_header_title = R.string.earnings_header_title
        @JvmField
        @androidx.annotation.StringRes
        var earnings_location_desc = R.string.earnings_location_desc
        @JvmField
        @androidx.annotation.StringRes
        var earnings_location_onboarding_button_title = R.string.earnings_location_onboarding_button_title
        @JvmField
        @androidx.annotation.StringRes
        var earnings_location_onboarding_sub_title = R.string.earnings_location_onboarding_sub_title
        @JvmField
        @androidx.annotation.StringRes
        var earnings_location_onboarding_title = R.string.earnings_location_onboarding_title
        @JvmField
        @androidx.annotation.StringRes
        var earnings_location_sub_title = R.string.earnings_location_sub_title
        @JvmField
        @androidx.annotation.StringRes
        var earnings_map_title = R.string.earnings_map_title
        @JvmField
        @androidx.annotation.StringRes
        var earnings_method_active = R.string.earnings_method_active
        @JvmField
        @androidx.annotation.StringRes
        var earnings_method_deactive = R.string.earnings_method_deactive
        @JvmField
        @androidx.annotation.StringRes
        var earnings_method_location = R.string.earnings_method_location
        @JvmField
        @androidx.annotation.StringRes
        var earnings_method_wev = R.string.earnings_method_wev
        @JvmField
        @androidx.annotation.StringRes
        var earnings_methods = R.string.earnings_methods
        @JvmField
        @androidx.annotation.StringRes
        var earnings_need_attention = R.string.earnings_need_attention
        @JvmField
        @androidx.annotation.StringRes
        var earnings_need_your_attention = R.string.earnings_need_your_attention
        @JvmField
        @androidx.annotation.StringRes
        var earnings_need_your_attention_title = R.string.earnings_need_your_attention_title
        @JvmField
        @androidx.annotation.StringRes
        var earnings_onboarding_sub_title = R.string.earnings_onboarding_sub_title
        @JvmField
        @androidx.annotation.StringRes
        var earnings_pending_approval = R.string.earnings_pending_approval
        @JvmField
        @androidx.annotation.StringRes
        var earnings_set_up_desc = R.string.earnings_set_up_desc
        @JvmField
        @androidx.annotation.StringRes
        var earnings_set_up_title = R.string.earnings_set_up_title
        @JvmField
        @androidx.annotation.StringRes
        var earnings_tracking_bluetooth_modal_title = R.string.earnings_tracking_bluetooth_modal_title
        @JvmField
        @androidx.annotation.StringRes
        var earnings_tracking_motion_dialog_title = R.string.earnings_tracking_motion_dialog_title
        @JvmField
        @androidx.annotation.StringRes
        var earnings_tracking_toggle_bluetooth = R.string.earnings_tracking_toggle_bluetooth
        @JvmField
        @androidx.annotation.StringRes
        var earnings_tracking_toggle_motion = R.string.earnings_tracking_toggle_motion
        @JvmField
        @androidx.annotation.StringRes
        var earnings_tracking_toggle_motion_desc = R.string.earnings_tracking_toggle_motion_desc
        @JvmField
        @androidx.annotation.StringRes
        var earnings_wev_status_new = R.string.earnings_wev_status_new
        @JvmField
        @androidx.annotation.StringRes
        var earnings_wev_status_pending = R.string.earnings_wev_status_pending
        @JvmField
        @androidx.annotation.StringRes
        var earnings_wev_sub_title = R.string.earnings_wev_sub_title
        @JvmField
        @androidx.annotation.StringRes
        var earnings_wev_title = R.string.earnings_wev_title
        @JvmField
        @androidx.annotation.StringRes
        var empty = R.string.empty
        @JvmField
        @androidx.annotation.StringRes
        var enable = R.string.enable
        @JvmField
        @androidx.annotation.StringRes
        var enable_addition_earnings_method = R.string.enable_addition_earnings_method
        @JvmField
        @androidx.annotation.StringRes
        var enable_addition_earnings_method_desc = R.string.enable_addition_earnings_method_desc
        @JvmField
        @androidx.annotation.StringRes
        var enable_always_on = R.string.enable_always_on
        @JvmField
        @androidx.annotation.StringRes
        var enable_bluetooth = R.string.enable_bluetooth
        @JvmField
        @androidx.annotation.StringRes
        var enable_bluetooth_permission = R.string.enable_bluetooth_permission
        @JvmField
        @androidx.annotation.StringRes
        var enable_location_permissions = R.string.enable_location_permissions
        @JvmField
        @androidx.annotation.StringRes
        var enable_motion_permission = R.string.enable_motion_permission
        @JvmField
        @androidx.annotation.StringRes
        var exit_setup = R.string.exit_setup
        @JvmField
        @androidx.annotation.StringRes
        var get_started = R.string.get_started
        /**
         * got_it and the gotit field that follows are separate fields bound to separate R.string
         * entries, so reassigning one leaves the other unchanged.
         */
        @JvmField
        @androidx.annotation.StringRes
        var got_it = R.string.got_it
        @JvmField
        @androidx.annotation.StringRes
        var gotit = R.string.gotit
        @JvmField
        @androidx.annotation.StringRes
        var gps_value_props_list_title = R.string.gps_value_props_list_title
        @JvmField
        @androidx.annotation.StringRes
        var gps_value_props_promise_1 = R.string.gps_value_props_promise_1
        @JvmField
        @androidx.annotation.StringRes
        var gps_value_props_promise_3 = R.string.gps_value_props_promise_3
        @JvmField
        @androidx.annotation.StringRes
        var gps_value_props_promise_4 = R.string.gps_value_props_promise_4
        @JvmField
        @androidx.annotation.StringRes
        var gps_value_props_subtitle = R.string.gps_value_props_subtitle
        @JvmField
        @androidx.annotation.StringRes
        var gps_value_props_title = R.string.gps_value_props_title
        @JvmField
        @androidx.annotation.StringRes
        var gps_value_props_title_label = R.string.gps_value_props_title_label
        @JvmField
        @androidx.annotation.StringRes
        var how_ralvorio_works_1_sub_title = R.string.how_ralvorio_works_1_sub_title
        @JvmField
        @androidx.annotation.StringRes
        var how_ralvorio_works_2_sub_title = R.string.how_ralvorio_works_2_sub_title
        @JvmField
        @androidx.annotation.StringRes
        var how_ralvorio_works_2_title = R.string.how_ralvorio_works_2_title
        @JvmField
        @androidx.annotation.StringRes
        var how_ralvorio_works_3_sub_title = R.string.how_ralvorio_works_3_sub_title
        @JvmField
        @androidx.annotation.StringRes
        var how_ralvorio_works_3_title = R.string.how_ralvorio_works_3_title
        @JvmField
        @androidx.annotation.StringRes
        var how_ralvorio_works_4_sub_title = R.string.how_ralvorio_works_4_sub_title
        @JvmField
        @androidx.annotation.StringRes
        var how_ralvorio_works_4_title = R.string.how_ralvorio_works_4_title
        @JvmField
        @androidx.annotation.StringRes
        var keep_bluetooth_earnings = R.string.keep_bluetooth_earnings
        @JvmField
        @androidx.annotation.StringRes
        var keep_motion_earnings = R.string.keep_motion_earnings
        @JvmField
        @androidx.annotation.StringRes
        var location_services = R.string.location_services
        @JvmField
        @androidx.annotation.StringRes
        var manage_bluetooth_earnings = R.string.manage_bluetooth_earnings
        @JvmField
        @androidx.annotation.StringRes
        var manage_motion_earnings = R.string.manage_motion_earnings
        @JvmField
        @androidx.annotation.StringRes
        var maybe_later = R.string.maybe_later
        @JvmField
        @androidx.annotation.StringRes
        var more_info = R.string.more_info
        @JvmField
        @androidx.annotation.StringRes
        var motion_earnings = R.string.motion_earnings
        @JvmField
        @androidx.annotation.StringRes
        var motion_earnings_desc = R.string.motion_earnings_desc
        @JvmField
        @androidx.annotation.StringRes
        var motion_earnings_disabled = R.string.motion_earnings_disabled
        @JvmField
        @androidx.annotation.StringRes
        var motion_earnings_enabled = R.string.motion_earnings_enabled
        @JvmField
        @androidx.annotation.StringRes
        var motion_earnings_enabled_desc = R.string.motion_earnings_enabled_desc
        @JvmField
        @androidx.annotation.StringRes
        var motion_earnings_not_enabled_desc = R.string.motion_earnings_not_enabled_desc
        @JvmField
        @androidx.annotation.StringRes
        var motion_earnings_with_location = R.string.motion_earnings_with_location
        @JvmField
        @androidx.annotation.StringRes
        var motion_title = R.string.motion_title
        @JvmField
        @androidx.annotation.StringRes
        var needs_attention = R.string.needs_attention
        @JvmField
        @androidx.annotation.StringRes
        var next = R.string.next
        /**
         * or is not a reserved word in Kotlin or Java, so it works as a property name here, and
         * Java code reads it as the static field DDExplainerRepositoryImpl.or.
         */
        @JvmField
        @androidx.annotation.StringRes
        var or = R.string.or
        @JvmField
        @androidx.annotation.StringRes
        var remove_work_address_primary_button = R.string.remove_work_address_primary_button
        @JvmField
        @androidx.annotation.StringRes
        var remove_work_location_description = R.string.remove_work_location_description
        @JvmField
        @androidx.annotation.StringRes
        var remove_work_location_label = R.string.remove_work_location_label
        @JvmField
        @androidx.annotation.StringRes
        var remove_work_location_toast = R.string.remove_work_location_toast
        @JvmField
        @androidx.annotation.StringRes
        var skip = R.string.skip
        @JvmField
        @androidx.annotation.StringRes
        var styleable_text_single_arg_formatter = R.string.styleable_text_single_arg_formatter
        @JvmField
        @androidx.annotation.StringRes
        var three_quick_steps = R.string.three_quick_steps
        @JvmField
        @androidx.annotation.StringRes
        var try_again = R.string.try_again
        @JvmField
        @androidx.annotation.StringRes
        var viaSetting = R.string.viaSetting
        @JvmField
        @androidx.annotation.StringRes
        var wev_allset_message = R.string.wev_allset_message
        @JvmField
        @androidx.annotation.StringRes
        var wev_allset_primary_button_title = R.string.wev_allset_primary_button_title
        @JvmField
        @androidx.annotation.StringRes
        var wev_allset_title = R.string.wev_allset_title
        @JvmField
        @androidx.annotation.StringRes
        var wev_change_work_email_title = R.string.wev_change_work_email_title
        @JvmField
        @androidx.annotation.StringRes
        var wev_confirm_msg_remove_work_email = R.string.wev_confirm_msg_remove_work_email
        @JvmField
        @androidx.annotation.StringRes
        var wev_confirm_msg_remove_work_email_primary_button_title = R.string.wev_confirm_msg_remove_work_email_primary_button_title
        @JvmField
        @androidx.annotation.StringRes
        var wev_confirm_title_remove_work_email = R.string.wev_confirm_title_remove_work_email
        @JvmField
        @androidx.annotation.StringRes
        var wev_err_msg_domain_not_match_employer = R.string.wev_err_msg_domain_not_match_employer
        @JvmField
        @androidx.annotation.StringRes
        var wev_err_msg_domain_type_not_accepted = R.string.wev_err_msg_domain_type_not_accepted
        @JvmField
        @androidx.annotation.StringRes
        var wev_err_msg_incorrect_email_format = R.string.wev_err_msg_incorrect_email_format
        @JvmField
        @androidx.annotation.StringRes
        var wev_err_msg_public_email_domain = R.string.wev_err_msg_public_email_domain
        @JvmField
        @androidx.annotation.StringRes
        var wev_err_msg_user_name_not_match = R.string.wev_err_msg_user_name_not_match
        @JvmField
        @androidx.annotation.StringRes
        var wev_err_title_domain_not_match_employer = R.string.wev_err_title_domain_not_match_employer
        @JvmField
        @androidx.annotation.StringRes
        var wev_err_title_domain_type_not_accepted = R.string.wev_err_title_domain_type_not_accepted
        @JvmField
        @androidx.annotation.StringRes
        var wev_err_title_incorrect_email_format = R.string.wev_err_title_incorrect_email_format
        @JvmField
        @androidx.annotation.StringRes
        var wev_err_title_public_email_domain = R.string.wev_err_title_public_email_domain
        @JvmField
        @androidx.annotation.StringRes
        var wev_err_title_user_name_not_match = R.string.wev_err_title_user_name_not_match
        @JvmField
        @androidx.annotation.StringRes
        var wev_error_warning_message = R.string.wev_error_warning_message
        @JvmField
        @androidx.annotation.StringRes
        var wev_error_warning_title = R.string.wev_error_warning_title
        @JvmField
        @androidx.annotation.StringRes
        var wev_explain_enroll = R.string.wev_explain_enroll
        @JvmField
        @androidx.annotation.StringRes
        var wev_explain_not_now = R.string.wev_explain_not_now
        @JvmField
        @androidx.annotation.StringRes
        var wev_explain_secondary = R.string.wev_explain_secondary
        @JvmField
        @androidx.annotation.StringRes
        var wev_explain_step1 = R.string.wev_explain_step1
        @JvmField
        @androidx.annotation.StringRes
        var wev_explain_step2 = R.string.wev_explain_step2
        @JvmField
        @androidx.annotation.StringRes
        var wev_explain_step3 = R.string.wev_explain_step3
        @JvmField
        @androidx.annotation.StringRes
        var wev_explain_title = R.string.wev_explain_title
        @JvmField
        @androidx.annotation.StringRes
        var wev_manage_work_email_primary_button_title = R.string.wev_manage_work_email_primary_button_title
        @JvmField
        @androidx.annotation.StringRes
        var wev_manage_work_email_sub_title = R.string.wev_manage_work_email_sub_title
        @JvmField
        @androidx.annotation.StringRes
        var wev_manage_work_email_title = R.string.wev_manage_work_email_title
        @JvmField
        @androidx.annotation.StringRes
        var wev_onboard_message1 = R.string.wev_onboard_message1
        @JvmField
        @androidx.annotation.StringRes
        var wev_onboard_message2 = R.string.wev_onboard_message2
        @JvmField
        @androidx.annotation.StringRes
        var wev_onboard_message3 = R.string.wev_onboard_message3
        @JvmField
        @androidx.annotation.StringRes
        var wev_optout_title = R.string.wev_optout_title
        @JvmField
        @androidx.annotation.StringRes
        var wev_pending_warning_message = R.string.wev_pending_warning_message
        @JvmField
        @androidx.annotation.StringRes
        var wev_pending_warning_title = R.string.wev_pending_warning_title
        @JvmField
        @androidx.annotation.StringRes
        var wev_receive_email_failed_message = R.string.wev_receive_email_failed_message
        @JvmField
        @androidx.annotation.StringRes
        var wev_sent_cta_title = R.string.wev_sent_cta_title
        @JvmField
        @androidx.annotation.StringRes
        var work_email_employer = R.string.work_email_employer
        @JvmField
        @androidx.annotation.StringRes
        var work_email_typo_error = R.string.work_email_typo_error
        @JvmField
        @androidx.annotation.StringRes
        var work_email_verification_completion_button_title = R.string.work_email_verification_completion_button_title
        @JvmField
        @androidx.annotation.StringRes
        var work_email_verification_completion_message = R.string.work_email_verification_completion_message
        @JvmField
        @androidx.annotation.StringRes
        var work_email_verification_completion_title = R.string.work_email_verification_completion_title
        @JvmField
        @androidx.annotation.StringRes
        var work_email_verification_desc = R.string.work_email_verification_desc
        @JvmField
        @androidx.annotation.StringRes
        var work_email_verification_enter_button_title = R.string.work_email_verification_enter_button_title
        @JvmField
        @androidx.annotation.StringRes
        var work_email_verification_enter_sub_title = R.string.work_email_verification_enter_sub_title
        @JvmField
        @androidx.annotation.StringRes
        var work_email_verification_enter_title = R.string.work_email_verification_enter_title
        @JvmField
        @androidx.annotation.StringRes
        var work_email_verification_invalid_entry_footer = R.string.work_email_verification_invalid_entry_footer
        @JvmField
        @androidx.annotation.StringRes
        var work_email_verification_personal_email_footer = R.string.work_email_verification_personal_email_footer
        /**
         * Last of the string resource ids; the banked EWA check that follows depends only on its
         * argument and on OverrideDecisionCache.
         */
        @JvmField
        @androidx.annotation.StringRes
        var work_email_verification_tip_message1 = R.string.work_email_verification_tip_message1

        // False when the domicile-location block override is set or no banked EWA status is known
        @JvmStatic
        fun isConsideredForBankedEwa(productStatus: ProductStatusModelV2?): Boolean {
            // Only an explicit true from the cache blocks. The == true comparison treats a missing
            // entry (null) the same as false and lets the check continue. The cache is consulted
            // on every call, before productStatus is even looked at.
            if (OverrideDecisionCache.get(OverrideDecisionCache.Key.BANKED_EWA_DOMICILE_LOCATION_BLOCKED) == true) {
                // Returning here means that a status TransactionDetailsState would accept is still
                // rejected while the override is set.
                return false
            }
            // The elvis return covers both null levels, a null productStatus and a null
            // bankedEwaStatus, and hands only a non-null status to the next line.
            val bankedEwaStatus = productStatus?.bankedEwaStatus ?: return false
            // The final answer comes from TransactionDetailsState.isConsideredForBankedEwa, a
            // function of the same name on another class, so this is not recursion. Traced cases:
            // override true gives false; override unset with productStatus null gives false;
            // override false with a status present gives whatever that function returns for the
            // status.
            return TransactionDetailsState.isConsideredForBankedEwa(bankedEwaStatus)
        }
    }
}
