/*
 * Declares an empty public class with no fields or methods.
 */
package jp.quanovel.android.model;

public class Placeholder2  {
}
