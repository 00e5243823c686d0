/*
 * Shows a preview of the content behind a Uri passed in the fragment arguments. newInstance stores
 * the Uri in a Bundle, and onCreateView reads it back, asks the injected view model to load it,
 * and then hosts the Compose preview screen.
 */
package com.ralvorio.fileupload.preview

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.fileupload.di.getInjector
import com.ralvorio.ui.models.viewmodel.viewModels

internal class FilePreviewFragment : Fragment() {

    private val viewModel: FilePreviewViewModel by viewModels { _ ->
        getInjector().filePreviewViewModel.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Falls back to Uri.EMPTY when the argument is missing or not a Uri.
        val uri = arguments?.get(URI_KEY) as? Uri ?: Uri.EMPTY
            ?: throw RalvorioException("Unable to get $URI_KEY from bundle argument")

        // This runs each time the view is created, so the load is requested again when the
        // fragment comes back from the back stack.
        viewModel.load(
            uri = uri,
            context = requireContext(),
        )

        return FragmentComposeUtils.compose(this) {
            RalvorioTheme {
                // The close action pops the parent back stack. It is remembered with the fragment
                // as its key, so recomposition keeps the same lambda.
                FilePreviewScreen(
                    viewModel,
                    closeButton = remember(this@FilePreviewFragment) {
                        { parentFragmentManager.popBackStack() }
                    },
                )
            }
        }
    }

    companion object {

        const val URI_KEY = "uri_key"

        fun newInstance(uri: Uri) =
            FilePreviewFragment().apply {
                arguments = Bundle().apply {
                    // This must use the same key that onCreateView reads.
                    putParcelable(URI_KEY, uri)
                }
            }
    }
}
