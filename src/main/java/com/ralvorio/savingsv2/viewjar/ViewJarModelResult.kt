/*
 * Gives the empty case its own result, since ViewJarModel cannot be built with no jars.
 */
package com.ralvorio.savingsv2.viewjar

sealed interface ViewJarModelResult {
    data class HasJars(val model: ViewJarModel) : ViewJarModelResult

    data object NoJars : ViewJarModelResult
}
