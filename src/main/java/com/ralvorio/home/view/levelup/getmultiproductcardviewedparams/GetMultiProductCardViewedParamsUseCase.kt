package com.ralvorio.home.view.levelup.getmultiproductcardviewedparams

import androidx.room.coroutines.k

/**
 * Use case called like a function through the invoke operator.
 */
interface GetMultiProductCardViewedParamsUseCase {
    operator fun invoke(): k
}
