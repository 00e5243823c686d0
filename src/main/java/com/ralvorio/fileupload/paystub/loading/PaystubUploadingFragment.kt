/*
 * Hosts the Compose uploading screen inside a Fragment and reports to the shared paystub upload
 * view model each time the screen resumes.
 */
package com.ralvorio.fileupload.paystub.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.fileupload.paystub.PaystubUploadViewModel

class PaystubUploadingFragment : Fragment() {

    /**
     * activityViewModels shares one PaystubUploadViewModel with the host activity and its other
     * fragments, rather than creating one owned by this fragment.
     */
    private val viewModel: PaystubUploadViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.compose(this) {
            RalvorioTheme {
                UploadingContent()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, the tracking call fires again whenever the fragment
        // returns to the foreground, not only on first creation.
        viewModel.trackUploadScreenShown()
    }

    companion object
}
