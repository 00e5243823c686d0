package com.ralvorio.creditmonitoring.onboarding

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralvorio.card.tracker.viewBinding
import com.ralvorio.core.design.util.extensions.addColorSpan
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.creditmonitoring.R
import com.ralvorio.creditmonitoring.databinding.FragCreditMonitoringLegacyKycBinding
import com.ralvorio.creditmonitoring.onboarding.data.ApplicantAddressDto
import com.ralvorio.creditmonitoring.onboarding.data.ApplicantDto
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringLegacyKycDto
import com.ralvorio.creditmonitoring.onboarding.data.KycDto
import com.ralvorio.ui.util.livedata.observeSingleEvent
import com.ralvorio.creditmonitoring.di.injector
import com.ralvorio.ui.util.validators.EmailValidator
import com.ralvorio.ui.util.validators.PhoneValidator
import com.ralvorio.ui.widgets.addressvalidator.AddressEvent
import com.ralvorio.ui.widgets.addressvalidator.AddressInputUseCase
import com.ralvorio.ui.widgets.addressvalidator.AddressValidatorViewModel
import kotlinx.coroutines.launch

private const val KEY_DTO = "key_dto"

class CreditMonitoringLegacyKycFragment :
    Fragment(R.layout.frag_credit_monitoring_legacy_kyc) {

    interface Listener {
        fun onOnboardingCtaClicked(data: KycDto)

        fun onOnboardingCloseClicked()

        fun onOnboardingBackClicked()

        fun onOnboardingLearnMoreClicked()
    }

    /**
     * Creating the view model requires a CreditMonitoringLegacyKycDto under KEY_DTO in the
     * arguments. If it is absent or of another type, the first access throws RalvorioException.
     */
    internal val viewModel by assistedViewModel {
        injector.creditMonitoringLegacyKycViewModelFactory.create(
            arguments?.get(KEY_DTO) as? CreditMonitoringLegacyKycDto
                ?: throw RalvorioException("Unable to get $KEY_DTO from bundle argument")
        )
    }

    internal val addressInputUseCase = AddressInputUseCase.View()

    internal val addressValidatorViewModel by assistedViewModel { AddressValidatorViewModel(it) }

    /**
     * This flag is never reset in this class, so the footer is set only from the first uiState
     * value this fragment instance receives.
     */
    internal var isFirstLoad = true

    internal val binding by viewBinding(FragCreditMonitoringLegacyKycBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        with(binding) {
            phoneTextinput.apply {
                PhoneValidator(this,
                    object : PhoneValidator.Callback {
                        override fun onPhoneValid(isValid: Boolean) {
                            // Every field listener recomputes the same full check across all seven
                            // inputs, so the button state never depends on which field changed
                            // last. A field added to the form has to be added to each copy of this
                            // expression.
                            ctaButton.isEnabled =
                                emailTextinput.isValid &&
                                        dobTextinput.isValid &&
                                        phoneTextinput.isValid &&
                                        firstAndMiddleNameTextinput.isValid &&
                                        lastNameTextinput.isValid &&
                                        ssnTextinput.isValid &&
                                        addressTextinput.areViewsValid()
                        }
                    }
                )
            }

            EmailValidator(emailTextinput).let {
                it.onEmailValid =
                    object : EmailValidator.Callback {
                        override fun onEmailValid(isValid: Boolean) {
                            ctaButton.isEnabled =
                                emailTextinput.isValid &&
                                        dobTextinput.isValid &&
                                        phoneTextinput.isValid &&
                                        firstAndMiddleNameTextinput.isValid &&
                                        lastNameTextinput.isValid &&
                                        ssnTextinput.isValid &&
                                        addressTextinput.areViewsValid()
                        }
                    }
            }

            firstAndMiddleNameTextinput.editText?.addTextChangedListener(object :
                SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    ctaButton.isEnabled =
                        emailTextinput.isValid &&
                                dobTextinput.isValid &&
                                phoneTextinput.isValid &&
                                firstAndMiddleNameTextinput.isValid &&
                                lastNameTextinput.isValid &&
                                ssnTextinput.isValid &&
                                addressTextinput.areViewsValid()
                }
            })

            lastNameTextinput.editText?.addTextChangedListener(object :
                SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    ctaButton.isEnabled =
                        emailTextinput.isValid &&
                                dobTextinput.isValid &&
                                phoneTextinput.isValid &&
                                firstAndMiddleNameTextinput.isValid &&
                                lastNameTextinput.isValid &&
                                ssnTextinput.isValid &&
                                addressTextinput.areViewsValid()
                }
            })

            // TYPE_NULL and a null key listener keep the keyboard away, so the date can only be
            // set through the picker.
            dobTextinput.editText?.inputType = InputType.TYPE_NULL
            dobTextinput.editText?.keyListener = null
            dobTextinput.editText?.setOnClickListener { showDatePickerDialog() }
            // Both a click and a focus change open the picker, so a tap that only moves focus to
            // the field still shows the dialog.
            dobTextinput.editText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    showDatePickerDialog()
                }
            }

            ssnTextinput.onSsnValid =
                object : SsnValidCallback {
                    override fun onSsnValid(isValid: Boolean) {
                        ctaButton.isEnabled =
                            emailTextinput.isValid &&
                                    dobTextinput.isValid &&
                                    phoneTextinput.isValid &&
                                    firstAndMiddleNameTextinput.isValid &&
                                    lastNameTextinput.isValid &&
                                    ssnTextinput.isValid &&
                                    addressTextinput.areViewsValid()
                    }
                }

            // Address validation is delegated to addressValidatorViewModel.validateAddress. Its
            // results come back through the state observer below.
            addressInputUseCase.init(addressTextinput, addressValidatorViewModel::validateAddress)

            // Only a verified result changes the address input. Failure, error, loading and
            // unknown states are ignored here.
            addressValidatorViewModel.state.observeSingleEvent(viewLifecycleOwner) { event ->
                when (event) {
                    is AddressEvent.AddressVerified ->
                        addressInputUseCase.updateAddressVerified(event.result)
                    AddressEvent.AddressVerificationFailure -> Unit
                    is AddressEvent.AddressVerificationError -> Unit
                    is AddressEvent.AddressVerificationLoading -> Unit
                    AddressEvent.AddressVerificationUnknown -> Unit
                }
            }

            addressTextinput.setOnAddressChangedListener {
                ctaButton.isEnabled =
                    emailTextinput.isValid &&
                            dobTextinput.isValid &&
                            phoneTextinput.isValid &&
                            firstAndMiddleNameTextinput.isValid &&
                            lastNameTextinput.isValid &&
                            ssnTextinput.isValid &&
                            addressTextinput.areViewsValid()
            }

            addressTextinput.setOnAddressLine2ChangedLister {
                ctaButton.isEnabled =
                    emailTextinput.isValid &&
                            dobTextinput.isValid &&
                            phoneTextinput.isValid &&
                            firstAndMiddleNameTextinput.isValid &&
                            lastNameTextinput.isValid &&
                            ssnTextinput.isValid &&
                            addressTextinput.areViewsValid()
            }

            addressTextinput.setOnAddressSelectedListener {
                ctaButton.isEnabled =
                    emailTextinput.isValid &&
                            dobTextinput.isValid &&
                            phoneTextinput.isValid &&
                            firstAndMiddleNameTextinput.isValid &&
                            lastNameTextinput.isValid &&
                            ssnTextinput.isValid &&
                            addressTextinput.areViewsValid()
            }

            title.text = getString(R.string.onboarding_default_title)

            // The payload always has exactly one address, and middleName is always null, so
            // whatever is typed in the first-and-middle field goes into firstName. If ssnText is
            // "123456789", nationalIdLastFour is "6789" and taxId is the full string. With fewer
            // than four characters, takeLast returns all of them.
            ctaButton.setDebounceClick {
                getListener()?.onOnboardingCtaClicked(
                    KycDto(
                        applicant = ApplicantDto(
                            addresses = listOf(
                                ApplicantAddressDto(
                                    streetAddress = addressTextinput.addresLine1Text,
                                    streetAddress2 = addressTextinput.addressLine2Text,
                                    city = addressTextinput.cityText,
                                    state = addressTextinput.stateText,
                                    zipCode = addressTextinput.zipText
                                )
                            ),
                            phone = phoneTextinput.getPhoneNumber(),
                            email = emailTextinput.text,
                            dateOfBirth = dobTextinput.text,
                            firstName = firstAndMiddleNameTextinput.text,
                            lastName = lastNameTextinput.text,
                            middleName = null,
                            nationalIdLastFour = ssnTextinput.ssnText.takeLast(4),
                            taxId = ssnTextinput.ssnText,
                            workPhone = null
                        )
                    )
                )
            }

            backButton.setDebounceClick { getListener()?.onOnboardingBackClicked() }

            closeButton.setDebounceClick { getListener()?.onOnboardingCloseClicked() }

            editDetailsText.setDebounceClick { getListener()?.onOnboardingLearnMoreClicked() }
        }
    }

    private fun setupObservers() {
        // The two collectors run in separate child coroutines so that one suspending collect
        // cannot hold up the other. Both are tied to the view lifecycle and are cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { setupUiObserver() }
            launch { setupEventObserver() }
        }
    }

    /**
     * Later emissions return early and leave the footer text unchanged.
     */
    internal suspend fun setupUiObserver() {
        viewModel.uiState.collect {
            if (!isFirstLoad) {
                return@collect
            }
            isFirstLoad = false
            binding.tvReview.text = getLearnMoreSpanString(getString(R.string.onboarding_default_footer))
        }
    }

    internal suspend fun setupEventObserver() {
        viewModel.eventState.collect { }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen records another screen view.
        viewModel.trackScreenViewed()
    }

    internal fun showDatePickerDialog() {
        // DatePickerDialog takes a zero-based month, so the month held in viewModel.dateOfBirth
        // must already be zero-based.
        val (year, month, day) = viewModel.dateOfBirth
        // Writes MM/DD/YYYY. For example, picking 5 March 1990 gives selectedMonth 2 and the text
        // "03/05/1990".
        val datePickerDialog =
            DatePickerDialog(
                requireContext(),
                { _, selectedYear, selectedMonth, selectedDay ->
                    // DatePicker months are zero-based
                    binding.dobTextinput.editText?.setText(
                        "${addZeroIfValueLessThanTwoDigits(selectedMonth + 1)}/" +
                                "${addZeroIfValueLessThanTwoDigits(selectedDay)}/$selectedYear"
                    )
                }, year, month, day
            )
        datePickerDialog.show()
    }

    /**
     * A listening parent fragment takes priority over the activity. When neither implements
     * Listener, the click is dropped.
     */
    private fun getListener(): Listener? {
        return when {
            parentFragment is Listener -> parentFragment as Listener
            activity is Listener -> activity as Listener
            else -> null
        }
    }

    /**
     * The "learn more" substring of the footer gets the blue color and a click span that reports
     * onOnboardingLearnMoreClicked.
     */
    private fun getLearnMoreSpanString(footerText: String): SpannableString {
        return SpannableString(footerText).apply {
            addColorSpan(
                getString(R.string.employer_intro_learn_more),
                ContextCompat.getColor(requireContext(), R.color.base_blue), true,
                object : RalvorioClickableSpan() {
                    override fun onClick(widget: View) {
                        getListener()?.onOnboardingLearnMoreClicked()
                    }
                }
            )
        }
    }

    /**
     * Pads to two digits for the date text. For example, 7 becomes "07" and 12 stays "12".
     */
    private fun addZeroIfValueLessThanTwoDigits(value: Int): String {
        return if (value < 10) {
            "0$value"
        } else {
            "$value"
        }
    }

    companion object

}
