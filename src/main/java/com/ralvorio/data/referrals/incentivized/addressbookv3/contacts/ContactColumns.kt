/*
 * Declares a singleton object that has no members of its own.
 */
package com.ralvorio.data.referrals.incentivized.addressbookv3.contacts

object ContactColumns
