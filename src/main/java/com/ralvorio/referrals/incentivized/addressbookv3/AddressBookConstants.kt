/*
 * Declares a singleton object that currently has no members.
 */
package com.ralvorio.referrals.incentivized.addressbookv3

object AddressBookConstants {
}
