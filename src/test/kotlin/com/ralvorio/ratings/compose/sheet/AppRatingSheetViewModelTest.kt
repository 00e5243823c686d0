package com.ralvorio.ratings.compose.sheet

import com.ralvorio.ratings.AppRatingManager
import com.ralvorio.ratings.data.AppRatingRepository
import com.ralvorio.ratings.data.AppRatingSheetInteractionEvent
import com.ralvorio.ratings.data.AppRatingSheetInteractionEvent.RatingAction.ActionType
import com.ralvorio.ratings.data.AppRatingSheetViewEvent
import com.ralvorio.ratings.data.RatingState
import com.ralvorio.ratings.models.AppRatingPromptConfiguration
import com.ralvorio.testsupport.fake
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The in-app rating sheet: which feedback a rating leads to, what a submit stores, and what a dismissal reports. */
class AppRatingSheetViewModelTest {
    @Before fun main() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun reset() = Dispatchers.resetMain()

    private fun content(vararg values: Int) = AppRatingPromptConfiguration.Content(values.toList(), "t", "s", "ok")
    private val config = AppRatingPromptConfiguration(AppRatingPromptConfiguration.PromptType.BOTTOMSHEET, content(5), content(4), content(1, 2, 3))
    private val calls = mutableListOf<String>()
    private val stored = mutableListOf<Any?>()
    private val manager: AppRatingManager = fake { name, args -> calls += name + (args?.firstOrNull()?.takeIf { it !is kotlin.coroutines.Continuation<*> }?.let { "($it)" } ?: ""); null }
    private val repository: AppRatingRepository = fake { name, args -> if (name == "updateRequestStatus") stored += args!![0]; null }
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    @After fun stop() = scope.cancel()

    private fun sheet(initialRating: Int? = null) = AppRatingSheetViewModel(config, initialRating, repository, manager)
    private fun AppRatingSheetViewModel.events() = mutableListOf<AppRatingSheetViewEvent>().also { list -> scope.launch { viewEvents.collect { list += it } } }

    @Test
    fun aRatingOpensItsBucketsFeedbackAndAnUnlistedOneNone() {
        assertTrue(sheet(4).ratingState.value is RatingState.MediumFeedback)
        val model = sheet()
        model.handleEvent(AppRatingSheetInteractionEvent.RatingAction(2, ActionType.SELECT))
        assertEquals(RatingState.NegativeFeedback(2, config.lowRating), model.ratingState.value)
        // Typing keeps the chosen bucket.
        model.handleEvent(AppRatingSheetInteractionEvent.FeedbackTextChanged("slow"))
        assertEquals(RatingState.NegativeFeedback(2, config.lowRating), model.ratingState.value)
        model.handleEvent(AppRatingSheetInteractionEvent.RatingAction(9, ActionType.SELECT))
        assertEquals(RatingState.Initial, model.ratingState.value)
        assertEquals(listOf("recordRatingSelected(2)", "recordRatingSelected(9)"), calls)
    }

    @Test
    fun aSubmitStoresTheVerdictAndOnlyALowOneSendsTheFeedback() {
        val happy = sheet()
        val happyEvents = happy.events()
        happy.handleEvent(AppRatingSheetInteractionEvent.RatingAction(5, ActionType.SUBMIT))
        assertEquals(listOf(AppRatingSheetViewEvent.SubmissionComplete(5, true)), happyEvents)
        assertEquals(emptyList<String>(), calls)

        val unhappy = sheet()
        val unhappyEvents = unhappy.events()
        unhappy.handleEvent(AppRatingSheetInteractionEvent.FeedbackTextChanged("too slow"))
        unhappy.handleEvent(AppRatingSheetInteractionEvent.RatingAction(4, ActionType.SUBMIT))
        assertEquals(listOf(AppRatingSheetViewEvent.SubmissionComplete(4, false)), unhappyEvents)
        assertEquals(listOf("recordPromptDeferred(BOTTOM_SHEET)", "recordFeedbackStarted(too slow)"), calls)
        assertEquals(listOf("RATED_POSITIVE", "RATED_NEGATIVE"), stored.map { it.toString() })

        // A submitted sheet reports no dismissal when it closes.
        unhappy.onDismiss()
        assertEquals(2, calls.size)
    }

    @Test
    fun closingWithoutSubmittingReportsTheDismissal() {
        val model = sheet(5)
        val events = model.events()
        model.handleEvent(AppRatingSheetInteractionEvent.Dismiss)
        model.onDismiss()
        assertEquals(listOf(AppRatingSheetViewEvent.DismissSheet), events)
        assertEquals(RatingState.PositiveFeedback(5, config.highRating), model.ratingState.value)
        assertEquals(listOf("refresh", "recordStoreRedirect(0)"), calls)
        assertEquals(emptyList<Any?>(), stored)
    }
}
