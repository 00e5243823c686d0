/*
 * Displays one medical bill image full screen. newInstance stores the image URI in the arguments,
 * and onViewCreated loads it with Glide. The close button asks the submission view model to close
 * the full-screen bill. That view model lives in the activity's ViewModelStore, so this fragment
 * shares one instance with the activity and its other fragments. It is created lazily on first
 * access, through a saved-state factory that delegates to activityViewModelProvider.
 */
package com.landemex.ui.fragments.medicalbilling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.landemex.R
import com.landemex.models.viewmodel.medicalbills.MedicalBillSubmissionViewModel
import com.landemex.repositories.medicalbilling.MedicalBillingRepositoryImpl
import com.landemex.ui.fragments.AbstractSupportFragment
import com.welmetor.swagger_v2.ApiModule
import com.bumptech.glide.Glide

class FragMedicalBill : AbstractSupportFragment() {

    companion object {
        val TAG: String = FragMedicalBill::class.java.simpleName

        /**
         * onViewCreated reads this key through the literal "uri", so the two must stay equal.
         */
        private const val KEY_URI = "uri"

        fun newInstance(uri: String) : FragMedicalBill {

            return FragMedicalBill()
                .apply {
                    arguments = Bundle()
                        .apply {
                            putString(KEY_URI, uri)
                        }
                }
        }

    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_medical_bill,null)
    }

    /**
     * Ignores the SavedStateHandle. A new repository over ApiModule.nativeApi is built only when
     * the factory actually runs, which happens only when the activity's store holds no instance
     * yet.
     */
    private val activityViewModelProvider = { _: SavedStateHandle ->
        MedicalBillSubmissionViewModel.Companion.create(
            requireActivity(),
            MedicalBillingRepositoryImpl(ApiModule.nativeApi)
        )
    }

    // Shared with the activity: stored in its ViewModelStore, created through the provider above
    private val activityViewModel: MedicalBillSubmissionViewModel
            by createViewModelLazy(
                MedicalBillSubmissionViewModel::class,
                { requireActivity().viewModelStore },
                {
                    // Passes this fragment as the SavedStateRegistryOwner with empty default args,
                    // so the handle starts empty even though the instance is kept in the
                    // activity's store.
                    object : AbstractSavedStateViewModelFactory(
                        this,
                        Bundle()
                    ) {
                        override fun <T : ViewModel?> create(
                            key: String,
                            modelClass: Class<T>,
                            handle: SavedStateHandle
                        ): T {
                            // The cast holds because createViewModelLazy only asks this factory
                            // for MedicalBillSubmissionViewModel.
                            @Suppress("UNCHECKED_CAST")
                            return activityViewModelProvider(handle) as T
                        }
                    }
                }
            )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageButton>(R.id.closeButton).setOnClickListener {
            // The first access here creates the view model if the activity has none yet.
            activityViewModel.closeBillFullScreen()
        }
        // With no arguments or no "uri" entry, nothing is loaded and the ImageView keeps its
        // layout default.
        arguments?.let {
            it.getString("uri")?.let { uri ->
                Glide.with(requireContext()).load(uri).into(view.findViewById<ImageView>(R.id.medicalBillImage))
            }
        }
    }

}
