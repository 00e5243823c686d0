/*
 * Dialog that shows one of seven increase-max validation or error messages, chosen by an integer
 * flow code. The companion factories store that code in the fragment's arguments. In
 * onActivityCreated the dialog creates its view model, binds the observer and the OK button, then
 * reads the code and calls the matching configure method. Each config the view model emits sets
 * the header, body and button text, and OK dismisses the dialog.
 */
package com.landemex.ui.fragments.risk

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.landemex.R
import com.landemex.models.viewmodel.risk.approve.home.error.IncreaseMaxValidationErrorScreenConfig
import com.landemex.models.viewmodel.risk.approve.home.error.IncreaseMaxValidationErrorViewModel
import com.landemex.repositories.risk.IncreaseMaxRepository
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener

class FragIncreaseMaxValidationDialog : DialogFragment() {

  private lateinit var viewModel: IncreaseMaxValidationErrorViewModel

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The window is adjusted before the layout is returned because requestFeature must be called
    // before the dialog's content is set; the transparent background leaves only the inflated
    // layout visible.
    dialog?.window?.let {
      it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      it.requestFeature(Window.FEATURE_NO_TITLE)
    }
    return inflater.inflate(R.layout.frag_increase_max_validation_dialog, container, false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    viewModel = IncreaseMaxValidationErrorViewModel.create(
      requireActivity(),
      IncreaseMaxRepository.createInstance { requireActivity() }
    )

    bindViewModelObserver()
    configureViews()

    // Arguments are set only by instantiateFlow. With no arguments, or a missing key (getInt
    // returns 0), or a code outside 1–7, no branch runs and the layout's default texts stay; for
    // example, asRequesterNotFound stores 4 and leads to configureRequesterNotFoundErrorFlow.
    arguments?.let {
      when (it.getInt(FLOW_TYPE_KEY)) {
        EXPIRATION_FLOW                  -> viewModel.configureExpirationFlow()
        UNKNOWN_ERROR                    -> viewModel.configureUnknownErrorFlow()
        GRANTER_CONFIRMATION_ERROR       -> viewModel.configureConfirmationErrorFlow()
        REQUESTER_NOT_FOUND              -> viewModel.configureRequesterNotFoundErrorFlow()
        REQUESTER_INELIGIBLE_ERROR       -> viewModel.configureIneligibleFlow()
        GRANTER_RESTORE_FAILED           -> viewModel.configureGranterRestoreFailedErrorFlow()
        GRANTER_NOT_FOUND                -> viewModel.configureGranterNotFoundErrorFlow()
      }
    }
  }

  private fun bindViewModelObserver() {
    viewModel.viewStates().observe(viewLifecycleOwner, object : Observer<IncreaseMaxValidationErrorScreenConfig> {
      override fun onChanged(config: IncreaseMaxValidationErrorScreenConfig) {
        // These views exist because the observer is registered in onActivityCreated, after the
        // view was inflated.
        view!!.findViewById<TextView>(R.id.v_header_text).text = config.header
        view!!.findViewById<TextView>(R.id.v_sub_title_text).text = config.body
        view!!.findViewById<Button>(R.id.v_ok_button).text = config.action
      }
    })
  }

  private fun configureViews() {
    view!!.findViewById<Button>(R.id.v_ok_button).setOnClickListener(object : AHDebouncedOnClickListener() {
      override fun onDebouncedClick(v: View) {
        // Dismissing is the only action; the result is not reported back to the caller.
        dismiss()
      }
    })
  }

  companion object {
    /**
     * Flow codes run from 1 to 7 and are all distinct, so 0, getInt's default for a missing key,
     * never selects a flow.
     */
    private const val EXPIRATION_FLOW = 1
    private const val UNKNOWN_ERROR = 2
    private const val GRANTER_CONFIRMATION_ERROR = 3
    private const val REQUESTER_NOT_FOUND = 4
    private const val REQUESTER_INELIGIBLE_ERROR = 5
    private const val GRANTER_RESTORE_FAILED = 6
    private const val GRANTER_NOT_FOUND = 7
    private const val FLOW_TYPE_KEY = "FLOW_TYPE_KEY"

    fun asExpiration(): FragIncreaseMaxValidationDialog {
      return instantiateFlow(EXPIRATION_FLOW)
    }

    fun asUnknown(): FragIncreaseMaxValidationDialog {
      return instantiateFlow(UNKNOWN_ERROR)
    }

    fun asGranterConfirmation(): FragIncreaseMaxValidationDialog {
      return instantiateFlow(GRANTER_CONFIRMATION_ERROR)
    }

    fun asRequesterNotFound(): FragIncreaseMaxValidationDialog {
      return instantiateFlow(REQUESTER_NOT_FOUND)
    }

    fun asRequesterIneligible(): FragIncreaseMaxValidationDialog {
      return instantiateFlow(REQUESTER_INELIGIBLE_ERROR)
    }

    fun asGranterRestoreFailed(): FragIncreaseMaxValidationDialog {
      return instantiateFlow(GRANTER_RESTORE_FAILED)
    }

    fun asGranterNotFound(): FragIncreaseMaxValidationDialog {
      return instantiateFlow(GRANTER_NOT_FOUND)
    }

    // The flow type is read back from the arguments in onActivityCreated
    private fun instantiateFlow(flow: Int): FragIncreaseMaxValidationDialog {
      // Reflective newInstance uses the public no-argument constructor; keeping the code in
      // arguments lets it survive the fragment being recreated.
      val dialogFragment = FragIncreaseMaxValidationDialog::class.java.newInstance()
      val bundle = Bundle()
      bundle.putInt(FLOW_TYPE_KEY, flow)
      dialogFragment.arguments = bundle
      return dialogFragment
    }
  }
}
