/*
 * Shows the first screen of the unstructured-document flow: title, subtitle, instructions and
 * submission text from the model, plus an upload button and a capture button. Each button is wired
 * only when the model's input methods include "upload" or "capture", compared case-insensitively.
 * Upload opens the system document picker limited to PDF, JPEG and PNG, and capture opens the
 * photo picker for images only. Whichever picker returns a Uri, onFileSelected forwards it with
 * the container's model to the review destination through the container's NavController. Button
 * corners and text style come from the session's branding when it is available.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.dalratix.docv.capturesdk.R
import com.dalratix.docv.capturesdk.common.utils.setCorner
import com.dalratix.docv.capturesdk.common.utils.setupText
import com.dalratix.docv.capturesdk.common.view.BrandLayout
import com.dalratix.docv.capturesdk.di.orchestrator.OrchestratorComponentImpl
import com.dalratix.docv.capturesdk.models.SessionInfo
import com.dalratix.docv.capturesdk.models.UnstructuredModuleModel

class UnstructuredDocFragment : Fragment(R.layout.fragment_unstructured_doc) {

    /**
     * Read once, on first use, from the arguments the container's graph supplies. It is null when
     * the key is missing, which is why every use below is null-safe.
     */
    val model by lazy { requireArguments().getParcelable<UnstructuredModuleModel>("model") }

    /**
     * Looked up only when first read, since requireView throws while the fragment has no view.
     */
    val uploadSupplier: Lazy<AppCompatButton> = lazy {
        requireView().findViewById(R.id.select_document)
    }

    /**
     * Registered while the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is created. A cancelled pick returns a null Uri and is
     * ignored.
     */
    val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri?.let { onFileSelected(it) }
    }

    val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri?.let { onFileSelected(it) }
    }

    /**
     * The picker receives only the values, deduplicated. The two JPEG extensions map to one type,
     * so three MIME types are passed.
     */
    val mimeTypes = mapOf(
        ".pdf" to "application/pdf",
        ".jpg" to "image/jpeg",
        ".jpeg" to "image/jpeg",
        ".png" to "image/png"
    )

    @SuppressLint("QueryPermissionsNeeded")
    val documentLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri ->
        uri?.let { onFileSelected(it) }
    }

    /**
     * Climbs two levels because this fragment sits inside the container's NavHostFragment: the
     * first parent is the NavHostFragment and the second is the container. If the second parent is
     * not an UnstructuredDocContainerFragment, nothing happens. The bundle carries the chosen Uri
     * and the container's model, not this fragment's, to the review fragment.
     */
    fun onFileSelected(uri: Uri) {
        val rootFragment = requireParentFragment().requireParentFragment()
        (rootFragment as? UnstructuredDocContainerFragment)?.let {
            val bundle = bundleOf(
                "uri" to uri,
                "model" to when {
                    Build.VERSION.SDK_INT >= 33 -> it.arguments?.getParcelable("model", Parcelable::class.java)
                    else -> it.arguments?.getParcelable<Parcelable>("model")
                }
            )
            it.navController.navigate(R.id.review_fragment, bundle)
        }
    }

    /**
     * Returns whatever session the holder currently has, cast to SessionInfo. The casts through
     * the activity and its component throw if the host is of a different type.
     */
    fun sessionInfo(): SessionInfo? {
        return ((requireActivity() as OrchestratorActivity).orchestratorComponent() as OrchestratorComponentImpl)
            .activityComponent.applicationComponent
            .sessionHolder().session as SessionInfo?
    }

    // Looks up a required child view, failing with its resource name when it is absent
    private fun <T : View> View.requireChild(id: Int): T =
        ViewBindings.findChildViewById(this, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each lookup throws NullPointerException with the resource name if the view is absent, so
        // the layout must contain all eight views.
        val captureButton = view.requireChild<AppCompatButton>(2131362104)
        val uploadButton = view.requireChild<AppCompatButton>(2131362105)
        val imagePreview = view.requireChild<ImageView>(2131363031)
        val header = view.requireChild<TextView>(2131364165)
        val header2 = view.requireChild<TextView>(2131364166)
        val subheader = view.requireChild<TextView>(2131364174)
        val brandLayout = view.requireChild<BrandLayout>(2131364175)
        val submissionText = view.requireChild<TextView>(2131364178)
        val constraintLayout = view as ConstraintLayout

        header.text = model?.title
        submissionText.text = model?.mobileLabels?.submissionText
        header2.text = model?.subtitle
        // Instructions and suffix are joined with a space. A null part is appended by
        // StringBuilder as the text "null".
        subheader.text = StringBuilder().append(model?.instructions).append(" ")
            .append(model?.mobileLabels?.instructionsSuffix).toString()

        // Without inputMethods, neither button gets a label or a click listener.
        model?.inputMethods?.run {
            if (map { it.lowercase() }.contains("upload")) {
                uploadButton.text = model?.mobileLabels?.uploadButtonText
                uploadButton.setOnClickListener {
                    documentLauncher.launch(mimeTypes.values.distinct().toTypedArray())
                }
                // runCatching swallows any failure, such as a null session hitting the !! or a
                // missing branding level, and the button then keeps its default look. The label
                // and the click listener are already set by this point.
                runCatching {
                    sessionInfo()!!.configuration.branding.theme.components.buttons.secondary.apply {
                        uploadButton.setCorner(cornerRadius, cornerSize)
                        uploadButton.setupText(model?.mobileLabels?.uploadButtonText, textStyle)
                    }
                }
            }
        }
        model?.inputMethods?.run {
            if (map { it.lowercase() }.contains("capture")) {
                captureButton.text = model?.mobileLabels?.captureButtonText
                captureButton.setOnClickListener {
                    // Uses the image-only photo picker, so this path never returns a PDF.
                    galleryLauncher.launch(
                        PickVisualMediaRequest
                            .Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                            .build()
                    )
                }
                // Primary branding styles the capture button, while secondary branding styles the
                // upload button.
                runCatching {
                    sessionInfo()!!.configuration.branding.theme.components.buttons.primary.apply {
                        captureButton.setCorner(cornerRadius, cornerSize)
                        captureButton.setupText(model?.mobileLabels?.captureButtonText, textStyle)
                    }
                }
            }
        }
    }
}
