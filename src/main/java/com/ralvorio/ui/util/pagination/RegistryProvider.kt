package com.ralvorio.ui.util.pagination

/**
 * [type] 0 returns the activity result registry of the fragment's activity,
 * any other value tells the view model that the error was shown.
 */
class RegistryProvider(
    private val fragment: AHPaginatedFragment<*>,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any = when (type) {
        // Throws if the fragment is not attached to an activity.
        0 -> fragment.requireActivity().activityResultRegistry
        else -> fragment.viewModel.onErrorShown()
    }
}
