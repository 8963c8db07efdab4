// Stand-in for Orma's Aliases (com.github.gfx.android.orma.internal): only the ColumnPath type
// that the generated schema constructors take (they accept null only).
package com.github.gfx.android.orma.internal;

public class Aliases {
    public static class ColumnPath {
    }
}
