/*
 * Sets the activity's toolbar title, colour and home indicator. With a toolbar view present, it
 * blanks the toolbar's own title and writes a capitalised title into a separate TextView. It may
 * then install the toolbar as the support action bar and set its background colour. Without one,
 * it only sets the support action bar title, and in both cases the back button style is applied
 * afterwards.
 */
package com.landemex.util.extensions

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.landemex.R
import java.util.Locale

/**
 * Sets up the activity's custom toolbar, or falls back to the support action bar title.
 */
fun AppCompatActivity.setupCustomToolbar(title: String,
                                         backButton: ToolbarBackButton = ToolbarBackButton.None,
                                         reset: Boolean = true,
                                         @ColorRes toolbarColor: Int = R.color.ralvorio_white) {
    findViewById<Toolbar>(R.id.toolbar)?.run {
        this.title = ""
        // Only the first character changes, in US locale: "settings" becomes "Settings".
        this@setupCustomToolbar.findViewById<TextView>(R.id.toolbarTitleTextView)?.text = title.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.US) else it.toString() }
        // With reset false, whatever support action bar is already installed is kept.
        if (reset)
            setSupportActionBar(this)
        setBackgroundColor(ContextCompat.getColor(this@setupCustomToolbar, toolbarColor))
    } ?: supportActionBar?.setTitle(title)
    supportActionBar?.let { setupActionBar(this@setupCustomToolbar, it, backButton) }
}

private fun setupActionBar(parentActivity: AppCompatActivity, actionBar: ActionBar, backButton: ToolbarBackButton) {
    // Arrow and Close both enable up navigation, but only Close supplies a drawable, while Arrow
    // and None yield null.
    val customHomeIndicator = when (backButton) {
        ToolbarBackButton.Arrow -> {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            null
        }
        ToolbarBackButton.Close -> {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)

            ContextCompat.getDrawable(parentActivity, R.drawable.ic_close_purple_24dp)
        }
        ToolbarBackButton.None -> {
            actionBar.setDisplayHomeAsUpEnabled(false)
            actionBar.setDisplayShowHomeEnabled(false)
            null
        }
    }

    // The tint applies only to the close drawable.
    customHomeIndicator?.applyColorFilter(parentActivity, R.color.ralvorio_body)

    // Null restores the theme's default up indicator.
    actionBar.setHomeAsUpIndicator(customHomeIndicator)

    actionBar.show()
}
