/*
 * Immutable value pair of an optional initial body height and weight.
 */
package jp.quanovel.android.model

data class PregnancyBodyHeightAndWeight(
        val initialBodyHeight: Float?,
        val initialBodyWeight: Float?
) : ContentMarker
