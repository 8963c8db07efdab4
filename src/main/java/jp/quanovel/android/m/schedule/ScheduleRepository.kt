/*
 * Keeps callers working with Schedule models by wrapping each one in a ScheduleRequest before it
 * is created or updated. Deletes and range fetches pass straight through to
 * ScheduleRemoteDataSource.
 */
package jp.quanovel.android.m.schedule

import io.reactivex.Single
import jp.quanovel.android.request.ScheduleRequest
import jp.quanovel.android.data.response.ScheduleResponse
import jp.quanovel.android.data.response.SchedulesResponse
import jp.quanovel.android.model.Schedule
import retrofit2.Response
import java.util.Date

class ScheduleRepository(private val remoteDataSource: ScheduleRemoteDataSource) {

    fun deleteSchedule(scheduleId: Int): Single<Response<Void>> =
            remoteDataSource.deleteSchedule(scheduleId)

    /**
     * Callers pass millisecond Dates; the conversion to seconds happens in the data source.
     */
    fun fetchSchedules(from: Date, to: Date): Single<Response<SchedulesResponse>> =
            remoteDataSource.fetchSchedules(from, to)

    fun createSchedule(schedule: Schedule): Single<Response<ScheduleResponse>> =
            remoteDataSource.createSchedule(ScheduleRequest(schedule))

    /**
     * The id travels on its own, separate from the wrapped schedule.
     */
    fun updateSchedule(scheduleId: Int, schedule: Schedule): Single<Response<ScheduleResponse>> =
            remoteDataSource.updateSchedule(scheduleId, ScheduleRequest(schedule))
}
