/*
 * Injectable holder of the grouping config vars and LoggerManager, passed into the marketplace
 * primary-group use case provider.
 */
package com.ralvorio.data.marketplace.config

import com.ralvorio.platform.services.logger.LoggerManager
import javax.inject.Inject

class IsInGoBankingRatesPrimaryGroupUseCase @Inject constructor(
    val configVars: GoBankingRatesConfigVars,
    val loggerManager: LoggerManager,
) {

    companion object
}
