/*
 * Fetches the account model through the view model's account data source.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms

import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.ext.getRalvorioAccountModel

class RalvorioAccountModelFetcher(private val viewModel: NewTermsManageAutopayViewModel) { suspend fun fetchRalvorioAccountModel(): Any {
    val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource = viewModel.ralvorioAccountApiDataSource
    // Returns the result untyped; callers check for Result.Success themselves.
    val result: Any = ralvorioAccountApiDataSource.getRalvorioAccountModel()
    return result
  }
}
