/*
 * Memoizes JarNameParameters across recompositions, building a new instance only when one of its
 * four inputs changes, so JarNameTextField keeps receiving the same object otherwise.
 */
package com.ralvorio.savingsv2.common.compose.jarname

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberJarNameParameters(
    jarName: String,
    errors: String?,
    placeholder: String,
    isJarNameValid: Boolean?,
): JarNameParameters {
    return remember(jarName, errors, placeholder, isJarNameValid) {
        JarNameParameters(jarName, errors, placeholder, isJarNameValid)
    }
}
