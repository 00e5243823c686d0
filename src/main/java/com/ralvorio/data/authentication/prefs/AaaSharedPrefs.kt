/*
 * Declares one read-write string preference holding the last authentication instant.
 */
package com.ralvorio.data.authentication.prefs

interface AaaSharedPrefs {
    var lastAuthenticationInstant: String
}
