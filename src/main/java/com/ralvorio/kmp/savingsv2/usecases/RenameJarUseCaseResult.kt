/*
 * Outcome of a rename, carrying no payload in either case.
 */
package com.ralvorio.kmp.savingsv2.usecases

sealed class RenameJarUseCaseResult {
    data object Success : RenameJarUseCaseResult()
    data object Error : RenameJarUseCaseResult()
}
