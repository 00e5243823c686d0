/*
 * One-shot messages from the view model for the activity to act on: show an error, start a full
 * withdrawal, start adding a jar, or explain the jar limit.
 */
package com.ralvorio.savings.jars.all

import com.ralvorio.savings.models.SavingsError
import com.ralvorio.savings.models.WithdrawDetailsResponse

internal sealed class ViewAllJarsEvent {

    internal data class Error(val error: SavingsError) : ViewAllJarsEvent()
    internal data class StartFullWithdrawal(val withdrawDetailsResponse: WithdrawDetailsResponse) :
        ViewAllJarsEvent()
    internal object StartAddJar : ViewAllJarsEvent()
    internal data class ShowMaxJarError(val maxJars: Int) : ViewAllJarsEvent()
}
