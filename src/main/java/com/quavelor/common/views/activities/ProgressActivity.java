package com.quavelor.common.views.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavelor.R;
import com.quavelor.presentation.view.activity.BaseActivity;

/**
 * Screen that shows a progress view <p/>
 * It can present one of 3 states: in-progress, success or error, and depending on the current state, the activity will vary from color to icon to text presented.
 * A fourth state, dismiss, only closes the activity.
 * <p/>
 * Moreover, it can be shown using three methods: {@link ProgressActivity#showFromActivity(Activity, State)} , {@link ProgressActivity#showFromFragment(Fragment, State)}
 * and {@link ProgressActivity#dismissFromFragment(Fragment, ProgressActivityListener)}. The first two show the activity specifying the state passed. If the state is
 * {@link State#ERROR error} or {@link State#SUCCESS success}, it will close after a delay of 3 seconds along with a result being returned to the caller (which has to invoke the activity with an
 * {@link Activity#startActivityForResult(Intent, int)}). The last method is used when it's needed to close the currently displayed activity. When this method is called, the current opened
 * activity will be closed and the given listener notified.
 */
public class ProgressActivity extends BaseActivity {

    // time in millis that the activity will be kept visible before returning to caller after a success or error
    public static final int ANIMATION_TIME = 3000;
    // request and result keys
    public static final int RESULT_SUCCESS = 201;
    public static final int RESULT_ERROR = 202;
    public static final int REQUEST_CODE = 100;
    // extras keys
    public static final String STATE_KEY = "progress_activity.state";
    /**
     * Shared by every instance. Set by dismissFromFragment, then called and cleared in onDestroy,
     * so a listener fires at most once.
     */
    private static ProgressActivityListener callback;
    private State state;
    @BindView(R.id.progress_activity_icon)
    ImageView iconImageView;
    @BindView(R.id.progress_activity_title)
    TextView titleTextView;
    @BindView(R.id.progress_activity_description)
    TextView descriptionTextView;

    /**
     * Show the activity from an activity ({@link Activity#startActivityForResult(Intent, int)} will be called using the {@link ProgressActivity#REQUEST_CODE} request code)
     *
     * @param caller the activity that's calling
     * @param state  the initial state of the activity progress
     */
    public static void showFromActivity(Activity caller, State state) {
        caller.startActivityForResult(getIntentForState(caller, state), REQUEST_CODE);
    }

    /**
     * Show the activity from a fragment ({@link Fragment#startActivityForResult(Intent, int)} will be called using the {@link ProgressActivity#REQUEST_CODE} request code)
     *
     * @param caller the fragment that's calling
     * @param state  the initial state of the activity progress
     */
    public static void showFromFragment(Fragment caller, State state) {
        caller.startActivityForResult(getIntentForState(caller.getContext(), state), REQUEST_CODE);
    }

    /**
     * Dismisses the currently opened activity using the {@link State#DISMISS dismiss} state <p/>
     * The current activity will be closed without a result being set; it is started through {@link Fragment#startActivityForResult(Intent, int)} (using the {@link ProgressActivity#REQUEST_CODE} request code).
     *
     * @param caller    the caller requesting to dismiss the progress activity
     * @param listener  callback to run when the activity is closed
     */
    public static void dismissFromFragment(Fragment caller, ProgressActivityListener listener) {
        // The listener is stored after the start request. Whichever ProgressActivity instance is
        // destroyed first after this assignment is the one that notifies it.
        caller.startActivityForResult(getIntentForState(caller.getContext(), State.DISMISS), REQUEST_CODE);
        ProgressActivity.callback = listener;
    }

    private static Intent getIntentForState(Context context, State state) {
        Intent intent = new Intent(context, ProgressActivity.class);
        // Any ProgressActivity already in the task is closed, so a new state replaces the open
        // progress screen instead of stacking another one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(ProgressActivity.STATE_KEY, state);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_activity);

        ButterKnife.bind(this);

        // Only SUCCESS and ERROR finish with a result after ANIMATION_TIME. DISMISS finishes with
        // no result. IN_PROGRESS stays open until another state replaces it.
        State state = (State) getIntent().getSerializableExtra(STATE_KEY);
        setState(state);

        if (state == State.ERROR || state == State.SUCCESS) {
            finishAfterDelay(ANIMATION_TIME);
        } else if (state == State.DISMISS) {
            // A zero delay still goes through the Handler, so finish runs after onCreate has
            // returned.
            finishAfterDelay(0);
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared after notifying so the listener is neither called twice nor kept past this
        // screen.
        if (callback != null) {
            callback.onDismissed();
            callback = null;
        }
        super.onDestroy();
    }

    /**
     * Set the state to be presented on the screen (color, icon and text)
     *
     * @param state the state to be shown
     */
    public void setState(State state) {
        this.state = state;

        // DISMISS has no colour, icon or title (its getters return 0), so the views are left
        // untouched.
        if (state == State.DISMISS) return;

        getWindow().getDecorView().setBackgroundResource(state.getBackgroundColorResId());
        iconImageView.setImageResource(state.getIconResId());
        titleTextView.setText(state.getTitleResId());
        // Only ERROR has a description. 0 means no resource, and setText(0) would throw
        // Resources.NotFoundException, so the text is cleared instead.
        if (state.getDescriptionResId() == 0) {
            descriptionTextView.setText("");
        } else {
            descriptionTextView.setText(state.getDescriptionResId());
        }

        if (state == State.IN_PROGRESS) {
            // Pivot at 0.5 of the view's own size makes the icon spin about its centre. One full
            // turn per 1000 ms, at constant speed, repeated until cleared.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(1000);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setRepeatMode(Animation.RESTART);

            iconImageView.setAnimation(rotateAnimation);
        } else {
            // Stops the spinner left over from IN_PROGRESS when switching to a final state.
            iconImageView.clearAnimation();
        }
    }

    /**
     * Closes the activity and return a result after a specified delay
     *
     * @param delay the delay to wait before finishing the activity
     */
    private void finishAfterDelay(int delay) {
        // The runnable reads the state field when it runs, not when it is posted. SUCCESS returns
        // 201 and ERROR returns 202. Any other state sets no result, so the caller gets
        // RESULT_CANCELED.
        new Handler().postDelayed(() -> {
            Intent intent = new Intent();
            switch (state) {
                case SUCCESS:
                    setResult(RESULT_SUCCESS, intent);
                    break;
                case ERROR:
                    setResult(RESULT_ERROR, intent);
                    break;
            }
            finish();
        }, delay);
    }

    /**
     * The resource getters return 0 for DISMISS, meaning no resource.
     */
    public enum State {
        IN_PROGRESS, SUCCESS, ERROR, DISMISS;

        int getBackgroundColorResId() {
            switch (this) {
                case IN_PROGRESS:
                    return R.color.progress_activity_loading;
                case SUCCESS:
                    return R.color.progress_activity_success;
                case ERROR:
                    return R.color.progress_activity_error;
            }
            return 0;
        }

        int getIconResId() {
            switch (this) {
                case IN_PROGRESS:
                    return R.drawable.progress_activity_loading;
                case SUCCESS:
                    return R.drawable.progress_activity_success;
                case ERROR:
                    return R.drawable.progress_activity_error;
            }
            return 0;
        }

        int getTitleResId() {
            switch (this) {
                case IN_PROGRESS:
                    return R.string.progress_activity_loading_title;
                case SUCCESS:
                    return R.string.progress_activity_success_title;
                case ERROR:
                    return R.string.progress_activity_error_title;
            }
            return 0;
        }

        int getDescriptionResId() {
            if (this == ERROR) {
                return R.string.progress_activity_error_description;
            } else {
                return 0;
            }
        }
    }

    /**
     * Told when the progress screen closes after dismissFromFragment.
     */
    public interface ProgressActivityListener {
        void onDismissed();
    }
}
