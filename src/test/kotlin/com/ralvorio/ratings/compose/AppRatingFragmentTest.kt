package com.ralvorio.ratings.compose

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import com.ralvorio.ratings.AppRatingManager
import com.ralvorio.ratings.AppRatingPresenter
import com.ralvorio.ratings.compose.sheet.AppRatingSheetViewModel
import com.ralvorio.ratings.data.AppRatingConfigVars
import com.ralvorio.ratings.data.AppRatingRepository
import com.ralvorio.ratings.di.AppRatingComponent
import com.ralvorio.ratings.models.AppRatingConfiguration
import com.ralvorio.ratings.models.AppRatingDestination
import com.ralvorio.ratings.models.AppRatingDisplayRequestState
import com.ralvorio.ratings.models.AppRatingPromptConfiguration
import com.ralvorio.ratings.models.AppRatingRouting
import com.ralvorio.ratings.models.AppRatingSettings
import com.ralvorio.ratings.models.RoutingType
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.runFragmentHostTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The rating sheet as AppRatingPresenter shows it (the stored configuration's first prompt, the given rating): a
// rating of 4 opens on the medium rating's title, and the shown sheet is recorded as displayed.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AppRatingFragmentTest {

    private fun content(title: String, vararg values: Int) = AppRatingPromptConfiguration.Content(values.toList(), title, "", "Send")

    @Test
    fun aGivenRatingOpensOnItsFeedback() {
        val prompt = AppRatingPromptConfiguration(AppRatingPromptConfiguration.PromptType.BOTTOMSHEET,
            content("Thanks!", 5), content("What could be better?", 4), content("Sorry to hear", 1, 2, 3))
        val config = AppRatingConfiguration("1", AppRatingSettings(true, "1", "1"), emptyList(),
            AppRatingRouting(listOf(AppRatingDestination(RoutingType.PLAY_STORE, 1.0))), listOf(prompt))
        val stored = mutableListOf<Any?>()
        val repository = fake<AppRatingRepository> { name, args ->
            when (name) { "getConfiguration" -> config; "updateRequestStatus" -> { stored += args!![0]; Unit }; else -> null }
        }
        val manager = fake<AppRatingManager> { _, _ -> Unit }
        val models = object : AppRatingSheetViewModel.Factory {
            override fun create(ratingConfig: AppRatingPromptConfiguration, initialRating: Int?) =
                AppRatingSheetViewModel(ratingConfig, initialRating, repository, manager)
        }
        runFragmentHostTest { activity ->
            (activity.application as ComponentApp).componentManager.register(fake<AppRatingComponent> { name, args ->
                when (name) {
                    "getAppRatingSheetViewModelFactory" -> models
                    "inject" -> (args!![0] as AppRatingFragment).apply {
                        this.repository = repository; appRatingManager = manager; appRatingConfigVars = AppRatingConfigVars()
                    }.let { null }
                    else -> null
                }
            })
            AppRatingPresenter(repository).showRatingPrompt(activity.supportFragmentManager, rating = 4)
            waitForIdle()
            onNodeWithText("What could be better?").assertExists()
            assertEquals(listOf<Any?>(AppRatingDisplayRequestState.RequestStatus.DISPLAYED), stored)
        }
    }
}
