/*
 * Declares a suspending yes-or-no check for showing the unified pay router.
 */
package com.ralvorio.domain.home.unifiedpayrouter

interface ShouldShowUnifiedPayRouterUseCase {
  suspend fun execute(): Boolean
}
