package com.ralvorio.data.unifiedpayrouter.usecase

/**
 * Debug override for the RalvoRio card state.
 */
internal object RalvoRioCardStateDebugOverride
