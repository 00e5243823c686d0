/*
 * Singleton events for the contact-permission rationale flow: show share link, show allow access,
 * request permission.
 */
package com.ralvorio.referrals.incentivized.addressbookv3

sealed class ContactPermissionRationalEvent {
    object ShowShareLink : ContactPermissionRationalEvent()
    object ShowAllowAccess : ContactPermissionRationalEvent()
    object RequestContactPermission : ContactPermissionRationalEvent()
}
