package net.evberio.yumi;

import android.view.View;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Layout resource to set as the content view of the annotated activity
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Layout {
    /**
     * Left at View.NO_ID, LayoutInjector rejects the activity with IllegalArgumentException.
     */
    int value() default View.NO_ID;
}
