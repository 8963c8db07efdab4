/*
 * Declares the Retrofit HTTP contract for the app's backend. A Retrofit instance built elsewhere
 * turns each method into a request: @Path and @Query arguments go into the URL, and @Body objects
 * are serialized by its converter. Every path starts with a slash, so Retrofit resolves it against
 * the base URL's host and drops any path the base URL carries. Methods typed Single<Response<T>>
 * succeed for any HTTP status and leave the status check to the caller, while bare Single<T>
 * methods emit non-2xx replies as HttpException errors. Nothing is stored here, and a Single sends
 * its request only when subscribed.
 */
package jp.quanovel.android.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import jp.quanovel.android.data.response.AdsResponse
import jp.quanovel.android.data.response.AnnouncementsResponse
import jp.quanovel.android.data.response.AppSharingResponse
import jp.quanovel.android.data.response.AppSharingDeletionResponse
import jp.quanovel.android.data.response.ArticlesResponse
import jp.quanovel.android.data.response.BabyKicksResponse
import jp.quanovel.android.data.response.BabyMessagesResponse
import jp.quanovel.android.data.response.BabyStatesResponse
import jp.quanovel.android.data.response.BabyVideosResponse
import jp.quanovel.android.data.response.BackgroundImagesResponse
import jp.quanovel.android.data.response.BirthPainsResponse
import jp.quanovel.android.data.response.CampaignCardResponse
import jp.quanovel.android.data.response.CampaignsResponse
import jp.quanovel.android.data.response.CategoriesResponse
import jp.quanovel.android.data.response.CitiesResponse
import jp.quanovel.android.data.response.CredentialResponse
import jp.quanovel.android.data.response.DeviceTokenResponse
import jp.quanovel.android.data.response.DeviceTransferCodeResponse
import jp.quanovel.android.data.response.DeviceTransferResponse
import jp.quanovel.android.data.response.DiariesResponse
import jp.quanovel.android.data.response.DiaryResponse
import jp.quanovel.android.data.response.DoctorMessageResponse
import jp.quanovel.android.data.response.DogsDaysResponse
import jp.quanovel.android.data.response.HospitalAnnouncementsResponse
import jp.quanovel.android.data.response.HospitalResponse
import jp.quanovel.android.data.response.HospitalsResponse
import jp.quanovel.android.data.response.PermissionResponse
import jp.quanovel.android.data.response.PostpartumBabyMessagesResponse
import jp.quanovel.android.data.response.PregnancyEditResponse
import jp.quanovel.android.data.response.PregnancyRegisterResponse
import jp.quanovel.android.data.response.PrefecturesResponse
import jp.quanovel.android.data.response.QuestionsResponse
import jp.quanovel.android.data.response.RecommendedArticlesResponse
import jp.quanovel.android.data.response.ReviewsResponse
import jp.quanovel.android.data.response.ScheduleResponse
import jp.quanovel.android.data.response.SchedulesResponse
import jp.quanovel.android.data.response.SharingCodeResponse
import jp.quanovel.android.data.response.TopPageIconMessageResponse
import jp.quanovel.android.data.response.TopicResponse
import jp.quanovel.android.data.response.TopicsResponse
import jp.quanovel.android.data.response.UserResponse
import jp.quanovel.android.model.DogsDayDate
import jp.quanovel.android.request.BabyKicksRequest
import jp.quanovel.android.request.BirthPainsRequest
import jp.quanovel.android.request.BodyWeightsRequest
import jp.quanovel.android.request.CareRecordsRequest
import jp.quanovel.android.request.CredentialRequest
import jp.quanovel.android.request.DeviceCodeRequest
import jp.quanovel.android.request.DeviceTokenRequest
import jp.quanovel.android.request.DeviceTransferRequest
import jp.quanovel.android.request.MieQuestionRequest
import jp.quanovel.android.request.PasswordRoleRequest
import jp.quanovel.android.request.PermissionRequest
import jp.quanovel.android.request.PregnancyRequest
import jp.quanovel.android.request.ReviewRequest
import jp.quanovel.android.request.ScheduleRequest
import jp.quanovel.android.request.SharingCodeRequest
import jp.quanovel.android.request.ThanksMessageRequest

/**
 * Retrofit.create implements this interface with a dynamic proxy, so the annotations alone define
 * each request: renaming a method changes nothing on the wire, but editing a path or query key
 * does.
 */
@Suppress("unused")
interface QuanoVelApi {

    /**
     * One call returns the member, group, pregnancy and permission list together, each nullable in
     * UserResponse.
     */
    @GET("/api/user")
    fun getUser(): Single<Response<UserResponse>>

    /**
     * Shares PregnancyRequest with updatePregnancy; the two differ only in verb, the id path
     * segment and the reply type.
     */
    @POST("/api/pregnancies")
    fun createPregnancy(@Body body: PregnancyRequest): Single<Response<PregnancyRegisterResponse>>

    /**
     * Placement comes from the annotations, not parameter order, so the body may come before the
     * path id; Retrofit percent-encodes the id into the URL.
     */
    @PUT("/api/pregnancies/{id}")
    fun updatePregnancy(@Body body: PregnancyRequest, @Path("id") id: Int): Single<Response<PregnancyEditResponse>>

    /**
     * Retrofit leaves out any query key whose value is null: maxUpdatedAt=1500 and limit=20 give
     * /api/topics?max_updated_at=1500&limit=20, and a null limit gives
     * /api/topics?max_updated_at=1500.
     */
    @GET("/api/topics")
    fun getTopics(@Query("max_updated_at") maxUpdatedAt: Long?, @Query("limit") limit: Int?): Single<Response<TopicsResponse>>

    /**
     * DogsDayDate values become query text through the Retrofit string converter, which falls back
     * to toString(); the unwrapped reply type makes HTTP failures arrive as onError.
     */
    @GET("/api/dogs_days")
    fun getDogsDays(@Query("from") from: DogsDayDate, @Query("to") to: DogsDayDate): Single<DogsDaysResponse>

    /**
     * Start of a lookup chain: prefecture ids from this reply feed getCities, city ids from that
     * feed getHospitals, and hospital ids feed getHospital.
     */
    @GET("/api/prefectures")
    fun getPrefectures(): Single<Response<PrefecturesResponse>>

    @GET("/api/prefectures/{prefectureId}/cities")
    fun getCities(@Path("prefectureId") prefectureId: Int): Single<Response<CitiesResponse>>

    @GET("/api/cities/{cityId}/hospitals")
    fun getHospitals(@Path("cityId") cityId: Int): Single<Response<HospitalsResponse>>

    /**
     * Unlike the list calls before it, this returns the parsed body directly, so a non-2xx status
     * surfaces as an error, not a Response.
     */
    @GET("/api/hospitals/{hospitalId}")
    fun getHospital(@Path("hospitalId") hospitalId: Int): Single<HospitalResponse>

    /**
     * The token is sent as a percent-encoded path segment; the reply is unwrapped, so failures
     * arrive as errors.
     */
    @PUT("/api/credentials/{accessToken}")
    fun updateCredential(@Path("accessToken") accessToken: String, @Body body: CredentialRequest): Single<CredentialResponse>

    /**
     * Sends a PasswordRoleRequest and gets back a SharingCodeResponse; postSharingCode then
     * submits a SharingCodeRequest to /api/app_sharing.
     */
    @POST("/api/sharing_codes")
    fun requestSharingCode(@Body body: PasswordRoleRequest): Single<Response<SharingCodeResponse>>

    @POST("/api/app_sharing")
    fun postSharingCode(@Body body: SharingCodeRequest): Single<Response<AppSharingResponse>>

    /**
     * Sends DELETE /api/app_sharing?role=N with no body; the reply carries a nullable group and
     * user.
     */
    @DELETE("/api/app_sharing")
    fun getSharingByRole(@Query("role") role: Int): Single<Response<AppSharingDeletionResponse>>

    /**
     * Both bounds are required Longs sent as they are, so from=100 and to=200 give
     * /api/schedules?from=100&to=200.
     */
    @GET("/api/schedules")
    fun getSchedules(@Query("from") from: Long, @Query("to") to: Long): Single<Response<SchedulesResponse>>

    @POST("/api/schedules")
    fun createSchedule(@Body body: ScheduleRequest): Single<Response<ScheduleResponse>>

    @PUT("/api/schedules/{scheduleId}")
    fun updateSchedule(@Path("scheduleId") scheduleId: Int, @Body body: ScheduleRequest): Single<Response<ScheduleResponse>>

    /**
     * With Response<Void> the body is always null, so callers can only read the status and
     * headers.
     */
    @DELETE("/api/schedules/{scheduleId}")
    fun deleteSchedule(@Path("scheduleId") scheduleId: Int): Single<Response<Void>>

    @GET("/api/permission")
    fun getPermission(): Single<Response<PermissionResponse>>

    /**
     * Uses the same path and reply type as getPermission; only the verb and the PermissionRequest
     * body differ.
     */
    @PUT("/api/permission")
    fun updatePermission(@Body body: PermissionRequest): Single<Response<PermissionResponse>>

    /**
     * This uses the same endpoint as getPages; only the query keys sent differ. Unlike
     * getPages, it emits non-2xx replies as errors rather than returning a Response.
     */
    @GET("/api/announcements")
    fun getPage(@Query("min_created_at") minCreatedAt: Long?, @Query("limit") limit: Int?): Single<AnnouncementsResponse>

    /**
     * Takes an Int max_id cursor where getPage takes a Long min_created_at, and keeps the Response
     * wrapper so callers check the status themselves.
     */
    @GET("/api/announcements")
    fun getPages(@Query("max_id") maxId: Int?, @Query("limit") limit: Int?): Single<Response<AnnouncementsResponse>>

    @GET("/api/baby_states")
    fun getBabyStates(): Single<Response<BabyStatesResponse>>

    @GET("/api/baby_messages")
    fun getBabyMessages(): Single<Response<BabyMessagesResponse>>

    @GET("/api/postpartum_messages")
    fun getPostpartumMessages(): Single<Response<PostpartumBabyMessagesResponse>>

    /**
     * The datetime string is percent-encoded as given; this method does not check its format.
     */
    @GET("/api/background_images")
    fun getBackgroundImages(@Query("datetime") datetime: String): Single<Response<BackgroundImagesResponse>>

    @GET("/api/baby_videos")
    fun getBabyVideos(): Single<Response<BabyVideosResponse>>

    /**
     * Baby kicks and birth pains each have GET, POST and DELETE on one collection path, and their
     * DELETE names no id.
     */
    @GET("/api/baby_kicks")
    fun getBabyKicks(): Single<Response<BabyKicksResponse>>

    @POST("/api/baby_kicks")
    fun postBabyKicks(@Body body: BabyKicksRequest): Single<Response<BabyKicksResponse>>

    @DELETE("/api/baby_kicks")
    fun deleteBabyKicks(): Single<Response<Void>>

    @GET("/api/birth_pains")
    fun getBirthPains(): Single<Response<BirthPainsResponse>>

    @POST("/api/birth_pains")
    fun postBirthPains(@Body body: BirthPainsRequest): Single<Response<BirthPainsResponse>>

    @DELETE("/api/birth_pains")
    fun deleteAllBirthPains(): Single<Response<Void>>

    @POST("/api/body_weights")
    fun createBodyWeight(@Body body: BodyWeightsRequest): Single<Response<Void>>

    @GET("/api/ad_spots/{adSpotId}/ads")
    fun fetchAd(@Path("adSpotId") adSpotId: Int, @Query("limit") limit: Int?): Single<Response<AdsResponse>>

    /**
     * Sends a POST, not a DELETE, carrying CareRecordsRequest to /api/counts, and reads only the
     * status.
     */
    @POST("/api/counts")
    fun delete(@Body body: CareRecordsRequest): Single<Response<Void>>

    /**
     * The three filters are independent and optional: categoryId=3 with the others null requests
     * /api/articles?category_id=3, and all null requests every article the server returns.
     */
    @GET("/api/articles")
    fun getArticles(@Query("category_id") categoryId: Int?, @Query("chapter_id") chapterId: Int?, @Query("min_order") minOrder: Int?): Single<Response<ArticlesResponse>>

    @GET("/api/topics/{topicId}")
    fun getTopic(@Path("topicId") topicId: Int): Single<Response<TopicResponse>>

    @GET("/api/campaigns")
    fun getCampaigns(@Query("min_order") minOrder: Int?): Single<Response<CampaignsResponse>>

    @GET("/api/recommended_articles")
    fun getRecommendedArticles(): Single<Response<RecommendedArticlesResponse>>

    @GET("/api/campaign_card")
    fun getCampaignCard(): Single<Response<CampaignCardResponse>>

    @POST("/api/mie_questions")
    fun postMieQuestion(@Body body: MieQuestionRequest): Single<Response<Void>>

    @POST("/api/user_feedbacks")
    fun sendThanksMessage(@Body body: ThanksMessageRequest): Single<Response<Void>>

    @POST("/api/reviews")
    fun createReview(@Body body: ReviewRequest): Single<Response<ReviewsResponse>>

    /**
     * All five bounds are optional strings passed through unchanged, so callers must supply the
     * format the server expects; null bounds are left out.
     */
    @GET("/api/diaries")
    fun getDiaries(
        @Query("max_date") maxDate: String?,
        @Query("max_updated_at") maxUpdatedAt: String?,
        @Query("min_date") minDate: String?,
        @Query("min_updated_at") minUpdatedAt: String?,
        @Query("limit") limit: Int?
    ): Single<Response<DiariesResponse>>

    /**
     * Each text part is named by its annotation key, while the unnamed image part must carry its
     * own name and headers in MultipartBody.Part; Retrofit skips null parts, so a text-only or
     * image-only post still sends a valid multipart body.
     */
    @Multipart
    @POST("/api/diaries")
    fun postDiary(@Part("diary[body]") text: RequestBody?, @Part("diary[date]") date: RequestBody?, @Part image: MultipartBody.Part?): Single<Response<DiaryResponse>>

    /**
     * This uses the same multipart layout as postDiary, sent with PUT to the diary's own path.
     */
    @Multipart
    @PUT("/api/diaries/{diaryId}")
    fun putDiary(@Path("diaryId") id: Int, @Part("diary[body]") text: RequestBody?, @Part("diary[date]") date: RequestBody?, @Part image: MultipartBody.Part?): Single<Response<DiaryResponse>>

    @DELETE("/api/diaries/{diaryId}")
    fun deleteDiary(@Path("diaryId") diaryId: Int): Single<Response<Void>>

    @GET("/api/categories")
    fun getCategories(@Query("parent_id") parentId: Int?, @Query("filter") filter: String?): Single<Response<CategoriesResponse>>

    @GET("/api/questions")
    fun getQuestions(@Query("category_id") categoryId: Int?, @Query("max_id") maxId: Int?): Single<Response<QuestionsResponse>>

    @GET("/api/doctor_message")
    fun getDoctorMessage(): Single<Response<DoctorMessageResponse>>

    /**
     * POST and PUT go to the same path with the same body type and reply; only the HTTP verb
     * differs.
     */
    @POST("/api/device_transfer_code")
    fun post(@Body body: DeviceTransferRequest): Single<Response<DeviceTransferCodeResponse>>

    @PUT("/api/device_transfer_code")
    fun put(@Body body: DeviceTransferRequest): Single<Response<DeviceTransferCodeResponse>>

    /**
     * Exchanges a DeviceCodeRequest for a DeviceTransferResponse at /api/device_transfer.
     */
    @POST("/api/device_transfer")
    fun login(@Body body: DeviceCodeRequest): Single<Response<DeviceTransferResponse>>

    /**
     * Pairs with getHospitalAnnouncements on one path: this takes a Long min_started_at and emits
     * HTTP failures as errors, while the other takes an Int max_started_at and returns a Response.
     */
    @GET("/api/hospital_announcements")
    fun getHospitalAnnouncement(@Query("min_started_at") minStartedAt: Long?, @Query("limit") limit: Int?): Single<HospitalAnnouncementsResponse>

    @GET("/api/hospital_announcements")
    fun getHospitalAnnouncements(@Query("max_started_at") maxStartedAt: Int?, @Query("limit") limit: Int?): Single<Response<HospitalAnnouncementsResponse>>

    @GET("/api/featured_topics")
    fun getFeaturedTopics(): Single<Response<TopicsResponse>>

    /**
     * The reply is unwrapped, so a non-2xx status fails the Single.
     */
    @POST("/api/device_tokens")
    fun registerDeviceToken(@Body body: DeviceTokenRequest): Single<DeviceTokenResponse>

    /**
     * Called from a coroutine, it returns the Response directly: an HTTP error status still
     * returns normally, while network failures are thrown.
     */
    @GET("/api/icon_messages")
    suspend fun getTopPageIconMessage(): Response<TopPageIconMessageResponse>
}
