package com.ralvorio.linkedaccounts.usecase

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel.CardStatusModel
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel.CardTypeModel
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.linkedaccounts.monitor.LinkedAccountsMonitor
import com.ralvorio.linkedaccounts.ui.model.CardStatus
import com.ralvorio.linkedaccounts.ui.model.CardType
import com.ralvorio.linkedaccounts.ui.model.DebitCardInfo
import dagger.internal.Provider
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

// The use case as its Dagger factory builds it, today pinned to 2026-03-17; the card settings API is the outside service.
@RunWith(RobolectricTestRunner::class)
class FetchDebitCardInfoUseCaseTest {

    private val errors = mutableListOf<String>()
    private var settings: () -> Try<DebitCardResponseModel> = { error("unset") }

    private val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LightningSpeedRepository::class.java)) { _, m, _ ->
        if (m.name == "fetchSettings") settings() else null
    } as LightningSpeedRepository

    private val monitor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LinkedAccountsMonitor::class.java)) { _, m, args ->
        if (m.name == "reportError") errors += args[0] as String
        null
    } as LinkedAccountsMonitor

    private val useCase = FetchDebitCardInfoUseCase_Factory(
        Provider { repository },
        Provider { object : ClockProvider { override fun getClock(): Clock = Clock.fixed(Instant.parse("2026-03-17T12:00:00Z"), ZoneOffset.UTC) } },
        Provider { monitor },
    ).get() as FetchDebitCardInfoUseCase

    private suspend fun info(month: Int, year: Int = 2026, status: CardStatusModel = CardStatusModel.Approved, verified: Boolean = true): Result<DebitCardInfo> {
        settings = { Try.Success(DebitCardResponseModel("4242", month, year, true, verified, "", emptyList(), CardTypeModel.VISA, status)) }
        return useCase()
    }

    @Test
    fun approvedCardIsLinkedExpiringOrExpiredByItsLastValidDay() = runTest {
        assertEquals(Result.Success(DebitCardInfo(CardStatus.LINKED, "Debit card ending in ****4242", "Exp 4/2026", CardType.VISA)), info(4))
        // Valid through 31 March: 14 days left is "expiring soon".
        assertEquals(CardStatus.EXPIRING_SOON to "Expiring in 14 days", (info(3) as Result.Success).data.let { it.cardStatus to it.debitCardExpiration })
        assertEquals(CardStatus.EXPIRED to "Expired", (info(2) as Result.Success).data.let { it.cardStatus to it.debitCardExpiration })
        assertEquals(CardStatus.PENDING to "Pending approval", (info(4, status = CardStatusModel.Pending) as Result.Success).data.let { it.cardStatus to it.debitCardExpiration })
        assertTrue(errors.isEmpty())
    }

    @Test
    fun unverifiedCardAndRepositoryFailureShowErrorAndAreReported() = runTest {
        assertEquals(CardStatus.ERROR, (info(4, verified = false) as Result.Success).data.cardStatus)
        settings = { Try.Failure(RalvorioException("down")) }
        assertEquals(Result.Success(DebitCardInfo(CardStatus.ERROR)), useCase())
        assertEquals(listOf("Card status ERROR", "Lightning speed repository failure"), errors)
    }

    @Test
    fun thrownErrorsBecomeAFailure() = runTest {
        assertTrue(info(13) is Result.Failure)
        settings = { throw IllegalStateException("socket") }
        assertTrue(useCase() is Result.Failure)
        assertEquals(2, errors.size)
    }
}
