/*
 * Binds an already-inflated settings layout to typed fields, so callers reach its child views
 * without doing their own lookups. bind() takes the root view and looks up each required child by
 * a fixed resource id, in a fixed order. It stops at the first id that yields null and throws a
 * NullPointerException naming that resource. Only when every lookup succeeds does it call the
 * private constructor. The constructor keeps a subset of the found views in public final fields
 * and keeps the root for getRoot(), so every field of an instance is non-null and never changes
 * afterwards.
 */
package com.landemex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.settings.ui.SettingsListItem;
import com.ralvorio.settings.ui.SettingsListReferAFriendItemView;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references to child views of one ScrollView-rooted layout. Implementing ViewBinding lets
 * code that handles bindings generically ask for the root through getRoot() without knowing which
 * layout this is.
 */
public final class HomeSettingsFragmentBinding implements ViewBinding {
    /**
     * The view passed to bind(), already cast to ScrollView there. It is private and readable only
     * through getRoot(), while the child views it contains are exposed as public fields.
     */
    private final ScrollView rootView;

    /**
     * Set from the view bind() found under its id. Its type is enforced only by the cast in
     * bind(), so a view of another class under that id throws ClassCastException rather than the
     * missing-view error.
     */
    public final ComposeView helpComposeView;

    /**
     * A constraint-layout Group, which controls the visibility of the views it references.
     * Changing this one field's visibility therefore shows or hides several views at once, without
     * touching them individually.
     */
    public final Group personalInfoGroup;

    /**
     * Of the eight separator views bind() requires, only this first one and separatorId_7 are
     * kept. The six in between must exist for bind() to succeed, but cannot be reached through
     * this binding afterwards.
     */
    public final View separatorId_0;

    /**
     * The last separator bind() checks, and the only other separator exposed. Code needing
     * separators 1 to 6 has to look them up itself from the root.
     */
    public final View separatorId_7;

    /**
     * A second Group, found after all eight separators. Like personalInfoGroup, it lets one
     * visibility change apply to every view the Group references.
     */
    public final Group settingsGroup;

    /**
     * The first of 28 row fields, settingsItemId_0 to settingsItemId_27. Each is declared as
     * SettingsListItem except settingsItemId_26. The suffix follows the order bind() looks the
     * rows up, so changing a suffix changes which view a caller's name points at.
     */
    public final SettingsListItem settingsItemId_0;

    public final SettingsListItem settingsItemId_1;

    public final SettingsListItem settingsItemId_2;

    /**
     * Although the fields list _2 and _3 back to back, bind() looks up the unstored
     * settingsItemsLayout between them. A layout without that LinearLayout fails before reaching
     * this row.
     */
    public final SettingsListItem settingsItemId_3;

    public final SettingsListItem settingsItemId_4;

    public final SettingsListItem settingsItemId_5;

    /**
     * From this row on, the ids bind() uses no longer rise by one per row: a step between _5 and
     * _6 and another between _16 and _17 are skipped. So neighbouring suffixes do not imply
     * neighbouring ids.
     */
    public final SettingsListItem settingsItemId_6;

    public final SettingsListItem settingsItemId_7;

    public final SettingsListItem settingsItemId_8;

    public final SettingsListItem settingsItemId_9;

    public final SettingsListItem settingsItemId_10;

    public final SettingsListItem settingsItemId_11;

    public final SettingsListItem settingsItemId_12;

    public final SettingsListItem settingsItemId_13;

    public final SettingsListItem settingsItemId_14;

    public final SettingsListItem settingsItemId_15;

    public final SettingsListItem settingsItemId_16;

    public final SettingsListItem settingsItemId_17;

    public final SettingsListItem settingsItemId_18;

    public final SettingsListItem settingsItemId_19;

    public final SettingsListItem settingsItemId_20;

    public final SettingsListItem settingsItemId_21;

    public final SettingsListItem settingsItemId_22;

    public final SettingsListItem settingsItemId_23;

    public final SettingsListItem settingsItemId_24;

    public final SettingsListItem settingsItemId_25;

    /**
     * The only row field not declared as SettingsListItem. bind() casts its view to
     * SettingsListReferAFriendItemView, so code that walks the rows by one shared type must handle
     * this field on its own terms.
     */
    public final SettingsListReferAFriendItemView settingsItemId_26;

    /**
     * The last row field. Its lookup in bind() comes after settingsItemId_26 and before the
     * support header container.
     */
    public final SettingsListItem settingsItemId_27;

    /**
     * Declared as a ConstraintLayout rather than a Group, despite sitting among the Group fields.
     * It is therefore a real container that holds and positions children, not a visibility helper.
     */
    public final ConstraintLayout supportHeaderGroup;

    /**
     * Stored, while tosContainer, the ConstraintLayout that bind() finds just before it, is only
     * checked for presence and dropped.
     */
    public final Group tosGroup;

    /**
     * One of three TextViews found late in bind(). The binding only holds it; whatever text it
     * shows comes from the layout or from callers.
     */
    public final TextView tosHeader;

    /**
     * A second TextView with its own id, distinct from tosHeader. bind() requires both, so
     * removing either from the layout makes binding fail.
     */
    public final TextView tosHeader2;

    /**
     * A TextView; this binding neither sets nor reads its text, so filling it is left to callers.
     */
    public final TextView tosVersion;

    /**
     * The last view bind() checks. If it is the only one missing, every earlier lookup has already
     * succeeded and the error names this view's id.
     */
    public final Group versionInfoGroup;

    /**
     * Private, so only bind() creates instances, and only after every argument passed its null
     * check. Parameter order must match the argument order in bind(). Many parameters share a type
     * (View, SettingsListItem, TextView), so a swap still compiles but stores the wrong view.
     * The unexposed views are accepted here but not stored.
     */
    private HomeSettingsFragmentBinding(ScrollView rootView, View divider, ComposeView helpComposeView,
            Group personalInfoGroup, View separatorId_0, View separatorId_1, View separatorId_2,
            View separatorId_3, View separatorId_4, View separatorId_5, View separatorId_6,
            View separatorId_7, Group settingsGroup, LinearLayout yourProfileTitle,
            SettingsListItem settingsItemId_0, SettingsListItem settingsItemId_1,
            SettingsListItem settingsItemId_2, LinearLayout settingsItemsLayout,
            SettingsListItem settingsItemId_3, SettingsListItem settingsItemId_4,
            SettingsListItem settingsItemId_5, SettingsListItem settingsItemId_6,
            SettingsListItem settingsItemId_7, SettingsListItem settingsItemId_8,
            SettingsListItem settingsItemId_9, SettingsListItem settingsItemId_10,
            SettingsListItem settingsItemId_11, SettingsListItem settingsItemId_12,
            SettingsListItem settingsItemId_13, SettingsListItem settingsItemId_14,
            SettingsListItem settingsItemId_15, SettingsListItem settingsItemId_16,
            SettingsListItem settingsItemId_17, SettingsListItem settingsItemId_18,
            SettingsListItem settingsItemId_19, SettingsListItem settingsItemId_20,
            SettingsListItem settingsItemId_21, SettingsListItem settingsItemId_22,
            SettingsListItem settingsItemId_23, SettingsListItem settingsItemId_24,
            SettingsListItem settingsItemId_25, SettingsListReferAFriendItemView settingsItemId_26,
            SettingsListItem settingsItemId_27, ConstraintLayout supportHeaderGroup,
            ConstraintLayout tosContainer, Group tosGroup, TextView tosHeader, TextView tosHeader2,
            TextView tosVersion, Group versionInfoGroup) {
        // Stored without change. bind() did the ScrollView cast, so getRoot() can return this
        // reference as is.
        this.rootView = rootView;
        // Each assignment copies a reference to a view already in the hierarchy. The binding
        // shares these views with the layout and owns none of them.
        this.helpComposeView = helpComposeView;
        this.personalInfoGroup = personalInfoGroup;
        // Among the eight separator parameters, only separatorId_0 and separatorId_7 reach fields;
        // separatorId_1 to separatorId_6 end their use here.
        this.separatorId_0 = separatorId_0;
        this.separatorId_7 = separatorId_7;
        // settingsGroup is kept, but yourProfileTitle, the parameter right after it, is not
        // assigned to anything.
        this.settingsGroup = settingsGroup;
        this.settingsItemId_0 = settingsItemId_0;
        this.settingsItemId_1 = settingsItemId_1;
        // The next parameter, settingsItemsLayout, is skipped, so the assignments jump from
        // settingsItemId_2 straight to settingsItemId_3.
        this.settingsItemId_2 = settingsItemId_2;
        this.settingsItemId_3 = settingsItemId_3;
        this.settingsItemId_4 = settingsItemId_4;
        this.settingsItemId_5 = settingsItemId_5;
        this.settingsItemId_6 = settingsItemId_6;
        this.settingsItemId_7 = settingsItemId_7;
        this.settingsItemId_8 = settingsItemId_8;
        this.settingsItemId_9 = settingsItemId_9;
        this.settingsItemId_10 = settingsItemId_10;
        this.settingsItemId_11 = settingsItemId_11;
        this.settingsItemId_12 = settingsItemId_12;
        this.settingsItemId_13 = settingsItemId_13;
        this.settingsItemId_14 = settingsItemId_14;
        this.settingsItemId_15 = settingsItemId_15;
        this.settingsItemId_16 = settingsItemId_16;
        this.settingsItemId_17 = settingsItemId_17;
        this.settingsItemId_18 = settingsItemId_18;
        this.settingsItemId_19 = settingsItemId_19;
        this.settingsItemId_20 = settingsItemId_20;
        this.settingsItemId_21 = settingsItemId_21;
        this.settingsItemId_22 = settingsItemId_22;
        this.settingsItemId_23 = settingsItemId_23;
        this.settingsItemId_24 = settingsItemId_24;
        this.settingsItemId_25 = settingsItemId_25;
        // The field and parameter share the type SettingsListReferAFriendItemView, matching the
        // cast used in bind().
        this.settingsItemId_26 = settingsItemId_26;
        this.settingsItemId_27 = settingsItemId_27;
        // supportHeaderGroup is kept; tosContainer, which follows it in the parameter list, is
        // not.
        this.supportHeaderGroup = supportHeaderGroup;
        this.tosGroup = tosGroup;
        this.tosHeader = tosHeader;
        this.tosHeader2 = tosHeader2;
        this.tosVersion = tosVersion;
        // The last assignment. Every public field is set exactly once here and, being final,
        // cannot be reassigned later.
        this.versionInfoGroup = versionInfoGroup;
    }

    /**
     * Expects view to be the layout's root and a ScrollView, since the success path casts it. Each
     * call builds a new binding; nothing is cached per view, so repeated calls repeat every
     * lookup.
     */
    public static HomeSettingsFragmentBinding bind(View view) {
        // Declared outside the nested ifs so that, after a failed lookup, it still holds the id of
        // that lookup for the error path at the end of the method.
        int id;
        // Each step writes the id into id before looking it up. When a lookup returns null, id
        // therefore holds exactly that lookup's id, never the previous or next one.
        id = 2131361871;
        // ViewBindings.findChildViewById returns null when no matching child exists. divider only
        // has to be present; it is passed on but never stored.
        View divider = ViewBindings.findChildViewById(view, id);
        // Each if guards all later lookups. The first null skips everything after it and falls to
        // the throw, so only the earliest missing view is reported: with tosHeader and
        // versionInfoGroup both absent, the message names tosHeader's id.
        if (divider != null) {
            id = 2131361872;
            // The cast runs before the null check. A null result passes the cast and is caught by
            // the check, while a non-null view of another class throws ClassCastException here.
            ComposeView helpComposeView = (ComposeView) ViewBindings.findChildViewById(view, id);
            if (helpComposeView != null) {
                id = 2131362438;
                // A Group found here must be a ConstraintLayout Group, or the cast throws before
                // the null check is reached.
                Group personalInfoGroup = (Group) ViewBindings.findChildViewById(view, id);
                if (personalInfoGroup != null) {
                    id = 2131362526;
                    // The first of eight consecutive separator lookups. Each one must succeed even
                    // though only this one and separatorId_7 end up as fields.
                    View separatorId_0 = ViewBindings.findChildViewById(view, id);
                    if (separatorId_0 != null) {
                        id = 2131362527;
                        View separatorId_1 = ViewBindings.findChildViewById(view, id);
                        if (separatorId_1 != null) {
                            id = 2131362528;
                            View separatorId_2 = ViewBindings.findChildViewById(view, id);
                            if (separatorId_2 != null) {
                                id = 2131362529;
                                View separatorId_3 = ViewBindings.findChildViewById(view, id);
                                if (separatorId_3 != null) {
                                    id = 2131362530;
                                    View separatorId_4 = ViewBindings.findChildViewById(view, id);
                                    if (separatorId_4 != null) {
                                        id = 2131362531;
                                        View separatorId_5 = ViewBindings.findChildViewById(view, id);
                                        if (separatorId_5 != null) {
                                            id = 2131362532;
                                            View separatorId_6 = ViewBindings.findChildViewById(view, id);
                                            if (separatorId_6 != null) {
                                                id = 2131362535;
                                                // The eighth separator. Its id is not the one after
                                                // separatorId_6's, so the lookup order here, not the
                                                // numeric order of ids, decides which missing
                                                // separator gets reported.
                                                View separatorId_7 = ViewBindings.findChildViewById(view, id);
                                                if (separatorId_7 != null) {
                                                    id = 2131362815;
                                                    // Reached only after all eight separators were
                                                    // found.
                                                    Group settingsGroup = (Group) ViewBindings.findChildViewById(view, id);
                                                    if (settingsGroup != null) {
                                                        id = 2131362822;
                                                        // Must exist and be a LinearLayout, yet is not
                                                        // stored. Removing it from the layout still makes
                                                        // bind() fail at this point, before any row is
                                                        // looked up.
                                                        LinearLayout yourProfileTitle = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                        if (yourProfileTitle != null) {
                                                            id = 2131362995;
                                                            // Rows _0 to _2 are fetched before
                                                            // settingsItemsLayout and the remaining rows after
                                                            // it. A missing row is therefore reported only if
                                                            // every view checked earlier is present.
                                                            SettingsListItem settingsItemId_0 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                            if (settingsItemId_0 != null) {
                                                                id = 2131362996;
                                                                SettingsListItem settingsItemId_1 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                if (settingsItemId_1 != null) {
                                                                    id = 2131362997;
                                                                    SettingsListItem settingsItemId_2 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                    if (settingsItemId_2 != null) {
                                                                        id = 2131362999;
                                                                        // Required and cast to LinearLayout, then passed to
                                                                        // the constructor without being stored. It separates
                                                                        // the first three row lookups from the rest.
                                                                        LinearLayout settingsItemsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (settingsItemsLayout != null) {
                                                                            id = 2131363000;
                                                                            // The row lookups resume here and run through
                                                                            // settingsItemId_27 without any other view type in
                                                                            // between, except the differently typed
                                                                            // settingsItemId_26.
                                                                            SettingsListItem settingsItemId_3 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                            if (settingsItemId_3 != null) {
                                                                                id = 2131363001;
                                                                                SettingsListItem settingsItemId_4 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                                if (settingsItemId_4 != null) {
                                                                                    id = 2131363002;
                                                                                    SettingsListItem settingsItemId_5 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                                    if (settingsItemId_5 != null) {
                                                                                        id = 2131363004;
                                                                                        SettingsListItem settingsItemId_6 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                                        if (settingsItemId_6 != null) {
                                                                                            id = 2131363005;
                                                                                            SettingsListItem settingsItemId_7 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                                            if (settingsItemId_7 != null) {
                                                                                                id = 2131363006;
                                                                                                SettingsListItem settingsItemId_8 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                                                if (settingsItemId_8 != null) {
                                                                                                    id = 2131363007;
                                                                                                    SettingsListItem settingsItemId_9 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                                                    if (settingsItemId_9 != null) {
                                                                                                        id = 2131363008;
                                                                                                        // Like every row, this one must be a
                                                                                                        // SettingsListItem. A view of another class under
                                                                                                        // this id throws ClassCastException here rather than
                                                                                                        // the missing-view error.
                                                                                                        SettingsListItem settingsItemId_10 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                                                        if (settingsItemId_10 != null) {
                                                                                                            id = 2131363009;
                                                                                                            SettingsListItem settingsItemId_11 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                                                            if (settingsItemId_11 != null) {
                                                                                                                id = 2131363010;
                                                                                                                SettingsListItem settingsItemId_12 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                                                                if (settingsItemId_12 != null) {
                                                                                                                    id = 2131363011;
                                                                                                                    SettingsListItem settingsItemId_13 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (settingsItemId_13 != null) {
                                                                                                                        id = 2131363012;
                                                                                                                        SettingsListItem settingsItemId_14 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (settingsItemId_14 != null) {
                                                                                                                            id = 2131363013;
                                                                                                                            SettingsListItem settingsItemId_15 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (settingsItemId_15 != null) {
                                                                                                                                id = 2131363014;
                                                                                                                                SettingsListItem settingsItemId_16 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (settingsItemId_16 != null) {
                                                                                                                                    id = 2131363016;
                                                                                                                                    // The row ids step over one value between
                                                                                                                                    // settingsItemId_16 and this row, so row ids cannot
                                                                                                                                    // be computed from the suffix.
                                                                                                                                    SettingsListItem settingsItemId_17 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (settingsItemId_17 != null) {
                                                                                                                                        id = 2131363017;
                                                                                                                                        SettingsListItem settingsItemId_18 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (settingsItemId_18 != null) {
                                                                                                                                            id = 2131363019;
                                                                                                                                            SettingsListItem settingsItemId_19 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (settingsItemId_19 != null) {
                                                                                                                                                id = 2131363020;
                                                                                                                                                SettingsListItem settingsItemId_20 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (settingsItemId_20 != null) {
                                                                                                                                                    id = 2131363021;
                                                                                                                                                    SettingsListItem settingsItemId_21 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (settingsItemId_21 != null) {
                                                                                                                                                        id = 2131363022;
                                                                                                                                                        SettingsListItem settingsItemId_22 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (settingsItemId_22 != null) {
                                                                                                                                                            id = 2131363023;
                                                                                                                                                            SettingsListItem settingsItemId_23 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (settingsItemId_23 != null) {
                                                                                                                                                                id = 2131363024;
                                                                                                                                                                SettingsListItem settingsItemId_24 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (settingsItemId_24 != null) {
                                                                                                                                                                    id = 2131363025;
                                                                                                                                                                    SettingsListItem settingsItemId_25 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (settingsItemId_25 != null) {
                                                                                                                                                                        id = 2131363026;
                                                                                                                                                                        // The cast target differs from the other rows. Any
                                                                                                                                                                        // view under this id that is not a
                                                                                                                                                                        // SettingsListReferAFriendItemView throws
                                                                                                                                                                        // ClassCastException here.
                                                                                                                                                                        SettingsListReferAFriendItemView settingsItemId_26 = (SettingsListReferAFriendItemView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (settingsItemId_26 != null) {
                                                                                                                                                                            id = 2131363030;
                                                                                                                                                                            // The last row lookup, after which bind() moves on
                                                                                                                                                                            // to the container and text views.
                                                                                                                                                                            SettingsListItem settingsItemId_27 = (SettingsListItem) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (settingsItemId_27 != null) {
                                                                                                                                                                                id = 2131363079;
                                                                                                                                                                                // Cast to ConstraintLayout, so the layout must hold
                                                                                                                                                                                // a ConstraintLayout, or a subclass of it, under
                                                                                                                                                                                // this id.
                                                                                                                                                                                ConstraintLayout supportHeaderGroup =
                                                                                                                                                                                        (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (supportHeaderGroup != null) {
                                                                                                                                                                                    id = 2131363115;
                                                                                                                                                                                    // Required and cast to ConstraintLayout, but like
                                                                                                                                                                                    // divider, yourProfileTitle and settingsItemsLayout
                                                                                                                                                                                    // it is passed to the constructor and not kept.
                                                                                                                                                                                    ConstraintLayout tosContainer =
                                                                                                                                                                                            (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (tosContainer != null) {
                                                                                                                                                                                        id = 2131363151;
                                                                                                                                                                                        // Group lookup after tosContainer. Unlike
                                                                                                                                                                                        // tosContainer, the view found here becomes a field.
                                                                                                                                                                                        Group tosGroup = (Group) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (tosGroup != null) {
                                                                                                                                                                                            id = 2131363975;
                                                                                                                                                                                            // The first of three TextView lookups in a row. A
                                                                                                                                                                                            // missing one ends binding with its id in the
                                                                                                                                                                                            // message.
                                                                                                                                                                                            TextView tosHeader = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (tosHeader != null) {
                                                                                                                                                                                                id = 2131364006;
                                                                                                                                                                                                TextView tosHeader2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                if (tosHeader2 != null) {
                                                                                                                                                                                                    id = 2131364043;
                                                                                                                                                                                                    // The last TextView lookup. What it displays is left
                                                                                                                                                                                                    // to callers.
                                                                                                                                                                                                    TextView tosVersion = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                    if (tosVersion != null) {
                                                                                                                                                                                                        id = 2131364236;
                                                                                                                                                                                                        // The final lookup; reaching its null check means
                                                                                                                                                                                                        // all earlier views were found.
                                                                                                                                                                                                        Group versionInfoGroup = (Group) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                        if (versionInfoGroup != null) {
                                                                                                                                                                                                            // Reached only when every lookup returned non-null.
                                                                                                                                                                                                            // The root is cast to ScrollView only now, so a root
                                                                                                                                                                                                            // of another type throws ClassCastException after
                                                                                                                                                                                                            // all children were found. The arguments follow the
                                                                                                                                                                                                            // constructor's parameter order, including the views
                                                                                                                                                                                                            // it does not keep.
                                                                                                                                                                                                            return new HomeSettingsFragmentBinding((ScrollView) view,
                                                                                                                                                                                                                    divider, helpComposeView, personalInfoGroup,
                                                                                                                                                                                                                    separatorId_0, separatorId_1, separatorId_2,
                                                                                                                                                                                                                    separatorId_3, separatorId_4, separatorId_5,
                                                                                                                                                                                                                    separatorId_6, separatorId_7, settingsGroup,
                                                                                                                                                                                                                    yourProfileTitle, settingsItemId_0, settingsItemId_1,
                                                                                                                                                                                                                    settingsItemId_2, settingsItemsLayout, settingsItemId_3,
                                                                                                                                                                                                                    settingsItemId_4, settingsItemId_5, settingsItemId_6,
                                                                                                                                                                                                                    settingsItemId_7, settingsItemId_8, settingsItemId_9,
                                                                                                                                                                                                                    settingsItemId_10, settingsItemId_11,
                                                                                                                                                                                                                    settingsItemId_12, settingsItemId_13,
                                                                                                                                                                                                                    settingsItemId_14, settingsItemId_15,
                                                                                                                                                                                                                    settingsItemId_16, settingsItemId_17,
                                                                                                                                                                                                                    settingsItemId_18, settingsItemId_19,
                                                                                                                                                                                                                    settingsItemId_20, settingsItemId_21,
                                                                                                                                                                                                                    settingsItemId_22, settingsItemId_23,
                                                                                                                                                                                                                    settingsItemId_24, settingsItemId_25,
                                                                                                                                                                                                                    settingsItemId_26, settingsItemId_27,
                                                                                                                                                                                                                    supportHeaderGroup, tosContainer, tosGroup,
                                                                                                                                                                                                                    tosHeader, tosHeader2, tosVersion,
                                                                                                                                                                                                                    versionInfoGroup);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever null check failed first, with id still holding that lookup's id.
        // getResourceName turns it into a package:type/entry name, and throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = view.getResources().getResourceName(id);
        // A layout lacking a required view fails here, at bind time, rather than leaving a null
        // field for later code to trip over. The message is the fixed prefix followed by the
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Narrows ViewBinding's View return type to ScrollView, so callers get the root's concrete
     * type without casting.
     */
    @Override
    public ScrollView getRoot() {
        // Returns the same ScrollView on every call, the one bind() received.
        return rootView;
    }
}
