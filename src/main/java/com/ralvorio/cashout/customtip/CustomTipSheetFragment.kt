/*
 * Shows a bottom sheet where the user types a custom tip, draws it from the view model's state and
 * reports the outcome to a host listener. newInstance stores the sheet data and an optional
 * currency object in the arguments, which the fragment reads back later. onViewCreated sends
 * button taps, end-icon taps and the keyboard Done action to the view model. It then observes
 * state, which switches the field between an editable input look and a read-only submitted look,
 * and one-off events for dismissing, unfocusing and adding the tip. A screen-view analytics event
 * is sent whenever the view is created, chosen by whether the view model is embedded.
 */
package com.ralvorio.cashout.customtip

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ralvorio.cashout.R
import com.ralvorio.cashout.customtip.data.CustomTipSheetDto
import com.ralvorio.cashout.customtip.data.TextInputState
import com.ralvorio.cashout.databinding.FragCustomTipSheetBinding
import com.ralvorio.cashout.pifcurrency.PifCurrencyDto
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.util.viewBinding
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout

/**
 * Bundle keys written by newInstance and read back by the dto getter and by the Dismiss event
 * handler.
 */
private const val KEY_DTO = "key_dto"
private const val KEY_PIF_DTO = "key_pif_dto"

internal class CustomTipSheetFragment : BottomSheetDialogFragment() {

    /**
     * Callbacks for the host. At each event the parent fragment is tried first, then the activity,
     * and if neither implements this the call is skipped.
     */
    interface Listener {
        /**
         * Receives the values carried by the AddTipButtonClicked event, and is called before the
         * sheet dismisses itself.
         */
        fun onTipAdded(
            cashOutAmount: Cents,
            tipAmount: Cents,
            title: String,
            dueLabelText: String,
            totalAmountText: String,
            ctaText: String,
            cashOutLabelText: String,
        )

        /**
         * Receives the currency object from the arguments, which is null when newInstance was
         * given null.
         */
        fun onCustomTipDismissed(pifCurrencyDto: PifCurrencyDto?)
    }

    val binding by viewBinding(FragCustomTipSheetBinding::bind)
    /**
     * Read from the arguments on every access rather than cached; throws RalvorioException when
     * the entry is missing or is not a CustomTipSheetDto.
     */
    val dto: CustomTipSheetDto
        get() = arguments?.get(KEY_DTO) as? CustomTipSheetDto
            ?: throw RalvorioException("Unable to get $KEY_DTO from bundle argument")

    /**
     * Lazy because requireContext only works once the fragment is attached; each resource is
     * resolved the first time the state observer uses it.
     */
    private val submittedBackground by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.bg_custom_tip_submitted)
    }
    private val submittedTextColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.custom_tip_submitted_text)
    }
    private val submittedEndIcon by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_custom_tip_edit)
    }

    /**
     * Resources for the editable input look, the counterpart of the submitted ones above.
     */
    private val inputEndIcon by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_custom_tip_confirm)
    }
    private val inputBackground by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.bg_custom_tip_input)
    }
    private val inputTextColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.custom_tip_input_text)
    }

    /**
     * Created through the viewModels delegate, which passes a SavedStateHandle to a factory built
     * from this fragment.
     */
    val viewModel: CustomTipSheetViewModel by viewModels { savedStateHandle ->
        CustomTipSheetFactoryHandler(this)(savedStateHandle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the sheet theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.CustomTipBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the layout by hand; the binding delegate binds to this view when it is first
        // accessed.
        return inflater.inflate(R.layout.frag_custom_tip_sheet, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Hidden before super.onDismiss so it runs while the fragment is still attached.
        AHKeyboard.hideKeyboardForFragment(this)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setDebounceClick(CustomTipSheetHandler(this))

        binding.confirmButton.setDebounceClick(CustomTipSheetXButtonHandler(this))

        binding.customTipInput.run {
            // The end icon submits the typed amount, or in the submitted state returns to input.
            setEndIconOnClickListener { viewModel.onTipInputChanged(editText?.text?.toString().orEmpty()) }
            // Makes the keyboard offer a Done key, which the listener below reacts to.
            editText?.imeOptions = EditorInfo.IME_ACTION_DONE
            // Returning true consumes Done after sending the text; any other action returns false
            // and keeps its default handling.
            editText?.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.onTipInputChanged(v.text.toString())
                    true
                } else {
                    false
                }
            }
        }

        // keep the area outside the sheet from taking focus
        BottomSheetDialogFragmentExtensions.addLayoutCallback(this) {
            dialog?.findViewById<View>(com.google.android.material.R.id.touch_outside)?.isFocusable =
                false
        }

        with(viewModel) {
            // Every emission reapplies the whole UI, and observing on viewLifecycleOwner stops
            // updates once the view is destroyed.
            stateLiveData.observe(viewLifecycleOwner) { state ->
                binding.run {
                    titleText.text = state.title
                    tipAmountText.text = state.subheader
                    confirmButton.isEnabled = state.buttonEnabled
                    confirmButton.text = state.ctaText
                    // The formatted default tip shows as a hint only while showHint is true;
                    // otherwise the hint is cleared.
                    customTipInput.editText?.hint =
                        if (state.showHint) state.defaultTipAmount.formatMoney() else null

                    // center the prefix vertically and apply horizontal padding to the input
                    (customTipInput.prefixTextView.layoutParams as LinearLayout.LayoutParams).gravity =
                        Gravity.CENTER_VERTICAL
                    // Padding and prefix gravity are reset on every emission, not only once.
                    val padding = customTipInput.resources.getDimensionPixelSize(R.dimen.margin_20)
                    customTipInput.editText?.setPadding(padding, 0, padding, 0)

                    when (state.textInputState) {
                        is TextInputState.InputState -> {
                            // Input look: the field becomes focusable, takes focus and puts the
                            // caret after the last character so typing appends.
                            customTipInput.editText?.run {
                                isFocusableInTouchMode = true
                                isFocusable = true
                                requestFocus()
                                val length = length()
                                this.setSelection(length)
                                background = inputBackground
                                setTextColor(inputTextColor)
                            }
                            // Clears the tint that SubmittedState sets, so the confirm icon shows
                            // its own colors when the sheet returns to input.
                            customTipInput.setEndIconTintList(null)
                            customTipInput.endIconDrawable = inputEndIcon
                            customTipInput.setBoxStrokeColor(Color.TRANSPARENT)
                            customTipInput.boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_NONE
                            AHKeyboard.showKeyboard(
                                requireActivity(),
                                customTipInput.editText,
                                1
                            )
                            customTipInput.setPrefixTextColor(ColorStateList.valueOf(inputTextColor))
                        }

                        is TextInputState.SubmittedState -> {
                            // Submitted look: the field can no longer take focus and shows the
                            // formatted tip, or is empty when tipAmount is null.
                            customTipInput.editText?.run {
                                isFocusable = false
                                isFocusableInTouchMode = false
                                background = submittedBackground
                                setTextColor(submittedTextColor)
                                setText(state.tipAmount?.let { it.formatMoney() }.orEmpty())
                            }
                            customTipInput.endIconDrawable = submittedEndIcon
                            customTipInput.setEndIconTintList(ColorStateList.valueOf(submittedTextColor))
                            customTipInput.setPrefixTextColor(ColorStateList.valueOf(submittedTextColor))
                        }

                        else -> Unit
                    }

                    // Applied after either branch, so an invalid input hides the end icon in both
                    // looks.
                    customTipInput.isEndIconVisible = state.isValidInput
                }
            }

            // One-off events from the view model, observed only while the view lifecycle is
            // active.
            events.observeOnOwner(viewLifecycleOwner) {
                when (it) {
                    CustomTipEvent.Dismiss -> {
                        // Dismisses first, then notifies the host with the currency object from
                        // the arguments.
                        dismiss()
                        (parentFragment as? Listener ?: activity as? Listener)
                            ?.onCustomTipDismissed(
                                arguments?.get(KEY_PIF_DTO) as? PifCurrencyDto
                            )
                    }

                    // Drops focus and hides the keyboard without changing the input state.
                    CustomTipEvent.UnfocusTextBox -> {
                        binding.customTipInput.editText?.clearFocus()

                        AHKeyboard.hideKeyboardForFragment(this@CustomTipSheetFragment)
                    }

                    is CustomTipEvent.AddTipButtonClicked -> {
                        (parentFragment as? Listener ?: activity as? Listener)
                            ?.onTipAdded(
                                cashOutAmount = it.cashOutAmount,
                                tipAmount = it.tipAmount,
                                title = it.title,
                                dueLabelText = it.dueLabelText,
                                totalAmountText = it.totalAmountText,
                                ctaText = it.ctaText,
                                cashOutLabelText = it.cashOutLabelText,
                            )

                        // For an added tip the host is notified before dismissing, the reverse of
                        // the Dismiss order.
                        dismiss()
                    }
                }
            }
        }

        // Runs on each onViewCreated, so a recreated view tracks again. A standalone sheet logs
        // SimpleTipV2CustomTip through the tracking manager, and an embedded one logs
        // PifV3CustomTip through the transfer-out analytics.
        if (!viewModel.isEmbedded) {
            viewModel.customTipAnalytics.trackingManager.trackWithLoggingParams(
                AnalyticsEvent.UserViewedCashoutExperienceScreen,
                UserViewedCashoutExperienceScreenParameters(
                    screenName = UserViewedCashoutExperienceScreenParameters.ScreenName.SimpleTipV2CustomTip
                )
            )
        } else {
            val screenName = UserViewedCashoutExperienceScreenParameters.ScreenName.PifV3CustomTip
            viewModel.transferOutAnalytics.trackScreenViewed(screenName)
        }
    }

    companion object {
        /**
         * Only supported way to pass data in, since the dto getter throws when KEY_DTO is absent;
         * pifCurrencyDto may be null.
         */
        fun newInstance(dto: CustomTipSheetDto, pifCurrencyDto: PifCurrencyDto?) =
            CustomTipSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_DTO, dto)
                    putParcelable(KEY_PIF_DTO, pifCurrencyDto)
                }
            }
    }
}
