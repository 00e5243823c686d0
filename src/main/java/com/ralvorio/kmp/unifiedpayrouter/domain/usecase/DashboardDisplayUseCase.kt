package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

/**
 * Use case for dashboard display decisions.
 */
object DashboardDisplayUseCase {
}
