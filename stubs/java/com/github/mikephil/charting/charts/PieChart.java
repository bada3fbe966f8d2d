// Stand-in for MPAndroidChart's PieChart (a chart renderer): a plain View that keeps what it is given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.PieData;

public class PieChart extends View {
    private float holeRadius;
    private int holeColor;
    private float transparentCircleRadius;
    private PieData data;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    /** The app's chart fork's own defaults (legend, description, touch); nothing to change in a plain View. */
    public void overrideDefaultProperties() {
    }

    public void setData(PieData data) {
        this.data = data;
    }
}
