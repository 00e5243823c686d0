/*
 * Enum for a bank account's type, either checking or savings.
 */
package com.ralvorio.data.earninpayroll.model

enum class RalvoRioPayrollAccountType {
    Checking,
    Savings
}
