/*
 * Fills an explainer screen's title, body, button text and image from fragment arguments, using
 * empty text or a default image when an argument is missing. Once the view is created, it observes
 * the view model's events for the view's lifetime and passes each one to
 * ChangeBankExplainCallback, then calls checkEligible. The button reports the screen context to
 * the host activity, but only when that activity implements ActionListener.
 */
package com.ralvorio.bankconnection.changebank

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.databinding.FragmentChangeBankExplainBinding
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.viewBinding

class ChangeBankExplainFragment : Fragment(R.layout.fragment_change_bank_explain) {

    interface ActionListener {
        fun onContinue()
        fun onContextSelected(context: ChangeBankExplainScreenContext)
    }

    companion object {
    }

    /**
     * Built lazily on first access from the callback's result for selector 0 and the saved state
     * handle; a result of any other type makes the cast throw.
     */
    private val viewModel: ChangeBankExplainViewModel by viewModels { savedStateHandle ->
        ChangeBankExplainCallback(this, 0).invoke(savedStateHandle) as ChangeBankExplainViewModel
    }
    private val binding by viewBinding(FragmentChangeBankExplainBinding::bind)

    /**
     * Runs on every resume, so the action bar shows no title and a close icon as its up indicator
     * each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.apply {
            supportActionBar?.apply {
                title = ""
                setHomeAsUpIndicator(R.drawable.ic_close)
                setDisplayHomeAsUpEnabled(true)
                show()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.events.observeOnOwner(viewLifecycleOwner) {
            ChangeBankExplainCallback(this, 1).invoke(it)
        }

        viewModel.checkEligible()

        // UI
        binding.titleText.text = arguments?.get("KEY_TITLE") as? String ?: ""
        binding.bodyText.text = arguments?.get("KEY_SUB_TITLE") as? String ?: ""
        binding.ctaButton.text = arguments?.get("KEY_BUTTON_COPY") as? String ?: ""
        // Without an Int image argument, the default change-bank illustration is shown.
        binding.iconImage.setImageResource(arguments?.get("KEY_MAIN_IMAGE_RES_ID") as? Int ?: R.drawable.ill_change_bank)

        binding.ctaButton.setOnClickListener {
            // Continue: the host goes on with the screen's context; a missing argument, or one of
            // another type, counts as ChangeBank. A host that is no ActionListener ignores the tap.
            (requireActivity() as? ActionListener)?.onContextSelected(
                arguments?.get("KEY_SCREEN_CONTEXT") as? ChangeBankExplainScreenContext ?: ChangeBankExplainScreenContext.ChangeBank
            )
        }
    }

}
