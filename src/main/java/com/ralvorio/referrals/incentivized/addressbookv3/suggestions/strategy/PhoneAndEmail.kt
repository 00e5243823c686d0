/*
 * Holds one contact's phone number and e-mail, either of which may be null.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

data class PhoneAndEmail(val phoneNumber: String?, val email: String?)
