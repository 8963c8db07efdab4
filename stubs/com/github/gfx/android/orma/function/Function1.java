// Stand-in for Orma's Function1 (com.github.gfx.android.orma.function): maps a value before it
// is bound, e.g. a date to its stored text.
package com.github.gfx.android.orma.function;

public interface Function1<A, R> {
    R apply(A a);
}
