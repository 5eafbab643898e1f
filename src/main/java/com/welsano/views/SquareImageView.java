package com.welsano.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Measures square: orientation 0 takes its width as its height, 1 its height as its width.
 */
public class SquareImageView extends CustomImageView {
    private int orientation;

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int side = orientation == 1 ? getMeasuredHeight() : getMeasuredWidth();
        setMeasuredDimension(side, side);
    }
}
