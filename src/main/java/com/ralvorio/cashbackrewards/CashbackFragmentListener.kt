/*
 * Callbacks a host activity implements so its fragments can navigate the flow.
 */
package com.ralvorio.cashbackrewards

import androidx.fragment.app.Fragment

interface CashbackFragmentListener {
    fun showFragment(fragment: Fragment)
    fun pop()
    fun finishFlow()
}
