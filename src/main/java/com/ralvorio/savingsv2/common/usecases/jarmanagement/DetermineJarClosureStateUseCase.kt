/*
 * Decides which closure state applies to the jar with an id.
 */
package com.ralvorio.savingsv2.common.usecases.jarmanagement

interface DetermineJarClosureStateUseCase {
    suspend fun execute(jarId: String): JarClosureState
}
