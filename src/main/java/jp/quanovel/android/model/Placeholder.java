/*
 * Empty type with only a public no-argument constructor and no state.
 */
package jp.quanovel.android.model;

public class Placeholder {
    public Placeholder() {}
}
