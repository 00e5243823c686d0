/*
 * Inflates the home screen's view binding from the given activity's layout inflater each time it
 * is invoked.
 */
package com.landemex.ui.activities

import android.app.Activity
import com.landemex.databinding.ActHomeBinding

class ActHomeBindingFactory(private val activity: Activity): () -> ActHomeBinding {
    override fun invoke(): ActHomeBinding {
        return ActHomeBinding.inflate(activity.layoutInflater)
    }
}
