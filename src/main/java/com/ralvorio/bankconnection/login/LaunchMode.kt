/*
 * Enumerates the four modes; LaunchParams parcels them by name.
 */
package com.ralvorio.bankconnection.login

enum class LaunchMode {
    NewConnection, ChangeConnection, UpdateConnection, SelectAccount
}
