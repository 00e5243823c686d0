/*
 * Connection modes for this package, each paired with a private lowercase string.
 */
package com.ralvorio.bankconnection.plaidlink

enum class ConnectionMode(private val value: String) {
    UPDATE("update"),
    CREATE("create")
}
