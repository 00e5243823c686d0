/*
 * Enumerates the outcomes a savings jar call can report: one jar, a jar list, creation or rename
 * details, success markers for deposit, withdrawal and closure confirmation, or a wrapped
 * exception.
 */
package com.ralvorio.kmp.savingsv2.repo

import com.ralvorio.kmp.savingsv2.model.Jar

sealed class SavingsJarRepoResult {

    data class GetSavingsJarResult(val jar: Jar) : SavingsJarRepoResult()
    data class GetSavingsJarsResult(val jars: List<Jar>) : SavingsJarRepoResult()
    data class CreateJarResult(
        val jarId: String,
        val jarName: String
    ) : SavingsJarRepoResult()

    /**
     * Carries no data; the type alone signals a successful deposit.
     */
    data object DepositSuccess : SavingsJarRepoResult() {
        override fun toString(): String = "DepositSuccess"
    }

    /**
     * Returns the jar id together with its new name.
     */
    data class RenameJarResult(val jarId: String, val newJarName: String) : SavingsJarRepoResult()

    data object ConfirmJarClosureResultOk : SavingsJarRepoResult() {
        override fun toString(): String = "ConfirmJarClosureResultOk"
    }

    data object WithdrawalSuccess : SavingsJarRepoResult() {
        override fun toString(): String = "WithdrawalSuccess"
    }

    data class Error(val error: Exception) : SavingsJarRepoResult()
}
