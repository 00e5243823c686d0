/*
 * A bottom sheet where the user types a paycheck amount. A text watcher reformats each edit as
 * money, capped at a limit from the view model. Input, views, dismissals and submissions go to the
 * parent fragment manager as fragment results carrying an Action. The Continue button passes the
 * parsed cents to the view model. Its viewState fills the content or, on DismissWithAmount, closes
 * the sheet and reports the submitted amount.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui

import com.ralvorio.ui.util.viewBinding

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.core.Try
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.core.design.util.extensions.hideKeyBoard
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.models.Dollars
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.core.utils.toCents
import com.ralvorio.core.utils.toDollars
import com.ralvorio.earninaccount.R
import com.ralvorio.earninaccount.databinding.FragmentPaycheckAmountInputBottomSheetBinding
import com.ralvorio.earninaccount.paycheckrouter.ui.onboarding.PaycheckRouterFlowDto
import com.ralvorio.network.nativeapi.model.PageVisitedRequest
import com.ralvorio.network.referrals.model.OutboundReferralResponse
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.parcelize.Parcelize
import com.ralvorio.earninaccount.di.getInjector

class PaycheckAmountInputBottomSheet : BottomSheetDialogFragment() {

    /**
     * Read from the arguments on every access. It throws if "state" is missing or has another
     * type, so the argument must be set before the view model is first created.
     */
    private val dto: PaycheckRouterFlowDto
        get() = arguments?.get("state") as? PaycheckRouterFlowDto
            ?: throw RalvorioException("Unable to get state from bundle argument")

    /**
     * The injected factory builds the view model from the SavedStateHandle and the dto. An empty
     * Bundle serves as the default arguments.
     */
    private val viewModel: PaycheckAmountInputBottomSheetViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this@PaycheckAmountInputBottomSheet, Bundle()) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                return this@PaycheckAmountInputBottomSheet.getInjector()
                    .paycheckAmountInputBottomSheetViewModelFactory
                    .create(handle, dto) as T
            }
        }
    }

    private val binding by viewBinding(FragmentPaycheckAmountInputBottomSheetBinding::bind)

    private val amountTextWatcher = object : SimpleTextWatcher() {

        // Holds the text from before the edit. afterTextChanged compares it with the reformatted
        // text to decide whether to emit OnInput.
        var beforeAmount = ""
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            beforeAmount = text.toString()
        }

        override fun afterTextChanged(editable: Editable?) {
            // setFormattedAmount calls setText, which would re-enter this callback, so the watcher
            // detaches itself until the field is rewritten.
            binding.transferAmount.removeTextChangedListener(this)

            try {
                val amount = getAmountInDollars(editable.toString())
                val setAmount = setFormattedAmount(amount.toCents())
                // OnInput is sent only when the reformatted text differs from the pre-edit text,
                // so edits that format back to the same string report nothing.
                if (beforeAmount != setAmount) {
                    setFragmentResult(
                        Action::class.java.name,
                        Action.OnInput(amount.toCents())
                    )
                }
            } catch (e: NumberFormatException) {
                // If a NumberFormatException escapes parsing or conversion, the field resets to a
                // bare "$" with the caret after it.
                binding.transferAmount.setText("$")
                binding.transferAmount.setSelection(1)
            }
            binding.transferAmount.addTextChangedListener(this)
        }
    }

    /**
     * Commas, "$" and "." are stripped before parsing. For example, "$1,250" becomes "1250" and
     * then 1250f. Blank or unparseable text yields 0, and the result is capped at the
     * routed-amount limit converted from cents to dollars.
     */
    fun getAmountInDollars(amountText: String) = Dollars(
        amountText
            .replace(",", "")
            .replace("$", "")
            .replace(".", "")
            .takeIf { it.isNotBlank() }
            ?.let {
                minOf(
                    Try.safeTry { it.toFloat() }.getOrNull() ?: 0f,
                    viewModel.accountActivityConfigVar.paycheckRouterRoutedAmountLimitInCents.toDollars().value
                )
            } ?: 0f
    )

    /**
     * Zero is shown as "$" alone and disables the primary button. The caret moves to the end. The
     * shown string is returned for the watcher's comparison.
     */
    fun setFormattedAmount(amount: Cents): String {
        val setAmount = if (amount.value == 0) "$" else amount.formatMoney()

        with(binding) {
            primaryButton.isEnabled = amount.value != 0
            transferAmount.setText(setAmount)
            transferAmount.setSelection(setAmount.length)
        }
        return setAmount
    }

    // Results are delivered under the key suffixed with the parent fragment manager's hash code
    private fun setFragmentResult(requestKey: String, result: Parcelable) {
        val fragmentManager = parentFragmentManager
        fragmentManager.setFragmentResult(
            requestKey + fragmentManager.hashCode(),
            Bundle().apply { putParcelable("Result", result) }
        )
    }

    /**
     * The watcher is removed first so that teardown of the field does not emit OnInput.
     */
    override fun dismiss() {
        binding.run {
            transferAmount.removeTextChangedListener(amountTextWatcher)
            transferAmount.hideKeyBoard()
        }

        // When the sheet closes because an amount was submitted, it does not also report
        // OnDismissed.
        if (viewModel.viewState.value !is PaycheckAmountInputBottomSheetViewState.DismissWithAmount) {
            setFragmentResult(
                Action::class.java.name,
                Action.OnDismissed
            )
        }

        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.BottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(
            R.layout.fragment_paycheck_amount_input_bottom_sheet,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.transferAmount.addTextChangedListener(amountTextWatcher)

        binding.close.setOnClickListener { dismiss() }

        binding.primaryButton.setOnClickListener {
            val enteredAmount = binding.transferAmount.editableText.toString()
            // Parses the field the same way the watcher does, so the view model receives the
            // capped cents value.
            val amount = getAmountInDollars(enteredAmount).toCents()
            viewModel.onContinue(amount)
        }

        setupObservers()

        // Back presses and outside taps do not close the sheet. Only the close button or a
        // DismissWithAmount state reach dismiss().
        isCancelable = false
        with(BottomSheetDialogFragmentExtensions) {
            expandOnLayout {
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Any drag snaps the sheet back to expanded, so it cannot be dragged
                        // collapsed or hidden.
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            this@expandOnLayout.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
                })
            }
        }
        binding.transferAmount.requestFocus()
        // Sent on each view creation, with a null banner text replaced via orEmpty.
        setFragmentResult(Action::class.java.name, Action.OnViewed(dto.bannerText.orEmpty()))
    }

    private fun setupObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is PaycheckAmountInputBottomSheetViewState.Content -> {
                    binding.title.setText(viewState.title)
                    binding.info.text = viewState.info
                    // Makes links in the info text clickable.
                    binding.info.movementMethod = LinkMovementMethod.getInstance()
                    binding.paycheckRouterBannerText.setText(viewState.bannerText)
                    binding.banner.visibility = viewState.bannerVisibility
                    binding.info.visibility = viewState.infoVisibility

                    // The watcher is detached while the state's amount is written, so a
                    // programmatic update does not emit OnInput.
                    viewState.amount?.let { amount ->
                        binding.transferAmount.removeTextChangedListener(amountTextWatcher)
                        setFormattedAmount(amount)
                        binding.transferAmount.addTextChangedListener(amountTextWatcher)
                    }
                }
                is PaycheckAmountInputBottomSheetViewState.DismissWithAmount -> {
                    // dismiss() runs while the state is already DismissWithAmount, so only
                    // OnAmountSubmitted is reported for this close.
                    dismiss()
                    setFragmentResult(
                        Action::class.java.name,
                        Action.OnAmountSubmitted(viewState.amount)
                    )
                }
            }
        }
    }

    /**
     * Results the parent receives under the key made of this interface's class name plus the
     * fragment manager's hash code. Each result is stored in the bundle as "Result".
     */
    sealed interface Action : Parcelable {
        @Parcelize
        data class OnInput(val amount: Cents) : Action

        @Parcelize
        object OnDismissed : Action

        @Parcelize
        data class OnViewed(val bannerText: String) : Action

        @Parcelize
        data class OnAmountSubmitted(val amount: Cents) : Action
    }

    companion object
}
