/*
 * Passes featured-topic fetches straight to ItemRemoteDataSource, adding no caching, mapping or
 * error handling.
 */
package jp.quanovel.android.repository.item

import io.reactivex.Single
import jp.quanovel.android.data.response.TopicsResponse
import retrofit2.Response

class ItemRepository constructor(private val remoteDataSource: ItemRemoteDataSource) {
  fun fetchItems(): Single<Response<TopicsResponse>> {
    return remoteDataSource.fetchItems()
  }
}
