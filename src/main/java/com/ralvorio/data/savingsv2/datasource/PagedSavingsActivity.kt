package com.ralvorio.data.savingsv2.datasource

import com.ralvorio.kmp.savingsv2.model.SavingsActivityGroup

/**
 * The [SavingsActivityDataSource] return a [PagedSavingsActivity] for every page. It provides the list of
 * [SavingsActivityGroup] plus an optional next page token.
 */
data class PagedSavingsActivity(
    val groups: List<SavingsActivityGroup>,
    val nextPageToken: String?,
)
