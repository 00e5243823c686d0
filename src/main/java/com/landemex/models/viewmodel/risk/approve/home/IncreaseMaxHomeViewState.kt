/*
 * States of the increase-max home screen: validating, not in that scenario, redirect, already
 * granted, several failure outcomes, or none.
 */
package com.landemex.models.viewmodel.risk.approve.home

enum class IncreaseMaxHomeViewState {
    VALIDATING,
    NOT_IN_INCREASE_MAX_SCENARIO,
    REDIRECT_TO_APPROVE_MAX_INCREASE,
    SHOW_ALREADY_GRANTED,
    SHOW_UNKNOWN_ERROR,
    REQUESTER_NOT_FOUND,
    REQUESTER_INELIGIBLE,
    GRANTER_RESTORATION_FAILED,
    GRANTER_NOT_FOUND,
    NONE
}
