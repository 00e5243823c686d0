/*
 * Declares a use case whose invocation emits a flow of string-keyed parameter maps.
 */
package com.ralvorio.home.view.levelup.getmultiproductcardviewedparams

import kotlinx.coroutines.flow.Flow

interface GetMultiProductCardViewedParamsUseCase {
    operator fun invoke(): Flow<Map<String, String>>
}
