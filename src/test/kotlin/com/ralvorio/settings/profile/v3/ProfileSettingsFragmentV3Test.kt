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
    fun anUnansweredPendingDepositsCheckShowsTheRedErrorToast() {
        val profile = fakeOf<SettingsProfileDataSource>("getState" to MutableStateFlow(Result.Success(
            ProfileContactInfo("Ann", "Lee", "ann@example.com", "5550100", "ann@example.com", true, true,
            AddressModel("1 Main St", null, "Austin", "TX", "78701")))))
        var viewModel: SettingsProfileViewModelV2? = null
        startKoin { modules(module {
            factory { (handle: SavedStateHandle, limits: LimitsInfoModel?) ->
                SettingsProfileViewModelV2(handle, limits ?: LimitsInfoModel(Cents(0), Cents(0), Cents(0), Cents(0)),
                    inert<UserModelPrefs>(), profile, HasPendingDepositsUseCase(
                        fakeOf<SavingsUserStatusCachedDatasource>("getState" to MutableStateFlow(Loadable.Loading())), inert()), inert()).also { viewModel = it }
            }
        }) }
        composeFragmentTest<ProfileHost>({ ProfileSettingsFragmentV3() }) {
            runOnIdle { viewModel!!.onCloseAccountResult(null) }
            waitForIdle()
            val content = activity!!.findViewById<android.view.ViewGroup>(android.R.id.content)
            val text = content.findViewById<android.widget.TextView>(com.ralvorio.core.design.R.id.toast_secondary_text)
            // The toast is the content's child that holds the text.
            val toast = generateSequence(text as android.view.View) { it.parent as? android.view.View }.first { it.parent === content }
            assertEquals(activity!!.getString(com.ralvorio.settings.R.string.generic_error_message), text.text.toString())
            assertEquals(0xFFFFFFFF.toInt(), text.currentTextColor)
            assertEquals(0xFFD0021B.toInt(), (toast.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor)
        }
    }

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
