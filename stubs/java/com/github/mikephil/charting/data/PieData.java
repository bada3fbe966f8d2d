// Stand-in for MPAndroidChart's PieData.
package com.github.mikephil.charting.data;

/**
 * Keeps its data set only, while MPAndroidChart's PieData also hands it back through getDataSet().
 */
public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }
}
