/*
 * Wraps accepted term types as a list, keeping the given order and duplicates.
 */
package com.ralvorio.data.ddupgrade.models

data class DomainDirectDepositAccountTermsAndConditions(
    val acceptedTerms: List<DomainRalvorioAccountAcceptedTermsType>
)
