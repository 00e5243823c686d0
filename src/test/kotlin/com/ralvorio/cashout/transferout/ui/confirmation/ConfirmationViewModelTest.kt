package com.ralvorio.cashout.transferout.ui.confirmation

import androidx.compose.ui.text.AnnotatedString
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.configvars.cashout.TransferOutConfigVarsImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationManagement
import com.ralvorio.platform.services.configuration.ConfigurationSource
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The view model over the config vars ConfigVarsBindsModule binds (remote texts given by a registered DynamicContent
// source); tracking is the outside service.
@RunWith(RobolectricTestRunner::class)
class ConfirmationViewModelTest {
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

    private fun state(cash: Int, earnings: Int, lightning: Boolean) = ConfirmationViewModel(
        ConfirmationDto(
            Cents(cash), Cents(earnings), lightning, Cents(299), Cents(499), Cents(300), Cents(cash + earnings + 599),
            "Chase", "1234", "May 3", hasActiveDirectDeposit = false, shouldShowDiscountedFeeText = false,
        ),
        TransferOutConfigVarsImpl(),
        TransferOutAnalytics(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, _, _ -> null } as TrackingManager),
    ).uiState.value

    // Each link phrase is annotated over exactly its own words, in the order they appear.
    private fun AnnotatedString.links() = getStringAnnotations(0, length).map { text.substring(it.start, it.end).also { s -> assertEquals(it.tag, s) } }

    private val cashAuth = "Cash Transfer Out Authorization"
    private val paymentAuth = "Transfer Out Payment Authorization"
    private val depositAgreement = "Evolve Deposit Account Agreement"

    @Test
    fun cashAndEarningsAtStandardSpeedShowBothAmountsAndLinkBothAuthorizations() {
        val state = state(cash = 2500, earnings = 7500, lightning = false)

        assertEquals("$25 from cash balance now", state.formattedTransferOutFromCashLabel)
        assertEquals("$80.99 from Chase *1234 on May 3", state.formattedTransferOutFromEarningsLabel)
        assertEquals(TransferOutConfigVarsImpl().confirmationCashEarningsFooter, state.footerText.text)
        assertEquals(listOf(cashAuth, paymentAuth), state.footerText.links())
    }

    @Test
    fun theFooterFollowsAmountsAndSpeed() {
        assertEquals(listOf(depositAgreement, cashAuth, paymentAuth), state(2500, 7500, lightning = true).footerText.links())
        assertEquals(listOf(paymentAuth), state(0, 7500, lightning = true).footerText.links())
        assertEquals(listOf(depositAgreement, cashAuth), state(2500, 0, lightning = true).footerText.links())
        assertEquals(listOf(cashAuth), state(2500, 0, lightning = false).footerText.links())
        assertEquals(TransferOutConfigVarsImpl().confirmationCashLsFooter, state(2500, 0, lightning = true).footerText.text)
    }

    @Test
    fun aRemoteFooterWithoutItsLinkPhraseIsShownAsPlainText() {
        remote["cashout_transferOut_confirmationEarningsFooter"] = "By clicking below you agree to our terms"

        val footer = state(0, 7500, lightning = false).footerText

        assertEquals("By clicking below you agree to our terms", footer.text)
        assertEquals(emptyList<String>(), footer.links())
    }

    @Test
    fun aRemoteFooterRepeatingALinkPhraseKeepsItsWholeText() {
        val text = "See the $cashAuth and the $paymentAuth. The $cashAuth can't be undone."
        remote["cashout_transferOut_confirmationCashEarningsFooter"] = text

        val footer = state(2500, 7500, lightning = false).footerText

        assertEquals(text, footer.text)
        assertEquals(listOf(cashAuth, paymentAuth), footer.links())
    }
}
