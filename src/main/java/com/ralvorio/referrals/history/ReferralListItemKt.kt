/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.ralvorio.referrals.history

class ReferralListItemKt
