/*
 * Wires annotated fields and methods of an object to views found under a root view, using
 * reflection. Each @AttachTo field gets its view, and each @HandleClickOn or @HandleCheckedChange
 * method becomes a listener that invokes it reflectively. For an activity, LayoutInjector runs
 * first and the decor view is the root.
 */
package net.evberio.yumi;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Resolves the annotations of an activity, fragment or other holder of views. */
public final class Yumi {

    /**
     * Filled with the id, the tag and the annotated member, in that order.
     */
    private static final String VIEW_NOT_FOUND = "No view with id (%s) or tag (%s) for %s";

    private Yumi() {
    }

    public static void inject(Activity activity) {
        new LayoutInjector(activity).inject();
        inject(activity, activity.getWindow().getDecorView());
    }

    public static void inject(Object target, View root) {
        try {
            // getDeclaredFields and getDeclaredMethods skip inherited members, so annotations on a
            // superclass of the target are not resolved.
            for (Field field : target.getClass().getDeclaredFields()) {
                final AttachTo attach = field.getAnnotation(AttachTo.class);
                if (attach != null)
                    field.set(target, find(root, attach.value(), attach.tag(), field));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        for (Method method : target.getClass().getDeclaredMethods()) {
            final HandleClickOn click = method.getAnnotation(HandleClickOn.class);
            if (click != null)
                find(root, click.value(), click.tag(), method)
                        .setOnClickListener(view -> call(method, target, view));
            final HandleCheckedChange change = method.getAnnotation(HandleCheckedChange.class);
            // A found view that is not a CompoundButton fails the cast with ClassCastException.
            if (change != null)
                ((CompoundButton) find(root, change.value(), change.tag(), method))
                        .setOnCheckedChangeListener((button, checked) -> call(method, target, button, checked));
        }
    }

    private static View find(View root, int id, String tag, AccessibleObject member) {
        // The id wins whenever it is set; the tag is used only when id is View.NO_ID, and an empty
        // tag then gives null, so the lookup fails.
        final View view = id != View.NO_ID ? root.findViewById(id)
                : tag.isEmpty() ? null : root.findViewWithTag(tag);
        if (view == null)
            throw new IllegalArgumentException(String.format(VIEW_NOT_FOUND, id, tag, member));
        // Done before the caller sets the field or later invokes the method, so private members
        // work too.
        member.setAccessible(true);
        return view;
    }

    private static void call(Method method, Object target, Object... args) {
        try {
            method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
