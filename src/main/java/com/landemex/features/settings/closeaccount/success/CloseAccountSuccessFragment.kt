/*
 * Shows the last screen after an account is closed. It fills the header and body from the values
 * in CloseAccountConfigVars and hides the action bar and status bar. It also blocks the back
 * button. The Done button starts ActLanding in a new task that replaces the current one, so the
 * user cannot go back to earlier screens. Back blocking is set up in onAttach, before the view
 * exists.
 */
package com.landemex.features.settings.closeaccount.success

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.landemex.R
import com.landemex.databinding.FragmentCloseAccountSuccessBinding
import com.landemex.features.settings.closeaccount.confirmation.CloseAccountConfigVars
import com.landemex.ui.activities.ActLanding
import com.ralvorio.card.tracker.viewBinding
import com.ralvorio.ui.util.style.setText

class CloseAccountSuccessFragment : Fragment(R.layout.fragment_close_account_success) {

    private val binding by viewBinding(FragmentCloseAccountSuccessBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The fragment is passed as the lifecycle owner, so the callback is removed when the
        // fragment is destroyed. Passing true turns it on right away.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            // Back navigation is swallowed on this screen
            override fun handleOnBackPressed() {

            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.successHeader.setText(CloseAccountConfigVars.successHeader)
        binding.successBody.setText(CloseAccountConfigVars.successBody)
        binding.buttonDone.setOnClickListener {
            val intent = Intent(requireActivity(), ActLanding::class.java)
            // CLEAR_TASK only works together with NEW_TASK. Together they remove every activity in
            // the current task before ActLanding starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }

        // Hide the action (Support) bar and the status bar
        (activity as? AppCompatActivity)?.let { activity ->
            activity.supportActionBar?.hide()
            activity.window?.let { window ->
                WindowInsetsControllerCompat(window, window.decorView).hide(
                    WindowInsetsCompat.Type.statusBars()
                )
            }
        }
    }

    companion object
}
