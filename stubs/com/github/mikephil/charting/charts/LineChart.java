/*
 * Stand-in for MPAndroidChart: a line chart. drawData draws each data set as a line through its
 * entries, with circles (and holes) and the y values when the data set asks for them.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.Locale;

public class LineChart extends BarLineChartBase<LineData> {
    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mLinePath = new Path();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            float[] pts = new float[count * 2];
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                pts[i * 2] = e.getX();
                pts[i * 2 + 1] = e.getY();
            }
            // Every data set is mapped with the left axis transformer, whatever its axis
            // dependency; MPAndroidChart uses the transformer of the set's own axis.
            mLeftAxisTransformer.pointValuesToPixel(pts);

            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mLinePath.reset();
            // Only straight segments are drawn here; MPAndroidChart also applies the data set's
            // drawing mode, such as cubic or stepped, and its fill.
            mLinePath.moveTo(pts[0], pts[1]);
            for (int i = 1; i < count; i++) {
                mLinePath.lineTo(pts[i * 2], pts[i * 2 + 1]);
            }
            canvas.drawPath(mLinePath, mRenderPaint);

            mRenderPaint.setStyle(Paint.Style.FILL);
            float radius = set.getCircleRadius();
            for (int i = 0; i < count; i++) {
                float x = pts[i * 2];
                float y = pts[i * 2 + 1];
                if (set.isDrawCirclesEnabled()) {
                    mRenderPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, radius, mRenderPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        mRenderPaint.setColor(Color.WHITE);
                        canvas.drawCircle(x, y, radius / 2f, mRenderPaint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    mRenderPaint.setColor(set.getColor());
                    mRenderPaint.setTextSize(Utils.convertDpToPixel(9f));
                    mRenderPaint.setTextAlign(Paint.Align.CENTER);
                    String value = String.format(Locale.ROOT, "%.1f", set.getEntryForIndex(i).getY());
                    canvas.drawText(value, x, y - radius - Utils.convertDpToPixel(2f), mRenderPaint);
                }
            }
        }
    }
}
