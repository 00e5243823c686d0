/*
 * A functional interface with one method, so a lambda can supply the alert card override.
 */
package com.ralvorio.domain.home.alert.winback

fun interface GetWinBackAlertCardOverrideUseCase {
    fun invoke(): WinBackAlertCardOverride
}
