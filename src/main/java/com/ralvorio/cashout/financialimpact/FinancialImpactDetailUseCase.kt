/*
 * Holds the repository and config values the feature reads, and fills disclaimer templates with
 * the average fee and the overdraft count.
 */
package com.ralvorio.cashout.financialimpact

import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.datacashout.financialImpact.FinancialImpactConfigVars
import com.ralvorio.datacashout.financialImpact.FinancialImpactDebugConfig

class FinancialImpactDetailUseCase(
  val repository: HomeRepository,
  val configVars: FinancialImpactConfigVars,
  debugConfig: FinancialImpactDebugConfig
) {

  /**
   * Read once at construction, so later config changes are not seen here.
   */
  val messageTemplate: String = configVars.financialImpactDisclaimer

  /**
   * Literal backslash-n pairs become real newlines first. Then the placeholders are replaced, for
   * example "{number-of-overdraft-placeholder}" with "3".
   */
  fun formatOverdraftMessage(template: String, count: String): String {
    return template
      .replace("\\n", "\n")
      .replace(
        "{average-overdraft-fee-placeholder}",
        Cents(configVars.averageOverdraftFees).formatMoney()
      )
      .replace("{number-of-overdraft-placeholder}", count)
  }

  companion object
}
