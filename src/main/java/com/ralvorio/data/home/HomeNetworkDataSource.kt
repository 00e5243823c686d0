/*
 * Abstracts where the user's bank data comes from and returns it wrapped in a Try.
 */
package com.ralvorio.data.home

import com.ralvorio.core.Try
import com.ralvorio.data.home.model.UserBankModel

internal interface HomeNetworkDataSource {
    suspend fun getUserBank(): Try<UserBankModel>
}
