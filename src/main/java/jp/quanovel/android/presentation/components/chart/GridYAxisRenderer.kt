/*
 * Draws a Y axis with main grid lines, evenly spaced sub grid lines between them, a white box
 * under each label, translucent bands behind labels whose values fall in a set range, and an
 * optional title below the chart. renderGridLines stores the main line spacing in gridSpacing when
 * extendGrid is on, and drawYLabels sizes its bands from it, so the bands follow the most recent
 * grid pass. extendGrid also adds two lines past each end of the grid and keeps every label.
 */
package jp.quanovel.android.presentation.components.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import jp.quanovel.android.R
import jp.quanovel.android.util2.SystemDensityUtils
import kotlin.math.abs

class GridYAxisRenderer(
    viewPortHandler: ViewPortHandler,
    yAxis: YAxis,
    trans: Transformer,
    private val context: Context,
    var extendGrid: Boolean,
    var subdivisions: Int,
    var title: String?
) : YAxisRenderer(viewPortHandler, yAxis, trans) {

    /**
     * Bands are drawn only while all three are non-null; all start at 0, not null.
     */
    var anchor: Int? = 0
    var rangeMin: Int? = 0
    var rangeMax: Int? = 0

    private val subGridColor =
        ResourcesCompat.getColor(context.resources, R.color.chart_y_sub_grid_color, null)
    /**
     * Computed as last minus first position over the step count, so it can be negative;
     * drawYLabels uses its absolute value.
     */
    private var gridSpacing = 0f
    private val backgroundPaint = Paint().apply {
        color = ResourcesCompat.getColor(context.resources, R.color.white, null)
    }
    private val highlightPaint = Paint().apply {
        color = ResourcesCompat.getColor(context.resources, R.color.blue200, null)
    }

    override fun drawYLabels(
            canvas: Canvas,
            labelX: Float,
            positions: FloatArray,
            offset: Float
    ) {
        // positions holds x,y pairs, so odd indices are the pixel y of each entry.
        val labeledPositions = positions.filterIndexed { index, _ -> index % 2 == 1 }

        // withIndex runs before dropping, so index still matches the axis entry read by mYAxis.getFormattedLabel.
        // Without extendGrid, the first label, or both the first and last, are skipped.
        val positionAndLabels = labeledPositions.withIndex().let {
            if (extendGrid) it
            else if (mYAxis.isDrawTopYLabelEntryEnabled) it.drop(1)
            else it.toList().slice(1..(it.count() - 2))
        }

        positionAndLabels.map { (index, position) ->
            val posY = position + offset // don't change original axis-labels position
            val label = mYAxis.getFormattedLabel(index)
            // The box starts a tenth of the text size right of labelX and rises three quarters of
            // it above the baseline. Its width is estimated at half a text size per character, so
            // size 40 and "120" give a box from labelX+4 to labelX+60 that is 30 px tall.
            val labelPaddingLeft = mAxisLabelPaint.textSize/10
            val labelPaddingTop = mAxisLabelPaint.textSize*3/4
            val testRect = RectF(labelX + labelPaddingLeft, posY - labelPaddingTop, labelX + mAxisLabelPaint.textSize/2 * label.length, posY)
            canvas.drawRect(testRect, backgroundPaint)

            if(anchor != null && rangeMin != null && rangeMax != null) {

                // The label text must parse as an integer, and that parsed value is what gets
                // compared with the range.
                label.toInt().let {
                    // The band runs from this label down one grid step, covering (rangeMin,
                    // rangeMax]. gridSpacing is set only by renderGridLines() with extendGrid, otherwise it
                    // stays 0.
                    if (it > rangeMin!! && it <= rangeMax!!) {
                        // Example: labels 0, 20, 40, 60 with rangeMin 20 and rangeMax 60 get bands
                        // at 40 and 60, covering values 20 to 60.
                        val markRectPaddingLeft = mAxisLabelPaint.textSize/2 * label.length + 10

                        val markRectTop = posY - mAxisLabelPaint.textSize*3/8
                        val markRectRight = labelX + mAxisLabelPaint.textSize/2 * label.length + mViewPortHandler.contentRight()
                        val markRectBottom = posY + abs(gridSpacing) - (mAxisLabelPaint.textSize)*3/8

                        val markRect = RectF(labelX + markRectPaddingLeft, markRectTop, markRectRight, markRectBottom)

                        // Alpha 100 of 255 lets what is already drawn show through.
                        highlightPaint.alpha = 100
                        canvas.drawRect(markRect, highlightPaint)
                    }
                }

                // The top label also gets a band reaching above it when its value is in [rangeMin,
                // rangeMax).
                if (index == mYAxis.mEntryCount - 1) {
                    label.toInt().let {
                        if (it >= rangeMin!! && it < rangeMax!!) {
                            val markRectPaddingLeft = mAxisLabelPaint.textSize/2 * label.length + 10
                            val markRectRight = labelX + mAxisLabelPaint.textSize/2 * label.length + mViewPortHandler.contentRight()
                            val markRectBottom = posY - 3*(mAxisLabelPaint.textSize)/8
                            // This top is an absolute y, not offset from posY: abs(gridSpacing)
                            // times mEntryCount / 5 in integer division, plus 21 dp. Six entries
                            // at spacing 100 give 100 px plus 21 dp, and fewer than 5 entries give
                            // just 21 dp.
                            val markRectTop = abs(gridSpacing) * (mYAxis.mEntryCount / 5) + SystemDensityUtils.dpToPixels(21f)
                            val markRect =
                                RectF(labelX + markRectPaddingLeft, markRectTop, markRectRight, markRectBottom)

                            highlightPaint.alpha = 100
                            canvas.drawRect(markRect, highlightPaint)
                        }
                    }
                }
            }
            canvas.drawText(label, labelX, posY, mAxisLabelPaint)
        }
        title?.let {
            // The title baseline sits 1.5 text sizes below the content bottom.
            canvas.drawText(it, labelX, mViewPortHandler.contentBottom() + paintAxisLabels.textSize * 1.5f, this.paintAxisLabels)
        }
    }

    override fun renderGridLines(canvas: Canvas?) {
        canvas ?: return
        val linePaint = Paint(mGridPaint).apply {
            color = mYAxis.gridColor
            strokeWidth = mYAxis.gridLineWidth
            pathEffect = mYAxis.gridDashPathEffect
        }
        val subGridPaint = Paint(linePaint).apply {
            color = subGridColor
        }
        mYAxis.takeIf { it.isDrawGridLinesEnabled }?.let {
            // Each line is moved, drawn and reset on this shared path, so it never holds more than
            // one line.
            val horizontalTopLine = mRenderGridLinesPath

            val gridPositions = transformedPositions.filterIndexed { index, _ -> index % 2 == 1 }.toMutableList()

            if (extendGrid) {
                // Needs at least two positions. Example: 300, 200, 100 give spacing -100, and the
                // loop below extends them to 500, 400, 300, 200, 100, 0, -100.
                val spacing = (gridPositions.last() - gridPositions.first()) / (gridPositions.size - 1)
                gridSpacing = spacing

                (1..2).forEach { _ ->
                    gridPositions.add(0, gridPositions.first() - spacing)
                    gridPositions.add(gridPositions.last() + spacing)
                }
            }

            // Strict bounds from the content top to the bottom of the bottom offset drop extended
            // lines outside the chart but keep those in the bottom margin.
            val visibilityFilter = { yOut: Float ->
                val startY = mViewPortHandler.contentTop()
                val stopY = mViewPortHandler.contentBottom() + mViewPortHandler.offsetBottom()
                startY < yOut && yOut < stopY
            }

            gridPositions.asIterable().let { position ->
                horizontalTopLine.reset()
                position
                        .filter(visibilityFilter)
                        .forEach {
                            horizontalTopLine.apply {
                                moveTo(mViewPortHandler.contentLeft(), it)
                                lineTo(mViewPortHandler.contentRight(), it)
                            }.also {
                                canvas.drawPath(it, linePaint)
                            }.reset()
                        }
            }

            gridPositions.asIterable()
                    .zipWithNext()
                    .flatMap { (start, stop) ->
                        ((stop - start) / subdivisions).let { subTickHeight ->
                            (1 until subdivisions).map {
                                start + it * subTickHeight
                            }
                        }
                    }
                    .filter(visibilityFilter)
                    .forEach {
                        horizontalTopLine.apply {
                            moveTo(mViewPortHandler.contentLeft(), it)
                            lineTo(mViewPortHandler.contentRight(), it)
                        }.also {
                            canvas.drawPath(it, subGridPaint)
                        }.reset()
                    }
        }
    }
}
