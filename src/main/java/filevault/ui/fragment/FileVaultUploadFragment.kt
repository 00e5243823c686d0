/*
 * Hosts the upload screen in Compose and turns its UI events into navigation requests on a view
 * model shared with the host activity. The screen's own view model is built from the file URIs
 * passed in the fragment arguments. Events are observed with the view lifecycle owner, so handling
 * starts once the view exists and stops when it is destroyed. Tapping upload exits with results
 * built from the successful files, and tapping a row asks for a preview of that file's URI.
 */
package filevault.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.fileupload.di.getInjector
import com.ralvorio.routing.IntentResult
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import filevault.navigation.ExitWithResults
import filevault.navigation.GoToFilePreviewScreen
import filevault.ui.event.OnFileRowClicked
import filevault.ui.event.OnUploadClicked
import filevault.ui.compose.renderScreen
import filevault.ui.event.UiEvent
import filevault.ui.savedStateViewModels
import filevault.ui.state.UploadSuccess
import filevault.ui.tracking.ScreenType
import filevault.viewmodel.FileSelectionViewModel
import filevault.viewmodel.FileUploadViewModel

class FileVaultUploadFragment : Fragment() {

    /**
     * Activity-scoped, so every fragment of the host activity gets this same instance; it is
     * resolved on first access.
     */
    private val parentViewModel: FileSelectionViewModel by lazy {
        activityViewModels<FileSelectionViewModel>().value
    }

    /**
     * The factory block passes the URIs from the arguments to the injected upload view model
     * factory.
     */
    private val viewModel: FileUploadViewModel by savedStateViewModels {
        // Falls back to an empty list when no file URIs were passed in the arguments
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val fileUris = arguments?.get("ARG_FILE_URIS") as? List<Uri> ?: emptyList()
        getInjector().fileVaultUploadViewModel.create(fileUris)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Nests the theme, then a full-size themed surface, then the screen drawn from the upload
        // view model.
        return FragmentComposeUtils.composeView(this) {
            DS.DesignSystemTheme {
                themedSurface(Modifier.fillMaxSize()) {
                    renderScreen(viewModel)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on each resume, so coming back to this fragment records another view.
        viewModel.eventTracker.trackScreenView(
            screen = ScreenType.UPLOAD,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started here because viewLifecycleOwner is only available once the view has been
        // created.
        viewModel.events.observeEventsForFragment()
    }

    private fun LiveData<SingleEvent<UiEvent>>.observeEventsForFragment() {
        observeOnOwner(viewLifecycleOwner) { event ->
            when (event) {
                is OnUploadClicked -> {
                    // Only UploadSuccess items become results, so files still uploading or that
                    // failed are left out.
                    parentViewModel.mutableNavigation.setSingleEventValue(
                        ExitWithResults(
                            uploadResults = viewModel.getFiles()
                                .filterIsInstance<UploadSuccess>()
                                .map {
                                    IntentResult.FileVaultUploadResult.UploadedFile(
                                        it.fileNamePrefix,
                                        it.getFileType().getValue(),
                                        it.fileSizeDisplay,
                                        it.fileId,
                                    )
                                },
                        ),
                    )
                }
                is OnFileRowClicked -> {
                    // Uses the tapped row's URI, whatever that row's upload state.
                    parentViewModel.mutableNavigation.setSingleEventValue(
                        GoToFilePreviewScreen(
                            uri = event.uri,
                        ),
                    )
                }
            }
        }
    }
}
