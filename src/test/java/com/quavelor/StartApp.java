/*
 * Builds MainActivity through create, start, resume and visible. If MainActivity started another
 * activity, it builds that one as well. It then prints the visible text of whichever screen came
 * last by walking that screen's window view tree depth first. No rule starts a backend here, so
 * the launcher sees whatever state the app starts with.
 */
package com.quavelor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavelor.presentation.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): boots the app under Robolectric on its launcher screen, follows the
 * screen it hands over to, and prints what that screen shows.
 *
 *     mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // setup() takes the activity through create, start, resume and visible, so anything
        // onResume starts is already queued.
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Launched " + screen.getLocalClassName());
        // Returns the first queued start and removes it, or null if MainActivity started nothing.
        Intent next = shadowOf(screen).getNextStartedActivity();
        // When no other screen was started, the launcher's own views are printed.
        if (next != null) {
            screen = Robolectric.buildActivity(shadowOf(next).getIntentClass().asSubclass(Activity.class), next).setup().get();
            System.out.println("It opened " + screen.getLocalClassName() + ", which shows:");
        }
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // This catches TextView subclasses such as Button and EditText too. A disabled button
        // labelled Next with no hint prints as Button "Next" (disabled).
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println("  " + view.getClass().getSimpleName() + " \"" + text.getText() + "\""
                    + (text.getHint() != null ? " hint \"" + text.getHint() + "\"" : "")
                    + (view.isEnabled() ? "" : " (disabled)"));
        } else if (view instanceof ViewGroup) {
            // Children are visited in index order, so the output follows the layout's order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
