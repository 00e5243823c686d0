/*
 * Holds one feed entry: a username and its message text.
 */
package com.landemex.features.cashouttip.pifcurrency.data

data class PifMessage(val username: String, val message: String)
