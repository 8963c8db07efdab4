/*
 * Wraps an optional content marker under the field name pregnancy.
 */
package jp.quanovel.android.request

import jp.quanovel.android.model.ContentMarker

class PregnancyRequest(
    pregnancy: ContentMarker?
) {
    private val pregnancy = pregnancy
}
