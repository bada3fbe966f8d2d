// Stand-in for MPAndroidChart's PieDataSet (with the app's chart fork's slice stroke setters).
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private int[] colors;
    private float sliceSpace;
    private int valueTextColor;
    private float valueTextSize;
    private float sliceStrokeWidth;
    private int sliceStrokeColor;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    /**
     * Stored as given; MPAndroidChart clamps it to 0..20 and converts dp to pixels.
     */
    public void setSliceSpace(float spaceDp) {
        sliceSpace = spaceDp;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setSliceStrokeWidth(float width) {
        sliceStrokeWidth = width;
    }

    public void setSliceStrokeColor(int color) {
        sliceStrokeColor = color;
    }
}
