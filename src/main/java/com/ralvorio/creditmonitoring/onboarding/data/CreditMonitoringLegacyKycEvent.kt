/*
 * User actions the legacy KYC screen can send; being sealed, a when over them can be exhaustive.
 */
package com.ralvorio.creditmonitoring.onboarding.data

sealed class CreditMonitoringLegacyKycEvent {
    class CtaClicked(val data: KycDto) : CreditMonitoringLegacyKycEvent()
    /**
     * Both address events carry the same fields; only the second street line is optional.
     */
    class ValidateAddress(val street1: String, val street2: String?) : CreditMonitoringLegacyKycEvent()
    class UpdateAddress(val street1: String, val street2: String?) : CreditMonitoringLegacyKycEvent()
    object LearnMoreClicked : CreditMonitoringLegacyKycEvent()
    object CloseClicked : CreditMonitoringLegacyKycEvent()
    object BackClicked : CreditMonitoringLegacyKycEvent()
}
