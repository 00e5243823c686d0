/*
 * Card variants that choose each alert card's analytics name and, in the provider, its text.
 */
package com.ralvorio.home.view.levelup.cardproviders.ddaccountincentivealertcard

enum class DDAccountIncentiveAlertCardType {
    PAID_OUT,
    FAILED_SAVINGS_NOT_ENROLLED,
    FIRST_QUALIFYING_DEPOSIT_RECEIVED,
    SECOND_QUALIFYING_DEPOSIT_RECEIVED,
}
