/*
 * Contract for supplying the token endpoint address as a string.
 */
package com.ralvorio.data.authentication.usecases.gettokenendpoint

interface GetTokenEndpointUseCase {

    operator fun invoke(): String
}
