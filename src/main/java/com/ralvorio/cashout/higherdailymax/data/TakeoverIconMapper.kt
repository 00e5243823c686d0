/*
 * Declares a singleton object with no members, visible only inside this module.
 */
package com.ralvorio.cashout.higherdailymax.data

internal object TakeoverIconMapper
