/*
 * Callbacks that a parent fragment or activity implements to receive the success screen's actions.
 */
package com.ralvorio.card.screens.autopaysuccess.views

interface AutoPaySuccessListener {

    fun onAutoPaySuccessCtaClicked()

    fun onAutoPaySuccessHelpClicked()
}
