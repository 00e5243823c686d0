/*
 * Converts timesheet types in both directions between the network model's TimesheetType and this
 * package's TimesheetType. Each of the five constants maps to its namesake, so the two functions
 * are inverses.
 */
package com.ralvorio.tools.authentication.nativeapi.mappers

/**
 * An exhaustive when with no else, so a new network constant must get a branch before this
 * compiles; for example, Manual maps to Manual.
 */
fun com.ralvorio.network.nativeapi.model.TimesheetType.toPlatformTimesheetType(): TimesheetType {
    return when (this) {
        com.ralvorio.network.nativeapi.model.TimesheetType.Unknown -> TimesheetType.Unknown
        com.ralvorio.network.nativeapi.model.TimesheetType.AutomagicAccess -> TimesheetType.AutomagicAccess
        com.ralvorio.network.nativeapi.model.TimesheetType.AutomagicNative -> TimesheetType.AutomagicNative
        com.ralvorio.network.nativeapi.model.TimesheetType.Manual -> TimesheetType.Manual
        com.ralvorio.network.nativeapi.model.TimesheetType.AutomagicTracing -> TimesheetType.AutomagicTracing
    }
}

/**
 * Same five cases in the opposite direction, so a constant added to the local type needs a branch
 * here too.
 */
fun TimesheetType.toTimesheetTypeApi(): com.ralvorio.network.nativeapi.model.TimesheetType {
    return when (this) {
        TimesheetType.Unknown -> com.ralvorio.network.nativeapi.model.TimesheetType.Unknown
        TimesheetType.AutomagicAccess -> com.ralvorio.network.nativeapi.model.TimesheetType.AutomagicAccess
        TimesheetType.AutomagicNative -> com.ralvorio.network.nativeapi.model.TimesheetType.AutomagicNative
        TimesheetType.Manual -> com.ralvorio.network.nativeapi.model.TimesheetType.Manual
        TimesheetType.AutomagicTracing -> com.ralvorio.network.nativeapi.model.TimesheetType.AutomagicTracing
    }
}
