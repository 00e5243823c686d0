/*
 * Drives the early-pay account activity screen: user interactions come in through
 * handleInteraction, one-off navigation goes out as single events on LiveData, and screen content
 * is a StateFlow that starts as Loading. Pages are requested through the use case, but their data
 * lands in state only through the observeActivity collector started by initializeStateStream,
 * which merges each emitted page into what is already shown. Paging and per-paycheck detail loads
 * run in viewModelScope and bracket their requests with loading flags in state. Paycheck details
 * come straight from the repository and are folded into the matching section with
 * applyDepositDetails.
 */
package com.ralvorio.earlypay.earlypayaccountactivity

import com.ralvorio.ui.util.livedata.SingleEvent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository
import com.ralvorio.earlypay.earlypayaccountactivity.event.EarlyPayAccountActivityInteractionEvent
import com.ralvorio.earlypay.earlypayaccountactivity.event.EarlyPayAccountActivityInteractionEvent.BackButtonPressed
import com.ralvorio.earlypay.earlypayaccountactivity.event.EarlyPayAccountActivityInteractionEvent.HideBottomSheet
import com.ralvorio.earlypay.earlypayaccountactivity.event.EarlyPayAccountActivityInteractionEvent.LoadNextPage
import com.ralvorio.earlypay.earlypayaccountactivity.event.EarlyPayAccountActivityInteractionEvent.PreviousPaycheckSectionExpanded
import com.ralvorio.earlypay.earlypayaccountactivity.event.EarlyPayAccountActivityInteractionEvent.ShowBottomSheet
import com.ralvorio.earlypay.earlypayaccountactivity.event.EarlyPayAccountActivityNavigationEvent
import com.ralvorio.earlypay.earlypayaccountactivity.event.EarlyPayAccountActivityNavigationEvent.ExitEarlyPayAccountActiviy
import com.ralvorio.earlypay.earlypayaccountactivity.state.EarlyPayAccountActivityState
import com.ralvorio.earlypay.earlypayaccountactivity.state.EarlyPayAccountActivityState.EarlyPayAndCashout
import com.ralvorio.earlypay.earlypayaccountactivity.state.EarlyPayAccountActivityState.EarlyPayOnly
import com.ralvorio.earlypay.earlypayaccountactivity.state.EarlyPayAccountActivityState.Loading
import com.ralvorio.earlypay.earlypayaccountactivity.state.PreviousPaycheckSection
import com.ralvorio.earlypay.earlypayaccountactivity.utils.applyDepositDetails
import com.ralvorio.earlypay.earlypayaccountactivity.utils.withUpdatedFlag
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The tracker is internal rather than private, so code in the same module can reach it; here it
 * records click and screen-view analytics.
 */
class EarlyPayAccountActivityViewModel(
    private val repository: AccountActivityRepository,
    private val useCase: EarlyPayAccountActivityUseCase,
    internal val tracker: EarlyPayAccountActivityTracker,
) : ViewModel() {

    /**
     * Creation contract that takes no arguments, so its implementation has to supply the
     * repository, use case and tracker itself.
     */
    interface Factory {
        fun create(): EarlyPayAccountActivityViewModel
    }

    /**
     * Navigation goes out wrapped in SingleEvent through the read-only events view, so only this
     * class can post it.
     */
    private val singleEvents = MutableLiveData<SingleEvent<EarlyPayAccountActivityNavigationEvent>>()
    val events: LiveData<SingleEvent<EarlyPayAccountActivityNavigationEvent>> = singleEvents

    /**
     * Stays Loading until the activity stream delivers a Success. Every later change goes through
     * update, which applies each edit atomically, so the coroutines launched below don't overwrite
     * each other's changes.
     */
    private val _state = MutableStateFlow<EarlyPayAccountActivityState>(Loading)
    val state: StateFlow<EarlyPayAccountActivityState> = _state

    fun handleInteraction(interactionEvent: EarlyPayAccountActivityInteractionEvent) {
        when (interactionEvent) {
            // Records the back click first, then posts the exit event for the observer to act on.
            BackButtonPressed -> {
                tracker.trackButtonClick("EarlyPayAccountActivity CTA", "Back")
                singleEvents.setSingleEventValue(ExitEarlyPayAccountActiviy)
            }

            // Only EarlyPayAndCashout carries a bottom-sheet flag. Any other state is returned
            // unchanged, and no click is tracked for it.
            ShowBottomSheet -> _state.update {
                if (it is EarlyPayAndCashout) {
                    // The tracked click depends on the flag as it was before this update. If the
                    // sheet is already showing, a sheet Close click is recorded. If it is not
                    // showing, the open CTA click and a screen view of the sheet are recorded.
                    if (it.currentPaycheckOverview.isBottomSheetShowing) {
                        tracker.trackButtonClick("EarlyPayAccountActivity AvailablesSheet CTA", "Close")
                    } else {
                        tracker.trackButtonClick("EarlyPayAccountActivity CTA", "AboutYourAvailables")
                        tracker.tracker.trackScreenViewWithDefaults("EarlyPayAccountActivity Availables Sheet")
                    }
                    it.copy(
                        currentPaycheckOverview = it.currentPaycheckOverview.copy(isBottomSheetShowing = true),
                    )
                } else {
                    it
                }
            }

            // Uses the same pre-update check as ShowBottomSheet to choose what to track, then sets
            // the flag to false. For example, hiding an open sheet records the sheet Close click.
            HideBottomSheet -> _state.update {
                if (it is EarlyPayAndCashout) {
                    if (it.currentPaycheckOverview.isBottomSheetShowing) {
                        tracker.trackButtonClick("EarlyPayAccountActivity AvailablesSheet CTA", "Close")
                    } else {
                        tracker.trackButtonClick("EarlyPayAccountActivity CTA", "AboutYourAvailables")
                        tracker.tracker.trackScreenViewWithDefaults("EarlyPayAccountActivity Availables Sheet")
                    }
                    it.copy(
                        currentPaycheckOverview = it.currentPaycheckOverview.copy(isBottomSheetShowing = false),
                    )
                } else {
                    it
                }
            }

            is PreviousPaycheckSectionExpanded ->
                loadAdditionalPreviousPaycheckDetails(interactionEvent.activityID)

            LoadNextPage -> loadNextPage()
        }
    }

    /**
     * Requests the page after the last one received. The page itself arrives later through the
     * collector in initializeStateStream, which also clears isLoadingNextPage when it merges the
     * page.
     */
    private fun loadNextPage() {
        viewModelScope.launch {
            _state.update { it.withUpdatedFlag(isLoading = true) }

            // The key is read after the flag is raised. If the state is still Loading there is no
            // key, so null is passed, which is the same key initialize uses for the first page.
            val currentState = _state.value
            val nextPageKey = when (currentState) {
                is EarlyPayOnly -> currentState.nextPageKey
                is EarlyPayAndCashout -> currentState.nextPageKey
                else -> null
            }

            // Any return value is ignored here, because the page reaches state only through the
            // observed stream.
            useCase.fetchAccountActivity(pageKey = nextPageKey)

            // Lowered once the fetch returns, whether or not the stream has merged the page yet.
            _state.update { it.withUpdatedFlag(isLoading = false) }
        }
    }

    /**
     * Puts a loading marker on one previous paycheck section, asks the repository for its deposit
     * details, applies them if any came back, then clears the marker. Sections are matched by
     * activityId, and the rebuilt LinkedHashSet keeps their display order.
     */
    private fun loadAdditionalPreviousPaycheckDetails(activityId: String) {
        viewModelScope.launch {
            // Marks the section as loading in whichever paycheck variant is active. A Loading
            // state is left untouched, but the request below is still made.
            _state.update {
                when (it) {
                    is EarlyPayOnly ->
                        it.copy(
                            previousPaycheckList = it.previousPaycheckList.map { previousPaycheck ->
                                if (previousPaycheck.activityId == activityId) {
                                    previousPaycheck.copy(isLoading = true)
                                } else {
                                    previousPaycheck
                                }
                            }.toCollection(LinkedHashSet()),
                        )

                    is EarlyPayAndCashout ->
                        it.copy(
                            previousPaycheckList = it.previousPaycheckList.map { previousPaycheck ->
                                if (previousPaycheck.activityId == activityId) {
                                    previousPaycheck.copy(isLoading = true)
                                } else {
                                    previousPaycheck
                                }
                            }.toCollection(LinkedHashSet()),
                        )

                    else -> it
                }
            }

            // A null response leaves the section's content as it was, and only the loading marker
            // is reset below.
            repository.fetchPaycheckDetails(activityId)?.let {
                _state.update { previousPaycheckSections ->
                    when (previousPaycheckSections) {
                        is EarlyPayOnly ->
                            previousPaycheckSections.copy(
                                previousPaycheckList = applyDepositDetails(
                                    previousPaycheckSections.previousPaycheckList,
                                    activityId,
                                    it,
                                ).toCollection(LinkedHashSet()),
                            )

                        is EarlyPayAndCashout ->
                            previousPaycheckSections.copy(
                                previousPaycheckList = applyDepositDetails(
                                    previousPaycheckSections.previousPaycheckList,
                                    activityId,
                                    it,
                                ).toCollection(LinkedHashSet()),
                            )

                        else -> previousPaycheckSections
                    }
                }
            }

            // Runs whether or not details were found, so the section leaves its loading state
            // after any request that returns, with or without details.
            _state.update {
                when (it) {
                    is EarlyPayOnly ->
                        it.copy(
                            previousPaycheckList = it.previousPaycheckList.map { previousPaycheck ->
                                if (previousPaycheck.activityId == activityId) {
                                    previousPaycheck.copy(isLoading = false)
                                } else {
                                    previousPaycheck
                                }
                            }.toCollection(LinkedHashSet()),
                        )

                    is EarlyPayAndCashout ->
                        it.copy(
                            previousPaycheckList = it.previousPaycheckList.map { previousPaycheck ->
                                if (previousPaycheck.activityId == activityId) {
                                    previousPaycheck.copy(isLoading = false)
                                } else {
                                    previousPaycheck
                                }
                            }.toCollection(LinkedHashSet()),
                        )

                    else -> it
                }
            }
        }
    }

    /**
     * Fetches the first page. Its result reaches the screen through initializeStateStream.
     */
    suspend fun initialize() {
        useCase.fetchAccountActivity(pageKey = null)
    }

    /**
     * Must be started before any data can appear, because this is the only place a fetched page is
     * written into state. Non-success results map to Loading and are then ignored, so an error
     * keeps whatever is already on screen.
     */
    fun initializeStateStream() {
        viewModelScope.launch {
            useCase.observeActivity().collect { result ->
                val newState = when (result) {
                    is Result.Success -> result.data
                    else -> Loading
                }

                // Merge newly loaded previous paychecks into the current state
                _state.update { currentState ->
                    when {
                        newState is Loading -> currentState
                        else -> {
                            // On the first successful emission the current state is still Loading,
                            // so the new state becomes the base. After that the current state is
                            // the base, and only its list, loading flag and paging key change.
                            val appliedState = if (currentState is Loading) {
                                newState
                            } else {
                                currentState
                            }

                            when {
                                // Appends the new page after the existing sections in a linked
                                // set. For example, current {A, B} plus page {B, C} gives {A, B,
                                // C}: a section equal to one already present is not added again,
                                // and order stays oldest first. On the first emission the base and
                                // the new state are the same, so the list merged with itself is
                                // unchanged.
                                newState is EarlyPayAndCashout && appliedState is EarlyPayAndCashout -> {
                                    appliedState.copy(
                                        previousPaycheckList = linkedSetOf<PreviousPaycheckSection>().apply {
                                            addAll(appliedState.previousPaycheckList)
                                            addAll(newState.previousPaycheckList)
                                        },
                                        isLoadingNextPage = false,
                                        nextPageKey = newState.nextPageKey,
                                    )
                                }

                                // Same merge as above, but it builds a fresh EarlyPayOnly, so any
                                // other fields of the current state take their constructor
                                // defaults.
                                newState is EarlyPayOnly && appliedState is EarlyPayOnly -> {
                                    EarlyPayOnly(
                                        previousPaycheckList = linkedSetOf<PreviousPaycheckSection>().apply {
                                            addAll(appliedState.previousPaycheckList)
                                            addAll(newState.previousPaycheckList)
                                        },
                                        isLoadingNextPage = false,
                                        nextPageKey = newState.nextPageKey,
                                    )
                                }

                                else -> {
                                    // If the new state's variant differs from the current one, for
                                    // example EarlyPayOnly followed by EarlyPayAndCashout, the
                                    // current state is kept and the page is not merged.
                                    appliedState
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
