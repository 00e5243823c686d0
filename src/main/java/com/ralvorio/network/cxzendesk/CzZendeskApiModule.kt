/*
 * Declares an empty singleton object with no members or behaviour.
 */
package com.ralvorio.network.cxzendesk

object CzZendeskApiModule
