/*
 * Declares an empty class with no members, fields or behavior.
 */
package com.ralvorio.referrals.history.compose

class PastReferralsScreenKt
