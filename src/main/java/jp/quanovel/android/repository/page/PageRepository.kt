package jp.quanovel.android.repository.page

import e.b.u
import jp.quanovel.android.data.response.AnnouncementsResponse
import l.r

/**
 * Forwards calls unchanged, so a null id, index or limit reaches the service.
 */
class PageRepository constructor(private val remoteDataSource: PageRemoteDataSource) {
  fun fetchEntries(index: Int?, limit: Int?): u<r<AnnouncementsResponse>> {
    return remoteDataSource.fetchEntries(index, limit)
  }

  fun fetchEntry(id: Long?, limit: Int?): u<AnnouncementsResponse> {
    return remoteDataSource.fetchEntry(id, limit)
  }
}
