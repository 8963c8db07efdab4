package jp.quanovel.android.interceptor

import jp.quanovel.android.interceptor.api.BabyService

/**
 * Carries two BabyService instances so callers can pick either one.
 */
class BabyServicePair(
        val babyService: BabyService,
        val acceptNullFieldBabyService: BabyService,
)
