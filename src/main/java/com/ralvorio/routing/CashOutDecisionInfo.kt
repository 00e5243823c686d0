package com.ralvorio.routing

/** The cash out decision that FragmentKey.CashOutConfirmation keeps as JSON. */
class CashOutDecisionInfo
