/*
 * setOriginalInfo stores the source rectangle, and transformIn and transformOut both run
 * transform. transform compares that rectangle with the view's current size and screen position,
 * then animates scale and translation with a 300 ms ViewPropertyAnimator. transformIn waits for
 * the next pre-draw so that the size and location are measured; transformOut starts at once.
 * setOriginalInfo needs to be called before either transform.
 */
package com.evtafen.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

/**
 * An image view that grows out of a rectangle on the screen (the original info: its size and
 * position) to its own place, and shrinks back into it. The listener hears when either
 * transform has ended.
 */
public class SmoothImageView extends AppCompatImageView {

    /**
     * Passed to onTransformComplete to tell which transform ended.
     */
    public static final int STATE_TRANSFORM_IN = 1;
    public static final int STATE_TRANSFORM_OUT = 2;
    private static final long DURATION = 300;

    private int mOriginalWidth;
    private int mOriginalHeight;
    private int mOriginalLocationX;
    private int mOriginalLocationY;
    private OnTransformListener mTransformListener;

    public SmoothImageView(Context context) {
        super(context);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmoothImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * width and height are the source size in pixels. locationX and locationY are its top-left
     * corner in the same screen coordinates that getLocationOnScreen uses.
     */
    public void setOriginalInfo(int width, int height, int locationX, int locationY) {
        mOriginalWidth = width;
        mOriginalHeight = height;
        mOriginalLocationX = locationX;
        mOriginalLocationY = locationY;
    }

    /**
     * Starts at the next drawing, when the view has been laid out and its place is known.
     */
    public void transformIn() {
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed at once so the transform starts only once, not on every later draw.
                getViewTreeObserver().removeOnPreDrawListener(this);
                transform(STATE_TRANSFORM_IN);
                // Returning true lets this frame draw, now with the starting scale and translation
                // already set.
                return true;
            }
        });
        // Requests a draw so that the pre-draw listener fires even when nothing else has changed.
        invalidate();
    }

    public void transformOut() {
        transform(STATE_TRANSFORM_OUT);
    }

    public void setOnTransformListener(OnTransformListener listener) {
        mTransformListener = listener;
    }

    private void transform(final int state) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        // Ratio of the source size to the view's size: a 270x480 source over a 1080x1920 view
        // gives 0.25 on each axis. A zero view size gives a scale of 0 instead of a division by
        // zero.
        float scaleX = getWidth() == 0 ? 0 : (float) mOriginalWidth / getWidth();
        float scaleY = getHeight() == 0 ? 0 : (float) mOriginalHeight / getHeight();
        // Offset from the view's place to the source: a source at (100, 200) and a view at (0, 0)
        // give (100, 200).
        float translationX = mOriginalLocationX - location[0];
        float translationY = mOriginalLocationY - location[1];
        // The pivot sits at the top-left corner, so scaling leaves that corner where the
        // translation puts it, on the source's top-left.
        setPivotX(0);
        setPivotY(0);
        // For a transform in, the view jumps to the source rectangle now and then animates back to
        // scale 1 with no translation. For a transform out, it animates from its current state to
        // the source values.
        if (state == STATE_TRANSFORM_IN) {
            setScaleX(scaleX);
            setScaleY(scaleY);
            setTranslationX(translationX);
            setTranslationY(translationY);
            scaleX = 1;
            scaleY = 1;
            translationX = 0;
            translationY = 0;
        }
        animate().scaleX(scaleX).scaleY(scaleY).translationX(translationX).translationY(translationY)
                .setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The ends of both transforms arrive here, and the captured state tells
                        // which one ended.
                        if (mTransformListener != null) {
                            mTransformListener.onTransformComplete(state);
                        }
                    }
                });
    }

    public interface OnTransformListener {

        void onTransformComplete(int status);
    }
}
