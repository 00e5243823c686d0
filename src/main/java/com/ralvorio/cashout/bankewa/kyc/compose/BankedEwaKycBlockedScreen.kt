/*
 * Empty class with no members that only occupies this package.
 */
package com.ralvorio.cashout.bankewa.kyc.compose

class BankedEwaKycBlockedScreenKt
