/*
 * Read-only view over a ParticipantDto: each getter reads the wrapped DTO on demand, and equality
 * and hashing are delegated to it, so two wrappers around equal DTOs compare equal and hash alike.
 */
package io.smooch.core;

import com.google.android.gms.internal.mlkit_vision_barcode.Y4;

import io.smooch.core.model.ParticipantDto;

import java.util.Date;

public final class Participant {

    public final ParticipantDto dto;

    public Participant(ParticipantDto dto) {
        // There is no null check, so a null dto makes every getter and hashCode throw
        // NullPointerException.
        this.dto = dto;
    }

    public String getId() {
        return dto.getId();
    }

    public Date getLastRead() {
        return Y4.b(dto.getLastRead());
    }

    public String getUserExternalId() {
        return dto.getUserExternalId();
    }

    public String getUserId() {
        return dto.getUserId();
    }

    public int getUnreadCount() {
        return dto.getUnreadCount();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Participant that = (Participant) o;
        return dto.equals(that.dto);
    }

    @Override
    public int hashCode() {
        return dto.hashCode();
    }
}
