/*
 * Stand-in for the FragmentCreator annotations: marks a fragment field filled from its arguments
 * (require = false: the argument may be absent). It has no effect at run time.
 */
package com.sys1yagi.fragmentcreator.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Args {
    boolean require() default true;
}
