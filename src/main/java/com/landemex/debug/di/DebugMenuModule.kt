package com.landemex.debug.di

/**
 * Declares no members, so it supplies no bindings.
 */
object DebugMenuModule
