package com.landemex.features.cashouttip.flow.usecase

import com.google.gson.Gson
import com.landemex.features.cashouttip.precashout.data.PreCashoutMessageRepository
import com.welmetor.swagger_v2.model.CoreScreenDataResponseMessage
import org.junit.Assert.assertEquals
import org.junit.Test

// The pre-cashout message gate: feature flag, LowTipper persona, then used/limit against the threshold.
class ShouldShowPreCashOutUseCaseTest {

    private class Repo(val enabled: Boolean) : PreCashoutMessageRepository {
        override fun isEnabled() = enabled
        override fun getPayPeriodMaxThreshold() = 0.75
        override fun getHeader(cashoutAmount: String, firstName: String) = ""
        override fun getBody() = ""
        override fun getButtonText() = ""
        override fun isImageVersionEnabled() = false
        override fun getUserFirstName() = ""
        override fun isNewFlowEnabled() = false
    }

    private fun screen(persona: String, used: Int, limit: Int = 100) = Gson().fromJson(
        """{"Globals":{"HasPendingTransactions":false,"Persona":"$persona"},
           "CashoutScreen":{"Limits":{"PeriodUsed":$used,"PeriodLimit":$limit}}}""",
        CoreScreenDataResponseMessage::class.java,
    )

    @Test
    fun lowTipperAtOrPastThresholdOnly() {
        val useCase = ShouldShowPreCashOutUseCase(Repo(enabled = true))
        assertEquals(
            listOf(true, true, false, false, false),
            listOf(
                screen("LowTipper", 75), screen("LowTipper", 90), screen("LowTipper", 74),
                screen("RegularTipper", 90), null,
            ).map { useCase.execute(it) },
        )
    }

    @Test
    fun disabledFlagNeverShows() {
        assertEquals(false, ShouldShowPreCashOutUseCase(Repo(enabled = false)).execute(screen("LowTipper", 100)))
    }
}
