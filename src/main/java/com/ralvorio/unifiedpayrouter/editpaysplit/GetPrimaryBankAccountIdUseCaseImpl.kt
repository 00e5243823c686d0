package com.ralvorio.unifiedpayrouter.editpaysplit

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.toResult
import com.ralvorio.data.bankorchestration.usecases.GetPrimaryConnectionUseCase

/**
 * Default implementation backed by the bank-orchestration primary connection. The linked bank
 * account id may be prefixed (`upba_<id>`); the prefix is removed.
 */
public class GetPrimaryBankAccountIdUseCaseImpl(
  private val getPrimaryConnectionUseCase: GetPrimaryConnectionUseCase
) : GetPrimaryBankAccountIdUseCase {

  override suspend fun invoke(): Result<String> =
    getPrimaryConnectionUseCase.getPrimaryConnection().flatMap { connection ->
      val attempt: Try<String> = try {
        // A connection with no linked bank account becomes a failure instead of an empty id.
        val bankAccountId = connection.linkedBankAccount?.bankAccountId
          ?: throw IllegalStateException("Primary connection has no linked bank account")
        // An id without the prefix is returned unchanged.
        Try.Success(bankAccountId.removePrefix("upba_"))
      } catch (e: Throwable) {
        // The failure always carries an RalvorioException. An existing one passes through, and any
        // other throwable is wrapped as its cause.
        if (e is RalvorioException) Try.Failure(e) else Try.Failure(RalvorioException(cause = e))
      }
      attempt.toResult()
    }
}
