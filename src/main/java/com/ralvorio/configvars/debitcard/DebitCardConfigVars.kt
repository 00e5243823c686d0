package com.ralvorio.configvars.debitcard

/**
 * The config values that features read, as DebitCardConfigVarsImpl serves them.
 */
interface DebitCardConfigVars {
    fun getCashOutBlockTemplate2(): String?
    fun getHomeScreenTemplate2(): String?
    fun getLinkedAccountTemplate2(): String?
    fun getEarlyRepayTemplate2(): String?
    fun getMarketplaceOfferTemplate2(): String?
    fun getHomeAlertToastTemplate2(): String?
}
