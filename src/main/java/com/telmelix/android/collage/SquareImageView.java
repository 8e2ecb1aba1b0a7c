/*
 * An ImageView that always measures as a square whose side is its measured width.
 */
package com.telmelix.android.collage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is forced to the width just measured, so a 200-pixel-wide cell is 200 tall
        // whatever the picture's aspect ratio.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        // Set a square layout.
    }
}
