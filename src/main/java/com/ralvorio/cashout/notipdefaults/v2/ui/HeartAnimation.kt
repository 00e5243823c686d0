/*
 * Closed set of the two heart animations the tip screen can show.
 */
package com.ralvorio.cashout.notipdefaults.v2.ui

sealed class HeartAnimation {

    object NoWorries : HeartAnimation()

    object ThankYou : HeartAnimation()

}
