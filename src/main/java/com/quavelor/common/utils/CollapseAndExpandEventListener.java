/*
 * Collapses a view on an upward swipe and expands it on a downward swipe by animating its layout
 * height between closedHeight and openedHeight. The open flag flips as soon as an animation
 * starts, so isOpen and toggle see the target state. The optional callback runs when each
 * animation ends.
 */
package com.quavelor.common.utils;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CollapseAndExpandEventListener implements View.OnTouchListener {
    private View view;
    private boolean open = true;
    private float closedHeight;
    private float openedHeight;
    private OnFinishCallback callback;
    private float gestureStartX;
    private float gestureStartY;

    public CollapseAndExpandEventListener(View view, float closedHeight, float openedHeight) {
        this.view = view;
        this.closedHeight = closedHeight;

        // Zero means the natural height is measured at the current width. The layout params must
        // exist because both animations write their height.
        if (openedHeight == 0f) {
            if (view.getLayoutParams() == null) view.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            this.openedHeight = view.getMeasuredHeight();
        } else {
            this.openedHeight = openedHeight;
        }
    }

    public CollapseAndExpandEventListener(View view, float closedHeight) {
        this(view, closedHeight, 0);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            gestureStartX = motionEvent.getX();
            gestureStartY = motionEvent.getY();

            // Consuming ACTION_DOWN is what makes Android deliver the matching ACTION_UP to this
            // listener.
            return true;
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            float deltaX = motionEvent.getX() - gestureStartX;
            float deltaY = motionEvent.getY() - gestureStartY;

            // isVerticalSwipe
            if (Math.abs(deltaY) > Math.abs(deltaX)) {
                // Example: down at (100, 300) and up at (110, 200) give deltaX 10 and deltaY -100,
                // a vertical swipe up that collapses an open view. A swipe toward the state the
                // view is already in is still consumed but does nothing.
                boolean isSwipeUp = deltaY < 0;
                boolean isSwipeDown = !isSwipeUp;

                if (open && isSwipeUp) {
                    this.collapse();
                }

                if (!open && isSwipeDown) {
                    this.expand();
                }

                return true;
            }
        }

        // Horizontal swipes and all other actions are not consumed.
        return false;
    }

    public boolean isOpen() {
        return open;
    }

    public void expand() {
        if (view == null) return;

        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The height grows from 0 but never drops below closedHeight. With opened 400 and
                // closed 100, t=0.1 gives 100 and t=0.5 gives 200.
                view.getLayoutParams().height = (int)Math.max(openedHeight * interpolatedTime, closedHeight);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // The duration in ms equals the open height in dp, for example 600 px at density 2 gives
        // 300 ms.
        animation.setDuration((int)(openedHeight / view.getContext().getResources().getDisplayMetrics().density));
        animation.setAnimationListener(getAnimationListener());

        view.startAnimation(animation);

        open = true;
    }

    public void collapse() {
        if (view == null) return;

        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Shrinks from openedHeight whatever the current height is, and ends at
                // closedHeight when t reaches 1.
                view.getLayoutParams().height = (int)Math.max(openedHeight - (openedHeight * interpolatedTime), closedHeight);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        animation.setDuration((int)(openedHeight / view.getContext().getResources().getDisplayMetrics().density));
        animation.setAnimationListener(getAnimationListener());

        view.startAnimation(animation);
        open = false;
    }

    public void toggle() {
        if (open)
            collapse();
        else
            expand();
    }

    private Animation.AnimationListener getAnimationListener() {
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // The callback is read when the animation ends, so one set during the animation
                // still fires.
                if (callback != null) {
                    callback.onFinish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        };
    }

    public void setCallback(OnFinishCallback callback) {
        this.callback = callback;
    }

    public interface OnFinishCallback {
        void onFinish();
    }
}
