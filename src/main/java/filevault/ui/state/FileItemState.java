/*
 * Abstract view of one file row: display name, file type, MIME type and content Uri.
 */
package filevault.ui.state;

import android.net.Uri;

import com.ralvorio.data.filevault.model.FileType;

public abstract class FileItemState {
    public abstract String getDisplayName();

    public abstract FileType getFileType();

    public abstract String getMimeType();

    public abstract Uri getUri();
}
