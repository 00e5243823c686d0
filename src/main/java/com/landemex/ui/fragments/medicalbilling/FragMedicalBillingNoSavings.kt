/*
 * Shows the no-savings result screen of the medical billing flow: an advocate photo and name, two
 * messages about the bill, and a button. onViewCreated binds the views, reads the bill amount,
 * provider, alias name and photo URL from the bundle built by newInstance, and loads the photo
 * with Glide. The name reaches the intro view indirectly: showAdvocateName asks the review-details
 * view model for a styled string, and the observer on advocateSpannableStringLiveData sets it. The
 * button forwards a MedBillsNoSavingsEvent to the activity-level flow view model, and all view
 * references are cleared in onDestroyView.
 */
package com.landemex.ui.fragments.medicalbilling

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.landemex.R
import com.landemex.models.datamodel.MedBillsConfigurationVars
import com.landemex.models.viewmodel.medicalbills.MedicalBillingFlowViewModel
import com.landemex.models.viewmodel.medicalbills.MedicalBillingReviewDetailsViewModel
import com.landemex.models.viewmodel.medicalbills.events.MedBillsNoSavingsEvent
import com.landemex.repositories.medicalbilling.MedicalBillingRepositoryImpl
import com.landemex.ui.fragments.FragBaseV2
import com.landemex.ui.fragments.medicalbilling.views.DisplayPictureSplash
import com.landemex.util.extensions.observeSingleEvent
import com.welmetor.swagger_v2.ApiModule
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank

class FragMedicalBillingNoSavings : FragBaseV2() {
    protected var advocateDisplayPictureSplash: DisplayPictureSplash? = null

    //region Views
    protected var advocateDisplayPictureIv: ImageView? = null
    private var advocateIntro: TextView? = null
    private var advocateMessage1Tv: TextView? = null
    private var advocateMessage2Tv: TextView? = null
    private var mainButton: Button? = null

    /**
     * Fragment-scoped view model that builds the styled intro string requested by
     * showAdvocateName.
     */
    private val viewModel by viewModels<MedicalBillingReviewDetailsViewModel>()
    /**
     * Built lazily from the hosting activity and a repository over the native API, and first
     * touched on a button click, when the fragment is attached, so requireActivity does not throw.
     */
    private val activityViewModel: MedicalBillingFlowViewModel by lazy {
        MedicalBillingFlowViewModel.create(
            requireActivity(),
            MedicalBillingRepositoryImpl(ApiModule.nativeApi)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.frag_medical_billing_no_savings,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        advocateDisplayPictureIv = view.findViewById(R.id.advocateDisplayPicture)
        advocateDisplayPictureSplash = view.findViewById(R.id.advocateDisplayPictureSplash)
        advocateIntro = view.findViewById(R.id.advocateIntro)
        advocateMessage1Tv = view.findViewById(R.id.advocateMessage1)
        advocateMessage2Tv = view.findViewById(R.id.advocateMessage2)
        mainButton = view.findViewById(R.id.noSavingsBtn)

        // use the alias name and photo when both are available, otherwise the default advocate
        val aliasName: String? = arguments?.getString(KEY_ALIAS_NAME)
        val profilePhotoUrl: String? = arguments?.getString(KEY_PROFILE_PHOTO_URL)

        // Both values must be non-blank: for example, a photo URL with a blank alias goes to the
        // else branch and shows the default picture with the configured name.
        if (aliasName.isNotNullOrBlank() && profilePhotoUrl.isNotNullOrBlank()) {
            advocateDisplayPictureIv?.let {
                Glide.with(this)
                    .load(profilePhotoUrl)
                    .apply(RequestOptions().error(R.drawable.advocate_dp))
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            showAdvocateName(MedBillsConfigurationVars.advocateName)
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // aliasName is non-blank here because of the check above, so the
                            // fallback only satisfies the nullable type.
                            showAdvocateName(aliasName ?: MedBillsConfigurationVars.advocateName)
                            return false
                        }
                    })
                    .apply(RequestOptions.circleCropTransform())
                    .into(it)
            }
        } else {
            advocateDisplayPictureIv?.let {
                Glide.with(requireContext())
                    .load(R.drawable.advocate_dp)
                    .apply(RequestOptions.circleCropTransform())
                    .into(it)
            }
            showAdvocateName(MedBillsConfigurationVars.advocateName)
        }

        // Runs after the first layout pass, once the picture view has a size, to show the splash.
        // The listener removes itself so later layouts do not show the splash again.
        advocateDisplayPictureIv
            ?.viewTreeObserver
            ?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    advocateDisplayPictureSplash?.showSplashImmediate()
                    advocateDisplayPictureIv?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            })

        mainButton?.setOnClickListener {
            activityViewModel.handleNoSavingsEvents(event = MedBillsNoSavingsEvent)
        }

        // Delivery is tied to the view lifecycle. The intro stays empty until showAdvocateName
        // runs, either directly in the else branch or from a Glide callback.
        viewModel
            .advocateSpannableStringLiveData
            .observeSingleEvent(viewLifecycleOwner) {
                advocateIntro?.text = it
            }

        advocateMessage1Tv?.text =
            getString(R.string.med_bills_reportv3_advocate_intro1)
        // A missing amount becomes an empty string and is formatted as it is. A missing or empty
        // provider is replaced by the default provider text.
        val billAmount: String = arguments?.getString(KEY_BILL_AMOUNT) ?: ""
        var providerName: String = arguments?.getString(KEY_PROVIDER_NAME) ?: ""
        if (providerName.isEmpty()) {
            providerName = getString(R.string.med_bills_no_savings_default_provider_text)
        }
        // The format string takes the amount as its first argument and the provider as its second.
        advocateMessage2Tv?.text =
            String.format(
                getString(R.string.medical_bill_no_savings_message_2),
                billAmount,
                providerName
            )
    }

    /**
     * Returns nothing. The styled text arrives later through advocateSpannableStringLiveData,
     * built from the royal colour, the intro prefix and the given name.
     */
    protected fun showAdvocateName(aliasName: String) {
        viewModel.makeSpannableString(
            ContextCompat.getColor(requireContext(), R.color.ralvorio_royal),
            getString(R.string.med_bills_advocate_intro_name),
            aliasName
        )
    }

    /**
     * The fragment can outlive its view, so the view references are dropped here to avoid holding
     * a destroyed hierarchy.
     */
    override fun onDestroyView() {
        advocateDisplayPictureIv = null
        advocateDisplayPictureSplash = null
        advocateIntro = null
        advocateMessage1Tv = null
        advocateMessage2Tv = null
        mainButton = null
        super.onDestroyView()
    }

    companion object {
        private const val KEY_BILL_AMOUNT = "#KEY_BILL_AMOUNT"
        private const val KEY_PROVIDER_NAME = "#KEY_PROVIDER_NAME"
        private const val KEY_PROFILE_PHOTO_URL = "#KEY_PROFILE_PHOTO_URL"
        private const val KEY_ALIAS_NAME = "#KEY_ALIAS_NAME"
        /**
         * Stores all four strings under the private keys that onViewCreated reads. A blank alias
         * or URL selects the default advocate.
         */
        fun newInstance(
            amount: String,
            providerName: String,
            profilePhotoURL: String,
            aliasName: String
        ): FragMedicalBillingNoSavings {
            val fragMedicalBillNoSaving = FragMedicalBillingNoSavings()
            val args = Bundle()
            args.putString(KEY_BILL_AMOUNT, amount)
            args.putString(KEY_PROVIDER_NAME, providerName)
            args.putString(KEY_ALIAS_NAME, aliasName)
            args.putString(KEY_PROFILE_PHOTO_URL, profilePhotoURL)
            fragMedicalBillNoSaving.arguments = args
            return fragMedicalBillNoSaving
        }
    }
}
