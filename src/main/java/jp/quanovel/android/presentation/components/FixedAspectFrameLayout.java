/*
 * FrameLayout that forces its size to a fixed ratio: the constructor reads a mode and a ratio from
 * XML attributes, and onMeasure keeps one side from the parent's size and multiplies it by the
 * ratio to get the other.
 */
package jp.quanovel.android.presentation.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FixedAspectFrameLayout extends FrameLayout {

    private enum AspectMode {
        Width(0),
        Height(1);

        private int value;

        AspectMode(final int value) {
            this.value = value;
        }

        /**
         * Returns the mode whose stored int equals value, or null when none does; for example 2
         * gives null.
         */
        public static AspectMode fromValue(final int value) {
            for (AspectMode mode : values()) {
                if (mode.getValue() == value) {
                    return mode;
                }
            }
            return null;
        }

        public int getValue() {
            return value;
        }
    }

    private AspectMode aspectMode = AspectMode.Width;
    private float aspectRatio = 1f;

    public FixedAspectFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, jp.quanovel.android.R.styleable.FixedAspectFrameLayout);

        // Indices 0 and 1 follow the attribute order in R.styleable.FixedAspectFrameLayout, so
        // reordering that array changes what is read.
        aspectMode = AspectMode.fromValue(typedArray.getInt(0, 0));
        aspectRatio = typedArray.getFloat(1, 1);

        typedArray.recycle();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int finalWidth;
        int finalHeight;
        switch (aspectMode) {
            case Height:
                finalWidth = widthSize;
                // Height mode keeps the parent's width and derives the height, e.g. width 400 with
                // ratio 0.5 gives height 200.
                finalHeight = (int) ((float) widthSize * aspectRatio);
                break;
            case Width:
            default:
                // Width mode, also the fallback, keeps the height and scales it: height 200 with
                // ratio 1.5 gives width 300, and the cast truncates any fraction.
                finalWidth = (int) (((float) heightSize) * aspectRatio);
                finalHeight = heightSize;
                break;
        }

        // Both specs are EXACTLY, so the parent's measure mode is dropped and children are
        // measured against the forced size.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY));
    }
}
