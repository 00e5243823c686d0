package com.ralvorio.core.design.supporting.animators

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Added items fade in and removed items fade out, over addDuration and removeDuration; moves and
 * changes run as DefaultItemAnimator runs them.
 */
class FadeInOutAnimator : DefaultItemAnimator()
