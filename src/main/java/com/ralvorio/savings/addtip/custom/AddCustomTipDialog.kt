/*
 * Shows a bottom-sheet dialog where the user types a custom tip amount. Optional arguments from
 * newInstance set a prefilled amount, the title and the button text. After the view is created,
 * every text change sends the current cents to the view model's validateTipAmount, and the
 * keyboard's editor action submits through submitCustomAmount. The dialog renders the view model's
 * observed state, so all amount rules live in AddCustomTipViewModel and the dialog only reads
 * input.
 */
package com.ralvorio.savings.addtip.custom

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.core.models.Cents
import com.ralvorio.savings.R
import com.ralvorio.savings.di.injector
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.widgets.currency.CurrencyInputUseCase
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AddCustomTipDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * Each argument is stored only when non-null. An absent key later reads as 0 in
         * onViewCreated, which keeps the layout's own text or leaves the field empty.
         */
        fun newInstance(
            defaultValue: Cents?,
            @StringRes title: Int?,
            @StringRes cta: Int?
        ): AddCustomTipDialog = AddCustomTipDialog().apply {
            arguments = Bundle().apply {
                defaultValue?.let {
                    putInt("default_amount", it.value)
                }
                title?.let {
                    putInt("title_resource", it)
                }
                cta?.let {
                    putInt("cta_resource", it)
                }
            }
        }
    }

    interface Listener {
        fun onCustomAmountSelected(cents: Cents)
    }

    /**
     * The injected factory builds the view model with a SavedStateHandle, so its state outlives
     * recreation of the dialog.
     */
    val viewModel by viewModels<AddCustomTipViewModel> { handle: SavedStateHandle ->
        injector.getAddCustomTipViewModelFactory().create(handle)
    }

    private var titleView: TextView? = null
    internal var subtitleView: TextView? = null
    private var amountInputLayout: RalvorioTextInputLayout? = null
    internal var confirmButton: Button? = null

    internal var currencyInputUseCase: CurrencyInputUseCase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AddCustomTipModal)
        // With isCancelable false, neither a back press nor a tap outside the sheet dismisses it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_add_custom_tip, container, false)

    /**
     * View references are cleared before super, so the fragment holds no views once its view is
     * destroyed.
     */
    override fun onDestroyView() {
        titleView = null
        subtitleView = null
        amountInputLayout = null
        confirmButton = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, a screen view is logged again each time the dialog
        // returns to the foreground.
        viewModel.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        amountInputLayout = view.findViewById(R.id.amount_input_layout)
        confirmButton = view.findViewById(R.id.confirm_button)

        // The currency helper wraps the input layout. If the layout is absent,
        // currencyInputUseCase stays null, every later getCents or setCents call is skipped, and
        // the view model receives null.
        amountInputLayout?.let {
            currencyInputUseCase = injector.currencyInputUseCaseFactory.create(it)
        }

        val closeButton: ImageView = view.findViewById(R.id.close_button)
        closeButton.setOnClickListener(AddCustomTipClickListener(this, 0))

        amountInputLayout?.addTextWatcher(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val cents = currencyInputUseCase?.getCents()
                viewModel.validateTipAmount(cents)
            }
        })
        // Returning false leaves the editor action unconsumed, so default handling still runs
        // after the submit.
        amountInputLayout?.editText?.setOnEditorActionListener { _, _, _ ->
            submitCustomAmount()
            false
        }

        // A missing or non-positive default leaves the amount field empty.
        val defaultAmount = arguments?.get("default_amount") as? Int ?: 0
        if (defaultAmount > 0) {
            currencyInputUseCase?.setCents(Cents(defaultAmount))
        }


        // A resource id of 0, which is what a missing key yields, keeps the layout's title, and
        // the same holds for the button text below.
        val titleResource = arguments?.get("title_resource") as? Int ?: 0
        if (titleResource > 0) {
            titleView?.setText(titleResource)
        }

        val ctaResource = arguments?.get("cta_resource") as? Int ?: 0
        if (ctaResource > 0) {
            confirmButton?.setText(ctaResource)
        }

        // Each state resets the digit limit, shows or hides the range error, enables confirm and,
        // once valid, hands the amount to the listener and dismisses.
        viewModel.state.observe(this) { AddCustomTipLambda(this, 1).invoke(it) }

        confirmButton?.setOnClickListener(AddCustomTipClickListener(this, 1))

        AHKeyboard.showKeyboardInternal(requireActivity(), amountInputLayout, true, 2)
    }

    fun submitCustomAmount() {
        val cents = currencyInputUseCase?.getCents()
        viewModel.submitTipAmount(cents)
    }

    /**
     * The keyboard is hidden before the sheet closes, but only for closes that go through
     * dismiss().
     */
    override fun dismiss() {
        AHKeyboard.hideKeyboardForFragment(this)
        super.dismiss()
    }
}
