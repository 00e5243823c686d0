/*
 * Maps an integer mode to one of three actions that the activity hands to lifecycle or fragment
 * code. Two of them call view-model factories taken from the activity's injectors, and the third
 * swaps in the change-bank explanation screen. The activity is held for every call, so its
 * injectors, intent extras and strings are read when invoke runs.
 */
package com.ralvorio.bankconnection

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.bankconnection.changebank.ChangeBankExplainFragment
import com.ralvorio.bankconnection.changebank.ChangeBankExplainScreenContext
import com.ralvorio.bankconnection.di.getBankConnectionInjector
import com.ralvorio.bankconnection.di.getInjector
import com.ralvorio.bankconnection.login.LaunchParams
import com.ralvorio.core.exceptions.RalvorioException
import kotlin.jvm.functions.Function1

// Modes 0 and 1 build view models from a SavedStateHandle; any other mode fills a fragment transaction.
internal class BankConnectionAction(private val activity: BankConnectionActivity, private val mode: Int) : Function1<Any, Any> {

    override fun invoke(input: Any): Any {
        return when (mode) {
            0 -> {
                val savedStateHandle = input as SavedStateHandle
                val factory = activity.getInjector().bankConnectionNavigationViewModelFactory
                // LAUNCH_MODE must be a LaunchParams extra. A missing intent, a missing extra or a
                // value of another type throws RalvorioException before the factory is called.
                val launchMode =
                    activity.intent?.extras?.get("LAUNCH_MODE") as? LaunchParams ?: throw RalvorioException("Unable to get LAUNCH_MODE from intent")
                // The view model built from the launch parameters and the handle is returned typed
                // as Any.
                factory.create(launchMode, savedStateHandle)
            }

            1 -> {
                // Unlike mode 0, no intent extra is read here, so the handle alone configures the
                // login view model.
                activity.getBankConnectionInjector().bankLoginViewModelFactory.create(input as SavedStateHandle)
            }

            else -> {
                val transaction = input as FragmentTransaction
                val screenContext =
                    ChangeBankExplainScreenContext.ChangeBank
                val title = activity.getString(2131956257)
                val subTitle = activity.getString(2131953174)
                // The button reuses the title string, so both show the same text.
                val buttonText = title
                val imageRes = 2131232709
                // The fragment receives these five values only through its arguments bundle.
                val bundle = Bundle().apply {
                    putSerializable("KEY_SCREEN_CONTEXT", screenContext)
                    putString("KEY_TITLE", title)
                    putString("KEY_SUB_TITLE", subTitle)
                    putString("KEY_BUTTON_COPY", buttonText)
                    putInt(
                        "KEY_MAIN_IMAGE_RES_ID",
                        imageRes,
                    )
                }
                // replace removes whatever fragment is currently in the container. No tag or
                // back-stack entry is added here, and committing the transaction is left to the
                // caller.
                transaction.replace(com.ralvorio.bankconnection.R.id.container, ChangeBankExplainFragment().apply { arguments = bundle }, null)
                // Unit keeps this branch's result compatible with the Any returned by the
                // view-model branches.
                Unit
            }
        }
    }
}
