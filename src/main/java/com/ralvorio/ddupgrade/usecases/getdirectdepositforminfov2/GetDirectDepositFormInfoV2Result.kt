/*
 * Outcome of fetching direct-deposit form info: an access token, URL and file name, or a bare
 * failure.
 */
package com.ralvorio.ddupgrade.usecases.getdirectdepositforminfov2

sealed class GetDirectDepositFormInfoV2Result {
    data class Success(val accessToken: String, val url: String, val fileName: String) :
        GetDirectDepositFormInfoV2Result()

    object Failure : GetDirectDepositFormInfoV2Result()
}
