/*
 * Hosts debug menu fragments under a toolbar whose up button shows a close icon. A back-stack
 * listener shows the toolbar only for the legacy screens listed below. The up button and a
 * completion result from the waived fee congrats screen both go through the back dispatcher, so
 * each acts like a system back press.
 */
package com.landemex.debug

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.landemex.R
import com.landemex.databinding.ActivityDebugMenuBinding
import com.ralvorio.routing.FragmentAction

class DebugMenuActivity : AppCompatActivity() {
    /**
     * Inflated on first use without locking; that first use is setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityDebugMenuBinding.inflate(layoutInflater) }

    /**
     * Simple class names checked against the last fragment after each back-stack change: these
     * show the toolbar, and any other fragment hides it.
     */
    private val legacyFragments = listOf(
        "ConfigVarsDebugFragment", "CashoutDebugFragment", "ReferralsDebugFragment"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_purple_24dp)
        }

        supportFragmentManager.addOnBackStackChangedListener {
            binding.toolbar.visibility = if (legacyFragments.contains(
                    supportFragmentManager.fragments.last().javaClass.simpleName
                )
            ) View.VISIBLE else View.GONE
        }

        observeWaivedLsFeeCongratsActions()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun observeWaivedLsFeeCongratsActions() {
        supportFragmentManager.setFragmentResultListener(
            "${FragmentAction.WaivedLsFeeCongrats::class.java.name}${supportFragmentManager.hashCode()}",
            this
        ) { _, bundle ->
            val result = when {
                // Android 13 added the typed getParcelable overload. Older versions use the
                // deprecated call with a safe cast, which gives null for any other type.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    bundle.getParcelable(
                        "Result",
                        FragmentAction.WaivedLsFeeCongrats::class.java
                    )
                }
                else -> {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable("Result") as? FragmentAction.WaivedLsFeeCongrats
                }
            }

            if (result != null) {
                when (result) {
                    // OnComplete leaves the congrats screen by going back.
                    FragmentAction.WaivedLsFeeCongrats.OnComplete -> {
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }
    }
}
