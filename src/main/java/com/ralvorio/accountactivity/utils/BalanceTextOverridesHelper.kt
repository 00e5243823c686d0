package com.ralvorio.accountactivity.utils

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars

/**
 * Keeps only the config vars it is given and defines no behaviour.
 */
class BalanceTextOverridesHelper(
    internal val cashOutLinkConfigVars: CashOutLinkConfigVars
)
