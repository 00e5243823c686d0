package com.ralvorio.data.unifiedpayrouter.di

import com.ralvorio.di.DefaultComponentManager
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The pay router's data component as the card and pay router injectors ask for it: a manager that holds none yet
// builds and registers it (the lookup threw on the missing component), and later calls get that same one.
@RunWith(RobolectricTestRunner::class)
class UnifiedPayRouterDataDiUtilsTest {

    @Test
    fun theFirstCallBuildsAndRegistersTheComponentLaterCallsReuseIt() {
        val manager = DefaultComponentManager()
        val context = RuntimeEnvironment.getApplication()

        val built = manager.getUnifiedPayRouterDataComponent(context)
        assertSame(built, manager.getComponent(UnifiedPayRouterDataComponent::class.java))
        assertSame(built, manager.getUnifiedPayRouterDataComponent(context))
    }
}
