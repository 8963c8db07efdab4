/*
 * Stand-in for the FragmentCreator annotations: marks a fragment whose arguments are set and read
 * by its *Args / *Factory class. It has no effect at run time.
 */
package com.sys1yagi.fragmentcreator.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface FragmentCreator {
}
