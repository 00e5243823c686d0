/*
 * Pairs each last-four entry outcome with its analytics element name.
 */
package com.ralvorio.card.viewmodels

enum class RalvoRioCardInputActivationStatus(val elementName: String) {
    Success("Last Four Entered Success"),
    Failure("Last Four Entered Failure")
}
