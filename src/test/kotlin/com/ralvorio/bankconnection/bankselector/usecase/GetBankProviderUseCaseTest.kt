package com.ralvorio.bankconnection.bankselector.usecase

import com.ralvorio.bankconnection.akoya.AkoyaConsentDto
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.bankconnection.models.BankConnection
import com.ralvorio.data.bankconnection.models.BankConnectionRequest
import com.ralvorio.data.bankconnection.models.BankFeedProvider
import com.ralvorio.data.bankconnection.models.BankModel
import com.ralvorio.data.bankconnection.models.BankSelectionList
import com.ralvorio.data.bankconnection.models.ProviderInitializerResponse
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDateTime

// The bank selector's choice between Akoya and Plaid, from the bank list the repository gives.
class GetBankProviderUseCaseTest {

    private class Repository(private val banks: Try<BankSelectionList>) : BankConnectionRepository {
        override suspend fun fetchBankConnections() = banks
        override suspend fun refreshConnections(force: Boolean, primary: Boolean?): Try<Set<String>> = error("unused")
        override suspend fun insertConnection(
            providerInstitutionId: Int?,
            updateMode: Boolean,
            bankFeedProvider: BankFeedProvider?,
            phoneNumber: String?,
            phoneNumberVerifiedTime: LocalDateTime?,
        ): Try<ProviderInitializerResponse> = error("unused")
        override suspend fun submitConnectionRequest(request: BankConnectionRequest): Try<BankConnection> = error("unused")
        override suspend fun getPrimaryConnection(): Try<List<BankConnection>> = error("unused")
        override suspend fun clearConnections() = Unit
    }

    private val pnc = BankModel("PNC Bank", 1173955, "ins_13", "https://example.test/pnc.png")

    @Test
    fun aBankMappedToAkoyaStartsAkoyaWithTheMappedIdAndTheSelectedName() = runBlocking {
        val banks = Try.Success(BankSelectionList(mapOf("ins_13" to BankSelectionList.AkoyaBank(11393))))

        val provider = GetBankProviderUseCase(Repository(banks))(pnc)

        assertEquals(BankProvider.Akoya(AkoyaConsentDto(11393, "PNC Bank", false)), provider)
    }

    @Test
    fun aBankWithoutAkoyaMappingStartsPlaidWithItsOwnId() = runBlocking {
        val banks = Try.Success(BankSelectionList(mapOf("ins_128026" to BankSelectionList.AkoyaBank(23492))))

        assertEquals(BankProvider.Plaid(1173955), GetBankProviderUseCase(Repository(banks))(pnc))
    }

    @Test
    fun aFailedBankListGivesError() = runBlocking {
        val failed = Try.Failure(RalvorioException("no bank list"))

        assertEquals(BankProvider.Error, GetBankProviderUseCase(Repository(failed))(pnc))
    }
}
