/*
 * Hosts the paystub upload input screen as a Compose view and forwards its add-more, delete and
 * submit events to the view model. The view model is built from the fragment's arguments, and its
 * state stream drives navigation: each observed state carries an action that leads either to the
 * draft route with settings or to the review route with a file id.
 */
package com.ralvorio.fileupload.paystub.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.fileupload.paystub.input.compose.PaystubUploadInputScreen
import com.ralvorio.ui.models.viewmodel.viewModels

class PaystubUploadInputFragment : Fragment() {

    companion object {}

    /**
     * The view model factory needs the fragment arguments; requireArguments throws an
     * IllegalStateException when the fragment was created without any.
     */
    private val viewModel by viewModels<PaystubUploadInputViewModel> { handle ->
        PaystubUploadInputViewModel(handle, requireArguments())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentComposeUtils.composeView(this) {
            RalvorioTheme {
                // The screen receives the view model itself for reading state, while user events
                // go through these lambdas to the matching view model methods.
                PaystubUploadInputScreen(
                    viewModel = viewModel,
                    onAddMoreFiles = { viewModel.onAddMoreFiles() },
                    onDeleteFile = { file -> viewModel.onDeleteFile(file) },
                    onSubmit = { viewModel.onSubmit() },
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not again on a return from the back stack.
        viewModel.startTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, and
        // LiveData hands the latest state to the new observer when the view is recreated.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            state.action.handle(
                onAddFile = { settings -> navigate(Paystub.Upload.Navigation.Draft.path(settings)) },
                onFileDetails = { id -> navigate(Paystub.Upload.Navigation.Review.path(id)) },
            )
        }
    }
}
