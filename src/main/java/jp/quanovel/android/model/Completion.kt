/*
 * Holds one private finished flag, set only at construction.
 */
package jp.quanovel.android.model

class Completion(private val finished: Boolean)
