/*
 * Reveals the challenge content and hides the progress spinner once an image request succeeds. A
 * failure changes nothing on screen.
 */
package com.ralvorio.bankconnection.legacy

import android.view.View
import com.ralvorio.bankconnection.databinding.FragmentMultiFactorBankBinding
import com.ralvorio.ui.util.images.ImageRequest

internal class MFASecurityChallengeImageListener(
    private val binding: FragmentMultiFactorBankBinding
) : ImageRequest.Listener {
    override fun onSuccess() {
        binding.contentLayout.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    override fun onFailure() {}
}
