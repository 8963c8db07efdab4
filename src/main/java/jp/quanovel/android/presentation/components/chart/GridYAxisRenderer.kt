package jp.quanovel.android.presentation.components.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.res.ResourcesCompat
import c.c.b.a.l.m_2
import c.c.b.a.m.f_2
import jp.quanovel.android.R
import jp.quanovel.android.util2.SystemDensityUtils
import kotlin.math.abs

/**
 * Draws y labels, optional range highlight bands, and main plus subdivided horizontal grid lines.
 */
class GridYAxisRenderer(
    viewPortHandler: c.c.b.a.m.i_2,
    yAxis: c.c.b.a.d.i_2,
    trans: f_2,
    private val context: Context,
    var extendGrid: Boolean,
    var subdivisions: Int,
    var title: String?
) : m_2(viewPortHandler, yAxis, trans) {

    var anchor: Int? = 0
    var rangeMin: Int? = 0
    var rangeMax: Int? = 0

    private val subGridColor =
        ResourcesCompat.getColor(context.resources, R.color.chart_y_sub_grid_color, null)
    private var gridSpacing = 0f
    private val backgroundPaint = Paint().apply {
        color = ResourcesCompat.getColor(context.resources, R.color.white, null)
    }
    private val highlightPaint = Paint().apply {
        color = ResourcesCompat.getColor(context.resources, R.color.blue200, null)
    }

    override fun d(
            canvas: Canvas,
            labelX: Float,
            positions: FloatArray,
            offset: Float
    ) {
        // positions interleave x,y, so the odd indices are y.
        val labeledPositions = positions.filterIndexed { index, _ -> index % 2 == 1 }

        // withIndex runs before dropping, so index still matches the axis entry read by h_4.q.
        // Without extendGrid, the first label, or both the first and last, are skipped.
        val positionAndLabels = labeledPositions.withIndex().let {
            if (extendGrid) it
            else if (h_4.c0()) it.drop(1)
            else it.toList().slice(1..(it.count() - 2))
        }

        positionAndLabels.map { (index, position) ->
            val posY = position + offset // don't change original axis-labels position
            val label = h_4.q(index)
            val labelPaddingLeft = e.textSize/10
            val labelPaddingTop = e.textSize*3/4
            val testRect = RectF(labelX + labelPaddingLeft, posY - labelPaddingTop, labelX + e.textSize/2 * label.length, posY)
            canvas.drawRect(testRect, backgroundPaint)

            if(anchor != null && rangeMin != null && rangeMax != null) {

                // Labels must be integer text, because toInt() throws NumberFormatException
                // otherwise.
                label.toInt().let {
                    // The band runs from this label down one grid step, covering (rangeMin,
                    // rangeMax]. gridSpacing is set only by k() with extendGrid, otherwise it
                    // stays 0.
                    if (it > rangeMin!! && it <= rangeMax!!) {
                        val markRectPaddingLeft = e.textSize/2 * label.length + 10

                        val markRectTop = posY - e.textSize*3/8
                        val markRectRight = labelX + e.textSize/2 * label.length + a_4.i()
                        val markRectBottom = posY + abs(gridSpacing) - (e.textSize)*3/8

                        val markRect = RectF(labelX + markRectPaddingLeft, markRectTop, markRectRight, markRectBottom)

                        highlightPaint.alpha = 100
                        canvas.drawRect(markRect, highlightPaint)
                    }
                }

                // The last entry also gets a band for [rangeMin, rangeMax), ending just above its
                // label.
                if (index == h_4.n - 1) {
                    label.toInt().let {
                        if (it >= rangeMin!! && it < rangeMax!!) {
                            val markRectPaddingLeft = e.textSize/2 * label.length + 10
                            val markRectRight = labelX + e.textSize/2 * label.length + a_4.i()
                            val markRectBottom = posY - 3*(e.textSize)/8
                            val markRectTop = abs(gridSpacing) * (h_4.n / 5) + SystemDensityUtils.dpToPixels(21f)
                            val markRect =
                                RectF(labelX + markRectPaddingLeft, markRectTop, markRectRight, markRectBottom)

                            highlightPaint.alpha = 100
                            canvas.drawRect(markRect, highlightPaint)
                        }
                    }
                }
            }
            canvas.drawText(label, labelX, posY, e)
        }
        title?.let {
            canvas.drawText(it, labelX, a_4.f() + c().textSize * 1.5f, this.c())
        }
    }

    override fun k(canvas: Canvas?) {
        canvas ?: return
        // Copies the base grid paint and applies the axis grid colour, width and dash. The subgrid
        // paint differs only in colour.
        val linePaint = Paint(d).apply {
            color = h_4.s()
            strokeWidth = h_4.u()
            pathEffect = h_4.t()
        }
        val subGridPaint = Paint(linePaint).apply {
            color = subGridColor
        }
        h_4.takeIf { it.C() }?.let {
            val horizontalTopLine = j

            val gridPositions = g().filterIndexed { index, _ -> index % 2 == 1 }.toMutableList()

            // Adds two extra lines past each end at the same spacing so the subdivisions fill the
            // edges. Example: 100, 200, 300 becomes -100..500 in steps of 100. Needs at least two
            // positions.
            if (extendGrid) {
                val spacing = (gridPositions.last() - gridPositions.first()) / (gridPositions.size - 1)
                gridSpacing = spacing

                (1..2).forEach { _ ->
                    gridPositions.add(0, gridPositions.first() - spacing)
                    gridPositions.add(gridPositions.last() + spacing)
                }
            }

            // Strict bounds, so lines exactly on the content edge are skipped.
            val visibilityFilter = { yOut: Float ->
                val startY = a_4.j()
                val stopY = a_4.f() + a_4.F()
                startY < yOut && yOut < stopY
            }

            gridPositions.asIterable().let { position ->
                horizontalTopLine.reset()
                position
                        .filter(visibilityFilter)
                        .forEach {
                            // One Path is reused for every line and reset after each draw, so
                            // segments never accumulate.
                            horizontalTopLine.apply {
                                moveTo(a_4.h(), it)
                                lineTo(a_4.i(), it)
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
                            moveTo(a_4.h(), it)
                            lineTo(a_4.i(), it)
                        }.also {
                            canvas.drawPath(it, subGridPaint)
                        }.reset()
                    }
        }
    }
}
