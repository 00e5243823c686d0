/*
 * One-shot events for the all-jars screen: a savings error, the start of a full withdrawal with
 * its fetched details, the jar-limit error with its limit, or the start of adding a jar.
 */
package com.landemex.savings.jars.all

import com.landemex.savings.models.SavingsError
import com.landemex.savings.models.WithdrawDetailsResponse

sealed class ViewAllJarsEvent {
    data class Error(val error: SavingsError) : ViewAllJarsEvent()
    data class StartFullWithdrawal(val withdrawDetailsResponse: WithdrawDetailsResponse) : ViewAllJarsEvent()
    data class ShowMaxJarError(val maxJars: Int) : ViewAllJarsEvent()
    object StartAddJar: ViewAllJarsEvent()
}
