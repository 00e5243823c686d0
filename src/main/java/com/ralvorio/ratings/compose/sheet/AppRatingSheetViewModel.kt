/*
 * Drives a rating bottom sheet by mapping a chosen rating value to a feedback state, using the
 * high, medium and low value groups of the prompt configuration. It exposes that state and the
 * typed feedback text as StateFlows, and sends one-shot sheet events through a SharedFlow. Input
 * arrives through handleEvent, which first recomputes the state and then records analytics through
 * AppRatingManager or stores the request status through AppRatingRepository. The ratingSubmitted
 * flag is set on submit and decides whether onDismiss later refreshes the manager and reports how
 * long the sheet stayed open.
 */
package com.ralvorio.ratings.compose.sheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.ratings.AppRatingManager
import com.ralvorio.ratings.analytics.AppRatingSource
import com.ralvorio.ratings.data.AppRatingRepository
import com.ralvorio.ratings.data.AppRatingSheetInteractionEvent
import com.ralvorio.ratings.data.AppRatingSheetViewEvent
import com.ralvorio.ratings.data.RatingState
import com.ralvorio.ratings.models.AppRatingDisplayRequestState
import com.ralvorio.ratings.models.AppRatingPromptConfiguration
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class AppRatingSheetViewModel @AssistedInject constructor(
    @Assisted private val ratingConfig: AppRatingPromptConfiguration,
    @Assisted initialRating: Int?,
    private val repository: AppRatingRepository,
    private val appRatingManager: AppRatingManager,
) : ViewModel() {

    /**
     * Set to true only by a SUBMIT action and never reset here, so after a submit onDismiss skips
     * its refresh and timing report.
     */
    var ratingSubmitted: Boolean = false

    /** Records when the sheet was opened, used to report how long it stayed open. */
    private val openedAtMillis: Long = System.currentTimeMillis()

    private val _ratingState = MutableStateFlow<RatingState>(RatingState.Initial)
    val ratingState: StateFlow<RatingState> = _ratingState
    private val _feedbackText = MutableStateFlow("")
    val feedbackText: StateFlow<String> = _feedbackText

    /**
     * Created with no replay and no buffer, so emit suspends until current collectors take the
     * event, and an event emitted while nothing collects is dropped; hence each emit runs inside
     * viewModelScope.launch.
     */
    private val _viewEvents = MutableSharedFlow<AppRatingSheetViewEvent>()
    val viewEvents: SharedFlow<AppRatingSheetViewEvent> = _viewEvents.asSharedFlow()

    // Initialize rating state based on initial rating if provided
    init {
        // A null rating leaves the state at Initial, and so does a value found in none of the
        // three groups, because no branch of the when matches it.
        if (initialRating != null) {
            var newState: RatingState = RatingState.Initial

            // Groups are tried high, then medium, then low, so a value listed in more than one
            // group takes the first match; updateRatingState uses the same order.
            when (initialRating) {
                in ratingConfig.highRating.values -> {
                    newState = RatingState.PositiveFeedback(initialRating, ratingConfig.highRating)
                }

                in ratingConfig.mediumRating.values -> {
                    newState = RatingState.MediumFeedback(initialRating, ratingConfig.mediumRating)
                }

                in ratingConfig.lowRating.values -> {
                    newState = RatingState.NegativeFeedback(initialRating, ratingConfig.lowRating)
                }
            }

            _ratingState.value = newState
        }
    }

    fun handleEvent(event: AppRatingSheetInteractionEvent) {
        when (event) {
            is AppRatingSheetInteractionEvent.Dismiss -> {
                // For Dismiss, updateRatingState leaves the state unchanged, so the sheet closes
                // with whatever rating was last shown.
                updateRatingState(event)
                viewModelScope.launch {
                    _viewEvents.emit(AppRatingSheetViewEvent.DismissSheet)
                }
            }

            is AppRatingSheetInteractionEvent.RatingAction -> {
                // The state is recomputed before the action runs, so the SUBMIT coroutine below
                // reads the state for this rating unless a later event changes it before the
                // coroutine starts.
                updateRatingState(event)
                when (event.action) {
                    AppRatingSheetInteractionEvent.RatingAction.ActionType.SELECT -> {
                        appRatingManager.recordRatingSelected(
                            event.rating,
                            AppRatingSource.BOTTOM_SHEET
                        )
                    }

                    AppRatingSheetInteractionEvent.RatingAction.ActionType.SUBMIT -> {
                        // Only ratings outside the high group are recorded as deferred and start a
                        // feedback report, which carries the text typed so far.
                        val isHighRating = event.rating in ratingConfig.highRating.values
                        ratingSubmitted = true
                        if (!isHighRating) {
                            appRatingManager.recordPromptDeferred(AppRatingSource.BOTTOM_SHEET)
                            appRatingManager.recordFeedbackStarted(_feedbackText.value, AppRatingSource.BOTTOM_SHEET)
                        }
                        // Store the rated status in its own job and report the submission
                        viewModelScope.launch {
                            // The status update runs as a child job, so the SubmissionComplete
                            // emit below does not wait for the repository call to finish; an
                            // Initial state writes no status at all.
                            viewModelScope.launch {
                                when (_ratingState.value) {
                                    is RatingState.PositiveFeedback -> {
                                        repository.updateRequestStatus(AppRatingDisplayRequestState.RequestStatus.RATED_POSITIVE)
                                    }

                                    is RatingState.MediumFeedback,
                                    is RatingState.NegativeFeedback -> {
                                        repository.updateRequestStatus(AppRatingDisplayRequestState.RequestStatus.RATED_NEGATIVE)
                                    }

                                    else -> { }
                                }
                            }
                            _viewEvents.emit(
                                AppRatingSheetViewEvent.SubmissionComplete(
                                    event.rating,
                                    isHighRating
                                )
                            )
                        }
                    }
                }
            }

            is AppRatingSheetInteractionEvent.FeedbackTextChanged -> {
                _feedbackText.value = event.text
            }
        }
    }

    /**
     * Does nothing after a submit. Otherwise it refreshes the manager in the background and
     * reports whole seconds since the ViewModel was created, using integer division: opened 12,345
     * ms ago gives "12".
     */
    fun onDismiss() {
        if (!ratingSubmitted) {
            viewModelScope.launch { appRatingManager.refresh() }
            val timeSpentSeconds = ((System.currentTimeMillis() - openedAtMillis) / 1000).toString()
            appRatingManager.recordStoreRedirect(timeSpentSeconds, AppRatingSource.BOTTOM_SHEET)
        }
    }

    private fun updateRatingState(event: AppRatingSheetInteractionEvent) {
        val newState = when (event) {
            is AppRatingSheetInteractionEvent.Dismiss -> _ratingState.value
            is AppRatingSheetInteractionEvent.RatingAction -> {
                when {
                    // Same high, medium, low order as init; a rating in no group resets the state
                    // to Initial instead of keeping the previous one.
                    event.rating in ratingConfig.highRating.values ->
                        RatingState.PositiveFeedback(event.rating, ratingConfig.highRating)

                    event.rating in ratingConfig.mediumRating.values ->
                        RatingState.MediumFeedback(event.rating, ratingConfig.mediumRating)

                    event.rating in ratingConfig.lowRating.values ->
                        RatingState.NegativeFeedback(event.rating, ratingConfig.lowRating)

                    else -> RatingState.Initial
                }
            }

            is AppRatingSheetInteractionEvent.FeedbackTextChanged -> _ratingState.value
        }
        _ratingState.value = newState
    }

    /**
     * Callers pass the configuration and initial rating at creation time, and Dagger fills in the
     * repository and manager.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            ratingConfig: AppRatingPromptConfiguration,
            initialRating: Int?,
        ): AppRatingSheetViewModel
    }
}
