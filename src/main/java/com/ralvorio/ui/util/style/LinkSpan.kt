/*
 * Forwards a tapped Style.Link's url to the optional callback; style must be a Style.Link.
 */
package com.ralvorio.ui.util.style

import android.text.style.ClickableSpan
import android.view.View

internal class LinkSpan internal constructor(private val callback: ((String) -> Unit)?,
    private val style: Style) : ClickableSpan() {

  override fun onClick(widget: View) {
    callback?.invoke((style as Style.Link).url)
  }
}
