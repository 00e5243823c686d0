/*
 * Adds display-name and URN helpers to BankOrchestrationBankAccount.
 */
package com.ralvorio.data.bankorchestration.models

val BankOrchestrationBankAccount.displayName: String
    get() {
        // Both fields must be present: name N and last four 1234 give "N 1234".
        if (financialInstitutionName != null && displayAccountNumberLastFour != null) {
            return "$financialInstitutionName $displayAccountNumberLastFour"
        }

        return "Your Bank"
    }

/**
 * A null routingNumber or accountNumberH is interpolated as the text null.
 */
fun BankOrchestrationBankAccount.toSvcBankUrn(): String = "urn:svc-bank:$routingNumber:$accountNumberH"
