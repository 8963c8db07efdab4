/*
 * Immutable value holding only an optional initial body weight.
 */
package jp.quanovel.android.model

data class PregnancyBodyWeight(
        val initialBodyWeight: Float?
) : ContentMarker
