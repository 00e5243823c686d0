/*
 * Groups the home repository and financial impact config vars that the promo card provider reads
 * through run.
 */
package com.ralvorio.home.view.levelup.cardproviders.financialimpact

import com.ralvorio.data.home.HomeRepository
import com.ralvorio.datacashout.financialImpact.FinancialImpactConfigVars
import com.ralvorio.datacashout.financialImpact.FinancialImpactDebugConfig

/**
 * repository and configVars are public properties, which lets the provider reach them inside run.
 */
class FinancialImpactPromoUseCase(
    val repository: HomeRepository,
    val configVars: FinancialImpactConfigVars,
    debugConfig: FinancialImpactDebugConfig,
)
