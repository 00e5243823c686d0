package com.ralvorio.creditmonitoring.onboarding

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.landemex.ui.widgets.addressvalidator.AddressInputUseCase
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.creditmonitoring.R
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringLegacyKycDto
import com.ralvorio.creditmonitoring.onboarding.data.KycDto
import com.ralvorio.ui.models.viewmodel.viewModels
import com.landemex.util.extensions.observeSingleEvent
import com.ralvorio.ui.util.viewBinding
import com.ralvorio.creditmonitoring.di.injector
import com.ralvorio.ui.util.validators.EmailValidator
import com.ralvorio.ui.util.validators.PhoneValidator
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
    internal val viewModel by viewModels {
        injector.creditMonitoringLegacyKycViewModelFactory.create(
            arguments?.get(KEY_DTO) as? CreditMonitoringLegacyKycDto
                ?: throw RalvorioException("Unable to get $KEY_DTO from bundle argument")
        )
    }

    internal val addressInputUseCase = AddressInputUseCase.View()

    internal val addressValidatorViewModel by viewModels(CreditMonitoringLegacyKycAddressValidatorViewModelFactory)

    /**
     * The inputs are prefilled from the first Data state only: SetupUiObserverCollector clears this
     * flag after filling them.
     */
    internal var isFirstLoad = true

    internal val binding by viewBinding(CreditMonitoringLegacyKycBindingFactory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    /**
     * Each input writes its value into the view model's state, which re-evaluates the CTA; the
     * buttons and the address validation report back to the view model too.
     */
    private fun setupViews() {
        val fragment = this
        with(binding) {
            PhoneValidator(phoneTextinput, PhoneTextChangeListener(fragment, this))
            EmailValidator(emailTextinput).onEmailValid = EmailChangeHandler(fragment, this)
            firstAndMiddleNameTextinput.editText?.addTextChangedListener(FirstNameWatcher(fragment, this))
            lastNameTextinput.editText?.addTextChangedListener(LastNameWatcher(fragment, this))

            // TYPE_NULL and a null key listener keep the keyboard away, so the date can only be
            // set through the picker.
            dobTextinput.editText?.inputType = InputType.TYPE_NULL
            dobTextinput.editText?.keyListener = null
            dobTextinput.editText?.setOnClickListener(CreditMonitoringLegacyKycClickListener(fragment))
            // Both a click and a focus change open the picker, so a tap that only moves focus to
            // the field still shows the dialog.
            dobTextinput.editText?.onFocusChangeListener = CreditMonitoringLegacyKycFocusChangeListener(fragment)

            ssnTextinput.onSsnValid = SsnChangeHandler(fragment, this)

            // Typed addresses update the state and ask for suggestions; validation results come
            // back through the validator's state.
            addressInputUseCase.init(addressTextinput, AddressChangeListener(fragment))
            addressValidatorViewModel.state.observeSingleEvent(viewLifecycleOwner, AddressValidationHandler(fragment))
            addressTextinput.onAddressLine2ChangedLister = Line2AddressUpdater(fragment)
            addressTextinput.onAddressSelectedListener = HomeAddressSelectedHandler(fragment)

            ctaButton.setDebounceClick(NextClickHandler(fragment))
            backButton.setDebounceClick(BackClickHandler(fragment))
            closeButton.setDebounceClick(CloseClickHandler(fragment))
            editDetailsText.setDebounceClick(EditClickHandler(fragment))
        }
    }

    private fun setupObservers() {
        // The state and event collectors run while the view is started (SetupObserversLifecycleBlock).
        viewLifecycleOwner.lifecycleScope.launch {
            SetupObserversLifecycleBlock(this@CreditMonitoringLegacyKycFragment).runRepeatOnLifecycleStep()
        }
    }

    internal suspend fun setupUiObserver() {
        SetupUiObserverBlock(this).runSetupUiStep()
    }

    internal suspend fun setupEventObserver() {
        viewModel.eventState.collect(CreditMonitoringLegacyKycEventCollector(this))
    }

    internal fun openLearnMore() {
        CreditMonitoringLegacyKycLearnMoreAction(this).invoke()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen records another screen view.
        viewModel.trackScreenViewed()
    }

    internal fun showDatePickerDialog() {
        // DatePickerDialog takes a zero-based month, as viewModel.dateOfBirth gives it.
        val (year, month, day) = viewModel.dateOfBirth
        DatePickerDialog(requireContext(), CreditMonitoringLegacyKycDateSetListener(this), year, month, day).show()
    }

    /**
     * A listening parent fragment takes priority over the activity. When neither implements
     * Listener, the click is dropped.
     */
    internal val listener: Listener?
        get() = when {
            parentFragment is Listener -> parentFragment as Listener
            activity is Listener -> activity as Listener
            else -> null
        }

    /**
     * Pads to two digits for the date text. For example, 7 becomes "07" and 12 stays "12".
     */
    internal fun Int.addZeroIfValueLessThanTwoDigits(): String {
        return if (this < 10) {
            "0$this"
        } else {
            "$this"
        }
    }

    companion object

}
