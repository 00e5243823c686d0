/*
 * Hosts the file vault flow. On first resume it opens a document or image picker chosen by the
 * start intent and passes the picked URIs to FileSelectionViewModel. It then turns the view
 * model's navigation events into fragment swaps or a finish with results. Fragments share one
 * container and are told apart by tag, and back presses either pop that stack or defer to the view
 * model. The companion builds the start intent, whose picker_type extra onResume requires.
 */
package filevault.ui

import com.landemex.R
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.filevault.di.FileVaultDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.fileupload.contracts.MultiImagePickerContract
import com.ralvorio.fileupload.di.FileUploadComponent
import com.ralvorio.fileupload.preview.FilePreviewFragment
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.IntentResult
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact
import filevault.navigation.ExitWithResults
import filevault.navigation.FileVaultNavEvent
import filevault.navigation.GoToFilePreviewScreen
import filevault.navigation.GoToUploadingScreen
import filevault.ui.fragment.FileVaultUploadFragment
import filevault.ui.tracking.InteractionTracker
import filevault.ui.tracking.ScreenType
import filevault.ui.tracking.TrackingElement
import filevault.viewmodel.FileSelectionViewModel

internal class FileVaultHomeActivity : AppCompatActivity(R.layout.file_vault_activity_home) {
    /**
     * Built through ViewModelFactory on first access; the SavedStateHandle it receives is the one
     * onResume reads for the launch-once flag.
     */
    private val viewModel: FileSelectionViewModel by viewModels {
        ViewModelFactory(this, factory = { savedStateHandle -> FileSelectionViewModel(savedStateHandle) })
    }

    /**
     * Registered as a field because launchers must exist before the activity starts; a cancelled
     * pick hands an empty list to onFilesSelected.
     */
    private val filePickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.OpenMultipleDocuments(),
        ) { uris -> viewModel.onFilesSelected(uris) }

    /**
     * Same route as the file picker, but through MultiImagePickerContract for images.
     */
    private val imagePickerLauncher =
        registerForActivityResult(
            MultiImagePickerContract(),
        ) { uris -> viewModel.onFilesSelected(uris) }

    /**
     * Enabled from the start. Each press is tracked first, on the upload screen; over the upload
     * list (the preview) it pops back to the list, else it goes to the view model.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                InteractionTracker(TrackingManagers.getTrackingManager()).track(ScreenType.UPLOAD, TrackingElement.HARDWARE_BACK_PRESS)
                // A count of 2, for example list then preview, pops back to one entry; a count of
                // 1 or 0 leaves the decision to the view model.
                if (supportFragmentManager.backStackEntryCount > 1) supportFragmentManager.popBackStack() else viewModel.onBackPressed()
            }
        }

    /**
     * Checks if the current fragment is the same as the given fragment, and if not replaces it.
     */
    fun replaceFragmentIfNeeded(
        fragment: Fragment,
        tag: String,
    ) {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.file_vault_fragment_container)
        // A missing current fragment has a null tag, which never matches, so the fragment is
        // added. It goes on the back stack under its tag, so the preview's close pops back to the list.
        if (tag != currentFragment?.tag) {
            transact(tag = tag) {
                replace(R.id.file_vault_fragment_container, fragment, tag)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with this activity as owner, so each event reaches onNavigationEvent.
        viewModel.navigation.observeOnOwner(this, this::onNavigationEvent)

        // Because the callback is tied to this lifecycle, it takes presses only while the activity
        // is at least started and is dropped on destroy.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroy() {
        // The cast requires the application to implement ComponentManagerProvider and throws
        // otherwise.
        val componentManager = (applicationContext as ComponentManagerProvider).componentManager
        componentManager.removeComponent(FileUploadComponent::class.java)
        componentManager.removeComponent(FileVaultDataComponent::class.java)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        val savedStateHandle = viewModel.savedStateHandle
        // Null on a fresh start and true once set; it lives in saved state, so rotation or process
        // recreation does not relaunch the picker.
        val launchedPicker = savedStateHandle.get<Boolean>("has_launched_picker")

        if (launchedPicker != true) {
            // Set before launching, so the resume that follows the picker's return skips this
            // block.
            savedStateHandle["has_launched_picker"] = true

            // A missing extra, or one that is not a PickerType, ends in a RalvorioException.
            val pickerType =
                intent?.extras?.get("picker_type") as? IntentKey.FileVault.Landing.PickerType
                    ?: throw RalvorioException("Unable to get picker_type from intent")
            when (pickerType) {
                IntentKey.FileVault.Landing.PickerType.FilePicker ->
                    filePickerLauncher.launch(arrayOf("application/pdf", "image/jpeg", "image/png"))
                IntentKey.FileVault.Landing.PickerType.ImagePicker -> imagePickerLauncher.launch(5)
            }
        }
    }

    private fun onNavigationEvent(route: FileVaultNavEvent) {
        when (route) {
            is GoToUploadingScreen -> {
                replaceFragmentIfNeeded(
                    FileVaultUploadFragment().apply {
                        arguments = Bundle().apply {
                            // The event's list is untyped, so non-Uri elements are dropped: [uriA,
                            // 7, uriB] gives [uriA, uriB]. The list is wrapped in an ArrayList
                            // because putParcelableArrayList takes one.
                            putParcelableArrayList("ARG_FILE_URIS", ArrayList(route.fileUris.filterIsInstance<Uri>()))
                        }
                    },
                    "FileVaultUploadFragment",
                )
            }
            is ExitWithResults -> {
                // Handed back as the FileVaultUploadResult the opener (support chat) reads.
                val resultIntent =
                    Intent().apply {
                        putExtras(
                            bundleOf(
                                FileVaultConstants.RESULT_KEY_UPLOAD_RESULTS to
                                    IntentResult.FileVaultUploadResult(route.uploadResults.filterIsInstance<IntentResult.FileVaultUploadResult.UploadedFile>()),
                            ),
                        )
                    }
                // The result is set before finish so that it reaches the caller.
                setResult(RESULT_OK, resultIntent)
                finish()
            }
            // Finishes without setResult, so the caller sees the default RESULT_CANCELED.
            FileVaultNavEvent.Finish -> finish()
            is GoToFilePreviewScreen -> {
                // The check is by tag, so a second preview event while a preview is showing keeps
                // the current one, even for a different URI.
                replaceFragmentIfNeeded(FilePreviewFragment.newInstance(route.uri), "FilePreviewFragment")
            }
        }
    }

    companion object : IntentResolver<IntentKey.FileVault.Landing> {
        override fun getStartIntent(
            context: Context,
            key: IntentKey.FileVault.Landing,
        ): Intent {
            return Intent(context, FileVaultHomeActivity::class.java).apply {
                // Writes the picker type under the same picker_type key that onResume reads back.
                putExtra("picker_type", key.openedFrom)
            }
        }
    }
}
