/*
 * Wraps a titled list of help center items as one collapsible group for the expandable list
 * library.
 */
package com.landemex.zendesk.helpcenter.model;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class ExpandableCategory extends ExpandableGroup<HelpCenterItem> {
    public ExpandableCategory(long id, String title, List<HelpCenterItem> items) {
        super(title, items);
    }
}
