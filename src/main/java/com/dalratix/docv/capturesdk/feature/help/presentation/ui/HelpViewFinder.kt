/*
 * Looks up one child view inside a help view's root view, picking which of four views by the index
 * fixed at construction, and repeats the lookup on every invoke call.
 */
package com.dalratix.docv.capturesdk.feature.help.presentation.ui

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.internal.Lambda

/**
 * Access properties for a help view.
 */
class HelpViewFinder(private val helpView: HelpView, private val index: Int) : Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): Any {
        // Index 0 yields a Button, 1 an ImageView and 2 a RecyclerView; any other value, including
        // a negative one, yields a TextView.
        return when (index) {
            0 -> helpView.view.findViewById<Button>(2131362107)
            1 -> helpView.view.findViewById<ImageView>(2131362852)
            2 -> helpView.view.findViewById<RecyclerView>(2131363697)
            else -> helpView.view.findViewById<TextView>(2131364196)
        }
    }

}
