package com.ralvorio.tools.configuration.firebase

import android.os.Looper
import com.ralvorio.platform.services.configuration.ConfigurationSourceState
import com.ralvorio.tools.configuration.ConfigurationSources
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The app's Firebase configuration source, started as the app starts it: a remote config fetch that fails (Firebase's
// servers can't be reached here) ends in FetchFailed, which releases what waits on the state (the product discovery
// tile hides on it instead of loading for good).
@RunWith(RobolectricTestRunner::class)
class FirebaseRemoteConfigurationSourceTest {

    @Test
    fun aFailedFetchEndsInFetchFailed() {
        val source = ConfigurationSources.getFirebaseConfigurationSource()
        source.initialize(emptyMap())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ConfigurationSourceState.FetchFailed, source.stateFlow.replayCache.last())
    }
}
