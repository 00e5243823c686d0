/*
 * Key-value storage contract; get takes the Class to read the value back as.
 */
package io.smooch.core.facade;

public interface KeyValueStore {

    void clear();

    void put(Object value, String key);

    Object get(Class type, String key);
}
