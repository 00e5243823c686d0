/*
 * User actions from the jar success screen, which the view model's handleEvent receives.
 */
package com.ralvorio.savingsv2.jarsuccess

sealed class JarSuccessEvent {
    object ContinueClicked : JarSuccessEvent()
    object CloseClicked : JarSuccessEvent()
    object ErrorModalRetryClicked : JarSuccessEvent()
}
