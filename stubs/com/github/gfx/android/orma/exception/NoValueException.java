// Stand-in for Orma's NoValueException (com.github.gfx.android.orma.exception): a value that
// was asked for is not there.
package com.github.gfx.android.orma.exception;

public class NoValueException extends RuntimeException {
    public NoValueException(String message) {
        super(message);
    }
}
