/*
 * Shows an explainer screen before the user changes or updates a linked bank. newInstance chooses
 * the title, subtitle and image by whether the screen context is ChangeBank, and stores them with
 * the context in the fragment arguments. onViewCreated reads those arguments back into the view
 * binding. A tap on the main button goes to ChangeBankExplainFragmentClickListener, which reads
 * the stored context again, so a fragment built any other way than newInstance shows blank text
 * and the default image.
 */
package com.ralvorio.settings.ui

import com.ralvorio.bankconnection.changebank.ChangeBankExplainScreenContext
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.ddupgrade.directdeposit.directdepositform.enteramount.FormEnterAmountFragment_MembersInjector
import com.ralvorio.maxes.models.MaxDetailsActivityViewModel_Factory_Impl
import com.ralvorio.network.nativeapi.model.Event
import com.ralvorio.settings.SettingsUtils
import com.ralvorio.settings.databinding.FragmentChangeBankExplainBinding

class ChangeBankExplainFragment : Fragment(MaxDetailsActivityViewModel_Factory_Impl.fragment_change_bank_explain) {
    private val binding by AutoPayFaqTracker.viewBinding(this, FragmentChangeBankExplainBinding::bind)

    interface ActionListener {
        // Implemented by the host activity, which the click listener looks up at tap time.
        fun goToPlaidLogin(screenContext: ChangeBankExplainScreenContext)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SettingsUtils.setupToolbar(activity, FormEnterAmountFragment_MembersInjector.empty)

        with(binding) {
            // Missing or non-String arguments become empty text, so a fragment made with the
            // no-argument constructor shows a blank title, subtitle and button.
            title.text = (arguments?.get("KEY_TITLE") as? String) ?: ""
            subTitle.text = (arguments?.get("KEY_SUB_TITLE") as? String) ?: ""
            mainButton.text = (arguments?.get("KEY_BUTTON_COPY") as? String) ?: ""
            // The fallback image is the same one newInstance picks for ChangeBank.
            mainImageView.setImageResource((arguments?.get("KEY_MAIN_IMAGE_RES_ID") as? Int) ?: Event.ic_bank_confirm)

            // The listener keeps the fragment itself, so it reads the activity and arguments at
            // click time rather than now.
            mainButton.setOnClickListener(ChangeBankExplainFragmentClickListener(this@ChangeBankExplainFragment))
        }
    }

    companion object {
        val TAG: String = ChangeBankExplainFragment::class.java.simpleName

        fun newInstance(context: Context, screenContext: ChangeBankExplainScreenContext): ChangeBankExplainFragment {
            // ChangeBank gets the change copy, and every other context gets the update copy with
            // the unhealthy-bank subtitle and image.
            val title = if (screenContext == ChangeBankExplainScreenContext.ChangeBank) {
                context.getString(FormEnterAmountFragment_MembersInjector.settings_bank_change)
            } else {
                context.getString(FormEnterAmountFragment_MembersInjector.settings_bank_update)
            }
            val subTitle = if (screenContext == ChangeBankExplainScreenContext.ChangeBank) {
                context.getString(FormEnterAmountFragment_MembersInjector.change_bank_interestial_sub_title)
            } else {
                context.getString(FormEnterAmountFragment_MembersInjector.unhealthy_bank_interestial_sub_title)
            }
            val mainImageResId = if (screenContext == ChangeBankExplainScreenContext.ChangeBank) {
                Event.ic_bank_confirm
            } else {
                Event.ic_unhealthy_bank_connection
            }

            return ChangeBankExplainFragment().apply {
                arguments = Bundle().apply {
                    // Not shown on screen; only the click listener reads this key back.
                    putSerializable("KEY_SCREEN_CONTEXT", screenContext)
                    putString("KEY_TITLE", title)
                    putString("KEY_SUB_TITLE", subTitle)
                    // The button label reuses the title string, so both read the same.
                    putString("KEY_BUTTON_COPY", title)
                    putInt("KEY_MAIN_IMAGE_RES_ID", mainImageResId)
                }
            }
        }
    }
}
