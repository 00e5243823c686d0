/*
 * Enumerates three call-to-action kinds: LocateMe, Confirmation, and None.
 */
package com.ralvorio.workinfo.workaddress.models

enum class CallToAction {
    LocateMe, Confirmation, None
}
