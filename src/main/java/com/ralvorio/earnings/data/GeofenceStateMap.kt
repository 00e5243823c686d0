package com.ralvorio.earnings.data

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ralvorio.fileupload.preview.FilePreviewViewModel
import com.ralvorio.fileupload.preview.FilePreviewContent
import com.google.gson.annotations.Expose

/**
 * A class that represents the key-value pair between a geofence event and its encrypted value
 * so that we can keep track of which event is associated to which row
 */
@Entity
class GeofenceStateMap {
  @PrimaryKey(autoGenerate = true)
  @Expose(serialize = false, deserialize = false)
  var primaryKey: Int = 0

  @Expose(serialize = false, deserialize = false)
  var encryptedValue: String = ""

  companion object {
    /**
     * Shows the file preview for the view model's observed state.
     */
    @JvmStatic
    @Composable
    fun FilePreviewView(viewModel: FilePreviewViewModel, closeButton: () -> Unit) {
      // observeAsState() without an initial value yields null until the LiveData first emits.
      FilePreviewContent(viewModel.state.observeAsState().value, closeButton)
    }
  }
}
