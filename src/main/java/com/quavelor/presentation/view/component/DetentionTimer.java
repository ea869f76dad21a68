/*
 * Custom view that shows an elapsed duration, passed in by the caller, as two zero-padded fields
 * in one text view. It keeps no clock of its own.
 */
package com.quavelor.presentation.view.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavelor.R;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

public class DetentionTimer extends FrameLayout {

    @BindView(R.id.timer_text_view)
    TextView timerTextView;

    public DetentionTimer(@NonNull Context context) {
        super(context);
        setup(context);
    }

    public DetentionTimer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    @SuppressLint("DefaultLocale")
    public void setElapsedSeconds(long elapsedSeconds) {
        String timeInHourFormat;

        // Under one hour the text reads minutes:seconds, e.g. 125 gives 125 % 3600 = 125 → 2
        // minutes and 125 % 60 = 5 → "02:05".
        if (elapsedSeconds < 3600) {
            timeInHourFormat = String.format("%02d:%02d",
                    TimeUnit.SECONDS.toMinutes(elapsedSeconds % 3600),
                    TimeUnit.SECONDS.toSeconds(elapsedSeconds % 60));
        } else {
            // From one hour on it switches to hours:minutes and drops the seconds, e.g. 3725 gives
            // 1 hour and 3725 % 3600 = 125 → 2 minutes, "01:02". %02d only sets a minimum width,
            // so 100 hours or more prints three digits.
            timeInHourFormat = String.format("%02d:%02d",
                    TimeUnit.SECONDS.toHours(elapsedSeconds),
                    TimeUnit.SECONDS.toMinutes(elapsedSeconds % 3_600)
            );
        }
        timerTextView.setText(timeInHourFormat);
    }

    private void setup(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.component_detention_timer, this, true);
        ButterKnife.bind(this, view);
    }
}
