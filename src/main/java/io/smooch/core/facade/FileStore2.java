/*
 * KeyValueStore that forwards each call to a FileStorage delegate, serializing put and get per
 * key.
 */
package io.smooch.core.facade;

public final class FileStore2 implements KeyValueStore {

    public FileStorage delegate;

    @Override
    public final void clear() {
        delegate.clear();
    }

    @Override
    public final void put(Object value, String key) {
        // The interned key string serves as a per-key lock shared by all instances.
        final String fileKey = key + "-file-storage";
        // For key "user" the lock is "user-file-storage". Different keys run concurrently, and
        // clear takes no lock.
        synchronized (fileKey.intern()) {
            delegate.put(value, key);
        }
    }

    @Override
    public final Object get(Class type, String key) {
        final String fileKey = key + "-file-storage";
        synchronized (fileKey.intern()) {
            return delegate.get(type, key);
        }
    }
}
