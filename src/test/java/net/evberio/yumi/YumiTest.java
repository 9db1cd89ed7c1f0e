/*
 * Robolectric tests checking that inject wires an activity's field and click handler, rejects a
 * layout annotation without a value, and binds a plain holder by tag, including its checked-change
 * handler.
 */
package net.evberio.yumi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class YumiTest {

    @Layout(android.R.layout.simple_list_item_1)
    public static class ExampleActivity extends Activity {
        @AttachTo(android.R.id.text1)
        private TextView text;
        View clicked;

        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            Yumi.inject(this);
        }

        @HandleClickOn(android.R.id.text1)
        private void onTextClick(View view) {
            clicked = view;
        }
    }

    /**
     * Without a layout value, building this activity is expected to throw
     * IllegalArgumentException.
     */
    @Layout
    public static class NoLayoutActivity extends ExampleActivity {
    }

    static class Holder {
        @AttachTo(tag = "box")
        CheckBox box;
        boolean checked;

        @HandleCheckedChange(tag = "box")
        void onBoxChange(CompoundButton button, boolean isChecked) {
            // True only if the box is checked and the button passed is the injected field, so both
            // listener arguments are verified.
            checked = isChecked && button == box;
        }
    }

    /**
     * JUnit makes a new instance for each test, so each test starts with an empty root.
     */
    private final FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());

    @Test
    public void injectsActivity() {
        final ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        assertSame(activity.findViewById(android.R.id.text1), activity.text);
        activity.text.performClick();
        assertSame(activity.text, activity.clicked);
        assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildActivity(NoLayoutActivity.class).setup());
    }

    @Test
    public void injectsViewHolder() {
        // The root has no child yet, so the tag lookup fails before the box is added.
        assertThrows(IllegalArgumentException.class, () -> Yumi.inject(new Holder(), root));
        final CheckBox box = new CheckBox(root.getContext());
        box.setTag("box");
        root.addView(box);
        final Holder holder = new Holder();
        Yumi.inject(holder, root);
        assertSame(box, holder.box);
        box.setChecked(true);
        assertTrue(holder.checked);
    }
}
