/*
 * Contract for a suspending check that reports the access token state.
 */
package com.ralvorio.data.authentication.usecases.getaccesstokenstate

public interface GetAccessTokenStateUseCase {

    public suspend operator fun invoke(): GetAccessTokenStateResult
}
