package com.ralvorio.savings

import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasourceImpl
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.network.savings.model.GetUserStatusResponse
import com.ralvorio.network.savings.model.SavingsEnrollmentStatus
import com.ralvorio.savings.block.DepositBlockUseCase
import com.ralvorio.savings.di.SavingsComponent
import com.ralvorio.savings.intercept.SavingsInterceptFragment
import com.ralvorio.savings.intercept.SavingsInterceptViewModel
import com.ralvorio.savings.models.HomeSavingsState
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.showFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The savings home fragment for a user whose savings account is closed: the home view model's enrollment check shows
// the closed-account intercept as the fragment's child page, and a reload hides that page behind the spinner.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SavingsHomeFragmentTest {

    @Test
    fun aClosedAccountShowsTheInterceptPageAndAReloadHidesIt() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val prefs = SavingsSharedPrefs(app.sharedPrefsRepository())
        val status = GetUserStatusResponse(SavingsEnrollmentStatus.Inactive, needsAppUpdate = false, showKycMessage = false,
            kycPassed = true, depositBlocked = false)
        val api = fakeOf<SavingsApi>("getUserStatus" to ApiResponse.Success(status, okhttp3.Headers.headersOf()))
        val statusSource = SavingsUserStatusCachedDatasourceImpl(api, prefs, CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined,
            com.ralvorio.core.time.ClockProvider { java.time.Clock.systemUTC() })
        val config = fake<SavingsConfigVars> { name, _ -> name }
        val home = SavingsHomeViewModel(TipJarsRepository(api, NetworkModule.jsonSerializer, statusSource), prefs,
            DepositBlockUseCase(statusSource, prefs), config, fakeOf())
        app.componentManager.register(fakeOf<SavingsComponent>("getHomeSavingsViewModel" to home,
            "getSavingsInterceptViewModel" to SavingsInterceptViewModel.Factory { SavingsInterceptViewModel(config, fakeOf(), it) }))

        val fragment = plainHost().showFragment(SavingsHomeFragment())
        idle()
        val intercept = fragment.childFragmentManager.fragments.filterIsInstance<SavingsInterceptFragment>().single()
        assertTrue(intercept.requireView().isShown)

        home.stateLiveData.value = HomeSavingsState(isLoading = true)
        assertFalse(intercept.requireView().isShown)
    }
}
