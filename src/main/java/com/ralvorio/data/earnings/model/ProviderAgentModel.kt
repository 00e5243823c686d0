package com.ralvorio.data.earnings.model

/**
 * The payroll connection provider an access token is asked for; sent by its name.
 */
enum class ProviderAgentModel {
    Atomic,
}
