package com.dalratix.docv.capturesdk.common.view.model;


/**
 * Defines a grid line with coordinates.
 *
 * @property startX The x-coordinate of the start point of the line.
 * @property startY The y-coordinate of the start point of the line.
 * @property endX The x-coordinate of the end point of the line.
 * @property endY The y-coordinate of the end point of the line.
 */
public final class GridLine {

    /**
     * Coordinates are public and mutable, but width and height are fixed when the line is built;
     * reassigning a coordinate later leaves them stale.
     */
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public final float width;
    public final float height;

    public GridLine(float startX, float startY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;

        // Signed differences, so a reversed line gives negative values: startX 10, endX 4 gives
        // width -6.
        this.width = endX - startX;
        this.height = endY - startY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GridLine)) {
            return false;
        }
        GridLine gridLine = (GridLine) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0. Width and height
        // are not compared.
        return Float.compare(this.startX, gridLine.startX) == 0
                && Float.compare(this.startY, gridLine.startY) == 0
                && Float.compare(this.endX, gridLine.endX) == 0
                && Float.compare(this.endY, gridLine.endY) == 0;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four coordinates that equals compares, so reassigning one changes the
        // hash.
        return Float.hashCode(this.endY)
                + ((Float.hashCode(this.startX) * 31 + Float.hashCode(this.startY)) * 31
                + Float.hashCode(this.endX)) * 31;
    }

    @Override
    public final String toString() {
        return "GridLine(startX=" + this.startX + ", startY=" + this.startY + ", endX=" + this.endX
                + ", endY=" + this.endY + ")";
    }
}
