/*
 * Reads the Layout annotation on the activity's own class and sets that resource as its content
 * view; an activity without the annotation is left untouched.
 */
package net.evberio.yumi;

import android.app.Activity;
import android.view.View;

final class LayoutInjector {

    private static final String INVALID_LAYOUT_ID = "Invalid layout id (%s) specified for activity %s";
    private final Activity activity;

    LayoutInjector(Activity activity) {
        this.activity = activity;
    }

    void inject() {
        final Layout instruction = activity.getClass().getAnnotation(Layout.class);
        if (instruction == null)
            return;
        final int layoutId = instruction.value();
        // NO_ID is the annotation's default, so a bare @Layout with no value fails here.
        if (layoutId == View.NO_ID) {
            throw new IllegalArgumentException(String.format(INVALID_LAYOUT_ID,
                    layoutId, activity.getClass().getCanonicalName()));
        } else {
            activity.setContentView(layoutId);
        }
    }
}
