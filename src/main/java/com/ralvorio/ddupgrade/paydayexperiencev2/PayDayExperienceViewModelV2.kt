/*
 * Drives the multi-page payday experience for one PaydayExperienceData. On construction it records
 * the pay date in shared preferences and builds the ordered page list from the amounts and a
 * config flag. The UI then moves through the list with showNextPage, showPreviousPage or
 * skipToRecap, and each of these funnels into showPage, which updates the state flow and sends a
 * screen view. trackInteraction records how the user left and may fire an app-rating trigger.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.ddupgrade.models.PaydayExperienceData
import com.ralvorio.ddupgrade.tracker.PayDayExperienceV2Tracker
import com.ralvorio.ratings.AppRatingManager
import com.ralvorio.ratings.triggers.AppRatingTrigger
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Built through Factory with Dagger assisted injection: experienceData is supplied for each
 * instance, and the graph supplies the other dependencies.
 */
internal class PayDayExperienceViewModelV2 @AssistedInject constructor(
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val experienceTracker: PayDayExperienceV2Tracker,
    @Assisted private val experienceData: PaydayExperienceData,
    private val appRatingManager: AppRatingManager,
    private val ddUpgradeConfigVars: DDUpgradeConfigVars
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(experienceData: PaydayExperienceData): PayDayExperienceViewModelV2
    }

    /**
     * Set once in init, and every index held in the view state points into this list.
     */
    private var pages: List<PayDayExperiencePage> =
        listOf()
    
    /**
     * Starts at ItsPayDay with index 0 and a count of 1, and init overwrites the page, index and
     * count once the list is built.
     */
    private val mutableViewState =
        MutableStateFlow(
            PayDayExperienceV2ViewState(PayDayExperiencePage.ItsPayDay, experienceData = experienceData))

    /**
     * Read-only view for the UI, which Eagerly starts collecting in viewModelScope right away,
     * with the same starting value as the mutable flow.
     */
    val viewState: StateFlow<PayDayExperienceV2ViewState> =
        mutableViewState.stateIn(
            viewModelScope, SharingStarted.Eagerly,
            PayDayExperienceV2ViewState(PayDayExperiencePage.ItsPayDay, experienceData = experienceData))

    init {
        // Converted to UTC and formatted as an ISO-8601 instant ending in Z, or null when the data
        // has no pay date, in which case null is passed to putString.
        val payDateUtc =
            experienceData.payDateUtc?.withZoneSameInstant(ZoneOffset.UTC)?.format(
                DateTimeFormatter.ISO_INSTANT
            )
        // Written on every construction, so opening the experience again overwrites the key with
        // the latest pay date.
        sharedPrefsRepository.putString(
            "LAST_PAYDAY_EXPERIENCE_V2_DATE_SEEN",
            payDateUtc
        )

        // A missing amount counts as 0, which keeps its page out of the list below.
        val ddSpentAmount = experienceData.ddSpentAmount?.value ?: 0
        val ddSentAmount = experienceData.ddSentAmount?.value ?: 0
        val addedCardAvailableBalance = experienceData.addedCardAvailableBalance?.value ?: 0

        // Amount pages are only shown when there is something to show
        val pagesList =
            mutableListOf(PayDayExperiencePage.ItsPayDay, PayDayExperiencePage.Earnings)
        // For example, spent 500, sent 0, added-card balance 200 and pie chart off give ItsPayDay,
        // Earnings, BalanceSpent, AddedCardAvailableBalance and Recap, which is five pages at
        // indices 0 to 4.
        if (ddSpentAmount > 0) {
            pagesList.add(PayDayExperiencePage.BalanceSpent)
        }
        if (ddSentAmount > 0) {
            pagesList.add(PayDayExperiencePage.MoneySent)
        }

        if (addedCardAvailableBalance > 0) {
            pagesList.add(PayDayExperiencePage.AddedCardAvailableBalance)
        }

        // Exactly one recap variant is appended, and it is always last, which skipToRecap relies
        // on.
        if (ddUpgradeConfigVars.isPieChartRecapEnabled) {
            pagesList.add(PayDayExperiencePage.PieChartRecap)
        } else {
            pagesList.add(PayDayExperiencePage.Recap)
        }

        // The list has between three and six entries (two fixed pages, up to three amount pages
        // and one recap), so pages[0] exists.
        pages = pagesList
        mutableViewState.value =
            mutableViewState.value.copy(
                currentPage = pages[0],
                currentIndex = 0,
                numberOfPages = pages.size)
    }

    /**
     * Makes the page at pageIndex current and reports a screen view. pageIndex must be in 0 until
     * pages.size, or pages[pageIndex] throws IndexOutOfBoundsException, and the navigation methods
     * below only pass indices in that range.
     */
    fun showPage(pageIndex: Int) {
        val currentPage = pages[pageIndex]
        mutableViewState.value =
            mutableViewState.value.copy(
                currentPage = currentPage,
                currentIndex = pageIndex,
                numberOfPages = pages.size,
                experienceData = experienceData)

        // Maps the page to an analytics screen name, and pages not matched here get an empty
        // string.
        val screenName =
            if (currentPage == PayDayExperiencePage.ItsPayDay) "itsPaydayScreen"
            else if (currentPage == PayDayExperiencePage.Earnings) "ddAmountPaydayScreen"
            else if (currentPage == PayDayExperiencePage.BalanceSpent) "ddAccessedPaydayScreen"
            else if (currentPage == PayDayExperiencePage.MoneySent) "ddSentPaydayScreen"
            else if (currentPage == PayDayExperiencePage.Recap) "recapPaydayScreen"
            else if (currentPage == PayDayExperiencePage.Repayment) "repaymentPaydayScreen"
            else if (currentPage == PayDayExperiencePage.PieChartRecap) {
                // The pie chart recap is tracked here with amounts in cents and the card status,
                // so the plain screen-view call below is skipped for it.
                experienceTracker.trackingManager.trackScreenViewWithDefaults(
                    "pieChartRecapPaydayScreen",
                    mapOf(
                        "depositAmountInCents" to experienceData.ddAmount?.value,
                        "accessedAmountCentsV2" to experienceData.ddSpentAmount?.value,
                        "lbaTransferAmountCents" to experienceData.ddSentAmount?.value,
                        "securedAvailableAmountCents" to experienceData.addedCardAvailableBalance?.value,
                        "isActiveRalvoRioCardUser" to experienceData.isRalvoRioCardActive))
                ""
            } else ""

        // Stops a second screen view without properties for PieChartRecap, and every other page is
        // tracked by the name chosen above.
        if (currentPage != PayDayExperiencePage.PieChartRecap) {
            experienceTracker.trackingManager.trackScreenViewWithDefaults(screenName)
        }

        if (currentPage == PayDayExperiencePage.PieChartRecap) {
            // The flag is set only when the pie chart recap shows and the data asks for the
            // cashout message, and it is never cleared here.
            if (experienceData.showNeobankCashoutMessage) {
                sharedPrefsRepository.putBoolean("neobank_cashout_message_seen", true)
            }
        }
    }

    /** The page after the one showing; the last page stays. */
    fun showNextPage() {
        // Reads the index from the current state, so it stays in step with skipToRecap; with five
        // pages, calling this at index 4 does nothing.
        val index = mutableViewState.value.currentIndex
        if (index < pages.size - 1) showPage(index + 1)
    }

    /** The page before the one showing; the first page stays. */
    fun showPreviousPage() {
        // At index 0 nothing happens, and no screen view is sent.
        val index = mutableViewState.value.currentIndex
        if (index > 0) showPage(index - 1)
    }

    /** The skip is tracked, then the recap (the last page) shows. */
    fun skipToRecap() {
        experienceTracker.trackingManager.trackElementInteractionWithDefaults("skipToRecapButtonPaydayScreen")
        // Jumps to the last index, which init always fills with Recap or PieChartRecap; with three
        // pages that is index 2.
        showPage(pages.size - 1)
    }

    /**
     * skipped true tracks the close button and false tracks the done button, and only the done
     * path can fire the rating trigger.
     */
    fun trackInteraction(skipped: Boolean) {
        val elementId = if (skipped) "closeButtonPaydayScreen" else "doneCtaPaydayScreen"
        experienceTracker.trackingManager.trackElementInteractionWithDefaults(elementId)
        // The trigger fires only when its configuration is enabled and the user finished with done
        // rather than closing.
        if (appRatingManager.configuration.earlyPayPaycheckArrived.enabled && !skipped) {
            // handleTriggerSuspend is a suspend call, so it runs in viewModelScope and is
            // cancelled if the view model is cleared first.
            viewModelScope.launch {
                appRatingManager.handleTriggerSuspend(AppRatingTrigger.EarlyPayPaycheckArrivedV1)
            }
        }
    }

    companion object
}
