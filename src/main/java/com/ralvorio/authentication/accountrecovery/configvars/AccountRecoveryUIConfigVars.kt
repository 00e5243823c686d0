package com.ralvorio.authentication.accountrecovery.configvars

/** The account recovery screens' copy; AccountRecoveryUIConfigVarsImpl reads each text from remote config. */
interface AccountRecoveryUIConfigVars {
    val landingScreenTitle: String
    val landingScreenSubTitle: String
    val landingScreenPrimaryButton: String
    val landingScreenSecondaryButton: String
    val nonRecoverableScreenTitle: String
    val nonRecoverableScreenSubTitle: String
    val nonRecoverableScreenPrimaryButton: String
    val nonRecoverableScreenSecondaryButton: String
    val notMyAccountScreenTitle: String
    val notMyAccountScreenPrimaryButton: String
    val differentAccountOptionTitle: String
    val differentAccountOptionDescription: String
    val contactSupportOptionTitle: String
    val contactSupportOptionDescription: String
    val genericErrorModalTitle: String
    val genericErrorModalMessage: String
    val genericErrorModalPrimaryButton: String
    val contactSupportModalTitle: String
    val contactSupportModalMessage: String
    val contactSupportModalPrimaryButton: String
}
