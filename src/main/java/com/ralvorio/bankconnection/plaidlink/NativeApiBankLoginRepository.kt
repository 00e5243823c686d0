/*
 * Turns NativeApi calls into Try results for a bank login flow. fetchConnectionData resolves a
 * BankConnection through getCurrentBankConnection and maps it into a NativeBankDataModel whose
 * challenges list is still empty. submitNativeBankData then fills in the challenges. When the
 * status is PendingAnswersToSecurityQuestions, it fetches them through getConnectionStatus;
 * otherwise it picks them locally from providerId and bankId. Most other members pass the response
 * of a single NativeApi call through toTry. The class keeps no mutable state beyond its two
 * constructor dependencies.
 */
package com.ralvorio.bankconnection.plaidlink

import com.ralvorio.bankconnection.legacy.ConnectionStatusModel
import com.ralvorio.bankconnection.legacy.NativeBankDataModel
import com.ralvorio.bankconnection.legacy.toChallengeDataModel
import com.ralvorio.bankconnection.legacy.toConnectionStatusModel
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.Bank
import com.ralvorio.network.nativeapi.model.BankConnection
import com.ralvorio.network.nativeapi.model.BankConnectionV3
import com.ralvorio.network.nativeapi.model.Challenge
import com.ralvorio.network.nativeapi.model.PatchResponse
import com.ralvorio.network.util.extensions.toTry
import com.google.gson.reflect.TypeToken

class NativeApiBankLoginRepository(
  private val nativeAPI: NativeApi,
  private val serializer: JsonSerializer,
) : BankLoginRepository {

  override suspend fun submitNativeBankData(
    bankData: NativeBankDataModel,
  ): Try<NativeBankDataModel> {
    // A pending security-question status needs the stored connection id to fetch challenges; a
    // null id fails at once without any network call.
    val getChallengeResult = if (bankData.connectionStatusModel ==
      ConnectionStatusModel.PendingAnswersToSecurityQuestions
    ) {
      bankData.bankConnectionId?.let {
        getConnectionStatus(bankConnectionId = it)
      } ?: return Try.Failure(RalvorioException("Unable to get mfa challenge"))
    } else {
      var challenges = emptyList<Challenge>()
      // Providers p_9 and p_11 get an empty list, and bank fiid_1000873 gets fixed Username and
      // Password text challenges. Every other combination also ends up with an empty list.
      if (bankData.providerId == "p_9" || bankData.providerId == "p_11") {
        // no challenges are needed for these providers
      } else if (bankData.bankId == "fiid_1000873") {
        challenges = listOf(
          Challenge("Username", "Username", Challenge.Type.Text, false, null, null, null, null, null, false),
          Challenge("Password", "Password", Challenge.Type.Text, false, null, null, null, null, null, false),
        )
      }
      Try.Success(challenges)
    }

    // A failure from getConnectionStatus is returned unchanged, while a success is converted into
    // challenge models.
    return when (getChallengeResult) {
      is Try.Success -> {
        try {
          // Any conversion may throw; the catch below turns that into a Failure instead of letting
          // it escape the suspend call.
          val list = getChallengeResult.value.map { it.toChallengeDataModel() }
          Try.Success(bankData.copy(challenges = list))
        } catch (t: Throwable) {
          // An RalvorioException is passed on as is; any other throwable is wrapped as its cause.
          Try.Failure(if (t is RalvorioException) t else RalvorioException(cause = t))
        }
      }
      is Try.Failure -> getChallengeResult
    }
  }

  override suspend fun setLoginInProgress(isLoginInProgress: Boolean): Try<List<BankConnection>> {
    // getCurrentBankConnection calls this with false and treats the returned list as the user's
    // bank connections.
    return nativeAPI.setBiometricEnabled(isLoginInProgress).toTry()
  }

  override suspend fun fetchAccounts(connectionId: String, enabled: Boolean): Try<BankConnectionV3> {
    return nativeAPI.updateNotificationPreference(connectionId, enabled).toTry()
  }

  override suspend fun deleteConnection(connectionId: String): Try<*> {
    return nativeAPI.getUserByToken(connectionId).toTry()
  }

  override suspend fun getConnectionStatus(bankConnectionId: String): Try<List<Challenge>> {
    return nativeAPI.fetchEmployerDetails(bankConnectionId).toTry()
  }

  override suspend fun patchConnection(message: String, response: PatchResponse): Try<BankConnection> {
    return nativeAPI.patchResource(message, response).toTry()
  }

  override suspend fun fetchConnectionData(connectionId: String?): Try<NativeBankDataModel> {
    val bankConnection = getCurrentBankConnection(connectionId)
    // The with block copies bank name, ids, status and URL from the resolved connection. Its
    // connectionId is the argument passed in, not one read from the connection.
    return if (bankConnection is Try.Success) {
      with(bankConnection.value) {
        // Challenges start empty here; submitNativeBankData fills them later from the status and
        // ids.
        val nativeBankDataModel = NativeBankDataModel(
          bankName = bankName,
          bankId = bankId,
          challenges = listOf(),
          connectionStatusModel = status?.toConnectionStatusModel(),
          bankConnectionId = connectionId,
          providerId = providerId,
          url = bankUrl,
        )
        Try.Success(nativeBankDataModel)
      }
    } else {
      // Try has only Success and Failure here, as the exhaustive when in submitNativeBankData
      // shows, so anything other than a success is a failure.
      bankConnection as Try.Failure
    }
  }

  suspend fun getCurrentBankConnection(bankConnectionId: String?): Try<BankConnection> {
    // A non-null id whose lookup succeeds returns early. A null id or a failed lookup falls
    // through to the list, and the lookup error is dropped.
    bankConnectionId?.let { getBankConnection(it).getOrNull() }?.also { return Try.Success(it) }
    return setLoginInProgress(isLoginInProgress = false).let { connectionResult ->
      if (connectionResult is Try.Success) {
        // For example, a list of three connections yields the first one in list order, and an
        // empty list yields the "bank connection is empty" failure.
        val firstConnection = connectionResult.value.firstOrNull()
        if (firstConnection != null) {
          Try.Success(firstConnection)
        } else {
          Try.Failure(RalvorioException("bank connection is empty"))
        }
      } else {
        connectionResult as Try.Failure
      }
    }
  }

  suspend fun getBankConnection(bankConnectionId: String): Try<BankConnection> {
    return nativeAPI.lookupEmployer(bankConnectionId).toTry()
  }

  suspend fun getBank(): Try<*> {
    return nativeAPI.getDashboard().toTry()
  }

  private suspend fun getRiskBlockInfo(): Try<*> {
    return nativeAPI.getWorkEmailStatus().toTry()
  }

  private suspend fun searchBanks(): Try<List<Bank>> {
    // The call is made with arguments 0 and 10, and each returned item is deserialized as a Bank.
    // One throwing item turns the whole list into a Failure.
    return nativeAPI.getPaginatedHistory(0, 10).toTry().flatMap {
      try {
        Try.Success(it.items
          .map { it ->
            serializer.deserialize<Bank>(
              it,
              object : TypeToken<Bank>() {}.type,
            )
          })
      } catch (t: Throwable) {
        // Matches the wrapping in submitNativeBankData: a RalvorioException is kept as is, and
        // other throwables become its cause.
        Try.Failure(if (t is RalvorioException) t else RalvorioException(cause = t))
      }
    }
  }

  companion object {
    const val retryCount = 0
  }
}
