/*
 * Shows the user setup progress screen: a list of setup categories over a background image, plus a
 * close button. onViewCreated loads a privately stored background file, blurred on API 31 and
 * later, or falls back to a default drawable. It then wires the close button and observes
 * setupProgressData on the activity-scoped view model. Each emission, after a 300 ms delay,
 * installs a new adapter with a fall-down layout animation and updates the "dataModel" held in
 * that view model's savedStateHandle. Category callbacks and the close button both write to that
 * saved model or the shared navigationEvents.
 */
package com.landemex.ui.fragments.usersetup

import android.content.Context
import android.content.ContextWrapper
import android.graphics.BitmapFactory
import android.graphics.RenderEffect
import android.graphics.drawable.BitmapDrawable
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.landemex.models.datamodel.SetupProgressDataModel
import com.landemex.models.viewmodel.home.setup.SetupProgressNavigationEvent
import com.landemex.models.viewmodel.home.setup.SetupProgressViewModel
import com.landemex.ui.adapters.SetupProgressCategoriesAdapter
import com.ralvorio.network.nativeapi.model.SetupProgressControllerData
import com.ralvorio.network.nativeapi.model.UserSetupCategory
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.landemex.R

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FragSetupProgressCategories : Fragment() {

    companion object {}

    /**
     * Scoped to the host activity, so the saved "dataModel" and navigation events are shared
     * beyond this fragment's lifetime.
     */
    val viewModel: SetupProgressViewModel by activityViewModels()

    /**
     * Set in onViewCreated and only used through safe calls.
     */
    private var recyclerView: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.frag_setup_progress_categories, container, false)
    }

    override fun onResume() {
        super.onResume()
        hideActionBar()
        // Sent on every resume, so coming back to this screen logs another view.
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("screenName" to UserViewedScreenParameters.ScreenName.NewUserSetup.value)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.rv_setup_progress_list)
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())

        // Uses saved background image if one exists
        val imageView: ImageView = view.findViewById(R.id.iv_background_image)
        // Only a missing file is caught, and it falls back to the default image below. Any other
        // exception while reading or decoding is not handled here.
        val bitmap: BitmapDrawable? = try {
            val cw = ContextWrapper(requireContext())
            // getDir creates the directory when absent, so a first run ends in
            // FileNotFoundException on the file rather than on the directory.
            val backgroundImageDirectory = cw.getDir("bg_image_dir", Context.MODE_PRIVATE)
            val backgroundImageFile = File(backgroundImageDirectory, "bg_image_filename")
            // decodeStream returns null for undecodable data, which leads to the default image
            // just like a missing file.
            val bitmap = FileInputStream(backgroundImageFile).use { BitmapFactory.decodeStream(it) }
            bitmap?.let { BitmapDrawable(requireContext().resources, it) }
        } catch (e: FileNotFoundException) {
            null
        }
        if (bitmap != null){
            imageView.setImageDrawable(bitmap)
            // On API >= 31 blur the background image with the framework render effect
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Blur radius of 20 on both axes; CLAMP extends edge pixels instead of blurring in
                // transparency.
                imageView.setRenderEffect(
                    RenderEffect.createBlurEffect(20f, 20f, Shader.TileMode.CLAMP)
                )
            }
        } else {
            imageView.setImageResource(R.drawable.default_img_1)
        }

        view.findViewById<ImageView>(R.id.close_button)?.setOnClickListener {
            // With no saved "dataModel", closing still ends the setup (ActUserSetup finishes on Exit) but logs nothing.
            val dataModel = viewModel.savedStateHandle.get<SetupProgressDataModel>("dataModel")
            dataModel?.controllerData?.logCloseProgress()
            viewModel.navigationEvents.setSingleEventValue(SetupProgressNavigationEvent.Exit)
        }

        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.setupProgressData.observe(viewLifecycleOwner, ::loadWithSetupProgressData)
    }

    private fun loadWithSetupProgressData(model: SetupProgressDataModel) {
        // Runs in the fragment's lifecycleScope. Each emission launches its own coroutine, so two
        // emissions within 300 ms both run and the later one's adapter wins.
        lifecycleScope.launch {
            // Short delay before the layout animation starts
            delay(300)

            // If isn't attached to activity context will be null
            val context = this@FragSetupProgressCategories.context ?: return@launch

            val animation = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_animation_fall_down)

            // A tension of 0.5 gives a mild overshoot past the final position before settling.
            animation.animation.interpolator = OvershootInterpolator(0.5f)

            recyclerView?.layoutAnimation = animation

            // The list is rebuilt from scratch on every emission, which also replays the layout
            // animation.
            recyclerView?.adapter = SetupProgressCategoriesAdapter(
                context,
                model,
                ::logLegacyOnboardingSectionView
            )

            // Copy the controller data into the saved data model
            val savedData = viewModel.savedStateHandle.get<SetupProgressDataModel>("dataModel")
            // Only readyForPlaidData is carried over, and nothing happens if no "dataModel" has
            // been saved.
            savedData?.readyForPlaidData = model.readyForPlaidData
        }
    }

    private fun logLegacyOnboardingSectionView(category: UserSetupCategory) {
        // Categories without a type are ignored: nothing is recorded and no navigation occurs.
        val type = category.type ?: return
        val savedStateHandle = viewModel.savedStateHandle
        savedStateHandle.get<SetupProgressDataModel>("dataModel")?.setupCategoryType = type
        // Writes the just-mutated object back under the same key, so the change goes through a
        // SavedStateHandle set call and not only an in-place mutation.
        savedStateHandle["dataModel"] = savedStateHandle.get<SetupProgressDataModel>("dataModel")
        viewModel.navigationEvents.setSingleEventValue(SetupProgressNavigationEvent.OpenCategory(type))
    }

    /**
     * Reports names of categories whose status is not Complete. For example, with three
     * categories, where one is Complete and one has a null type, the list holds a single name.
     */
    private fun SetupProgressControllerData.logCloseProgress() {
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserInteractedWithElement.value,
            mapOf(
                "elementName" to "Setup Progress Close Button",
                "incompleteCategories" to categories
                    .filter { it.status != UserSetupCategory.Status.Complete }
                    .mapNotNull { it.type?.name }
            )
        )
    }
}
