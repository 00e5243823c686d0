/*
 * Shows a bottom sheet where the user picks one of two transfer-speed options, each with its fee,
 * and then confirms or cancels. The view model publishes a loadable view state: anything other
 * than Success shows the spinner, and Success fills the footer, the confirm button and both option
 * rows through renderOption. When the user is enrolled in Go Pass, the two rows swap which item
 * they show. One-off view model events dismiss the sheet, call a TransferSpeedOptionsListener
 * found on the parent fragment or activity, or set the activity result. The feeConfirmed flag is
 * set by the confirm event and read in onDismiss to decide whether to track a close.
 */
package com.ralvorio.cashout.lsfee

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible

import com.ralvorio.cashout.R
import com.ralvorio.cashout.databinding.FragLsFeeBinding
import com.ralvorio.cashout.databinding.ItemLsFeeBinding
import com.ralvorio.cashout.lsfee.data.LsFeeDto
import com.ralvorio.cashout.lsfee.data.TransferSpeedOptionModel
import com.ralvorio.core.Result
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.network.nativeapi.model.ActivationRequest.UserTransferSpeedPreference
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.fragmentViewBinding
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LsFeeCashoutBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Bound with FragLsFeeBinding::bind to the view inflated in onCreateView, so it can only be
     * used between onViewCreated and the view's destruction.
     */
    private val binding: FragLsFeeBinding by fragmentViewBinding(FragLsFeeBinding::bind)

    /**
     * The factory lambda gets the SavedStateHandle, invokes a click-handler object built with this
     * fragment and the integer 3, and casts the result; if the result is not a
     * LsFeeBottomSheetViewModel, the cast throws ClassCastException.
     */
    internal val viewModel: LsFeeBottomSheetViewModel by viewModels { savedStateHandle ->
        LsFeeBottomSheetClickHandler(this, 3)(savedStateHandle) as LsFeeBottomSheetViewModel
    }

    /**
     * Stays false until a FeeConfirmedForPifCurrency event arrives. onDismiss reads it, so
     * cancelling, swiping away, or dismissing after an option-chosen event all still count as a
     * close.
     */
    private var feeConfirmed: Boolean = false

    companion object {
        /**
         * The dto goes into the arguments under "key_dto", the key the view model factory reads.
         */
        fun newInstance(dto: LsFeeDto): LsFeeCashoutBottomSheetFragment {
            val fragment = LsFeeCashoutBottomSheetFragment()
            val arguments = Bundle()
            arguments.putParcelable("key_dto", dto)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created for the bottom-sheet theme to take effect, which
        // is why it sits in onCreate and not in a view callback.
        setStyle(STYLE_NORMAL, R.style.CashStyle_LightningSpeedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.frag_ls_fee, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Skipping the Close event when the fee was confirmed keeps a confirmation from also being
        // reported as a close.
        if (!feeConfirmed) {
            TrackingManagers.getTrackingManager().trackEvent(
                event = AnalyticsEvent.UserPressedCashoutExperienceButton.value,
                properties = UserPressedCashoutExperienceButtonParameters(
                    buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.Close,
                    screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.LsFeeTransferMethod
                ).toMap()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, so the view model can
        // refresh the state once a card is uploaded.
        viewModel.reloadUiIfCardIsUploaded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Each click builds a new handler with this fragment and a different integer and
            // invokes it with the clicked view.
            cancelButton.setDebounceClick { LsFeeBottomSheetClickHandler(this@LsFeeCashoutBottomSheetFragment, 1)(it) }
            confirmButton.setDebounceClick { LsFeeBottomSheetClickHandler(this@LsFeeCashoutBottomSheetFragment, 2)(it) }
            totalText.text = getString(R.string.ls_fee_total)
            confirmButton.setText(getString(R.string.ls_fee_confirm_button))
        }

        // Tied to viewLifecycleOwner so the observer is removed with the view. Loading and failure
        // results both just show the spinner.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewStateLoadable ->
            if (viewStateLoadable !is Result.Success) {
                binding.contentWrapper.visibility = View.GONE
                binding.loadingSpinner.visibility = View.VISIBLE
            } else {
                binding.loadingSpinner.visibility = View.GONE
                binding.contentWrapper.visibility = View.VISIBLE

                val viewState = viewStateLoadable.data

                binding.confirmButton.setIsImageVisible(viewState.isLightningButtonIconVisible)
                if (viewState.isEnrolledInGoPass) {
                    // The Go Pass image is only set here and is never reset for users who are not
                    // enrolled.
                    binding.confirmButton.setImage(R.drawable.ic_cash_go_logo_new)
                }
                binding.confirmButton.isEnabled = viewState.primaryButtonEnabled
                // A disabled button keeps white text but at reduced alpha, so it reads as
                // inactive.
                binding.confirmButton.setTextColor(
                    if (viewState.primaryButtonEnabled) {
                        ResourcesCompat.getColor(resources, R.color.white, null)
                    } else {
                        ResourcesCompat.getColor(resources, R.color.white_with_alpha52, null)
                    }
                )
                // The plain footer is set first, and an empty footer stays that way with no span.
                binding.footer.text = viewState.footer

                // Only the first occurrence of clickableLinkPart is linked. For example, footer
                // "See the Terms" with link "Terms" gives indexOf 8 and a span of 8 to 13. The
                // link text must appear in the footer, because indexOf returns -1 otherwise and
                // setSpan rejects that range.
                if (viewState.footer.isNotEmpty()) {
                    val linkText = viewState.clickableLinkPart
                    val fullText = viewState.footer
                    val spannableString = SpannableString(fullText)
                    val clickableSpan: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            viewModel.clickedRalvorioTerms()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // ClickableSpan's default drawing uses the link colour and an
                            // underline; this keeps the colour and drops the underline.
                            ds.isUnderlineText = false
                        }
                    }
                    spannableString.setSpan(
                        clickableSpan,
                        fullText.indexOf(linkText),
                        fullText.indexOf(linkText) + linkText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.footer.text = spannableString
                    // Without LinkMovementMethod, taps on the TextView never reach the span's
                    // onClick.
                    binding.footer.movementMethod = LinkMovementMethod.getInstance()
                }

                val itemOne = binding.option1
                val itemTwo = binding.option2
                // itemsContent must hold at least two entries. Enrolled users see item 0 in
                // option2 and item 1 in option1; everyone else sees item 0 in option1 and item 1
                // in option2.
                renderOption(
                    viewState.itemsContent[0],
                    if (viewState.isEnrolledInGoPass) itemTwo else itemOne,
                    viewState.isEnrolledInGoPass,
                    viewState.isInGoPassFreeVariant
                )
                renderOption(
                    viewState.itemsContent[1],
                    if (viewState.isEnrolledInGoPass) itemOne else itemTwo,
                    viewState.isEnrolledInGoPass,
                    viewState.isInGoPassFreeVariant
                )

                // Standard highlights option1 for non-enrolled users and option2 for enrolled
                // users, and Instant does the reverse. Any other selection clears both rows.
                val clickedOption = viewState.selectedOption
                val isStandard = clickedOption == LsFeeClickedOption.Standard
                val firstDivider = itemOne.clickableArea
                val secondDivider = itemTwo.clickableArea
                if (isStandard) {
                    if (viewState.isEnrolledInGoPass) {
                        firstDivider.isSelected = false
                        secondDivider.isSelected = true
                    } else {
                        firstDivider.isSelected = true
                        secondDivider.isSelected = false
                    }
                } else if (clickedOption == LsFeeClickedOption.Instant) {
                    if (viewState.isEnrolledInGoPass) {
                        firstDivider.isSelected = true
                        secondDivider.isSelected = false
                    } else {
                        firstDivider.isSelected = false
                        secondDivider.isSelected = true
                    }
                } else {
                    binding.option1.clickableArea.isSelected = false
                    binding.option2.clickableArea.isSelected = false
                }
            }
        }

        // When no parent fragment or activity implements the listener, the listener-bound events
        // are dropped through the safe calls. Each event goes to the listener method shown, which
        // does not share the event's name.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            when (event) {
                is LsFeeEvent.ClickedCancelButton -> dismiss()
                LsFeeEvent.ClickedInfoButton ->
                    getOptionsListener()?.onDismissed()

                LsFeeEvent.ClickedUploadDebitCard ->
                    getOptionsListener()?.onLearnMoreClicked()

                LsFeeEvent.ClickedRalvorioTerms ->
                    getOptionsListener()?.onConfirmClicked()

                LsFeeEvent.DebitCardStateIsChanged ->
                    activity?.setResult(Activity.RESULT_OK, Intent().putExtra("HAS DEBIT CARD STATE CHANGED", true))

                is LsFeeEvent.InstantOptionChosen -> {
                    // The row is updated from the event and then the sheet is dismissed.
                    // feeConfirmed is left false here, so onDismiss still tracks a close.
                    binding.option2.clickableArea.isSelected = event.isSelected
                    binding.option2.clickableArea.isEnabled = event.isEnabled
                    dismiss()
                }

                is LsFeeEvent.StandardOptionChosen -> {
                    binding.option1.clickableArea.isSelected = event.isSelected
                    binding.option1.clickableArea.isEnabled = event.isEnabled
                    dismiss()
                }

                is LsFeeEvent.FeeConfirmedForPifCurrency -> {
                    // Set before dismiss(), because onDismiss reads this flag to skip the close
                    // event.
                    feeConfirmed = true
                    if (event.requestDebitCard) {
                        getOptionsListener()?.onLearnMoreClicked()
                    } else {
                        getOptionsListener()?.onTierSelected()
                    }
                    dismiss()
                }
            }
        }

        // Runs on every view creation, so a recreated view tracks the screen again.
        viewModel.trackScreenViewed()
        BottomSheetDialogFragmentExtensions.addLayoutCallback(this) {}
    }

    /**
     * The binding parameter shadows the fragment's binding, so inside this method it always means
     * the option row.
     */
    private fun renderOption(
        optionModel: TransferSpeedOptionModel,
        binding: ItemLsFeeBinding,
        isEnrolledInGoPass: Boolean,
        isInGoPassFreeVariant: Boolean
    ) {
        // Becomes an empty string when feeCents or its standardFee is null.
        val formattedFee = optionModel.feeCents?.standardFee
            ?.formatMoney(forceShowCents = true)
            .orEmpty()

        with(binding) {
            subtitleText.text = optionModel.title
            feeSubtitle.text = formattedFee
            feeSubtitle.isVisible = optionModel.isFeeVisible
            freeLabel.isVisible = optionModel.isFreeVisible

            // Go Pass members see the standard fee struck through next to the actual instant fee
            if (optionModel.transferMethod == UserTransferSpeedPreference.Instant && isEnrolledInGoPass) {
                freeLabel.isVisible = false
                val actualFeeCents = optionModel.feeCents?.actualFee
                // A zero actual fee becomes the free text in the free variant and an empty string
                // otherwise. A missing actualFee fails the == 0 test and falls through to a null
                // result.
                val feeCents = when {
                    actualFeeCents?.value == 0 -> {
                        if (isInGoPassFreeVariant) {
                            getString(R.string.go_pass_fee_free)
                        } else {
                            ""
                        }
                    }
                    else -> {
                        optionModel.feeCents?.actualFee?.formatMoney(forceShowCents = true)
                    }
                }
                feeLabel.text = feeCents
                // INVISIBLE keeps the label's space. A blank fee removes the subtitle's end margin
                // (in pixels), while a null fee keeps 12. For example, a zero fee outside the free
                // variant gives "", an invisible label and margin 0.
                feeLabel.visibility =
                    if (feeCents != null && feeCents.isNotBlank()) View.VISIBLE else View.INVISIBLE
                (feeSubtitle.layoutParams as ViewGroup.MarginLayoutParams).marginEnd =
                    if (feeCents != null && feeCents.isBlank()) 0 else 12
                freeLabel.isVisible = optionModel.isFreeVisible && !isInGoPassFreeVariant
                // The banner is turned on only for a zero actual fee outside the free variant when
                // the model allows it; otherwise this branch leaves it as it was.
                if (optionModel.feeCents?.actualFee?.value == 0 && !isInGoPassFreeVariant && optionModel.isBannerVisible) {
                    firstActivationBanner.isVisible = true
                    firstActivationBanner.text = optionModel.firstActivationBannerContent
                }
                // The standard fee is always struck through on a Go Pass Instant row, whatever
                // isFeeStrikethrough says.
                feeSubtitle.paintFlags = feeSubtitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                feeLabel.setTextColor(requireContext().getColor(optionModel.feeFieldColor))
            } else {
                // Outside the Go Pass Instant case, the fee colour goes on the subtitle instead of
                // feeLabel.
                animationView.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.ls_fee_lightning_go_color, null))
                firstActivationBanner.isVisible = optionModel.isBannerVisible
                firstActivationBanner.text = optionModel.firstActivationBannerContent
                feeSubtitle.setTextColor(requireContext().getColor(optionModel.feeFieldColor))
            }
            titleText.text = optionModel.detail

            // Extras text is set only when present, and visibility follows the same null check.
            optionModel.extras?.let { extras.setText(it) }
            extras.isVisible = optionModel.extras != null
            freeLabel.text = getString(R.string.ls_fee_free)
            info.isVisible = optionModel.isInformationIconVisible
            info.setDebounceClick { LsFeeBottomSheetClickHandler(this@LsFeeCashoutBottomSheetFragment, 0)(it) }
            if (optionModel.isFeeStrikethrough) {
                feeSubtitle.paintFlags = feeSubtitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            animationView.setImageResource(optionModel.imageResource)
            // The listener is replaced on each render, so it always holds the latest optionModel
            // and row; a null view is ignored.
            clickableArea.setDebounceClick { view -> view?.let(LsFeeItemClickHandler(this@LsFeeCashoutBottomSheetFragment, optionModel, binding)) }

            val item = optionModel.debitCardStatus
            debitCardStatusText.text = item.text
            debitCardStatusText.setTextColor(requireContext().getColor(item.contentColor))
            // SRC_ATOP tints the warning icon's drawable with the same status colour as the text.
            warningIcon.drawable.setColorFilter(
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(warningIcon.context.getColor(item.contentColor), BlendModeCompat.SRC_ATOP)
            )
            debitCardStatusGroup.isVisible = item.isStatusGroupVisible

            // Only Instant rows are dimmed to 0.5 and disabled when lightning speed is off. The
            // clickable area itself is not disabled here, and Standard rows are left as they are.
            val optionEnabledAlpha = when (optionModel.isLightningSpeedEnabled) {
                true -> 1f
                else -> 0.5f
            }
            if (optionModel.transferMethod == UserTransferSpeedPreference.Instant) {
                animationView.alpha = optionEnabledAlpha
                subtitleText.alpha = optionEnabledAlpha
                titleText.alpha = optionEnabledAlpha
                freeLabel.alpha = optionEnabledAlpha
                feeSubtitle.alpha = optionEnabledAlpha
                feeLabel.alpha = optionEnabledAlpha

                animationView.isEnabled = optionModel.isLightningSpeedEnabled
                subtitleText.isEnabled = optionModel.isLightningSpeedEnabled
                titleText.isEnabled = optionModel.isLightningSpeedEnabled
                freeLabel.isEnabled = optionModel.isLightningSpeedEnabled
                feeSubtitle.isEnabled = optionModel.isLightningSpeedEnabled
                feeLabel.isEnabled = optionModel.isLightningSpeedEnabled
            }
        }
    }

    private fun getOptionsListener(): TransferSpeedOptionsListener? {
        // The parent fragment is checked before the activity; null when neither implements the
        // listener.
        return parentFragment as? TransferSpeedOptionsListener
            ?: activity as? TransferSpeedOptionsListener
    }
}
