package jp.quanovel.android.repository.page

import e.b.u
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.data.response.AnnouncementsResponse
import l.r

class PageRemoteDataSource constructor(private val client: BabyServicePair) {
  /**
   * A null index or limit is passed to getPages as is.
   */
  fun fetchEntries(index: Int?, limit: Int?): u<r<AnnouncementsResponse>> {
    return client.babyService.getPages(index, limit)
  }

  /**
   * Unlike fetchEntries, this result type is not wrapped in r.
   */
  fun fetchEntry(id: Long?, limit: Int?): u<AnnouncementsResponse> {
    return client.babyService.getPage(id, limit)
  }
}
