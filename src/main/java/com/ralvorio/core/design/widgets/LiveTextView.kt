/*
 * Subclasses the AppCompat text view without adding behaviour; the overloaded constructors let
 * layouts inflate it.
 */
package com.ralvorio.core.design.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class LiveTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle)
