/*
 * Callbacks for jar-specific navigation, each given the id of the jar concerned.
 */
package com.ralvorio.savingsv2.viewjar

interface ViewJarNavigationListener {
    fun onRenameJar(jarId: String)
    fun onJarClosure(jarId: String)
    fun onTransactionHistory(jarId: String)
    fun onSettings(jarId: String)
}
