package filevault.ui.event

/**
 * Asks the screen to open the file picker.
 */
object OnUploadClicked : UiEvent()
