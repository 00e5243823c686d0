/*
 * Exposes the debug view model and the AaaRepository as a feature component for the debug screens.
 */
package com.landemex.debug.di

import com.landemex.debug.DebugViewModel
import com.ralvorio.data.authentication.repos.AaaRepository
import com.ralvorio.di.FeatureComponent

interface DebugMenuComponent : FeatureComponent {
    fun getDebugViewModel(): DebugViewModel
    fun getAaaRepo(): AaaRepository
}
