/*
 * Declares a memberless interface, so implementers supply no methods.
 */
package com.ralvorio.home.settings.api

interface HomeSettingsNavigationHandler
