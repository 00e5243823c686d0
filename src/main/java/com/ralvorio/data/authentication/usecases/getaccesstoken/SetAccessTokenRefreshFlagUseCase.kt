/*
 * A single suspend action run for its effect on stored tokens; it returns nothing.
 */
package com.ralvorio.data.authentication.usecases.getaccesstoken

interface SetAccessTokenRefreshFlagUseCase {
    suspend operator fun invoke()
}
