/*
 * Stand-in for zendesk.chat.Observer of the Zendesk Chat SDK, which no registry serves: receives
 * each new value of an observed chat property.
 */
package zendesk.chat;

public interface Observer<T> {

    void update(T value);
}
