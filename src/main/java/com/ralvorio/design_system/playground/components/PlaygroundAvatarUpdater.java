/*
 * Swaps the avatar inside an action tag's observable properties for one of three avatar types,
 * chosen by classId. Each case reads the current DSActionTag.Properties from $state and rebuilds
 * the avatar from the captured $avatarProperties with a new type. It then writes the tag copy back
 * into $state.
 */
package com.ralvorio.design_system.playground.components;

import androidx.compose.runtime.MutableState;

import com.ralvorio.design_system.components.actions.action_tag.DSActionTag;
import com.ralvorio.design_system.components.content.avatar.DSAvatar;
import com.ralvorio.design_system.resources.DSIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaygroundAvatarUpdater implements Function0 {
    // Selects which of the merged actions invoke() performs.
    public final int classId;
    /**
     * This is the avatar every case starts from. Any avatar field other than type comes from this
     * snapshot, not from the avatar currently held in $state.
     */
    public final DSAvatar.Properties $avatarProperties;
    /**
     * Must hold a DSActionTag.Properties, or the cast in invoke() throws ClassCastException before
     * anything is written.
     */
    public final MutableState $state;

    public PlaygroundAvatarUpdater(DSAvatar.Properties properties, MutableState g0Var, int i) {
        classId = i;
        $avatarProperties = properties;
        $state = g0Var;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                // In each trailing mask, a set bit keeps that parameter's current value. 61 is
                // binary 111101, so only the second avatar parameter, the type, is replaced. 11 is
                // binary 1011, so only the tag's third parameter, the avatar, is replaced.
                $state.setValue(DSActionTag.Properties.copy$default((DSActionTag.Properties) $state.getValue(), null, null, DSAvatar.Properties.copy$default($avatarProperties, null, DSAvatar.Type.Company.instance, null, null, 61), 11));
                return Unit.INSTANCE;
            case 1:
                $state.setValue(DSActionTag.Properties.copy$default((DSActionTag.Properties) $state.getValue(), null, null, DSAvatar.Properties.copy$default($avatarProperties, null, new DSAvatar.Type.Image(DSIcons.Shapes.placeholder), null, null, 61), 11));
                return Unit.INSTANCE;
            // Any classId other than 0 or 1 builds initials from 'D' and 'A'.
            default:
                $state.setValue(DSActionTag.Properties.copy$default((DSActionTag.Properties) $state.getValue(), null, null, DSAvatar.Properties.copy$default($avatarProperties, null, new DSAvatar.Type.Initial('D', 'A', null, null, 12, null), null, null, 61), 11));
                return Unit.INSTANCE;
        }
    }
}
