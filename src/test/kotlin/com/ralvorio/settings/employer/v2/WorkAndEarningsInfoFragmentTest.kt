package com.ralvorio.settings.employer.v2

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.Loadable
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.earnings.model.EmployerModel
import com.ralvorio.data.earnings.repo.UserEmployerRepository
import com.ralvorio.data.settings.repos.SettingsDataRepository
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.sensors.usecase.CheckWifiUseCase
import com.ralvorio.sensors.usecase.GetEarningsTrackingStatusUseCase
import com.ralvorio.sensors.usecase.GetLocationHealthUseCase
import com.ralvorio.settings.di.SettingsInternalComponent
import com.ralvorio.settings.di.SettingsRoutingModule
import com.ralvorio.settings.employer.SettingsEmployerViewModel
import com.ralvorio.settings.employer.v2.usecase.GetPastRalvoRioPayrollEmployerStateUsecase
import com.ralvorio.settings.mappers.PayrollInfoMessageMapper
import com.ralvorio.settings.mappers.SectionNameMapper
import com.ralvorio.settings.usecases.GetPayrollInfoUseCase
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Work and earnings info as settings opens it (FragmentKey.Settings.WorkAndEarningsInfo through SettingsRoutingModule):
// on resume it loads the user's employer and shows its name.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class, qualifiers = "h1200dp")
class WorkAndEarningsInfoFragmentTest {

    @Test
    fun showsTheLoadedEmployer() {
        val employers = fake<UserEmployerRepository> { name, _ ->
            when (name) {
                "getUserEmployer" -> Try.Success(EmployerModel("Acme Deliveries", 7, emptyList(), emptyList()))
                "getEmployerList" -> Try.Failure(RalvorioException("no work email"))
                else -> null
            }
        }
        lateinit var models: SettingsEmployerViewModel.Factory
        composeFragmentTest<FT1Host>({
            val payroll = GetPayrollInfoUseCase(fakeOf<SettingsDataRepository>("getRecoveryWindow" to Try.Failure(RalvorioException())),
                PayrollInfoMessageMapper(SectionNameMapper()))
            val sensors = GetEarningsTrackingStatusUseCase(CheckWifiUseCase(this), fake(), GetLocationHealthUseCase(this), fake())
            models = object : SettingsEmployerViewModel.Factory {
                override fun create(employerAddressDefaultValue: String, oneTimeGrantedEarnings: Boolean, savedStateHandle: SavedStateHandle) =
                    SettingsEmployerViewModel(inert(), employers, fakeOf("getLoadableProducts" to MutableStateFlow(Loadable.Loading())),
                        fake { _, _ -> Unit }, payroll, sensors, fake(), GetPastRalvoRioPayrollEmployerStateUsecase(fake(), fake(), inert()),
                        inert(), inert(), inert(), employerAddressDefaultValue, oneTimeGrantedEarnings, savedStateHandle)
            }
            (application as ComponentApp).componentManager.register(fake<SettingsInternalComponent> { name, args ->
                when (name) {
                    "getSettingsEmployerViewModelFactory" -> models
                    "inject" -> (args!![0] as WorkAndEarningsInfoFragment).run { tracker = fake { _, _ -> Unit }; loggerManager = fake { _, _ -> Unit }; null }
                    else -> null
                }
            })
            RoutingComponent.init(listOf(SettingsRoutingModule))
            RoutingComponent.navigator.createFragment(FragmentKey.Settings.WorkAndEarningsInfo(false))
        }) {
            waitUntil(timeoutMillis = 5_000) { onAllNodes(hasText("Acme Deliveries", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
