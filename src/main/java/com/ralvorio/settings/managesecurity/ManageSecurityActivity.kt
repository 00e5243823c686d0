/*
 * Shows the security settings screen by inflating the no-toolbar settings layout through view
 * binding and setting it as content. It then runs a transact block that invokes
 * MultiActionFunction(25) on the activity. The companion resolves the ManageSecurity intent key to
 * an explicit Intent for this activity without reading the key.
 */
package com.ralvorio.settings.managesecurity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.MultiActionFunction
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.settings.R
import com.ralvorio.settings.databinding.ActSettingsNoToolbarBinding
import com.ralvorio.ui.util.extensions.transact

class ManageSecurityActivity : AppCompatActivity(R.layout.act_settings_no_toolbar) {

  /**
   * NONE skips synchronization, so the binding must first be read on a single thread, which here
   * is the main thread in onCreate.
   */
  private val binding: ActSettingsNoToolbarBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActSettingsNoToolbarBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This replaces the layout given to the constructor with the binding's inflated root.
    setContentView(binding.root)
    transact(null) { MultiActionFunction(25).invoke(this) }
  }

  companion object : IntentResolver<IntentKey.Settings.ManageSecurity> {
    override fun getStartIntent(context: Context, key: IntentKey.Settings.ManageSecurity): Intent =
      Intent(context, ManageSecurityActivity::class.java)
  }
}
