/*
 * Models the states a statements screen can be in, each carrying the data needed for that state,
 * such as a product, a statement URI or a fetched list.
 */
package com.ralvorio.statements.viewmodel

import com.ralvorio.network.financialactivity.model.RalvorioProducts
import com.ralvorio.network.financialactivity.model.FileLink

sealed class StatementViewState {
    object NetworkFailure : StatementViewState()
    class ProductSelection(val ralvorioProduct: RalvorioProducts): StatementViewState()
    data class ProductNavigationPath(val ralvorioProduct: RalvorioProducts): StatementViewState()
    class StatementSelection(val toolbarTitle: String, val uri: String, val productName: String): StatementViewState()
    /**
     * The list is nullable, the same type the repository's success result carries.
     */
    class FetchStatement(val listFileLinks: List<FileLink>?): StatementViewState()
}
