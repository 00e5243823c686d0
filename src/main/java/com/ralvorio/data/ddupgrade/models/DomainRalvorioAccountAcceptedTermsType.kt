/*
 * Closed set of term kinds that DomainDirectDepositAccountTermsAndConditions lists as accepted.
 */
package com.ralvorio.data.ddupgrade.models

enum class DomainRalvorioAccountAcceptedTermsType {
    ECommunicationConsent,
    DepositAccountAndDebitAuthorization,
    CardHolderAgreement;
}
