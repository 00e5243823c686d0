/*
 * One-shot navigation targets that the view model posts on its events LiveData.
 */
package com.ralvorio.savingsv2.jarsuccess

sealed class JarSuccessNavigationEvent {
    object NavigateToHome : JarSuccessNavigationEvent()
    object NavigateToJarView : JarSuccessNavigationEvent()
    object GoBack : JarSuccessNavigationEvent()
}
