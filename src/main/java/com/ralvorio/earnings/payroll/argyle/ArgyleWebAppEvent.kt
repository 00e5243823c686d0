/*
 * Closed set of two singleton events: finishing or closing the web app.
 */
package com.ralvorio.earnings.payroll.argyle

sealed class ArgyleWebAppEvent {
    object OnFinish: ArgyleWebAppEvent()
    object OnClose: ArgyleWebAppEvent()
}
