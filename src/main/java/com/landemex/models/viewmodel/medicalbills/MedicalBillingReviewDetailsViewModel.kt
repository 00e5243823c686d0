/*
 * Drives a bill-review screen where the user picks one of three payment-option cards and then
 * moves on. updateCardValues stores the report and then either publishes the savings and
 * monthly-plan card models or fires a NoSavings navigation event. Card taps go through
 * updateCardSelection, which keeps the current view id and emits the replaced one so the view can
 * deselect that card. userClickedNext turns the kept id into a selected-option event, then picks
 * the next destination from the stored report, so updateCardValues should run first. The selected
 * id is written to and read back from the saved-state Bundle.
 */
package com.landemex.models.viewmodel.medicalbills

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.landemex.R
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.models.viewmodel.medicalbills.events.MonthlyPlanPaymentOptionModel
import com.landemex.models.viewmodel.medicalbills.events.ReportV3NavEvents
import com.landemex.models.viewmodel.medicalbills.events.SavingsPaymentOptionModel
import com.landemex.util.extensions.toStringForMoney
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.model.BillReviewPaymentOption
import com.welmetor.swagger_v2.model.BillReviewReport
import com.welmetor.swagger_v2.model.FullPaymentOption
import com.welmetor.swagger_v2.model.MonthlyPaymentOption

import java.math.BigDecimal
import java.math.RoundingMode

class MedicalBillingReviewDetailsViewModel : StateHandlingBaseViewModel() {

    companion object {
        private const val KEY_USER_SELECTION = "#KEY_USER_SELECTION"
    }

    private val _advocateSpannableStringLiveData = MutableLiveData<SingleEvent<SpannableString>>()
    private val _currentCardSelection = MutableLiveData<Int>()
    /**
     * One-shot id of the card being replaced, so the view can clear its highlight; nothing is sent
     * for the first selection.
     */
    private val _previousSelection = MutableLiveData<SingleEvent<Int>>()
    private val _navEvents = MutableLiveData<SingleEvent<ReportV3NavEvents>>()
    private val _savingsTextAnimatorLiveData = MutableLiveData<SingleEvent<Float>>()
    private val _updateSelectedOptionLiveData = MutableLiveData<SingleEvent<BillReviewPaymentOption.Option>>()

    val advocateSpannableStringLiveData: LiveData<SingleEvent<SpannableString>> = _advocateSpannableStringLiveData
    val currentCardSelection: LiveData<Int> = _currentCardSelection
    val previousSelection: LiveData<SingleEvent<Int>> = _previousSelection
    val navEvents: LiveData<SingleEvent<ReportV3NavEvents>> = _navEvents
    val updateSelectedOptionLiveData: LiveData<SingleEvent<BillReviewPaymentOption.Option>> =
        _updateSelectedOptionLiveData
    val savingsTextAnimatorLiveData: LiveData<SingleEvent<Float>> = _savingsTextAnimatorLiveData

    var reportResponse: BillReviewReport? = null
    // -1 means no card has been selected yet
    private var userCurrentSelectionViewId: Int = -1
    var animationAlreadyPlayed = false
    val savingsLiveData = MutableLiveData<SavingsPaymentOptionModel>()
    val monthlyPlanLiveData = MutableLiveData<MonthlyPlanPaymentOptionModel>()


    /**
     * The old id is emitted before userCurrentSelectionViewId is overwritten, since it would be
     * lost afterwards; tapping the same card again emits that same id as the previous one.
     */
    fun updateCardSelection(viewId: Int) {
        if (userCurrentSelectionViewId != -1) {
            _previousSelection.setSingleEvent(userCurrentSelectionViewId)
        }
        _currentCardSelection.postValue(viewId)
        userCurrentSelectionViewId = viewId
    }

    /**
     * Maps a stored option back onto its card id; a null or any other option leaves the selection
     * untouched.
     */
    fun updatePreviouslySelectedCard(selectedOption: BillReviewPaymentOption.Option?) {
        selectedOption?.run {
            when (this) {
                BillReviewPaymentOption.Option.PayInFull -> {
                    updateCardSelection(R.id.negotiatedDiscountCard)
                }
                BillReviewPaymentOption.Option.PayMonthly -> {
                    updateCardSelection(R.id.monthlyPaymentCard)
                }
                BillReviewPaymentOption.Option.NotReady -> {
                    updateCardSelection(R.id.notReadyCard)
                }
                else -> {}
            }
        }
    }

    /**
     * Turns the current card id back into an option event for userClickedNext; while the id is -1
     * or matches no card, nothing is emitted.
     */
    private fun getOptionForId() {
        when (userCurrentSelectionViewId) {
            R.id.negotiatedDiscountCard -> {
                _updateSelectedOptionLiveData.setSingleEvent(BillReviewPaymentOption.Option.PayInFull)
            }
            R.id.monthlyPaymentCard -> {
                _updateSelectedOptionLiveData.setSingleEvent(BillReviewPaymentOption.Option.PayMonthly)
            }
            R.id.notReadyCard -> {
                _updateSelectedOptionLiveData.setSingleEvent(BillReviewPaymentOption.Option.NotReady)
            }
        }
    }

    fun makeSpannableString(color: Int, introString: String, advocateName: String) {
        val preFormattedMessage = introString
        val formattedMessage = String.format(preFormattedMessage, advocateName)
        // The colour span runs from the last space to the end, so it covers the final word plus
        // its leading space; e.g. "Your advocate is %s" with "Ana" gives a length of 20 and a span
        // of 16..20, which is " Ana".
        val advocateNameStartIndex = formattedMessage.lastIndexOf(" ")
        val advocateNameEndIndex = formattedMessage.length
        val advocateMessageSpannableString = SpannableString(formattedMessage)
        val advocateNameSpan = ForegroundColorSpan(color)
        advocateMessageSpannableString.setSpan(
            advocateNameSpan,
            advocateNameStartIndex,
            advocateNameEndIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        _advocateSpannableStringLiveData.setSingleEvent(advocateMessageSpannableString)
    }

    fun updateCardValues(
        report: BillReviewReport,
        monthlyPaymentCardDescription: String,
        monthlyPaymentCardAmount: String
    ) {
        reportResponse = report

        // if false then no offers exists
        if (report.fullPaymentOption != null || report.monthlyPaymentOption != null) {
            savingsLiveData.postValue(getSavingsInfo(report.fullPaymentOption))
            monthlyPlanLiveData.postValue(
                getMonthlyPlanInfo(
                    report.monthlyPaymentOption,
                    monthlyPaymentCardDescription,
                    monthlyPaymentCardAmount
                )
            )
        } else {
            // A missing negotiator falls back to empty strings for both the image URL and the
            // alias.
            _navEvents.setSingleEvent(
                ReportV3NavEvents.NoSavings(
                    report.negotiatorInfo?.profileImageUrl ?: "",
                    report.negotiatorInfo?.aliasName ?: ""
                )
            )
        }
    }

    fun userClickedNext() {
        // The option event is emitted before the navigation event, so observers see the chosen
        // option before the screen changes.
        getOptionForId()
        if (userCurrentSelectionViewId == R.id.notReadyCard) {
            when {
                // Comparing with false means a null report or flag does not match, so with no
                // report this falls through to Close.
                reportResponse?.feedbackReceived == false -> {
                    _navEvents.setSingleEvent(ReportV3NavEvents.Feedback)
                }
                reportResponse?.tipReceived == false -> {
                    _navEvents.setSingleEvent(ReportV3NavEvents.Tip)
                }
                else -> {
                    _navEvents.setSingleEvent(ReportV3NavEvents.Close)
                }
            }
        } else {
            // Any selection other than notReadyCard, including -1, leads here, with missing report
            // fields defaulting to an empty plan and false flags.
            _navEvents.setSingleEvent(
                ReportV3NavEvents.SecureSavings(
                    reportResponse?.actionPlan ?: "",
                    reportResponse?.feedbackReceived ?: false,
                    reportResponse?.tipReceived ?: false
                )
            )
        }
    }

    /**
     * Each format string receives a single money string; a null balance or monthly amount is shown
     * as zero rather than hiding the card.
     */
    private fun getMonthlyPlanInfo(
        monthlyPaymentOption: MonthlyPaymentOption?,
        monthlyPaymentCardDescription: String,
        monthlyPaymentCardAmount: String
    ): MonthlyPlanPaymentOptionModel {
        return if (monthlyPaymentOption != null) {
            MonthlyPlanPaymentOptionModel(
                visibility = View.VISIBLE,
                description = String.format(
                    monthlyPaymentCardDescription,
                    monthlyPaymentOption.run {
                        totalBalanceDollars ?: BigDecimal.ZERO
                    }.toStringForMoney()
                ),
                paymentAmount = String.format(
                    monthlyPaymentCardAmount,
                    monthlyPaymentOption.run { monthlyPaymentDollars ?: BigDecimal.ZERO }
                        .toStringForMoney()
                )
            )
        } else {
            MonthlyPlanPaymentOptionModel(
                visibility = View.GONE
            )
        }
    }

    /**
     * billAmount takes the pre-negotiated balance and saveAmount the negotiated one; null values
     * in either are shown as zero.
     */
    private fun getSavingsInfo(fullPaymentOption: FullPaymentOption?): SavingsPaymentOptionModel {
        return if (fullPaymentOption != null) {
            SavingsPaymentOptionModel(
                billAmount = fullPaymentOption.run { prenegotiatedBalanceDollars ?: BigDecimal.ZERO }
                    .toStringForMoney(),
                saveAmount = fullPaymentOption.run { negotiatedBalanceDollars ?: BigDecimal.ZERO }
                    .toStringForMoney()
            )
        } else {
            SavingsPaymentOptionModel(
                visibility = View.GONE
            )
        }
    }

    /**
     * Savings is the pre-negotiated minus the negotiated balance, rounded up to cents; e.g.
     * 1200.50 − 850.25 gives 350.25, and 100.004 becomes 100.01.
     */
    fun getFullPaymentSavingsValue() {
        val savePrice = reportResponse?.fullPaymentOption?.let { fullPaymentOption ->
            (fullPaymentOption.prenegotiatedBalanceDollars ?: BigDecimal.ZERO).minus(
                (fullPaymentOption.negotiatedBalanceDollars ?: BigDecimal.ZERO)
            ).setScale(2, RoundingMode.CEILING).toFloat()
        }
        // A zero difference sends nothing, and neither does a null result when there is no report
        // or no full-payment option.
        if (savePrice == 0f) return

        savePrice?.let {
            _savingsTextAnimatorLiveData.setSingleEvent(it)
        }
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
        // The saved value is -1 when no card has been chosen.
        savedInstanceState?.putInt(KEY_USER_SELECTION, userCurrentSelectionViewId)
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // getInt gives 0 when the key is absent; whatever comes back, including -1, is passed
            // through updateCardSelection, which posts it as the current selection.
            val userSelectedCardId = savedInstanceState.getInt(KEY_USER_SELECTION)
            updateCardSelection(userSelectedCardId)
        }
    }
}
