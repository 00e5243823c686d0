/*
 * A closed set of three singleton events, so a when expression over them can be checked for
 * exhaustiveness.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

sealed class ContactPermissionRationalEvent {
    object ShowAllowAccess : ContactPermissionRationalEvent()

    object ShowShareLink : ContactPermissionRationalEvent()

    object RequestContactPermission : ContactPermissionRationalEvent()
}
