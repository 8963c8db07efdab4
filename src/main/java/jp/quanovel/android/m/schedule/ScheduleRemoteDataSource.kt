/*
 * Maps schedule create, read, update and delete calls onto babyService, returning Retrofit
 * Responses so callers can check the status. Only fetchSchedules changes its input, turning
 * millisecond Dates into whole seconds.
 */
package jp.quanovel.android.m.schedule

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.request.ScheduleRequest
import jp.quanovel.android.data.response.ScheduleResponse
import jp.quanovel.android.data.response.SchedulesResponse
import retrofit2.Response
import java.util.Date

class ScheduleRemoteDataSource(private val client: BabyServicePair) {

    /**
     * The Void body means success can be judged only by the response status.
     */
    fun deleteSchedule(id: Int): Single<Response<Void>> =
            client.babyService.deleteSchedule(id)

    /**
     * Integer division drops the milliseconds, so 1,700,000,000,999 ms becomes 1,700,000,000 s.
     */
    fun fetchSchedules(from: Date, to: Date): Single<Response<SchedulesResponse>> {
        // The API takes Unix time in seconds
        val fromTimestamp = from.time / 1000
        val toTimestamp = to.time / 1000
        return client.babyService.getSchedules(fromTimestamp, toTimestamp)
    }

    fun createSchedule(scheduleRequest: ScheduleRequest): Single<Response<ScheduleResponse>> =
            client.babyService.createSchedule(scheduleRequest)

    fun updateSchedule(scheduleId: Int, scheduleRequest: ScheduleRequest): Single<Response<ScheduleResponse>> =
            client.babyService.updateSchedule(scheduleId, scheduleRequest)
}
