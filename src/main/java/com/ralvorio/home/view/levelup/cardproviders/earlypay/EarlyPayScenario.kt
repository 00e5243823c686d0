/*
 * Lists twelve early-pay scenarios as plain enum constants, with no fields or methods.
 */
package com.ralvorio.home.view.levelup.cardproviders.earlypay

enum class EarlyPayScenario {
    ELIGIBLE_FOR_EARLY_PAY,

    WAITING_FOR_FIRST_DD,

    WAITING_FOR_NON_FIRST_DD,

    WAITING_FOR_DD_15_DAYS_PASSED,

    DD_PROCESSING,

    DD_ON_THE_WAY,

    DD_ARRIVED_IN_LBA,

    DD_FAILED_TO_SEND,

    FULL_DD_CASHED_OUT,

    AWAITING_PAYCHECK,

    MISSED_PAYCHECK,

    NO_SCENARIO,
}
