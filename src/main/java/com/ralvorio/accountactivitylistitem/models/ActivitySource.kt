/*
 * Names the two screens an activity item can be shown from.
 */
package com.ralvorio.accountactivitylistitem.models

enum class ActivitySource {
    HomeScreen,
    AccountActivity
}
