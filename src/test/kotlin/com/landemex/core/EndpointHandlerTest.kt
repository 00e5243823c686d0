package com.landemex.core

import android.content.Context
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import com.ralvorio.network.util.NativeEndpoints
import com.welmetor.v2.NativeApiHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The app's server URLs come from the shipped build.properties, on the backend stand-in of this machine, unless a
// preference under the endpoint's key names another.
@RunWith(RobolectricTestRunner::class)
class EndpointHandlerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    private fun handler() =
        EndpointHandler.create(context, SharedPrefsRepositoryImpl(preferences), NativeApiHolder.INSTANCE)

    @Test
    fun everyServiceResolvesToTheLocalServerFromTheShippedProperties() {
        val handler = handler()

        assertEquals(NativeEndpoints.LOCAL, handler.nativeEndpoints)
        assertEquals("http://localhost:3042", handler.userEndpoint)
        assertEquals("http://localhost:3042", handler.homeStateEndpoint)
        assertEquals("http://localhost:3042", handler.fileVaultIngestEndpoint)
    }

    @Test
    fun aPreferenceUnderTheEndpointsKeyWinsAndABlankOneFallsBack() {
        preferences.edit().putString("home_state_endpoint", "http://localhost:4000").putString("user_endpoint", " ").commit()

        val handler = handler()

        assertEquals("http://localhost:4000", handler.homeStateEndpoint)
        assertEquals("http://localhost:3042", handler.userEndpoint)
    }
}
