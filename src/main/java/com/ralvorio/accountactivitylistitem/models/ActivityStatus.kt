/*
 * Lists the six states an activity item can be in.
 */
package com.ralvorio.accountactivitylistitem.models

enum class ActivityStatus {
    Complete,
    Pending,
    Declined,
    Returned,
    Canceled,
    RepaymentFailure
}
