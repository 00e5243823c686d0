package com.landemex.features.appupdate

/**
 * A forced update is needed when the config turns it on and the user's bank is one of the
 * deprecated financial institutions; a user without a bank never needs one.
 */
class NeedsForcedAppUpdateUseCase(
    private val configVars: AppUpdateConfigVars,
) {
    operator fun invoke(bankFinancialInstitutionId: Long?): Boolean =
        configVars.forcedAppUpdateForBankEnabled &&
            bankFinancialInstitutionId != null &&
            configVars.banksEligibleForForcedUpdate.contains(bankFinancialInstitutionId)
}
