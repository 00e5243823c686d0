/*
 * Replaces only the color inside a DSV2TileContainer.Properties value kept in a MutableState,
 * copying the rest of the properties from the current value. The state is read, copied with the
 * new color and written back in one step, so every invoke builds on whatever value is current at
 * that moment. A kind is chosen at construction, but every branch of the switch performs the
 * identical update, so any int, including ones outside 0 to 3, gives the same result.
 */
package com.ralvorio.design.system.v2.playground.components;

import androidx.compose.runtime.MutableState;

import com.ralvorio.design.system.v2.components.containers.tilecontainer.base.DSV2TileContainer;
import com.ralvorio.design_system.resources.ColorData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TileColorUpdater implements Function0 {
    public final int kind;
    public final ColorData color;
    public final MutableState state;

    public TileColorUpdater(ColorData colorData, MutableState state, int kind) {
        this.kind = kind;
        this.color = colorData;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // 14 is binary 1110: bit 0 is clear, so the passed color is used, while bits 1 to
                // 3 are set, so by Kotlin's default-argument mask the other parameters take their
                // defaults, which for copy are the current values.
                this.state.setValue(DSV2TileContainer.Properties.copy$default((DSV2TileContainer.Properties) this.state.getValue(), this.color, null, null, 14));
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(DSV2TileContainer.Properties.copy$default((DSV2TileContainer.Properties) this.state.getValue(), this.color, null, null, 14));
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(DSV2TileContainer.Properties.copy$default((DSV2TileContainer.Properties) this.state.getValue(), this.color, null, null, 14));
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(DSV2TileContainer.Properties.copy$default((DSV2TileContainer.Properties) this.state.getValue(), this.color, null, null, 14));
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 to 3, negatives included, lands here and still writes the
                // same copy.
                this.state.setValue(DSV2TileContainer.Properties.copy$default((DSV2TileContainer.Properties) this.state.getValue(), this.color, null, null, 14));
                return Unit.INSTANCE;
        }
    }
}
