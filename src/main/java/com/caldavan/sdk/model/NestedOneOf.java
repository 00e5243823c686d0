/*
 * Represents a tree node whose children sit in a mutable list. Nodes sort by level, and equality
 * and hashing use level and title while id and the children are ignored.
 */
package com.caldavan.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landemex.IntArithmetic;

import java.util.ArrayList;
import java.util.List;

public class NestedOneOf implements Comparable<NestedOneOf> {

    private String id;

    private String title;

    private int level;

    @NonNull
    private List<NestedOneOf> nestedOneOfList = new ArrayList<>();

    /**
     * Orders by level alone, so nodes on the same level compare as 0. For example, levels 3 and 1
     * give 2, which sorts the level-1 node first.
     */
    @Override public int compareTo(@NonNull NestedOneOf other) {
        int sortOrder = getLevel() - other.getLevel();
        return sortOrder;
    }

    @Override public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if ((other == null) || (NestedOneOf.class != other.getClass())) return false;
        NestedOneOf that = (NestedOneOf) other;
        if (level != that.level) return false;
        return (title != null) ? title.equals(that.title) : that.title == null;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    /**
     * There is no setter, so children are added by changing this returned list.
     */
    @NonNull public List<NestedOneOf> getNestedOneOfList() {
        return nestedOneOfList;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Built from title and level, the same two fields that equals compares.
     */
    @Override public int hashCode() {
        int result = (title != null) ? title.hashCode() : 0;
        return IntArithmetic.combine(result * 31, level);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
