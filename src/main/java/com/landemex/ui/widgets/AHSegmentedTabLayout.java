/*
 * A Material TabLayout that builds its tabs from an array of titles and keeps the selected tab
 * across a state save and restore. onSaveInstanceState wraps the parent's state in a SavedState
 * that also carries the selected index. The parcel writes that index after the parent's data and
 * reads it back in the same order. onRestoreInstanceState unwraps the state and reselects that
 * tab. Listeners that extend AHOnTabSelectedListener treat a reselect as a select and may leave
 * unselect unhandled.
 */
package com.landemex.ui.widgets;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class AHSegmentedTabLayout extends TabLayout {

    public AHSegmentedTabLayout(Context context) {
        super(context, null);
    }

    public AHSegmentedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AHSegmentedTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the tabs with one tab for each title, in the given order.
     */
    public void setupTabs(String[] titles) {
        removeAllTabs();
        for (String title : titles) {
            // addTab appends, so each tab's index matches its title's array index, and an empty
            // array leaves no tabs.
            addTab(newTab().setText(title));
        }
    }

    /**
     * Moves the indicator back under the selected tab, for use once the layout has its size.
     */
    public void reSync() {
        int position = getSelectedTabPosition();
        // -1 means no tab is selected, for example after an empty setupTabs, and in that case
        // nothing is moved.
        if (position >= 0) {
            // Offset 0 places the indicator exactly on the tab; true also updates the selected
            // text state.
            setScrollPosition(position, 0f, true);
        }
    }

    /**
     * Restores the selected tab from the saved state.
     */
    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        if (parcelable == null) {
            return;
        }
        // State that this class did not save goes to TabLayout unchanged.
        if (!(parcelable instanceof SavedState)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }
        SavedState savedState = (SavedState) parcelable;
        if (savedState.getSuperState() != null) {
            super.onRestoreInstanceState(savedState.getSuperState());
        }
        // getTabAt returns null for an out-of-range index, such as -1 saved when nothing was
        // selected, and then no tab is reselected.
        Tab tab = this.getTabAt(savedState.selectedPosition);
        if (tab != null) {
            TabLayout parent = tab.parent;
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            // The tab is selected through the layout that owns it, asking that layout to move the
            // indicator.
            parent.selectTab(tab, true);
        }
    }

    /**
     * Saves the selected tab position.
     */
    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState;
        if (superState != null) {
            savedState = new SavedState(superState);
        } else {
            // When the parent saves nothing, an empty Bundle is wrapped instead, because the
            // saved-state base class rejects a null super state.
            savedState = new SavedState(new Bundle());
        }
        savedState.selectedPosition = this.getSelectedTabPosition();
        return savedState;
    }

    public static class SavedState extends View.BaseSavedState {

        public int selectedPosition;

        /**
         * super(in) reads the parent's data first, then the index is read, matching the order used
         * by writeToParcel.
         */
        private SavedState(Parcel in) {
            super(in);
            this.selectedPosition = in.readInt();
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public final void writeToParcel(Parcel destination, int flags) {
            super.writeToParcel(destination, flags);
            destination.writeInt(this.selectedPosition);
        }

        /**
         * CREATOR lets Android rebuild a SavedState from a parcel through the private constructor.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    public abstract static class AHOnTabSelectedListener implements OnTabSelectedListener {

        /**
         * Final, so subclasses cannot override onTabReselected; it always runs the body they supply in onTabSelected.
         */
        @Override
        public final void onTabReselected(Tab tab) {
            onTabSelected(tab);
        }

        /**
         * Left empty so that subclasses only need to supply onTabSelected.
         */
        @Override
        public void onTabUnselected(Tab tab) {
        }
    }
}
