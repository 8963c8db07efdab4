/*
 * Bundles two QuanoVelApi services so they can be passed around together.
 */
package jp.quanovel.android.interceptor

import jp.quanovel.android.data.api.QuanoVelApi

class BabyServicePair(
        val babyService: QuanoVelApi,
        val acceptNullFieldBabyService: QuanoVelApi,
)
