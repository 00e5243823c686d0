package com.ralvorio.routing

/** The send time estimate that FragmentKey.CashOutConfirmation keeps as JSON. */
class SendTimeEstimate
