/*
 * Stand-in for zendesk.chat.ProfileProvider of the Zendesk Chat SDK, which no registry serves: the
 * chat visitor's profile and tags, kept locally (there is no server to send them to).
 */
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ProfileProvider {
    private volatile VisitorInfo visitorInfo;
    private final Set<String> visitorTags = new LinkedHashSet<>();

    public void setVisitorInfo(VisitorInfo visitorInfo, ZendeskCallback<Void> callback) {
        this.visitorInfo = visitorInfo;
        done(callback);
    }

    public void addVisitorTags(List<String> tags, ZendeskCallback<Void> callback) {
        synchronized (visitorTags) {
            visitorTags.addAll(tags);
        }
        done(callback);
    }

    public void removeVisitorTags(List<String> tags, ZendeskCallback<Void> callback) {
        synchronized (visitorTags) {
            visitorTags.removeAll(tags);
        }
        done(callback);
    }

    public VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }

    public List<String> getVisitorTags() {
        synchronized (visitorTags) {
            return new ArrayList<>(visitorTags);
        }
    }

    private static void done(ZendeskCallback<Void> callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
