/*
 * Process-wide flag for whether the home animation was shown. It starts false in each new process.
 */
package com.landemex.features.home.animations

object HomeAnimationStateHolder {
    var animationShown: Boolean = false
}
