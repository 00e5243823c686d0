package com.ralvorio.card.usecase

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointForNonDebitUseCase
import com.ralvorio.data.card.repos.pcicard.PciCardRepository
import dagger.internal.Provider
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The use case as its Dagger factory builds it; the PCI card API is the outside service.
@RunWith(RobolectricTestRunner::class)
class SetATMPinUseCaseImplTest {

    private val calls = mutableListOf<String>()

    private val repository = object : PciCardRepository {
        override suspend fun setPinPciCardV2(cardId: String, pin: String): Try<*> = Try.Success("v2 $cardId $pin").also { calls += "v2" }
        override suspend fun setPinPciCard(cardId: String, pin: String): Try<*> = Try.Success("v1 $cardId $pin").also { calls += "v1" }
        override suspend fun setPin(cardId: String, pin: String): Result<Unit> = error("not used")
    }

    private fun useCase(stepUp: Boolean?) = SetATMPinUseCaseImpl_Factory(
        Provider { repository },
        Provider { object : ShouldUseStepUpEndpointForNonDebitUseCase { override fun execute() = stepUp } },
    ).get() as SetATMPinUseCase

    @Test
    fun stepUpFlagPicksTheEndpointAndNullTakesThePlainOne() = runTest {
        assertEquals(Try.Success("v2 card-1 1234"), useCase(true).execute("card-1", "1234"))
        assertEquals(Try.Success("v1 card-1 1234"), useCase(false).execute("card-1", "1234"))
        assertEquals(Try.Success("v1 card-1 1234"), useCase(null).execute("card-1", "1234"))
        assertEquals(listOf("v2", "v1", "v1"), calls)
    }
}
