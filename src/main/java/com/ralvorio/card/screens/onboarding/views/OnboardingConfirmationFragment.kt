/*
 * Runs the card onboarding confirmation screen, which shows the address, three agreement
 * checkboxes, an "agree to all" box, linked terms text and a main button. Clicks are forwarded to
 * the view model, whose one-shot events, handled in setUpObservers, show or hide loading, open
 * dialogs, re-sync the all-agreements box or call the hosting Listener. onCheckBoxChecked writes
 * straight into the view model's _event and cachedViewState, so the fragment and view model share
 * that state. Modal dialog callbacks end the autopay upsell by calling createCardAccount. The
 * tracker is injected in onAttach, before onResume and the click handlers use it.
 */
package com.ralvorio.card.screens.onboarding.views

import com.ralvorio.ui.util.viewBinding
import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.ralvorio.card.databinding.FragmentOnboardingConfirmationBinding
import com.ralvorio.card.models.CardDataModel
import com.ralvorio.card.screens.onboarding.OnboardingConfirmationEvent
import com.ralvorio.card.tracker.OnboardingConfirmationTracker
import com.ralvorio.card.viewmodels.OnboardingConfirmationViewModel
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.card.R
import com.ralvorio.network.nativeapi.model.CoreGlobals
import com.ralvorio.ui.util.extensions.addAccessibilityAction
import com.landemex.savings.utils.increaseTouchSize
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.ui.util.addPinkUnderlineColorSpan
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.showSingleDialog
import com.ralvorio.ui.util.showSupportLoadingFragment
import javax.inject.Inject
import com.ralvorio.card.di.getInjector

class OnboardingConfirmationFragment :
    Fragment(R.layout.fragment_onboarding_confirmation),
    RalvorioModalDialog.Listener {
    /**
     * The injector's factory builds the view model from the argument the viewModels helper passes
     * to this lambda.
     */
    val viewModel: OnboardingConfirmationViewModel by viewModels {
        this.getInjector().onboardingConfirmationViewModelFactory.create(it)
    }
    private val binding by viewBinding(FragmentOnboardingConfirmationBinding::bind)

    @Inject
    lateinit var tracker: OnboardingConfirmationTracker

    /**
     * Copies the all-agreements state onto the three boxes. Each box whose state actually changes
     * fires its own listener and so onCheckBoxChecked, which then re-evaluates the button and the
     * all-agreements box.
     */
    private val allTermsCheckBoxListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            binding.privacyCheckBox.isChecked = isChecked
            binding.cardholderCheckBox.isChecked = isChecked
            binding.autopayCheckBox.isChecked = isChecked
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onResume or any click handler reads tracker, since an unset lateinit
        // property throws when read.
        this.getInjector().inject(this)
    }

    /**
     * Resolved on every access: the parent fragment wins over the activity, and if neither
     * implements Listener the result is null and the calls below do nothing.
     */
    private val actionListener: Listener?
        get() = parentFragment as? Listener
            ?: activity as? Listener

    /**
     * Sends the autopay box state as it is at the moment of the call, so the upsell's primary path
     * checks the box first and passes true.
     */
    private fun createCardAccount() {
        actionListener?.onOnboardingConfirmationNextClicked(binding.autopayCheckBox.isChecked)
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, not only the first display.
        tracker.manager.trackScreen(
            "Ralvorio Card Address Confirm Page",
            mapOf(
                "hasAgreementCheckbox" to true
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            mainButton.setOnClickListener {
                tracker.manager.trackInteraction(
                    "Ralvorio Card Address Confirm Page Button",
                    properties = mapOf(
                        "buttonContext" to "get my card",
                        "autoPayChecked" to autopayCheckBox.isChecked,
                        "cardAgreementsAccepted" to true,
                        "agreeAllChecked" to allAgreementsCheckBox.isChecked,
                    )
                )
                // With autopay on, the account is created at once. With it off, the upsell dialog
                // is shown first, and its buttons in the modal callbacks decide the autopay flag.
                if (binding.autopayCheckBox.isChecked) {
                    viewModel.createCardAccount()
                } else {
                    viewModel.showAutoPayUpsell()
                }
            }
            editHomeAddress.setOnClickListener {
                tracker.manager.trackInteraction(
                    "Ralvorio Card Address Confirm Page Edit"
                )
                viewModel.onEditClicked()
            }

            // The same dimension resource is applied to all four checkboxes.
            val touchAreaIncreaseSize = R.dimen.margin_small
            cardholderCheckBox.increaseTouchSize(touchAreaIncreaseSize)
            autopayCheckBox.increaseTouchSize(touchAreaIncreaseSize)
            privacyCheckBox.increaseTouchSize(touchAreaIncreaseSize)
            allAgreementsCheckBox.increaseTouchSize(touchAreaIncreaseSize)
        }

        setUpLinks()

        // Observers are registered before the checkbox listeners below are attached.
        setUpObservers()

        with(binding) {
            // Any change to one of the three agreement boxes re-runs the button and all-agreements
            // logic.
            privacyCheckBox.setOnCheckedChangeListener { _, _ -> onCheckBoxChecked() }
            cardholderCheckBox.setOnCheckedChangeListener { _, _ ->
                onCheckBoxChecked()
            }
            autopayCheckBox.setOnCheckedChangeListener { _, _ -> onCheckBoxChecked() }

            // Uses the shared listener instance so the HandleAllAgreementCheckbox handler can
            // detach and reattach this exact listener.
            allAgreementsCheckBox.setOnCheckedChangeListener(allTermsCheckBoxListener)
        }

        // Rebuilds the spanned texts right before the accessibility block, which copies those
        // texts into the checkbox content descriptions.
        setUpLinks()

        with(binding) {
            editHomeAddress.addAccessibilityAction(R.string.edit_home_address)
            privacyCheckBox.contentDescription = privacyTosTextView.text
            cardholderCheckBox.contentDescription = consentTosTextView.text
            // Joins the title, which ends in the info-icon placeholder, with the autopay agreement
            // text into one description.
            autopayCheckBox.contentDescription = "${enableAutoPayText.text}${autopayAgreementsText.text}"
            allAgreementsCheckBox.contentDescription = allAgreementsText.text
        }
    }

    private fun setUpObservers() {
        with(viewModel) {
            // The view state drives only the shown address and whether the main button is enabled.
            viewState.observe(viewLifecycleOwner) { viewState ->
                with(binding) {
                    fullAddress.text = viewState.address
                    mainButton.isEnabled = viewState.isButtonEnabled
                }
            }
            // Object events are matched with equality and events that carry data with a type
            // check.
            event.observeSingleEvent(
                viewLifecycleOwner
            ) { event ->
                when {
                    event == OnboardingConfirmationEvent.HideLoading -> {
                        this@OnboardingConfirmationFragment.dismissSupportLoadingFragment()
                    }
                    event == OnboardingConfirmationEvent.ShowError -> {
                        RalvorioModalDialog.create(
                            title = getString(R.string.error),
                            body = getString(R.string.something_went_wrong),
                            primaryText = getString(R.string.ok)
                        ).showSingleDialog(childFragmentManager)
                    }
                    event == OnboardingConfirmationEvent.ShowLoading -> {
                        showSupportLoadingFragment(isCancelable = false)
                    }
                    // Hands the address fields to the host, which owns navigation to the edit
                    // screen.
                    event is OnboardingConfirmationEvent.GoToEditAddress -> {
                        actionListener?.onOnboardingConfirmationEditClicked(
                            event.fullAddress,
                            event.street2
                        )
                    }
                    event is OnboardingConfirmationEvent.CreateCardAccount -> {
                        createCardAccount()
                    }
                    event == OnboardingConfirmationEvent.ShowAutoPayUpsell -> {
                        // The id marks this dialog so the primary-button callback can tell it
                        // apart from the error dialog, which is created without one.
                        RalvorioModalDialog.create(
                            id = AUTO_PAY_UPSELL_DIALOG_ID,
                            title = getString(R.string.onboarding_autopay_upsell_title),
                            body = getString(R.string.onboarding_autopay_upsell_body),
                            primaryText = getString(R.string.turn_on),
                            secondaryText = getString(R.string.onboarding_autopay_upsell_secondary_button)
                        ).showSingleDialog(childFragmentManager)
                    }
                    // The listener is removed while the box is set, so syncing it does not cascade
                    // into the three boxes. Example: unchecking privacy sends false, which clears
                    // only this box and leaves cardholder and autopay checked.
                    event is OnboardingConfirmationEvent.HandleAllAgreementCheckbox -> {
                        val allAgreementsCheckBox = binding.allAgreementsCheckBox
                        allAgreementsCheckBox.setOnCheckedChangeListener(null)
                        allAgreementsCheckBox.isChecked = event.check
                        allAgreementsCheckBox.setOnCheckedChangeListener(allTermsCheckBoxListener)
                    }
                }
            }
        }

        // Another screen reports back under this key. The address is reloaded only when the flag
        // is true, and Bundle.getBoolean returns false when the key is absent.
        setFragmentResultListener(
            "REFRESH_ADDRESS_REQUEST_KEY"
        ) { _, bundle ->
            if (bundle.getBoolean("KEY_REFRESH_ADDRESS")) {
                viewModel.getAddress()
            }
        }
    }

    /**
     * The two branches are exact complements, so each call sends exactly one sync event. The
     * button needs privacy, cardholder and a valid address, but not autopay. Example: privacy and
     * cardholder checked, autopay off, valid address gives an enabled button and an unchecked
     * all-agreements box.
     */
    private fun onCheckBoxChecked() {
        with(viewModel) {
            when {
                binding.privacyCheckBox.isChecked && binding.cardholderCheckBox.isChecked && binding.autopayCheckBox.isChecked-> {
                    _event.setSingleEvent(OnboardingConfirmationEvent.HandleAllAgreementCheckbox(true))
                }
                binding.privacyCheckBox.isChecked.not() || binding.cardholderCheckBox.isChecked.not() || binding.autopayCheckBox.isChecked.not()-> {
                    _event.setSingleEvent(OnboardingConfirmationEvent.HandleAllAgreementCheckbox(false))
                }
            }

            // Replaces the cached state with a copy so the other fields, including isValidAddress,
            // carry over unchanged.
            cachedViewState.value = cachedViewState.value.copy(
                isButtonEnabled = binding.privacyCheckBox.isChecked && binding.cardholderCheckBox.isChecked && cachedViewState.value.isValidAddress
            )
        }
    }

    /**
     * Builds three spanned strings. Each phrase passed to addPinkUnderlineColorSpan becomes a pink
     * underlined link whose click opens its CardDataModel URL in a custom tab.
     */
    private fun setUpLinks() {
        val privacyPolicyText = getString(R.string.address_onboarding_confirmation_tos)
        val privacyPolicy = SpannableString(privacyPolicyText)
        val privacy = getString(R.string.ralvorio_privacy)
        privacyPolicy.addPinkUnderlineColorSpan(privacy, ContextCompat.getColor(requireContext(), R.color.base_pink)) {
            CustomTabsLauncher.showUrl(
                CardDataModel.ralvorioPrivacyPolicy,
                requireActivity()
            )
        }
        val electronicCommunications = getString(R.string.card_electronic_communications)
        privacyPolicy.addPinkUnderlineColorSpan(electronicCommunications, ContextCompat.getColor(requireContext(), R.color.base_pink)) {
            CustomTabsLauncher.showUrl(
                CardDataModel.electronicCommunicationConsentURL,
                requireActivity()
            )
        }
        val evolvePrivacy = getString(R.string.evolve_privacy)
        privacyPolicy.addPinkUnderlineColorSpan(evolvePrivacy, ContextCompat.getColor(requireContext(), R.color.base_pink)) {
            CustomTabsLauncher.showUrl(
                CardDataModel.evolvePrivacyPolicy,
                requireActivity()
            )
        }
        binding.privacyTosTextView.text = privacyPolicy
        // Without LinkMovementMethod the clickable spans would not receive taps.
        binding.privacyTosTextView.movementMethod = LinkMovementMethod.getInstance()

        val cardHolderText = getString(R.string.consent_agreement_text)
        val cardHolderTextSpannable = SpannableString(cardHolderText)
        val cardHolderAgreement = getString(R.string.cardholder_tos_cardholder_security_agreement)
        val fundTransfer = getString(R.string.cardholder_tos_preauthorized_electronic_funds_transfer_authorization)
        cardHolderTextSpannable.addPinkUnderlineColorSpan(
            cardHolderAgreement,
            ContextCompat.getColor(requireContext(), R.color.base_pink)
        ) {
            CustomTabsLauncher.showUrl(
                CardDataModel.cardholderAgreementLink,
                requireActivity()
            )
        }
        cardHolderTextSpannable.addPinkUnderlineColorSpan(
            fundTransfer,
            ContextCompat.getColor(requireContext(), R.color.base_pink)
        ) {
            CustomTabsLauncher.showUrl(
                CardDataModel.cardFundsTransferAuthorizationLink,
                requireActivity()
            )
        }
        binding.consentTosTextView.text = cardHolderTextSpannable
        binding.consentTosTextView.movementMethod = LinkMovementMethod.getInstance()

        val autoPayTermsPolicyText = getString(R.string.autopay_agreement)
        val autoPaySpannable = SpannableString(autoPayTermsPolicyText)
        val autoPayTerms = getString(R.string.autopay_terms_and_conditions)
        autoPaySpannable.addPinkUnderlineColorSpan(autoPayTerms, ContextCompat.getColor(requireContext(), R.color.base_pink)) {
            CustomTabsLauncher.showUrl(
                CardDataModel.autopayTermsAndConditionsLink,
                requireActivity()
            )
        }
        binding.autopayAgreementsText.text = autoPaySpannable
        binding.autopayAgreementsText.movementMethod = LinkMovementMethod.getInstance()

        setUpTextViewSpan(getString(R.string.autopay_agreement_title))

    }

    /**
     * The text is title, then a non-breaking space, then SPACE. Both spans cover only that final
     * space. Example: a 6-character title gives an 8-character string and the span range 7 to 8.
     * The image span draws the info icon in place of the space, and the non-breaking space keeps
     * the icon on the same line as the title's last word.
     */
    private fun setUpTextViewSpan(title: String) {
        val pending = SPACE
        val startIndexOfLink = 1

        val mySpannable = SpannableString(title + "\u00A0" + pending)

        // The info icon and its click target cover the trailing space after the non-breaking space
        mySpannable.setSpan(
            ImageSpan(
                requireContext(),
                R.drawable.ic_auto_pay_info,
                DynamicDrawableSpan.ALIGN_BASELINE
            ),
            title.length + startIndexOfLink, (title.length + startIndexOfLink + pending.length),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the autopay info bottom sheet in the child fragment manager without a tag.
                OnboardingAutoPayInfoBottomSheet().show(childFragmentManager,null)
            }
        }
        mySpannable.setSpan(clickableSpan, (title.length + startIndexOfLink), (title.length + startIndexOfLink + pending.length), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)


        binding.enableAutoPayText.text = mySpannable
        binding.enableAutoPayText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Only the upsell's id gets past the check below.
     */
    override fun onRalvorioModalPrimaryButtonClicked(id: Int, extras: Bundle?) {
        super.onRalvorioModalPrimaryButtonClicked(id, extras)
        // The error dialog's OK comes here too; only the autopay upsell's button turns autopay on.
        if (id != AUTO_PAY_UPSELL_DIALOG_ID) return
        // Checking the box also fires its listener, so the button and all-agreements state are
        // updated before createCardAccount reads the box as true.
        binding.autopayCheckBox.isChecked = true
        createCardAccount()
    }

    /**
     * Continues without turning autopay on and passes the autopay box state as it currently is.
     */
    override fun onRalvorioModalSecondaryButtonClicked(id: Int, extras: Bundle?) {
        super.onRalvorioModalSecondaryButtonClicked(id, extras)
        createCardAccount()
    }

    override fun onRalvorioModalBodyLinkClicked(id: Int, url: String?, extras: Bundle?) {
        super.onRalvorioModalBodyLinkClicked(id, url, extras)
    }

    companion object {
        /**
         * Placeholder character that the info icon replaces in setUpTextViewSpan.
         */
        const val SPACE = " "
        private const val AUTO_PAY_UPSELL_DIALOG_ID = 1
    }

    /**
     * Implemented by the parent fragment or the activity. Edit receives the full address and an
     * optional second street line, and next receives whether autopay should be enabled.
     */
    interface Listener {
        fun onOnboardingConfirmationEditClicked(fullAddress: String, street2: String?)
        fun onOnboardingConfirmationNextClicked(enableAutoPay: Boolean)
    }
}
