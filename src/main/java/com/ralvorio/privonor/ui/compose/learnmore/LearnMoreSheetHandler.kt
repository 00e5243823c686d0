package com.ralvorio.privonor.ui.compose.learnmore

import com.ralvorio.privonor.di.injector
import com.ralvorio.privonor.ui.PrivonorNavigationEvent
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.routing.FragmentKey
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

/**
 * Callbacks for [PrivonorLearnMoreBottomSheet]:
 *  - `kind = 0`: builds the view model for the source passed in the sheet's `arg_source` argument.
 *  - otherwise: handles an [PrivonorNavigationEvent] by dismissing the sheet on `Exit` or opening the
 *    url of `OpenUrl` in a custom tab.
 */
internal class LearnMoreSheetHandler(
    private val sheet: PrivonorLearnMoreBottomSheet,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        if (kind == 0) {
            // A missing or wrongly typed arg_source throws instead of falling back to a default
            // source.
            val source = sheet.arguments?.get("arg_source") as? FragmentKey.PrivonorLearnMore.Source
                ?: throw RalvorioException("Unable to get arg_source from bundle argument")
            val factory = sheet.injector.privonorLearnMoreViewModelFactory
            // This when is an expression, so it must cover every Source; a new source will not
            // compile without a branch here.
            return when (source) {
                FragmentKey.PrivonorLearnMore.Source.DiscoveryPage -> factory.create()
            }
        }
        // Events other than Exit and OpenUrl are ignored; Unit is returned either way.
        when (argument) {
            PrivonorNavigationEvent.Exit -> sheet.dismiss()
            is PrivonorNavigationEvent.OpenUrl -> CustomTabsLauncher.launch(argument.linkUrl, sheet.requireActivity())
        }
        return Unit
    }
}
