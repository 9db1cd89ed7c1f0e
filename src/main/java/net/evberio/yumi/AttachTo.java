package net.evberio.yumi;

import android.view.View;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Whenever Yumi resolves views, it assigns values of fields marked with AttachTo
 * to the view with the corresponding ID
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AttachTo {
    /**
     * Defaults to View.NO_ID, which no generated resource ID equals, so it marks an ID never
     * given.
     */
    int value() default View.NO_ID;

    String tag() default "";
}
