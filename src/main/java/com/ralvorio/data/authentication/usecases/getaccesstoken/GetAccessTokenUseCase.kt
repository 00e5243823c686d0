/*
 * Contract for obtaining an access token as a success, coded failure or exception.
 */
package com.ralvorio.data.authentication.usecases.getaccesstoken

interface GetAccessTokenUseCase {
    suspend operator fun invoke(): GetAccessTokenResult
}
