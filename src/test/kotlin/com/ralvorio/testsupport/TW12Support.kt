package com.ralvorio.testsupport

import android.app.Application
import androidx.preference.PreferenceManager
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.di.DefaultComponentManager
import com.ralvorio.tools.analytics.AnalyticsTracker
import java.lang.reflect.Type

// The app as the legacy savings screens need it: it holds the DI components a test registers and is the event log,
// whose logged events a test reads.
class SavingsApp : Application(), ComponentManagerProvider, AnalyticsTracker by fake({ n, a -> if (n == "logEvent") SavingsApp.logged += a!![0]; null }) {
    override val componentManager = DefaultComponentManager()

    companion object {
        val logged = mutableListOf<Any?>()
    }
}

/** A serializer for stores whose stored JSON the test doesn't read. */
val unusedSerializer = object : JsonSerializer() {
    override fun serialize(value: Any?): String? = null
    override fun <T> deserialize(json: Any?, type: Type?): T = throw UnsupportedOperationException()
}

fun Application.sharedPrefsRepository() = SharedPrefsRepositoryImpl(PreferenceManager.getDefaultSharedPreferences(this))

/** Runs the main looper's due tasks, at most [max] of them: a screen's endless loading animation keeps idle() from returning. */
fun settleMainLooper(max: Int = 500) {
    val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
    repeat(max) { if (looper.isIdle) return; looper.runOneTask() }
}

/** The savings deposit-block check as the savings component builds it, over a savings API that answers the user's status. */
fun Application.depositBlockUseCase(depositBlocked: Boolean = false, showKycMessage: Boolean = false): com.ralvorio.savings.block.DepositBlockUseCase {
    val status = com.ralvorio.network.savings.model.GetUserStatusResponse(com.ralvorio.network.savings.model.SavingsEnrollmentStatus.NotEnrolled,
        needsAppUpdate = false, showKycMessage = showKycMessage, kycPassed = !showKycMessage, depositBlocked = depositBlocked)
    val prefs = com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs(sharedPrefsRepository())
    val api = fakeOf<com.ralvorio.network.savings.api.SavingsApi>("getUserStatus" to com.ralvorio.network.infrastructure.ApiResponse.Success(status, okhttp3.Headers.headersOf()))
    val unconfined = kotlinx.coroutines.Dispatchers.Unconfined
    val source = com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasourceImpl(api, prefs, kotlinx.coroutines.CoroutineScope(unconfined), unconfined,
        com.ralvorio.core.time.ClockProvider { java.time.Clock.systemUTC() })
    return com.ralvorio.savings.block.DepositBlockUseCase(source, prefs)
}
