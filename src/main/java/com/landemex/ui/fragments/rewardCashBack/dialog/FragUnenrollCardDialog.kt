/*
 * Shows a two-button dialog that confirms removing a card from rewards. newInstance stores the
 * card id in the arguments bundle under a key computed at runtime, and mCardId reads it back.
 * onViewCreated builds rewardsViewModel and observes unEnrollCardResponse. The primary button then
 * asks the view model to remove the card, and the dialog closes only when a response arrives.
 */
package com.landemex.ui.fragments.rewardCashBack.dialog

import codec.CodePointMapper
import codec.CodePointReader
import codec.ConstantSource

import android.os.Bundle
import android.view.View

import com.landemex.BitArithmetic
import com.landemex.IntArithmetic
import com.landemex.IntOps
import com.landemex.ShortArithmetic
import com.landemex.models.viewmodel.CustomTwoButtonDialogDataModel
import com.landemex.models.viewmodel.RewardsViewModel
import com.landemex.models.viewmodel.cahsback.RewardsActions
import com.landemex.repositories.rewards.cashback.CashBackRewardsRepository
import com.landemex.tracking.AHTracking
import com.landemex.ui.fragments.FragCustomTwoButtonDialog
import com.landemex.util.extensions.nonNullObserve
import com.welmetor.swagger.api.EmpyrApi
import com.welmetor.swagger.api.NativeAPI
import com.welmetor.swagger.model.AnalyticsEvent

class FragUnenrollCardDialog : FragCustomTwoButtonDialog() {

    // The argument key is stored encoded and decoded at runtime.
    private val mCardId: Int?
        get() = arguments?.getInt(
            IntOps.decode(
                "",
                (ConstantSource.value() xor 0xffffc177.toInt()).toShort(),
                ShortArithmetic.combine(ConstantSource.value(), -5705).toShort()
            )
        )

    /**
     * Stays null until onViewCreated, so a button press before that skips the removeCard call
     * through the safe call.
     */
    private var rewardsViewModel : RewardsViewModel?= null

    override fun onMainButtonClick() {
        super.onMainButtonClick()
        // mCardId is null only when no arguments bundle exists; Bundle.getInt returns 0 for an
        // absent key, so a missing id still reaches removeCard.
        mCardId?.let {
            AHTracking.logEvent(AnalyticsEvent.INPUT_REWARDSUNENROLLCARD_PRIMARYBUTTON_PRESSED)
            // No dismiss here; the observer set up in onViewCreated closes the dialog once the
            // view model reports a response.
            rewardsViewModel?.removeCard(it)
        }
    }

    override fun onResume() {
        super.onResume()
        AHTracking.logEvent(AnalyticsEvent.VIEW_REWARDSUNENROLLCARD_DISPLAYED)
    }

    override fun onSecondaryButtonClick() {
        super.onSecondaryButtonClick()
        AHTracking.logEvent(AnalyticsEvent.INPUT_REWARDSUNENROLLCARD_SECONDARYBUTTON_PRESSED)
        dismiss()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rewardsViewModel = RewardsViewModel.create(requireActivity(),
            CashBackRewardsRepository(NativeAPI(), EmpyrApi()))
        // Bound to viewLifecycleOwner, so the observer stops when the dialog's view is destroyed.
        // Each emission dismisses first and then sends the success action.
        rewardsViewModel?.unEnrollCardResponse?.nonNullObserve(viewLifecycleOwner){
            dismiss()
            rewardsViewModel?.sendActionEvent(RewardsActions.OnUnEnrollCardSuccess)
        }
    }

    companion object {
        val TAG: String = FragUnenrollCardDialog::class.java.simpleName
        private val KEY_CARD_ID = IntOps.decode("", IntArithmetic.combine(ConstantSource.value(), -2518).toShort())

        fun newInstance(
            cardId: Int,
            customTwoButtonDialogDataModel : CustomTwoButtonDialogDataModel
        ): FragUnenrollCardDialog {
            val fragment = FragUnenrollCardDialog()
            val args = FragCustomTwoButtonDialog.createArgsWithViewModel(customTwoButtonDialogDataModel)
            // The argument key is stored encoded and decoded at runtime.
            val keySeed = ConstantSource.value()
            // Mixes the seed from ConstantSource with two fixed masks and keeps only the low 16
            // bits.
            val key = ((keySeed or 0xffff9067.toInt()) and (keySeed.inv() or (-28569).inv())).toShort()
            // The array is sized to the source string, and length counts only filled slots, so the
            // String constructor uses just that prefix.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.of(codePoint)
                // Each code point loses three times the key plus its index. For example, with key
                // 2 at index 1, it drops by 7.
                codePoints[length] = mapper.fromValue(
                    mapper.toValue(codePoint) -
                        BitArithmetic.add(IntOps.add(BitArithmetic.add(key.toInt(), key.toInt()), key.toInt()), length)
                )
                length = BitArithmetic.add(length, 1)
            }
            // The getter computes its key separately through IntOps.decode, and both must produce
            // the same string for mCardId to find this value.
            args.putInt(String(codePoints, 0, length), cardId)
            fragment.arguments = args
            return fragment
        }
    }
}
