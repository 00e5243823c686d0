/*
 * Hosts a demo screen whose two buttons each hide both buttons and swap a fragment into the widget
 * container, recording the swap on the back stack. A back callback registered in onCreate briefly
 * disables itself, lets the dispatcher pop that back stack or finish the activity, then re-enables
 * itself and shows the buttons again. The toolbar's up arrow calls the same dispatcher, so it
 * takes the same path.
 */
package com.ralvorio.core.design

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.ralvorio.core.design.databinding.ActivityDesignLibraryBinding
import com.ralvorio.core.design.demos.WidgetsFragment

class DesignLibraryDemoActivity : AppCompatActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityDesignLibraryBinding.inflate(layoutInflater) }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Step aside so the dispatcher performs the normal back navigation, then show the buttons again.
            isEnabled = false
            // With this callback disabled, the dispatcher falls through to the fragment back stack
            // or finishing the activity; calling it while still enabled would re-enter
            // handleOnBackPressed without end.
            onBackPressedDispatcher.onBackPressed()
            isEnabled = true
            binding.apply {
                secondaryButton.visibility = View.VISIBLE
                primaryButton.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the activity as owner ties the callback to its lifecycle, so it is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(
            owner = this,
            onBackPressedCallback = backPressedCallback
        )
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = null

        binding.secondaryButton.setOnClickListener {
            showFragment(WidgetsFragment())
        }

        binding.primaryButton.setOnClickListener {
            // The typography screen needs no subclass: a plain Fragment inflates the given layout.
            showFragment(Fragment(R.layout.fragment_typography))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.design, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }

            R.id.action_search -> {
                Toast.makeText(applicationContext, "Menu item pressed", Toast.LENGTH_LONG).show()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Buttons are hidden before the transaction is scheduled. Replace drops whatever the container
     * held, and addToBackStack lets the next back press restore it.
     */
    fun showFragment(fragment: Fragment){
        binding.secondaryButton.visibility = View.GONE
        binding.primaryButton.visibility = View.GONE
        supportFragmentManager.commit {
            replace(R.id.widget_container, fragment)
            addToBackStack(null)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        fun getStartIntent(context: Context): Intent = Intent(context, DesignLibraryDemoActivity::class.java)
    }
}
