/*
 * Runs a multi-step direct deposit form inside one fragment container, with each step fragment
 * calling back into this activity through its Listener interface. Each callback replaces the
 * container's fragment with the next step and hands the shared FormDto along in its arguments
 * under "KEY_DTO". The steps go verify employer, select amount, enter amount (only when the full
 * paycheck is not chosen), preview, signature capture, then the share screen, which gets a file
 * URI string instead of the DTO. Editing from the preview restarts at employer verification, and
 * the preview's error dialog closes the activity.
 */
package com.ralvorio.ddupgrade.directdeposit.directdepositform

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.ralvorio.ddupgrade.databinding.FormActivityBinding
import com.ralvorio.ddupgrade.directdeposit.directdepositform.enteramount.FormEnterAmountFragment
import com.ralvorio.ddupgrade.directdeposit.directdepositform.formpreview.FormPreviewFragment
import com.ralvorio.ddupgrade.directdeposit.directdepositform.formsharescreen.FormShareScreenFragment
import com.ralvorio.ddupgrade.directdeposit.directdepositform.selectamount.FormSelectAmountFragment
import com.ralvorio.ddupgrade.directdeposit.directdepositform.signaturecapture.SignatureCaptureFragment
import com.ralvorio.ddupgrade.directdeposit.directdepositform.verifyemployer.FormVerifyEmployerFragment
import com.ralvorio.ddupgrade.R
import com.ralvorio.ui.util.extensions.clearBackStack
import com.ralvorio.ui.util.extensions.fragmentTransaction

class FormActivity : AppCompatActivity(),
    FormVerifyEmployerFragment.Listener,
    FormSelectAmountFragment.Listener,
    FormEnterAmountFragment.Listener,
    FormPreviewFragment.Listener,
    SignatureCaptureFragment.Listener {

    companion object {}

    /**
     * Built from the layout inflater on first access, which is the setContentView call in
     * onCreate; NONE skips locking because the binding is only touched from activity callbacks.
     */
    private val binding: FormActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        FormActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        setUpToolbar()

        // Only on first creation: after recreation the fragment manager restores the current step
        // itself, and replacing it here would reset the flow to the first step.
        if (savedInstanceState == null) {
            fragmentTransaction {
                replace(binding.container.id, FormVerifyEmployerFragment())
            }
        }
    }

    private fun setUpToolbar() {
        binding.toolbar.centerContainer()

        setSupportActionBar(binding.toolbar)
        // Without an action bar the navigation listener is left unset.
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.direct_deposit)
            setHomeAsUpIndicator(R.drawable.ic_back_arrow)
        } ?: return

        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Moves on to amount selection, passing the DTO as an argument so the fragment can read it
     * back after recreation.
     */
    override fun onVerifyEmployerMainButtonClicked(dto: FormDto) {
        fragmentTransaction(FormSelectAmountFragment::class.java.simpleName) {
            replace(
                binding.container.id,
                FormSelectAmountFragment().apply {
                    arguments = bundleOf(
                        "KEY_DTO" to dto
                    )
                }
            )
        }
    }

    override fun onSelectAmountMainButtonClicked(dto: FormDto) {
        // A DTO with fullPaycheck true goes straight to the preview, and one with false goes to
        // amount entry first, which then calls onEnterAmountMainButtonClicked to reach the same
        // preview.
        if (dto.fullPaycheck) {
            fragmentTransaction(FormPreviewFragment::class.java.simpleName) {
                replace(binding.container.id, FormPreviewFragment.newInstance(dto))
            }
        } else {
            fragmentTransaction(FormEnterAmountFragment::class.java.simpleName) {
                replace(
                    binding.container.id,
                    FormEnterAmountFragment().apply {
                        arguments = bundleOf(
                            "KEY_DTO" to dto
                        )
                    }
                )
            }
        }
    }

    override fun onEnterAmountMainButtonClicked(dto: FormDto) {
        fragmentTransaction(FormPreviewFragment::class.java.simpleName) {
            replace(binding.container.id, FormPreviewFragment.newInstance(dto))
        }
    }

    /**
     * Restarts the flow at employer verification and calls clearBackStack in the same transaction,
     * so earlier steps are not kept behind the new first step.
     */
    override fun onEditFormButtonClicked() {
        fragmentTransaction {
            replace(binding.container.id, FormVerifyEmployerFragment())
            clearBackStack()
        }
    }

    /**
     * Ends the activity rather than moving to another step.
     */
    override fun onFormPreviewErrorDialogMainButtonClicked() {
        finish()
    }

    /**
     * The DTO reaching this point has been through the preview and goes on as the signature
     * fragment's argument.
     */
    override fun onSignFormButtonClicked(formDto: FormDto) {
        fragmentTransaction(SignatureCaptureFragment::class.java.simpleName) {
            replace(
                binding.container.id, SignatureCaptureFragment().apply {
                    arguments = bundleOf(
                        "KEY_DTO" to formDto
                    )
                }
            )
        }
    }

    /**
     * The share screen gets only the downloaded file's URI string under "KEY_FILE_URI", not the
     * FormDto.
     */
    override fun onSignedFormDownloaded(fileUriPath: String) {
        fragmentTransaction {
            replace(
                binding.container.id,
                FormShareScreenFragment().apply {
                    arguments = bundleOf(
                        "KEY_FILE_URI" to fileUriPath
                    )
                }
            )
            // Clears the form steps together with this replace, so the share screen is not stacked
            // on the signature step.
            clearBackStack()
        }
    }
}
