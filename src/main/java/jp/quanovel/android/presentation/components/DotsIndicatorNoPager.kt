/*
 * Draws a row of dot images that tracks one selected index on its own, with no ViewPager. The
 * constructor reads the styled attributes and then calls createDots, which builds views whose id
 * and tag both equal their index. Tapping a dot reports that index to onSelectListener and then
 * calls setDotSelection, which swaps the drawables and animates the new dot up to
 * selectedDotScaleFactor while the old one shrinks back to base size. The sizes, margin, drawables
 * and selection are shared by both methods, so they must be set before createDots runs.
 */
package jp.quanovel.android.presentation.components

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import jp.quanovel.android.R

class DotsIndicatorNoPager : LinearLayout {

    /**
     * Starts at 0, and only setDotSelection changes it.
     */
    var selection = 0
        private set
    /**
     * Converts with the system density, for example 3 dp at density 2.0 gives 6 px.
     */
    var marginsBetweenDots = dpToPx(3)

    private var dotHeight = dpToPx(7)
    private var dotWidth = dpToPx(7)
    /**
     * The constructor overwrites this with the attribute value, which falls back to 3.
     */
    private var dotCount = 2

    var selectedDotScaleFactor = 1f
    var selectedDotResource = R.drawable.spring_dot_background
    var unselectedDotResource = R.drawable.spring_dot_stroke_background
    var onSelectListener: ((Int) -> Unit)? = null

    /**
     * The scale factor is read first because the default for dotWidth uses it: a 7 dp dot at
     * density 2.0 is 14 px, and with a factor of 1.5 the default becomes 21 px.
     */
    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        val styledAttributes = this.context.obtainStyledAttributes(attrs, R.styleable.DotsIndicator, 0, 0)

        selectedDotScaleFactor = styledAttributes.getFloat(5, selectedDotScaleFactor)
        dotWidth = styledAttributes.getDimensionPixelSize(0, (dotWidth * selectedDotScaleFactor).toInt())
        orientation = HORIZONTAL
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dotWidth)
        gravity = Gravity.CENTER
        dotCount = styledAttributes.getInt(2, 3)
        selectedDotResource = styledAttributes.getResourceId(4, selectedDotResource)
        unselectedDotResource = styledAttributes.getResourceId(6, unselectedDotResource)

        dotHeight = styledAttributes.getDimensionPixelSize(1, dotHeight)
        marginsBetweenDots = styledAttributes.getDimensionPixelSize(3, marginsBetweenDots)

        // Runs only after every size, count and drawable has been read, because createDots uses
        // them all, and before recycle releases the attributes.
        createDots(dotCount)

        styledAttributes.recycle()
    }

    fun dpToPx(i: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        // Truncates toward zero: 7 dp at density 1.5 gives 10.5, which becomes 10 px.
        return (i * density).toInt()
    }

    /**
     * Removes all existing dots and rebuilds count of them, so the id and tag of each dot stay
     * equal to its index. The dot at the current selection gets the selected drawable and the
     * scaled size straight away, with no animation.
     */
    fun createDots(count: Int) {
        removeAllViews()
        for (i in 0 until count) {
            val dot = ImageView(context)
            // setDotSelection finds the new dot by this id and the old dot by the tag.
            dot.id = i

            dot.tag = i

            val imageParams = LinearLayout.LayoutParams(dotWidth, dotHeight)
            imageParams.marginEnd = marginsBetweenDots
            imageParams.gravity = Gravity.CENTER
            dot.layoutParams = imageParams

            if (selection == i) {
                dot.setImageResource(selectedDotResource)
            } else {
                dot.setImageResource(unselectedDotResource)
            }

            if (selection == i) {
                // Scaled size is truncated: 14 px times 1.5 gives 21 px in each dimension.
                val params = LinearLayout.LayoutParams((dotWidth * selectedDotScaleFactor).toInt(), (dotHeight * selectedDotScaleFactor).toInt())
                params.marginEnd = marginsBetweenDots
                params.gravity = Gravity.CENTER

                dot.layoutParams = params
            }

            dot.setOnClickListener {
                // The listener runs before setDotSelection, so selection still holds the previous
                // index during the callback.
                onSelectListener?.invoke(it.tag as Int)
                setDotSelection(it.tag as Int)
            }

            addView(dot)
        }
        setDotSelection(selection)
    }

    // Grows the dot at the given position and shrinks the currently selected one.
    fun setDotSelection(position: Int) {
        // Reselecting the current dot returns early, with no animation and no drawable change.
        if (position == this.selection) return

        // position must be an index that createDots built.
        val newDot = findViewById<ImageView>(position)
        val oldDot = findViewWithTag<ImageView>(this.selection)

        // Two animators run side by side, one growing the new dot from base size to the scale
        // factor and the other shrinking the old dot back. Each frame sets fresh LayoutParams
        // whose size is the base size times the animated value, truncated.
        val animator = ValueAnimator.ofFloat(1f, selectedDotScaleFactor)
        val animatorRev = ValueAnimator.ofFloat(selectedDotScaleFactor, 1f)

        animator.addUpdateListener { animation ->
            val params = LinearLayout.LayoutParams((dotWidth * animation.animatedValue as Float).toInt(), (dotHeight * animation.animatedValue as Float).toInt())
            params.marginEnd = marginsBetweenDots
            params.gravity = Gravity.CENTER
            newDot.layoutParams = params
        }
        animatorRev.addUpdateListener { animation ->
            val params = LinearLayout.LayoutParams((dotWidth * animation.animatedValue as Float).toInt(), (dotHeight * animation.animatedValue as Float).toInt())
            params.marginEnd = marginsBetweenDots
            params.gravity = Gravity.CENTER
            oldDot.layoutParams = params
        }

        animator.start()
        animatorRev.start()

        // One listener is shared by both animators, so the end code runs once for each of them.
        // Each time it snaps both dots to their exact final sizes, discarding any rounding left
        // from the last frame.
        val animListener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                val params = LinearLayout.LayoutParams((dotWidth * selectedDotScaleFactor).toInt(), (dotHeight * selectedDotScaleFactor).toInt())
                params.marginEnd = marginsBetweenDots
                params.gravity = Gravity.CENTER
                newDot.layoutParams = params

                val oldParams = LinearLayout.LayoutParams(dotWidth, dotHeight)
                oldParams.marginEnd = marginsBetweenDots
                oldParams.gravity = Gravity.CENTER
                oldDot.layoutParams = oldParams
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }

        animator.addListener(animListener)
        animatorRev.addListener(animListener)

        // The drawables switch at once; only the size is animated.
        newDot.setImageResource(selectedDotResource)
        oldDot.setImageResource(unselectedDotResource)

        // The new dot's tag equals position, so selection becomes the requested index.
        this.selection = newDot.tag as Int
    }
}
