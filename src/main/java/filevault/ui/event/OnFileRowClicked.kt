/*
 * UI event carrying the URI of the file row the user tapped.
 */
package filevault.ui.event

import android.net.Uri

data class OnFileRowClicked(val uri: Uri) : UiEvent()
