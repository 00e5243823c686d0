/*
 * Shows a WebViewFragment for the URL carried in the launching intent under KEY_URL, which
 * getStartIntent sets, and maps the toolbar's home button to back.
 */
package com.landemex.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.landemex.arch.R
import com.landemex.ui.fragments.WebViewFragment
import com.landemex.util.extensions.fragmentTransaction

class WebViewActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.act_webview)
    // Skipped on recreation, where the restored fragment is kept.
    if (savedInstanceState == null) {
      fragmentTransaction {
        replace(R.id.container, WebViewFragment.newInstance(url))
      }
    }
  }

  /**
   * Read on first use in onCreate; a missing extra throws at that point.
   */
  private val url: String by lazy {
    intent.getStringExtra(KEY_URL)
        ?: throw IllegalStateException("Unable to get url from arguments")
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    android.R.id.home -> {
      onBackPressed()
      true
    }
    else -> super.onOptionsItemSelected(item)
  }

  companion object {

    const val KEY_URL = "url"

    fun getStartIntent(context: Context, url: String): Intent = Intent(context, WebViewActivity::class.java).putExtra(KEY_URL, url)
  }
}
