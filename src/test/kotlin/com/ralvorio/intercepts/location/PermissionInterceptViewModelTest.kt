package com.ralvorio.intercepts.location

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Loadable
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.data.earnings.model.InstantEarningsModel
import com.ralvorio.intercepts.data.InterceptSharedPrefs
import com.ralvorio.intercepts.usecase.PermissionInterceptResult
import com.ralvorio.intercepts.usecase.PermissionInterceptUseCase
import com.ralvorio.intercepts.utils.AHInterceptManager
import com.ralvorio.permissions.RuntimePermission
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionInterceptViewModelTest {

    private class FixedUseCase(private val result: PermissionInterceptResult) : PermissionInterceptUseCase {
        override suspend fun execute(): PermissionInterceptResult = result
    }

    private class MemoryPrefs : InterceptSharedPrefs {
        override var cachedNotificationPermissionStatus: Boolean? = null
        override var hasNotificationPermissionBeenRequested: Boolean = false
        override var hasLocationPermissionBeenRequested: Boolean = false
        override var skipNextNotificationPermissionRequest: Boolean = false
        override fun markLocationPermissionRequested() {
            hasLocationPermissionBeenRequested = true
        }
    }

    private class IdleEarnings : FlowDataSource<Void, InstantEarningsModel> {
        override val state: StateFlow<Loadable<InstantEarningsModel>> = MutableStateFlow(Loadable.Initial())
        override suspend fun refresh(input: Void?, forceRefresh: Boolean): Int = 0
    }

    private fun viewModel(
        permissions: List<RuntimePermission>,
        needed: PermissionInterceptResult = PermissionInterceptResult(false, false, false),
    ): PermissionInterceptViewModel = PermissionInterceptViewModel(
        FixedUseCase(needed),
        AHInterceptManager { "" },
        MemoryPrefs(),
        IdleEarnings(),
        permissions,
        ApplicationProvider.getApplicationContext<Application>(),
        SavedStateHandle(),
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun givenPermissionsAreRequestedOneAfterTheOtherThenTheInterceptFinishes() {
        val model = viewModel(listOf(RuntimePermission.Location, RuntimePermission.Notification))
        assertEquals(PermissionInterceptEvent.RequestLocationPermission, model.events.value)

        model.requestNextPermission()
        assertEquals(PermissionInterceptEvent.RequestNotificationPermission, model.events.value)

        model.requestNextPermission()
        assertEquals(PermissionInterceptEvent.FinishWithResult, model.events.value)
    }

    @Test
    fun theUseCaseDecidesWhetherTheInterceptAsksOrFinishes() {
        val model = viewModel(emptyList())
        assertEquals(PermissionInterceptEvent.FinishWithResult, model.events.value)
        assertTrue(model.uiState.value.hideContent)

        val locationNeeded = viewModel(emptyList(), PermissionInterceptResult(true, false, false))
        assertEquals(PermissionInterceptEvent.RequestLocationPermission, locationNeeded.events.value)
        assertFalse(locationNeeded.uiState.value.isLoading)
    }
}
