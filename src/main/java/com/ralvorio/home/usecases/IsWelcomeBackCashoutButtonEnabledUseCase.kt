/*
 * Exposes a single check for whether the Welcome Back cashout button is enabled.
 */
package com.ralvorio.home.usecases

interface IsWelcomeBackCashoutButtonEnabledUseCase {
    fun execute(): Boolean
}
