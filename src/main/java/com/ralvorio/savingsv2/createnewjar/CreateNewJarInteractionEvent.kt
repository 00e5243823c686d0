package com.ralvorio.savingsv2.createnewjar

/**
 * Events called by the user via interactions
 */
internal sealed interface CreateNewJarInteractionEvent {

   /**
    * Triggered when a new jar name is provided.
    * @param newJarName: New user-provided jar name.
    */
   data class JarNameChanged(val newJarName: String) : CreateNewJarInteractionEvent

   /**
    * Triggered when a `Continue` button is clicked.
    */
   data object ContinueClicked : CreateNewJarInteractionEvent

   /**
    * Triggered when an error modal is dismissed.
    */
   data object ErrorModalDismissed : CreateNewJarInteractionEvent

   /**
    * Trigger when close button is clicked.
    */
   data object ClosePageRequested : CreateNewJarInteractionEvent
}
