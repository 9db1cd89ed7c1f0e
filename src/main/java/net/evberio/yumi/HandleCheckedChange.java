package net.evberio.yumi;

import android.view.View;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to mark method handling toggle buttons
 *
 * Usage: annotate method in fragment / activity {@code @HandleCheckedChange(R.id.someButton)}
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HandleCheckedChange {
    /**
     * Defaults to View.NO_ID, the same marker for an ID never given as AttachTo and Layout.
     */
    int value() default View.NO_ID;

    String tag() default "";
}
