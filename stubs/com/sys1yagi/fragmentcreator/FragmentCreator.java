/*
 * Stand-in for the FragmentCreator runtime (com.sys1yagi.fragmentcreator): the base class of the
 * app's *Args / *Factory / *Builder classes, which fill and read a fragment's argument Bundle.
 */
package com.sys1yagi.fragmentcreator;

public abstract class FragmentCreator {

    /** Throws when a required argument read back from the Bundle is missing. */
    protected static void checkRequire(Object value, String name) {
        if (value == null) {
            throw new IllegalStateException(name + " is required.");
        }
    }
}
