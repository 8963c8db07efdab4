/*
 * Carries a nullable hospital id and can be used as a ContentMarker.
 */
package jp.quanovel.android.model

class HospitalIdHolder(
    val hospitalId: Int?,
) : ContentMarker
