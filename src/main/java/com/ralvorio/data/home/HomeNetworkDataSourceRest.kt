/*
 * Fetches bank data through HomeApi and turns the response into a Try. It maps the result to
 * UserBankModel inside another Try, so mapping errors also become failures.
 */
package com.ralvorio.data.home

import com.ralvorio.core.Try
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.network.home.api.HomeApi
import com.ralvorio.network.util.extensions.toTry

internal class HomeNetworkDataSourceRest(
    val homeApi: HomeApi
) : HomeNetworkDataSource {

    override suspend fun getUserBank(): Try<UserBankModel> = homeApi.getUserBank().toTry().flatMap { Try { it.toUserBankModel() } }

}
