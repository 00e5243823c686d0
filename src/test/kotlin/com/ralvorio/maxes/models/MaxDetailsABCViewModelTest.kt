package com.ralvorio.maxes.models

import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.alternativebusinessconstruct.ABCConfigVarsImpl
import com.ralvorio.configvars.alternativebusinessconstruct.AbcDebugConfig
import com.ralvorio.testsupport.sharedPrefsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The ABC max details view model as the maxes component builds it (ABC config vars over shared prefs): the screen
// shows the config's max info texts and the header's back button hands the activity one GoBack.
@RunWith(RobolectricTestRunner::class)
class MaxDetailsABCViewModelTest {

    @Test
    fun stateCarriesTheConfigTextsAndBackIsDeliveredOnce() {
        val prefs = ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository()
        val config = ABCConfigVarsImpl(AbcDebugConfig(prefs))
        val model = MaxDetailsABCViewModel(config)

        val info = config.maxInfoScreenInfo
        val state = model.state.value
        assertEquals(listOf(info.title, info.intro, info.outro), listOf(state.title, state.intro, state.outro))
        assertEquals(info.factors, state.factors)

        assertEquals(emptyList<Any>(), model.events.replayCache)
        model.onClickBack()
        val event = model.events.replayCache.single()
        assertEquals(MaxDetailsABCEvents.GoBack, event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())
    }
}
