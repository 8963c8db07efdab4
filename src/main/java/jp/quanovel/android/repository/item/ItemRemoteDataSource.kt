package jp.quanovel.android.repository.item

import e.b.u
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.data.response.TopicsResponse
import l.r

class ItemRemoteDataSource constructor(private val client: BabyServicePair) {
  fun fetchItems(): u<r<TopicsResponse>> {
    // The items property is read again on every call.
    return client.babyService.items
  }
}
