/*
 * setContent cancels any running count and parses the text as a double. It then drives a
 * one-second ValueAnimator from 0 to 1, and each frame sets the text to the number times the
 * fraction, formatted with as many decimals as the content has.
 */
package com.evtafen.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * A text view that counts a number up from zero to the content, keeping the content's decimal
 * places. It counts only when the content changes, so binding the same value again leaves it as
 * it is. Content that is not a number is shown at once.
 */
public class NumberRunningTextView extends AppCompatTextView {

    private static final long DURATION = 1000;

    private String mContent;
    private ValueAnimator mAnimator;

    public NumberRunningTextView(Context context) {
        super(context);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * content must not be null, because equals is called on it.
     */
    public void setContent(final String content) {
        if (content.equals(mContent)) {
            return;
        }
        // Stored before parsing, so repeating the same non-number text also returns early.
        mContent = content;
        if (mAnimator != null) {
            // Cancelling first stops an older count from overwriting the new text, even when the
            // new text is not a number.
            mAnimator.cancel();
        }
        final double number;
        try {
            number = Double.parseDouble(content);
        } catch (NumberFormatException e) {
            setText(content);
            return;
        }
        int point = content.indexOf('.');
        // Decimals are counted after the first '.'. For "12.50", point is 2, and 5 - 2 - 1 = 2
        // gives "%.2f", so halfway through the count it shows "6.25".
        final String format = "%." + (point < 0 ? 0 : content.length() - point - 1) + "f";
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Locale.US below keeps '.' as the decimal mark in every frame, which matches the
                // content.
                float fraction = animation.getAnimatedFraction();
                // The last frame shows the content itself, exactly as given.
                setText(fraction < 1f ? String.format(Locale.US, format, number * fraction) : content);
            }
        });
        mAnimator.start();
    }
}
