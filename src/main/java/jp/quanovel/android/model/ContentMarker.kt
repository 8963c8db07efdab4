/*
 * Marker interface with no members, so implementing it only tags a type.
 */
package jp.quanovel.android.model

interface ContentMarker
