package com.ralvorio.cashout.cashoutsuccess

/**
 * Whether the cash-out's lightning-speed fee was waived. The success screen shows the free label
 * and strikes the fee through when approved.
 */
enum class CarathonStatus {
    Approved,
    NotApproved;

    fun isApproved() = this == Approved
}
