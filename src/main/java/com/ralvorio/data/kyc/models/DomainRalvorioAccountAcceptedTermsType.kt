/*
 * Names three kinds of accepted terms, with no attached values.
 */
package com.ralvorio.data.kyc.models

enum class DomainRalvorioAccountAcceptedTermsType {
   ECommunicationConsent,
   DepositAccountAndDebitAuthorization,
   CardHolderAgreement
}
