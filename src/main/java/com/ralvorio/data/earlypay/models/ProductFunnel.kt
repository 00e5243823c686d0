package com.ralvorio.data.earlypay.models

/**
 * Different products use different sets of queries.
 * The queries used indicates what "Funnel" the user will see
 */
enum class ProductFunnel {
    /**
     * These users will use legacy queries to
     * retrieve their Early Pay status. This cohort did
     * not have access to new Card ledger queries. No LBA
     */
    EarlyPayMultiProductV1,
    /**
     * These users have access to the new Card ledger
     * object. They do not have an older EarlyPay ledger.
     * They do not have access to older Early Pay status queries
     */
    RalvorioCardMultiProductV1,
    /**
     * External Payroll enrolled
     */
    EarlyPayRalvorioPayrollV1,
}
