package jp.quanovel.android.repository.item

import e.b.u
import jp.quanovel.android.data.response.TopicsResponse
import l.r

class ItemRepository constructor(private val remoteDataSource: ItemRemoteDataSource) {
  /**
   * Forwards to the data source unchanged.
   */
  fun fetchItems(): u<r<TopicsResponse>> {
    return remoteDataSource.fetchItems()
  }
}
