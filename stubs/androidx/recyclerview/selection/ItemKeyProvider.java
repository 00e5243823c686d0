/*
 * Stand-in for androidx.recyclerview.selection.ItemKeyProvider of AndroidX recyclerview-selection,
 * which no registry here serves: maps adapter positions to selection keys and back.
 */
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {
    /** Keys are known for every item of the adapter. */
    public static final int SCOPE_MAPPED = 0;
    /** Keys are known only for the items currently laid out. */
    public static final int SCOPE_CACHED = 1;

    private final int scope;

    protected ItemKeyProvider(int scope) {
        this.scope = scope;
    }

    public final boolean hasAccess(int scope) {
        return scope == this.scope;
    }

    public abstract K getKey(int position);

    /** The adapter position of key, or RecyclerView.NO_POSITION. */
    public abstract int getPosition(K key);
}
