package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

import com.ralvorio.kmp.unifiedpayrouter.domain.RalvoRioCardStateParams
import com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardState

interface GetRalvoRioCardStateUseCase {
    /**
     * Not suspending, unlike the other use cases.
     */
    fun getRalvoRioCardState(params: RalvoRioCardStateParams): RalvoRioCardState
}
