/*
 * Shows a bottom sheet where the user types a tip amount and reacts to the states that
 * AddCustomTipViewModel publishes. Each text change goes to onInputChanged. The submit button and
 * the keyboard's done action go to onPositiveButtonClicked. The observer on stateLiveData sets the
 * digit limit, shows or hides the error, enables the button except in Invalid, and on Valid passes
 * the amount to the host Listener and dismisses. View references are set in onViewCreated and
 * cleared in onDestroyView.
 */
package com.landemex.savings.addtip.custom

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.savings.R
import com.landemex.savings.di.injector
import com.landemex.savings.views.currency.CurrencyInputTextView
import com.landemex.util.AHKeyboard
import com.landemex.util.extensions.nonNullObserve
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AddCustomTipDialog : BottomSheetDialogFragment() {

    /**
     * Implemented by the host activity or parent fragment, and getListener checks the activity
     * first; it receives the accepted amount just before the dialog dismisses.
     */
    interface Listener {
        fun onAmountSelected(amount: Cents)
    }

    private var titleText: TextView? = null
    private var errorMessageText: TextView? = null
    /**
     * Null before onViewCreated and after onDestroyView, so every use goes through a safe call.
     */
    var amountEditText: CurrencyInputTextView? = null
    private var buttonSubmit: Button? = null

    /**
     * The factory hands the injected view model factory a SavedStateHandle, which is where the
     * view model keeps its state; the empty Bundle gives the handle no default values.
     */
    val addCustomTipViewModel by viewModels<AddCustomTipViewModel> {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                this@AddCustomTipDialog.injector.addCustomTipViewModelFactory.create(handle) as T
        }
    }

    // BottomSheetDialogFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.dialog_custom_tip, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleText = view.findViewById(R.id.text_title)
        errorMessageText = view.findViewById(R.id.text_error)
        amountEditText = view.findViewById(R.id.text_input)
        buttonSubmit = view.findViewById(R.id.button_submit)

        val buttonClose = view.findViewById<ImageView>(R.id.image_close)
        buttonClose.setOnClickListener { dismiss() }

        // Every edit reports the current raw value, so typing after an error moves the state back
        // to Default or Invalid and hides the message.
        amountEditText?.addTextWatcher(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                addCustomTipViewModel.onInputChanged(amountEditText?.rawValue)
            }
        })
        // Done submits the same way as the button; other IME actions return false so their default
        // handling runs.
        amountEditText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSubmit()
                true
            } else {
                false
            }
        }

        // A missing argument falls back to 0, and only positive values are applied, so otherwise
        // the layout's own input, title and button text stay as they are.
        val defaultAmount = arguments?.get(ARGUMENT_DEFAULT_AMOUNT) as? Int ?: 0
        if (defaultAmount > 0) {
            amountEditText?.setCents(Cents(defaultAmount))
        }

        val titleResource = arguments?.get(ARGUMENT_TITLE_RESOURCE) as? Int ?: 0
        if (titleResource > 0) {
            titleText?.setText(titleResource)
        }

        val ctaResource = arguments?.get(ARGUMENT_CTA_RESOURCE) as? Int ?: 0
        if (ctaResource > 0) {
            buttonSubmit?.setText(ctaResource)
        }

        // The digit limit is reapplied on every state because each state carries
        // maxTipDollarDigits.
        addCustomTipViewModel.stateLiveData.nonNullObserve(this) { state ->
            amountEditText?.setMaxDollarDigits(state.maxTipDollarDigits)

            when (state) {
                is AddCustomTipViewState.Error -> {
                    errorMessageText?.visibility = View.VISIBLE
                    errorMessageText?.text = getString(
                            R.string.custom_add_tip_error_message,
                            formatMoney(state.min),
                            formatMoney(state.max))
                }
                else -> {
                    errorMessageText?.visibility = View.GONE
                }
            }
            // Only Invalid, meaning empty or zero input, disables the button; Error keeps it
            // enabled so the user can correct the amount and resubmit.
            buttonSubmit?.isEnabled = state !is AddCustomTipViewState.Invalid
            (state as? AddCustomTipViewState.Valid)?.let { currentState ->
                getListener()?.onAmountSelected(currentState.value)
                // Valid only comes from a submit. Without a Listener host the amount goes nowhere,
                // but the dialog still closes.
                dismiss()
            }
        }

        buttonSubmit?.setOnClickListener {
            onSubmit()
        }

        AHKeyboard.showKeyboardKeepFocus(requireActivity(), amountEditText, true)
    }

    /**
     * The fragment can outlive its view, so the references are dropped here.
     */
    override fun onDestroyView() {
        errorMessageText = null
        titleText = null
        amountEditText = null
        buttonSubmit = null

        super.onDestroyView()
    }

    /**
     * Hides the keyboard before every dismissal, whether it comes from the close icon, a Valid
     * state or an outside caller.
     */
    override fun dismiss() {
        AHKeyboard.hideKeyboardNoFocus(this)
        super.dismiss()
    }

    // Internal

    private fun getListener(): Listener? = activity as? Listener ?: parentFragment as? Listener

    /**
     * The view model alone decides between Error and Valid; the dialog does no range check itself.
     */
    private fun onSubmit() {
        addCustomTipViewModel.onPositiveButtonClicked(amountEditText?.rawValue)
    }

    // Companion

    companion object {

        private const val ARGUMENT_DEFAULT_AMOUNT = "default_amount"
        private const val ARGUMENT_TITLE_RESOURCE = "title_resource"
        private const val ARGUMENT_CTA_RESOURCE = "cta_resource"

        /**
         * Only non-null values go into the Bundle, and the amount is stored as its Int cents
         * value; onViewCreated treats absent or non-positive entries as unset.
         */
        fun getInstance(
            defaultAmount: Cents?,
            @StringRes titleResource: Int? = null,
            @StringRes ctaResource: Int? = null
        ): AddCustomTipDialog {
            val dialog = AddCustomTipDialog()
            val args = Bundle()
            defaultAmount?.let {
                args.putInt(ARGUMENT_DEFAULT_AMOUNT, it.value)
            }
            titleResource?.let {
                args.putInt(ARGUMENT_TITLE_RESOURCE, it)
            }
            ctaResource?.let {
                args.putInt(ARGUMENT_CTA_RESOURCE, it)
            }
            dialog.arguments = args
            return dialog
        }
    }
}
