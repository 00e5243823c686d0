package com.ralvorio.configvars.movemoney

/**
 * The config values that features read, as MoveMoneyConfigVarsImpl and FakeMoveMoneyConfigVars serve them.
 */
interface MoveMoneyConfigVars {
    val transferOutCta: String
    val defaultTransferOutCta: String
    val headerText: String
    val transferOutHeader: String
    val noFundsAvailableTitle: String
    val noFundsAvailableBodyAndroid: String
    val accountHealthTitle: String
    val accountHealthBody: String
    val accountHealthCta: String
    val hideCashoutForNeoBankUsersEnabled: Boolean
}
