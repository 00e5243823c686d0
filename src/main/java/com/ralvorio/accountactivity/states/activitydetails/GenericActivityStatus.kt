/*
 * A plain two-state status, Pending or Complete, that carries no data.
 */
package com.ralvorio.accountactivity.states.activitydetails

enum class GenericActivityStatus {
    Pending, Complete
}
