package com.ralvorio.onboarding.bankfinaldecision

import androidx.test.core.app.ApplicationProvider
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.onboarding.NeobanksExperimentsConfigVars
import com.ralvorio.network.nativeapi.model.BankConnection
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationManagement
import com.ralvorio.platform.services.configuration.ConfigurationSource
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.testsupport.sharedPrefsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The use case as IsNeobankUserUseCase_Factory builds it, over the real config vars (remote content given by a
// registered DynamicContent source) and real onboarding prefs; the bank login service is the outside service.
@RunWith(RobolectricTestRunner::class)
class IsNeobankUserUseCaseTest {
    companion object {
        private val remote = mutableMapOf<String, Any>()

        init {
            ConfigurationManagement.getManager().addSource(object : ConfigurationSource {
                @Suppress("UNCHECKED_CAST")
                override fun <T : Any> readValue(variable: ConfigurableVariable<T>): T? = remote[variable.variableKey] as T?
                override suspend fun <T : Any> fetchValue(variable: ConfigurableVariable<T>): T? = readValue(variable)
                override fun <T> observe(): Flow<T> = emptyFlow()
                override val type = ConfigurationSourceType.DynamicContent
                override fun initialize(options: Map<String, Any?>) = LifecycleResult.Success(true)
            })
        }
    }

    @After
    fun clearRemote() = remote.clear()

    private val prefs = OnboardingSharedPrefs(
        ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository(),
    )

    private fun useCase(banks: Try<List<BankConnection>>) = IsNeobankUserUseCase(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BankLoginRepository::class.java)) { _, m, args ->
            if (m.name == "setLoginInProgress") banks.also { assertEquals(false, args[0]) } else null
        } as BankLoginRepository,
        NeobanksExperimentsConfigVars,
        prefs,
    )

    private fun bank(id: String) = BankConnection("c-$id", id, "Bank $id", true, emptyList())

    @Test
    fun aFirstBankMappedToANeobankIsANeobankUserAndItsIdIsSaved() = runTest {
        remote["bco_ralvorioFiidToPlaidInsIdMapping"] = mapOf("fi-1" to "ins_bbva", "fi-2" to "ins_aspire", "fi-3" to "ins_other")
        remote["bco_bbvaMexicoInstitutionId"] = "ins_bbva"
        remote["bco_aspireInstitutionId"] = "ins_aspire"

        assertTrue(useCase(Try.Success(listOf(bank("fi-2"), bank("fi-3")))).isNeobankUser())
        assertEquals("fi-2", prefs.connectedBankId)
    }

    @Test
    fun otherBanksNoBanksAndFailuresAreNotNeobankUsersAndSaveNothing() = runTest {
        remote["bco_ralvorioFiidToPlaidInsIdMapping"] = mapOf("fi-1" to "ins_bbva", "fi-3" to "ins_other")
        remote["bco_bbvaMexicoInstitutionId"] = "ins_bbva"
        remote["bco_aspireInstitutionId"] = "ins_aspire"

        assertFalse(useCase(Try.Success(listOf(bank("fi-3"), bank("fi-1")))).isNeobankUser())
        assertFalse(useCase(Try.Success(listOf(bank("fi-9")))).isNeobankUser())
        assertFalse(useCase(Try.Success(emptyList())).isNeobankUser())
        assertFalse(useCase(Try.Failure(RalvorioException("down"))).isNeobankUser())
        assertNull(prefs.connectedBankId)
    }
}
