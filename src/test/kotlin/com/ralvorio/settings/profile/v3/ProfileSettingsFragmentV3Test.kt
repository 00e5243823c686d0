package com.ralvorio.settings.profile.v3

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource
import com.ralvorio.data.savings.usecases.HasPendingDepositsUseCase
import com.ralvorio.data.settings.SettingsProfileDataSource
import com.ralvorio.data.settings.model.AddressModel
import com.ralvorio.data.settings.model.ProfileContactInfo
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.profile.v2.LimitsInfoModel
import com.ralvorio.settings.profile.v2.SettingsProfileViewModelV2
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A settings host that counts the close-account requests the profile page sends it. */
class ProfileHost : FT1Host(), ProfileSettingsFragmentV3.ActionListener {
    var closeAccountRequests = 0
    override fun onAction() { closeAccountRequests++ }
}

// My Profile (the settings page's profile screen, its view model from Koin as the app's module gives it).
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsFragmentV3Test {

    @After
    fun stop() { stopKoin() }

    @Test
    fun theAddressTileOpensTheAddressEditorNotCloseAccount() {
        val routed = mutableListOf<IntentKey>()
        RoutingComponent.navigator = Navigator(mapOf(IntentKey.Settings.EditPersonalInfo.Address::class.java to
            object : IntentResolver<IntentKey> {
                override fun getStartIntent(context: Context, key: IntentKey) = Intent("edit address").also { routed += key }
            }), emptyMap())
        val contact = ProfileContactInfo("Ann", "Lee", "ann@example.com", "5550100", "ann@example.com", true, true,
            AddressModel("1 Main St", null, "Austin", "TX", "78701"))
        val profile = fakeOf<SettingsProfileDataSource>("getState" to MutableStateFlow(Result.Success(contact)))
        val deposits = HasPendingDepositsUseCase(
            fakeOf<SavingsUserStatusCachedDatasource>("getState" to MutableStateFlow(Loadable.Loading())), inert())
        startKoin { modules(module {
            factory { (handle: SavedStateHandle, limits: LimitsInfoModel?) ->
                SettingsProfileViewModelV2(handle, limits ?: LimitsInfoModel(Cents(0), Cents(0), Cents(0), Cents(0)),
                    inert<UserModelPrefs>(), profile, deposits, inert())
            }
        }) }
        composeFragmentTest<ProfileHost>({ ProfileSettingsFragmentV3() }) {
            onNodeWithTag("TAG ADDRESS TILE").performClick()
            waitForIdle()
            assertEquals(listOf(IntentKey.Settings.EditPersonalInfo.Address("1 Main St", null, "Austin", "TX", "78701")), routed)
            assertEquals("edit address", shadowOf(activity!!).nextStartedActivity?.action)
            assertEquals(0, activity!!.closeAccountRequests)
        }
    }
}
