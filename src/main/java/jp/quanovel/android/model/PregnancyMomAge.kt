/*
 * Wraps a mother's age during pregnancy as a ContentMarker value.
 */
package jp.quanovel.android.model

data class PregnancyMomAge(
        val age: Int
) : ContentMarker
