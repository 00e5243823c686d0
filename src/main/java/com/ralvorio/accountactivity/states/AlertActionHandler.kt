/*
 * Wraps an alert-action callback in a class whose invoke passes the action and the nullable extra
 * on unchanged.
 */
package com.ralvorio.accountactivity.states

class AlertActionHandler(private val onAlertActionTapped: (String, String?) -> Unit) :
    Function2<String, String?, Unit> {
    override fun invoke(action: String, extra: String?) = onAlertActionTapped(action, extra)
}
