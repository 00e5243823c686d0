package com.ralvorio.ratings

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationManagement
import com.ralvorio.platform.services.configuration.ConfigurationSource
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.ratings.analytics.AppRatingSource
import com.ralvorio.ratings.data.AppRatingConfigVars
import com.ralvorio.ratings.data.InAppReviewManagerProvider
import com.ralvorio.ratings.models.RoutingType
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A Play Store rating with in-app review on: once the store grants a review flow, Play Core shows it through its dialog
// activity, which must be declared, or the launch throws ActivityNotFoundException.
@RunWith(RobolectricTestRunner::class)
class ReviewLauncherTest {

    @Test
    fun aGrantedReviewFlowOpensPlayCoresDialogActivity() {
        ConfigurationManagement.getManager().addSource(object : ConfigurationSource {
            @Suppress("UNCHECKED_CAST")
            override fun <T : Any> readValue(variable: ConfigurableVariable<T>): T? =
                (if (variable.variableKey == "app_rating_in_app_review_enabled") true else null) as T?
            override suspend fun <T : Any> fetchValue(variable: ConfigurableVariable<T>): T? = readValue(variable)
            override fun <T> observe(): Flow<T> = emptyFlow()
            override val type = ConfigurationSourceType.DynamicContent
            override fun initialize(options: Map<String, Any?>) = LifecycleResult.Success(true)
        })
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).checkActivities(true)
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        // The store's answer; launching it is Play Core's own.
        val store = PendingIntent.getActivity(app, 0, Intent("store.review"), PendingIntent.FLAG_IMMUTABLE)
        val playCore = ReviewManagerFactory.create(app)
        val reviews = object : ReviewManager by playCore {
            override fun requestReviewFlow() = Tasks.forResult(ReviewInfo.zzc(store, false))
        }
        val provider = object : InAppReviewManagerProvider {
            override fun createReviewManager(activity: Activity) = reviews
        }
        ReviewLauncher(fakeOf<AppRatingManager>(), AppRatingConfigVars(), provider, fakeOf())
            .launchReview(activity, 5, RoutingType.PLAY_STORE, AppRatingSource.BOTTOM_SHEET)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("com.google.android.play.core.common.PlayCoreDialogWrapperActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
