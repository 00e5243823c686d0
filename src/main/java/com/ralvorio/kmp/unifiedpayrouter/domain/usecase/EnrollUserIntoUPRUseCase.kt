/*
 * Contract for a suspending enrollment call that returns a success or failure result.
 */
package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

import com.ralvorio.kmp.unifiedpayrouter.common.Result

interface EnrollUserIntoUPRUseCase {
  suspend fun enroll(): Result<Any>
}
