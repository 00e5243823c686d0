package com.ralvorio.onboarding.cashoutlink.meet

import android.os.Looper
import com.google.gson.Gson
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVarsImpl
import com.ralvorio.configvars.alternativebusinessconstruct.model.MeetCashOutLinkButton
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.product.models.Product
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.models.Products
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.data.settings.SettingsProfileDataSource
import com.ralvorio.data.settings.model.AddressModel
import com.ralvorio.data.settings.model.ProfileContactInfo
import com.ralvorio.datacashout.NewCashOutLinkUserType
import com.ralvorio.datacashout.usecases.DetermineNewCashOutLinkUserTypeUseCase
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationManagement
import com.ralvorio.platform.services.configuration.ConfigurationSource
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tracking.models.ScreenContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// The onboarding screen over the real config vars (remote defaults) and analytics tracker, built as its assisted
// factory does; the profile and product stores, the user-type lookup and tracking are the outside services.
@RunWith(RobolectricTestRunner::class)
class MeetCashOutLinkOnboardingViewModelTest {
    companion object {
        private val remote = mutableMapOf<String, String>()

        // Remote content JSON, parsed with the variable's type as the remote config source does; added once per process.
        init {
            ConfigurationManagement.getManager().addSource(object : ConfigurationSource {
                override fun <T : Any> readValue(variable: ConfigurableVariable<T>): T? =
                    remote[variable.variableKey]?.let { Gson().fromJson<T>(it, variable.variableType) }
                override suspend fun <T : Any> fetchValue(variable: ConfigurableVariable<T>): T? = readValue(variable)
                override fun <T> observe(): Flow<T> = emptyFlow()
                override val type = ConfigurationSourceType.DynamicContent
                override fun initialize(options: Map<String, Any?>) = LifecycleResult.Success(true)
            })
        }
    }

    private val config = CashOutLinkConfigVarsImpl()
    private val dc = AddressModel("1 A St", null, "Washington", "DC", "20001")
    private val profile = MutableStateFlow<Loadable<ProfileContactInfo>>(Loadable.Loading())
    private val products = MutableStateFlow<Loadable<Products>>(Loadable.Loading())
    private var refreshes = 0

    private fun profileAt(address: AddressModel) = Result.Success(ProfileContactInfo("Ann", "Lee", "a@b.c", "", "ann", true, true, address))
    private fun products(cashOutLink: ProductStatus) = Result.Success(Products(setOf(
        Product(ProductType.CashOutLink, cashOutLink, null), Product(ProductType.CashOut, ProductStatus.Enrolled, null))))

    private fun viewModel(type: NewCashOutLinkUserType) = MeetCashOutLinkOnboardingViewModel(
        config,
        MeetCashOutLinkOnboardingAnalyticsTracker(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, _, _ -> null } as TrackingManager),
        object : DetermineNewCashOutLinkUserTypeUseCase { override suspend fun invoke() = type },
        object : SettingsProfileDataSource {
            override val state = profile
            override suspend fun refresh() { refreshes++ }
            override fun updateContactInfo(username: String?, email: String?) = Unit
        },
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductRepository::class.java)) { _, m, _ -> if (m.name == "getProducts") products else null } as ProductRepository,
        ScreenContext.values().first(),
    ).also { it.initialize(); idle() }

    @After
    fun clearRemote() = remote.clear()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun MeetCashOutLinkOnboardingViewModel.nextEvent() = events.value?.getContentIfNotHandled()
    private fun MeetCashOutLinkOnboardingViewModel.actionText() =
        viewStateFlow.value.buttons.filterIsInstance<MeetCashOutLinkButton.ActionButton>().single().text

    @Test
    fun aCashOutUserBeforeTheCutoffSeesTheDateAndTheirStateAndCanChangeAddress() {
        val model = viewModel(NewCashOutLinkUserType.EXISTING_CASHOUT_USERS)
        assertEquals(true, model.viewStateFlow.value.isLoading)
        profile.value = profileAt(dc); products.value = products(ProductStatus.NeverEnrolled); idle()

        val state = model.viewStateFlow.value
        assertEquals(config.meetCashoutOnboardingTextsForMigrationEligibleBeforeCutoff2.continueCta, state.continueCta)
        assertEquals(config.meetCashoutOnboardingTextsForMigrationEligibleBeforeCutoff2.description.replace("{CUTOFF_DATE}", config.copyText58), state.description)
        assertEquals(listOf("Cash Out Link", config.copyText58), state.descriptionHighlights)
        assertEquals("Not a DC resident?", model.actionText())
        assertEquals(true, state.isMigrationEligibleUser)

        model.handleEvent(MeetCashOutLinkOnboardingInteractionEvent.ActionButtonClicked("not_dc_resident")); idle()
        assertEquals(MeetCashOutLinkOnboardingEvent.OpenAddressUpdate(dc), model.nextEvent())
    }

    @Test
    fun afterAnAddressUpdateTheButtonFollowsTheNewStateOrTheFlowExitsWhenNoLongerEligible() {
        val model = viewModel(NewCashOutLinkUserType.EXISTING_CASHOUT_USERS)
        profile.value = profileAt(dc); products.value = products(ProductStatus.NeverEnrolled); idle()

        model.onAddressUpdateCompleted(); idle()
        assertEquals(2, refreshes)
        products.value = Loadable.Loading(); idle()
        profile.value = profileAt(dc.copy(state = "MD")); products.value = products(ProductStatus.Started); idle()
        assertEquals("Not a MD resident?", model.actionText())
        assertEquals(config.copyText85, model.viewStateFlow.value.toastMessage)

        model.onAddressUpdateCompleted(); idle()
        products.value = Loadable.Loading(); idle()
        products.value = products(ProductStatus.Enrolled); idle()
        assertEquals(MeetCashOutLinkOnboardingEvent.ExitFlow, model.nextEvent())
    }

    @Test
    fun theTextsFollowEligibilityAndUserType() {
        profile.value = profileAt(dc); products.value = products(ProductStatus.Enrolled)
        assertEquals(config.meetCashoutOnboardingTextsWithEarlyPay2.continueCta,
            viewModel(NewCashOutLinkUserType.NEW_USERS).viewStateFlow.value.continueCta)
        products.value = products(ProductStatus.NeverEnrolled)
        assertEquals(config.meetCashoutOnboardingTexts2.continueCta,
            viewModel(NewCashOutLinkUserType.EXISTING_CASHOUT_AND_EARLY_PAY_USERS).viewStateFlow.value.continueCta)
    }

    // The buttons key is optional in the remote texts.
    @Test
    fun remoteTextsWithoutButtonsShowTheScreenWithNoButtons() {
        remote["mtz_cashout_link_meet_cashout_onboarding_texts"] =
            """{"title":"Meet Cash Out Link","description":"It works differently:","description_highlight":"","bullet_points":[],"continue_cta":"Go"}"""
        profile.value = profileAt(dc); products.value = products(ProductStatus.NeverEnrolled)

        val state = viewModel(NewCashOutLinkUserType.EXISTING_CASHOUT_AND_EARLY_PAY_USERS).viewStateFlow.value
        assertEquals("Meet Cash Out Link", state.title)
        assertEquals("Go", state.continueCta)
        assertEquals(emptyList<MeetCashOutLinkButton>(), state.buttons)
    }
}
