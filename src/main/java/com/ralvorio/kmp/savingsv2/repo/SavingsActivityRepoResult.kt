/*
 * Models a savings activity fetch as activity groups with an optional next-page token, or as a
 * wrapped exception.
 */
package com.ralvorio.kmp.savingsv2.repo

import com.ralvorio.kmp.savingsv2.model.SavingsActivityGroup

sealed class SavingsActivityRepoResult {
    data class GetSavingsActivityResult(
        val activityGroups: List<SavingsActivityGroup>,
        val nextPageToken: String? = null
    ) : SavingsActivityRepoResult()

    data class Error(val error: Exception) : SavingsActivityRepoResult()
}
