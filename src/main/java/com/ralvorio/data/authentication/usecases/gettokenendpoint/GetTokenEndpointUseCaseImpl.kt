/*
 * Returns the static OpenID configuration's token URI as a string, converting it afresh on every
 * call.
 */
package com.ralvorio.data.authentication.usecases.gettokenendpoint

import com.ralvorio.data.authentication.models.OIDStaticConfig

internal class GetTokenEndpointUseCaseImpl(
    private val openIdStaticConfig: OIDStaticConfig
): GetTokenEndpointUseCase {

    override fun invoke(): String {
        return openIdStaticConfig.tokenUri.toString()
    }

}
