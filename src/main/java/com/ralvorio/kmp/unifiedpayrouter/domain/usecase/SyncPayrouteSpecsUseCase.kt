package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

/**
 * Use case for syncing Payroute specifications
 */
interface SyncPayrouteSpecsUseCase {
}
