/*
 * Hosts the savings onboarding fragment in one container below a toolbar whose up arrow closes the
 * activity. On first creation it reads an optional jar name and a required product-discovery flag
 * from the intent extras and hands both to the fragment as arguments. After recreation the
 * fragment manager restores the fragment itself, so none is added again.
 */
package com.ralvorio.savings.onboarding

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.savings.R

internal class SavingsOnboardingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_simple_fragment)

        findViewById<Toolbar>(R.id.toolbar).apply {
            setSupportActionBar(this)
            supportActionBar?.apply {
                // Blank title so the toolbar shows only the back arrow.
                title = ""
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_arrow_back_black)
                show()
            }
        }

        // Skipped on recreation so a second fragment is not stacked on the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                // A missing or non-String extra simply gives a null jar name.
                val jarName = intent?.extras?.get(EXTRA_JAR_NAME) as? String
                // A missing or non-Boolean flag throws before add and commit, so the activity
                // fails instead of showing a fragment without it.
                val fromProductDiscovery = intent?.extras?.get(EXTRA_FROM_PRODUCT_DISCOVERY) as? Boolean
                    ?: throw RalvorioException("Unable to get EXTRA_FROM_PRODUCT_DISCOVERY from intent")
                add(
                    R.id.container,
                    SavingsOnboardingFragment().also { it.arguments = Bundle().apply {
                        // These argument keys are literals the fragment reads; "jar_name" happens
                        // to equal EXTRA_JAR_NAME, while the flag's key differs from its extra
                        // key.
                        putString("jar_name", jarName)
                        putBoolean("ARGUMENT_FROM_PRODUCT_DISCOVERY", fromProductDiscovery)
                    }}
                )
            }.commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Up finishes this activity rather than navigating to a declared parent.
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Extra keys callers must put on the launching intent.
     */
    companion object {
        const val EXTRA_JAR_NAME = "jar_name"
        const val EXTRA_FROM_PRODUCT_DISCOVERY = "EXTRA_FROM_PRODUCT_DISCOVERY"
    }
}
