/*
 * Result is either Success, carrying token, URL and file name, or the stateless Failure singleton.
 */
package com.ralvorio.ddupgrade.usecases.getdirectdepositforminfo

sealed class GetDirectDepositFormInfoResult {
    data class Success(
        val accessToken: String,
        val url: String,
        val fileName: String
    ) : GetDirectDepositFormInfoResult()
    object Failure : GetDirectDepositFormInfoResult()
}
