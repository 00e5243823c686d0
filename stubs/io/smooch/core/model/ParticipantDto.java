/*
 * Stand-in for io.smooch.core.model.ParticipantDto of the Sunshine Conversations (Smooch) SDK,
 * which no registry serves: one participant of a conversation as the server sends it (last read
 * time in seconds since the epoch).
 */
package io.smooch.core.model;

import java.util.Objects;

public class ParticipantDto {
    private String id;
    private String userId;
    private String userExternalId;
    private int unreadCount;
    private Double lastRead;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserExternalId() {
        return userExternalId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public Double getLastRead() {
        return lastRead;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ParticipantDto that = (ParticipantDto) o;
        return unreadCount == that.unreadCount
                && Objects.equals(id, that.id)
                && Objects.equals(userId, that.userId)
                && Objects.equals(userExternalId, that.userExternalId)
                && Objects.equals(lastRead, that.lastRead);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, userId, userExternalId, unreadCount, lastRead);
    }
}
