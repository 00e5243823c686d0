/*
 * Builds the tip-limit error message by putting a money-formatted amount into a description
 * template read from the configuration variables.
 */
package com.ralvorio.balanceshieldv4.repository

import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.core.utils.formatMoney

class BashAchConfigRepositoryImpl(
    private val bashConfigVars: BashConfigVars,
    private val serializer: JsonSerializer
) : BashAchConfigRepository {


    /**
     * The amount is wrapped in Cents before formatting, and String.replace swaps every
     * {MAX_TIP_AMOUNT} occurrence in the template.
     */
    override fun formatMaxTipAmount(amount: Int) =
        bashConfigVars.coreBalanceShieldSimpleTipMaxAmountErrorDescription
            .replace("{MAX_TIP_AMOUNT}", Cents(amount).formatMoney())
}
