/*
 * Stand-in for androidx.recyclerview.selection.StorageStrategy of AndroidX recyclerview-selection,
 * which no registry here serves: saves a selection to a Bundle and reads it back.
 */
package androidx.recyclerview.selection;

import android.os.Bundle;

public abstract class StorageStrategy<K> {

    public abstract Bundle asBundle(Selection<K> selection);

    public abstract Selection<K> asSelection(Bundle state);

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<Long>() {
            private static final String KEY = "selection_keys";

            @Override
            public Bundle asBundle(Selection<Long> selection) {
                long[] keys = new long[selection.size()];
                int i = 0;
                for (Long key : selection) {
                    keys[i++] = key;
                }
                Bundle bundle = new Bundle();
                bundle.putLongArray(KEY, keys);
                return bundle;
            }

            @Override
            public Selection<Long> asSelection(Bundle state) {
                Selection<Long> selection = new Selection<>();
                long[] keys = state.getLongArray(KEY);
                if (keys != null) {
                    for (long key : keys) {
                        selection.keys.add(key);
                    }
                }
                return selection;
            }
        };
    }
}
