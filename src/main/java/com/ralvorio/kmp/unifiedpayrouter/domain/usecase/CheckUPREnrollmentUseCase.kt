/*
 * A suspending check that returns a Boolean wrapped in a success or failure result.
 */
package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

import com.ralvorio.kmp.unifiedpayrouter.common.Result

interface CheckUPREnrollmentUseCase {
  suspend fun execute(): Result<Boolean>
}
