// Stand-in for MPAndroidChart's PieEntry.
package com.github.mikephil.charting.data;

public class PieEntry {
    private final float value;

    public PieEntry(float value) {
        this.value = value;
    }
}
