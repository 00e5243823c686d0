package com.ralvorio.savingsv2.createnewjar

/**
 * Events leading to navigation change
 */
internal sealed interface CreateNewJarNavigationEvent {

   /**
    * Trigger when a tip jar has been successfully created and we automatically navigate to enable/disable AutoSave.
    */
   data class NavigateToAutoSave(
      val jarId: String,
      val jarName: String,
   ) : CreateNewJarNavigationEvent

   /**
    * Has no payload, unlike NavigateToAutoSave; nothing from the form is passed back.
    */
   data object GoBack : CreateNewJarNavigationEvent

}
