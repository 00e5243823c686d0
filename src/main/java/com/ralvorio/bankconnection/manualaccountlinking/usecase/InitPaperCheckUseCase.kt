/*
 * Single-method contract producing the navigation state that starts the paper-check path.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase

import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingResult

fun interface InitPaperCheckUseCase {
    operator fun invoke(): ManualAccountLinkingResult.NavigationState
}
