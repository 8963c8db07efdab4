/*
 * Bundles an optional user, credential and pregnancy. Each may be null on its own, so callers must
 * check each one.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.AuthToken
import jp.quanovel.android.model.GroupMember
import jp.quanovel.android.model.Pregnancy

data class PregnancyRegisterResponse(
        val user: GroupMember?,
        val credential: AuthToken?,
        val pregnancy: Pregnancy?)
