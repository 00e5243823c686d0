/*
 * Contract for a suspending builder of request header names to values.
 */
package com.ralvorio.data.authentication.usecases.getauthorizationheaders

public interface GetAuthorizationHeadersUseCase {
    public suspend operator fun invoke(): Map<String, String>
}
