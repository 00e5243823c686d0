/*
 * Hosts the KYC explainer fragment in a container layout without a bar. Callers build the launch
 * Intent with getStartIntent, which stores the PlaidKycDto under the same key that onCreate reads
 * back before creating the fragment.
 */
package com.ralvorio.cashout.experiment17.explainer

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ralvorio.cashout.experiment17.repository.PlaidKycDto
import com.ralvorio.cashout.quorumcampaign.explainer.GetQuorumCampaignExplainerBodyUseCase
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.layoffprotection.compose.LayoffProtectionLandingPageKt
import com.ralvorio.ui.util.extensions.fragmentTransaction

class KycExplainerActivity : AppCompatActivity() {

  companion object {
    private const val KEY_KYC_DTO = "kycDto"

    fun getStartIntent(context: Context, plaidKycDto: PlaidKycDto): Intent {
      val intent = Intent(context, KycExplainerActivity::class.java)
      intent.putExtra(KEY_KYC_DTO, plaidKycDto)
      return intent
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(LayoffProtectionLandingPageKt.act_container_nobar)

    // Runs only on first creation. After recreation the fragment manager restores the added
    // fragment itself, so adding it again would stack a second copy.
    if (savedInstanceState == null) {
      // A missing or wrong-typed extra throws RalvorioException instead of showing an empty screen.
      val fragment = KYCExplainerFragment.getKycExplainerFragment(
        intent?.extras?.get(KEY_KYC_DTO) as? PlaidKycDto
          ?: throw RalvorioException("Unable to get kycDto from intent")
      )
      fragmentTransaction {
        // Adds the fragment to GetQuorumCampaignExplainerBodyUseCase.container, which must exist
        // in the act_container_nobar layout set above.
        add(GetQuorumCampaignExplainerBodyUseCase.container, fragment)
      }
    }
  }

}
