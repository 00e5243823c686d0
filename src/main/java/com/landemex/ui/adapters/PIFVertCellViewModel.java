/*
 * Carries one chain cell's name, message and display flags for the adapters. The type flags (glue,
 * me, next, empty) choose the view type, and the first match in that order wins. The glue-side
 * flags, the created count and the continued-chain flag decide what the bound holder shows. All
 * flags start false and the count at zero, so a new instance is a plain named cell until setters
 * change it.
 */
package com.landemex.ui.adapters;

public class PIFVertCellViewModel {
    private boolean hasGlueLeft;
    private boolean hasGlueRight;
    private boolean isGlue;
    private boolean isMe;
    private boolean isNext;
    private boolean isEmpty;
    private boolean continuesAChain;
    /**
     * Slots created by the current user; PIFHorizAdapter adds one to it when continuesAChain is
     * set.
     */
    private int numCreated;
    String mUserName;
    String mMessage;

    public PIFVertCellViewModel(String userName, String message){
        hasGlueLeft = false;
        hasGlueRight = false;
        isGlue = false;
        isMe = false;
        isNext = false;
        isEmpty = false;
        continuesAChain = false;
        numCreated = 0;

        mUserName = userName;
        mMessage = message;
    }

    public boolean getContinuesAChain() {
        return continuesAChain;
    }

    public String getMessage() {
        return mMessage;
    }

    public int getNumCreated() {
        return numCreated;
    }

    public String getUserName() {
        return mUserName;
    }

    public boolean hasGlueLeft() {
        return hasGlueLeft;
    }

    public boolean hasGlueRight() {
        return hasGlueRight;
    }

    public boolean isEmptyCell() {
        return isEmpty;
    }

    public boolean isGlue() {
        return isGlue;
    }

    public boolean isMe() {
        return isMe;
    }

    public boolean isNext() {
        return isNext;
    }

    public void setContinuesAChain(boolean b) {
        continuesAChain = b;
    }

    public void setHasGlueLeft(boolean b) {
        hasGlueLeft = b;
    }

    public void setHasGlueRight(boolean b) {
        hasGlueRight = b;
    }

    public void setIsEmptyCell(boolean b) {
        isEmpty = b;
    }

    public void setIsGlue(boolean b) {
        isGlue = b;
    }

    public void setIsMe(boolean b) {
        isMe = b;
    }

    public void setIsNext(boolean b) {
        isNext = b;
    }

    public void setNumCreated(int nc) {
        numCreated = nc;
    }
}
