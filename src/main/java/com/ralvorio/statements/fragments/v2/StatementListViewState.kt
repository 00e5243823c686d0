/*
 * Immutable screen state: a loading flag, the product title and the statement file links to list.
 */
package com.ralvorio.statements.fragments.v2

import com.ralvorio.design_system.resources.StringData
import com.ralvorio.network.financialactivity.model.FileLink

data class StatementListViewState(
    val isLoading: Boolean = false,
    val title: StringData,
    val statements: List<FileLink> = emptyList(),
)
