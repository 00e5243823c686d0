/*
 * Identifies an alert card kind by a string id and a name.
 */
package com.ralvorio.home.data.levelup.alertcard

interface AlertCardType {
    val id: String
    val name: String
}
