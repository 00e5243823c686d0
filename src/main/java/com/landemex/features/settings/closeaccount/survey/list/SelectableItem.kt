package com.landemex.features.settings.closeaccount.survey.list

import androidx.fragment.app.Fragment
import com.landemex.di.DefaultAppComponent
import com.landemex.di.getDefaultAppComponent

/**
 * Wrapper class with item to perform selection.
 *
 * @property item       The item itself.
 * @property isSelected Selection state flag.
 */
data class SelectableItem<out T>(
    val item: T,
    val isSelected: Boolean
)

/**
 * Extension function to get [DefaultAppComponent].
 *
 * @return Default application injector.
 */
internal fun Fragment.getDefaultInjector(): DefaultAppComponent =
    getDefaultAppComponent(requireActivity().applicationContext)
