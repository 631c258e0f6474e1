/*
 * Configures an MPAndroidChart LineChart and feeds it one filled line whose points come from
 * values and whose x-axis labels come from labels. setupChart reads both lists once: it captures
 * the formatted labels in the axis formatter and fixes the y-axis maximum, so setLabels and
 * setValues belong before it. updateChartData then draws into the chart that setupChart stored. It
 * creates the styled data set on first use and later only swaps its points.
 */
package com.garralix.xyts.app.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.garralix.xyts.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChartHelper {
    private LineChart chart;
    private Context context;
    private List<String> labels = new ArrayList();
    private List<List<Double>> seriesValues = new ArrayList();
    private List<Double> values = new ArrayList();

    public ChartHelper(Context context) {
        this.context = context;
    }

    public void setupChart(LineChart lineChart) {
        final List<String> formattedLabels = getFormattedLabels();
        this.chart = lineChart;
        this.chart.setDrawGridBackground(false);
        this.chart.getDescription().setEnabled(false);
        this.chart.setTouchEnabled(true);
        this.chart.setDragEnabled(false);
        this.chart.setScaleEnabled(false);
        this.chart.setDrawBorders(false);
        this.chart.setPinchZoom(false);
        XAxis xAxis = this.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1.0f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(this.context.getResources().getColor(R.color.chart_x_text_color));
        xAxis.setTextSize(10.0f);
        // Forcing the label count makes the axis show exactly one label per entry.
        xAxis.setLabelCount(formattedLabels.size(), true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // x positions are the entry indexes from updateChartData, so each index picks its
                // own label, and positions past the list get an empty label.
                return value >= ((float) formattedLabels.size()) ? "" : (String) formattedLabels.get((int) value);
            }
        });
        YAxis yAxis = this.chart.getAxisLeft();
        yAxis.setGranularity(1.0f);
        yAxis.setDrawGridLines(true);
        yAxis.setGridColor(this.context.getResources().getColor(R.color.chart_grid_color));
        yAxis.setDrawZeroLine(true);
        yAxis.setDrawAxisLine(false);
        yAxis.setTextColor(this.context.getResources().getColor(R.color.chart_x_text_color));
        yAxis.setTextSize(10.0f);
        yAxis.setLabelCount(5);
        yAxis.setAxisMaxValue(getAxisMaxValue());
        yAxis.setAxisMinValue(0.0f);
        this.chart.getAxisRight().setEnabled(false);
        this.chart.getLegend().setForm(Legend.LegendForm.LINE);
    }

    /**
     * A label "a-b-c" becomes "b-c" when it is first and only "c" anywhere later, so only the
     * first tick carries the fuller text.
     */
    public List<String> getFormattedLabels() {
        if (this.labels == null || this.labels.isEmpty()) {
            return Collections.emptyList();
        }
        List<String> arrays = new ArrayList();
        for (int i = 0; i < this.labels.size(); i++) {
            if (i == 0) {
                arrays.add(DateTextUtils.stripYear((String) this.labels.get(i)));
            } else {
                arrays.add(DateTextUtils.getLastSegment((String) this.labels.get(i)));
            }
        }
        return arrays;
    }

    /**
     * Rounds the largest value up to a tidy ceiling by digit count: 7.2 becomes 10, 37 becomes 50,
     * 64 becomes 100, and 345 becomes 445 by adding 10 to the power of digits minus one. Empty
     * lists, and lists whose values are all at most zero, give 5 because max starts at 0.
     */
    public float getAxisMaxValue() {
        if (this.values == null || this.values.isEmpty()) {
            return 5.0f;
        }
        double max = 0.0d;
        for (int i = 0; i < this.values.size(); i++) {
            if (max < ((Double) this.values.get(i)).doubleValue()) {
                max = ((Double) this.values.get(i)).doubleValue();
            }
        }
        double value = Math.ceil(max);
        if (value == 0.0d) {
            return 5.0f;
        }
        int tempValue = (int) value;
        int count = 0;
        while (tempValue > 0) {
            tempValue /= 10;
            count++;
        }
        if (count == 1) {
            value = 10.0d;
        } else if (count == 2) {
            if (value > 50.0d) {
                value = 100.0d;
            } else if (value <= 50.0d) {
                value = 50.0d;
            }
        } else if (count > 2) {
            value += Math.pow(10.0d, (double) (count - 1));
        }
        return (float) value;
    }

    public void updateChartData() {
        ArrayList<Entry> yVals = new ArrayList();
        int size1 = this.values.size();
        // Empty values leave whatever the chart already shows untouched.
        if (size1 != 0) {
            int i;
            for (i = 0; i < size1; i++) {
                double val = ((Double) this.values.get(i)).doubleValue();
                yVals.add(new Entry((float) i, (float) val));
            }
            LineDataSet set1;
            // Styling is applied only when the chart has no data set yet; later calls reuse the
            // first data set and keep its look.
            if (this.chart.getData() == null || ((LineData) this.chart.getData()).getDataSetCount() <= 0) {
                set1 = new LineDataSet(yVals, "");
                set1.setDrawIcons(false);
                set1.setColor(this.context.getResources().getColor(R.color.public_theme_color));
                set1.setCircleColor(this.context.getResources().getColor(R.color.public_theme_color));
                set1.setLineWidth(2.0f);
                set1.setCircleRadius(3.0f);
                set1.setDrawCircleHole(false);
                set1.setDrawFilled(true);
                // Colour 0 is fully transparent, so the highlight line shown on touch is
                // invisible.
                set1.setHighLightColor(0);
                set1.setFormLineWidth(0.0f);
                set1.setDrawValues(false);
                // Drawable fills need API level 18 in this chart library, so older devices get a
                // flat theme colour instead.
                if (Utils.getSDKInt() >= 18) {
                    set1.setFillDrawable(ContextCompat.getDrawable(this.context, R.drawable.chart_fade_background));
                } else {
                    set1.setFillColor(this.context.getResources().getColor(R.color.public_theme_color));
                }
                ArrayList<ILineDataSet> dataSets = new ArrayList();
                dataSets.add(set1);
                this.chart.setData(new LineData(dataSets));
                return;
            }
            set1 = (LineDataSet) ((LineData) this.chart.getData()).getDataSetByIndex(0);
            set1.setValues(yVals);
            ((LineData) this.chart.getData()).notifyDataChanged();
            this.chart.notifyDataSetChanged();
        }
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setValues(List<Double> values) {
        this.values = values;
    }
}
