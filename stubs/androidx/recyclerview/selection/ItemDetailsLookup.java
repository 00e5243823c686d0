/*
 * Stand-in for androidx.recyclerview.selection.ItemDetailsLookup of AndroidX
 * recyclerview-selection, which no registry here serves: finds the item under a touch.
 */
package androidx.recyclerview.selection;

import android.view.MotionEvent;

public abstract class ItemDetailsLookup<K> {

    /** The item under e, or null when there is none. */
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    /** One item: its position, its key, and whether a touch at e selects it. */
    public abstract static class ItemDetails<K> {

        public abstract int getPosition();

        public abstract K getSelectionKey();

        public boolean inSelectionHotspot(MotionEvent e) {
            return false;
        }
    }
}
