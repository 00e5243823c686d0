/*
 * Splits fetching jars (suspending loadJars) from observing them as a flow of HasJars or NoJars
 * results.
 */
package com.ralvorio.savingsv2.viewjar

import kotlinx.coroutines.flow.Flow

interface ViewJarUiRepo {
    suspend fun loadJars()
    fun observeJars(): Flow<ViewJarModelResult>
}
