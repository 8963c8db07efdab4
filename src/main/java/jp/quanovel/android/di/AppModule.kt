/*
 * Builds the application-wide Dagger object graph. Each @Provides method is a singleton binding.
 * Some hand out shared infrastructure: Context, CompositeDisposable, the Orma database, Gson,
 * Retrofit, API proxies and error converters. The rest bind a repository interface to a class
 * wrapping a data source. Two JSON stacks run side by side: an unqualified Gson, Retrofit and
 * QuanoVelApi with the full set of type adapters, and a @Named("default") trio that serializes
 * nulls and registers fewer adapters. Use cases, the data cleaner and the backup helpers are built
 * from these singletons, so they share the same repository instances and one CompositeDisposable.
 * Dagger works out the construction order from parameter types.
 */
package jp.quanovel.android.di

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.Type
import java.util.Date
import javax.inject.Named
import javax.inject.Singleton
import jp.quanovel.android.R
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.data.response.ErrorResponse
import jp.quanovel.android.data.api.QuanoVelApi
import jp.quanovel.android.factory.context.LocalDataSource
import jp.quanovel.android.factory.context.LocalDataSourceAdapter
import jp.quanovel.android.contextrepo.AlreadyReadLocalDataSource
import jp.quanovel.android.contextrepo.AlreadyReadRepository
import jp.quanovel.android.announcement.local.AnnouncementLocalDataSource
import jp.quanovel.android.announcement.local.AnnouncementRepository
import jp.quanovel.android.bound.TopicLocalDataSource
import jp.quanovel.android.bound.TopicRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.api.SharingRemoteDataSource as AppSharingRemoteDataSource
import jp.quanovel.android.api.SharingRemoteRepository
import jp.quanovel.android.helper.ReviewPromptLocalDataSource
import jp.quanovel.android.helper.ReviewPromptLocalRepository
import jp.quanovel.android.database.RemoteKickRepository
import jp.quanovel.android.local.kick.KickLocalDataSource
import jp.quanovel.android.local.kick.LocalKickRepository
import jp.quanovel.android.birthpaincount.BirthPainCountPrefs
import jp.quanovel.android.birthpaincount.BirthPainCountRepositoryImpl
import jp.quanovel.android.birthpainremote.BirthPainBackupRepositoryImpl
import jp.quanovel.android.birthpainlocal.BirthPainLocalDataSource
import jp.quanovel.android.birthpainlocal.BirthPainRepositoryImpl
import jp.quanovel.android.tracker.BodyWeightLocalDataSource
import jp.quanovel.android.tracker.BodyWeightOrmaStore
import jp.quanovel.android.data.backup.BodyWeightBackupUploader
import jp.quanovel.android.analytics2.CampaignLocalRepository
import jp.quanovel.android.analytics2.CampaignPrefsDataSource
import jp.quanovel.android.repository.credential.CredentialLocalDataSource
import jp.quanovel.android.repository.credential.CredentialRepositoryImpl
import jp.quanovel.android.di.deviceid.DeviceIdRepository
import jp.quanovel.android.factory.repository.DeviceTokenRepository
import jp.quanovel.android.session.AuthRepository
import jp.quanovel.android.session.RemoteAuthDataSource
import jp.quanovel.android.context.DeviceTransferLocalDataSource
import jp.quanovel.android.context.DeviceTransferRemoteDataSource
import jp.quanovel.android.context.DeviceTransferRepository
import jp.quanovel.android.settings.DoctorMessageRemoteDataSource
import jp.quanovel.android.settings.DoctorMessageRepository
import jp.quanovel.android.service.FirebaseTokenLocalDataSource
import jp.quanovel.android.service.FirebaseTokenLocalRepository
import jp.quanovel.android.remote.topic.FirebaseTopicSubscriber
import jp.quanovel.android.remote.topic.TopicRepositoryImpl
import jp.quanovel.android.remote.topic.TopicSubscriber
import jp.quanovel.android.store.RecordRemoteDataSource
import jp.quanovel.android.store.RecordRepositoryImpl
import jp.quanovel.android.contextcache.PregnancyInfoLocalDataSource
import jp.quanovel.android.contextcache.PregnancyInfoRepositoryImpl
import jp.quanovel.android.data.pregnancy.PregnancyApi
import jp.quanovel.android.data.pregnancy.PregnancyRemoteDataSource
import jp.quanovel.android.di.context.ScreenPrefsDataSource
import jp.quanovel.android.di.context.ScreenRepository
import jp.quanovel.android.repository.sharing.SharingLocalDataSource
import jp.quanovel.android.repository.sharing.SharingRemoteDataSource
import jp.quanovel.android.repository.sharing.SharingRepositoryImpl
import jp.quanovel.android.config.SpotInfoRemoteDataSource
import jp.quanovel.android.config.SpotInfoRemoteRepository
import jp.quanovel.android.preferences.UserInfoLocalDataSource
import jp.quanovel.android.preferences.UserInfoLocalRepository
import jp.quanovel.android.firebase.FirebaseTokenPostingHelperImpl
import jp.quanovel.android.usecase.HomeUseCaseImpl
import jp.quanovel.android.babykicks.backup.BabyKicksBackupHelper
import jp.quanovel.android.l.b.backup.BirthPainsBackupHelper
import jp.quanovel.android.webview.BabyKicksBirthPainsBackupHelper
import jp.quanovel.android.model.Banner
import jp.quanovel.android.model.DiaryDate
import jp.quanovel.android.model.DogsDayDate
import jp.quanovel.android.model.MaternalAgeGroup
import jp.quanovel.android.model.QuanoVelDatabase
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.model.SixLabel
import jp.quanovel.android.model.Subsidy
import jp.quanovel.android.usecase.HomeUseCase
import jp.quanovel.android.usecase.UserDataCleaner
import jp.quanovel.android.usecase.UserPregnancyLoader
import jp.quanovel.android.data.repository.ActionFlagRepository
import jp.quanovel.android.data.repository.BulkSaveRepository
import jp.quanovel.android.data.repository.CheckItemRepository
import jp.quanovel.android.data.repository.DateRepository
import jp.quanovel.android.data.repository.EventPublisher
import jp.quanovel.android.data.repository.RefreshRepository
import jp.quanovel.android.data.repository.HospitalSearchRepository
import jp.quanovel.android.data.repository.HospitalsRepository
import jp.quanovel.android.data.repository.MemoRepository
import jp.quanovel.android.data.repository.MonthlyRecordRepository
import jp.quanovel.android.data.repository.PasswordResetRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.RecordRepository
import jp.quanovel.android.data.repository.RecordSyncRepository
import jp.quanovel.android.data.repository.ReminderRepository
import jp.quanovel.android.data.repository.ResetRepository
import jp.quanovel.android.data.repository.ScheduleRepository
import jp.quanovel.android.data.repository.SessionRepository
import jp.quanovel.android.data.repository.SettingsRepository
import jp.quanovel.android.data.repository.ShareCodeTimer
import jp.quanovel.android.data.repository.SharingCodesRepository
import jp.quanovel.android.data.repository.SyncTimer
import jp.quanovel.android.data.repository.TaskRepository
import jp.quanovel.android.data.repository.TokenRepository
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.data.repository.UserRepository
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The constructor takes an argument, so Dagger cannot create this module itself. Whoever builds
 * the component must supply an instance. Its only state is the context kept below; everything else
 * comes from the providers.
 */
@Module
class AppModule(app: Application) {

    /**
     * The Application is held as a plain Context, so every provider that asks for Context gets the
     * process-long application context rather than an Activity.
     */
    private val context: Context = app

    @Provides
    @Singleton
    fun provideContext(): Context {
        // Returns the captured Application, so each Context injected from this graph is the same
        // application object.
        return context
    }

    @Provides
    @Singleton
    fun provideCompositeDisposable(): CompositeDisposable {
        // One CompositeDisposable serves the whole graph. FirebaseTokenPostingHelperImpl and the
        // three backup helpers all receive this instance. Disposing it anywhere disposes their
        // subscriptions too, and any later add() is then disposed at once.
        return CompositeDisposable()
    }

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // Configured here but not attached to any client in this module; whatever client adds it
        // gets the level set below.
        val interceptor = HttpLoggingInterceptor()
        // With Level.NONE the interceptor logs nothing. Raising it to BASIC, HEADERS or BODY would
        // log that much of each call through a client it is attached to.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    @Provides
    @Singleton
    fun provideOrmaDatabase(context: Context): QuanoVelDatabase {
        // Built once. Every store that receives the QuanoVelDatabase shares this one instance.
        return QuanoVelDatabase.builder(context).build()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Unqualified Gson used by the main Retrofit and, through it, by the ErrorResponse
        // converters. Types that need both directions get two registerTypeAdapter calls, one for
        // the serializer and one for the deserializer. Date goes through the epoch-seconds
        // adapters below instead of Gson's default date format. Null fields are left out of
        // output, unlike the named variant.
        return GsonBuilder()
                .registerTypeAdapter(
                        Subsidy.SubsidyStatus::class.java,
                        Subsidy.SubsidyStatusDeserializer())
                .registerTypeAdapter(
                        DiaryDate::class.java,
                        DiaryDate.DiaryDateDeserializer())
                .registerTypeAdapter(
                        ParentRole::class.java,
                        ParentRole.ParentRoleSerializer())
                .registerTypeAdapter(
                        ParentRole::class.java,
                        ParentRole.ParentRoleDeserializer())
                .registerTypeAdapter(
                        DogsDayDate::class.java,
                        DogsDayDate.DogsDayDateSerializer())
                .registerTypeAdapter(
                        DogsDayDate::class.java,
                        DogsDayDate.DogsDayDateDeserializer())
                .registerTypeAdapter(SixLabel::class.java, SixLabel.SixLabelSerializer())
                .registerTypeAdapter(SixLabel::class.java, SixLabel.SixLabelDeserializer())
                .registerTypeAdapter(
                        Banner.LaunchType::class.java,
                        Banner.LaunchType.LaunchTypeDeserializer())
                .registerTypeAdapter(
                        MaternalAgeGroup::class.java,
                        MaternalAgeGroup.MaternalAgeGroupSerializer())
                .registerTypeAdapter(Date::class.java, DateSerializer())
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .create()
    }

    /**
     * Integer division drops the milliseconds. A Date of 1_700_000_000_999 ms is written as
     * 1_700_000_000, so a round trip loses the sub-second part. Negative times truncate toward
     * zero: -1500 ms becomes -1.
     */
    private class DateSerializer : JsonSerializer<Date> {

        /**
         * Gson's tree-adapter wrapper writes JSON null for a null Date without calling this
         * method, so src is non-null here.
         */
        override fun serialize(
                src: Date,
                typeOfSrc: Type,
                context: JsonSerializationContext): JsonElement {
            // Written as epoch seconds.
            return JsonPrimitive(src.time / 1000)
        }
    }

    /**
     * Inverse of DateSerializer: the JSON number is taken as seconds and scaled back to
     * milliseconds. For example, 1500 becomes Date(1_500_000).
     */
    private class DateDeserializer : JsonDeserializer<Date> {

        /**
         * Gson turns JSON null into a null Date before this is reached. A numeric string such as
         * "1500" is accepted by asLong, but a non-numeric string, object or array throws and fails
         * the whole parse.
         */
        override fun deserialize(
                json: JsonElement,
                typeOfT: Type,
                context: JsonDeserializationContext): Date {
            // Read as epoch seconds.
            val seconds = json.asLong
            // The multiplication is done in Long. It overflows only for magnitudes beyond about
            // 9.2e15 seconds, far outside any calendar date.
            return Date(seconds * 1000)
        }
    }

    @Provides
    @Singleton
    @Named("default")
    fun provideGsonSerializeNulls(): Gson {
        // serializeNulls() writes explicit null for null fields instead of omitting them. Only the
        // SubsidyStatus, DiaryDate and ParentRole adapters are registered. DogsDayDate, SixLabel,
        // Banner.LaunchType, MaternalAgeGroup and Date therefore fall back to Gson's reflective or
        // built-in handling, so a Date is not written as epoch seconds through this instance.
        return GsonBuilder()
                .registerTypeAdapter(
                        Subsidy.SubsidyStatus::class.java,
                        Subsidy.SubsidyStatusDeserializer())
                .registerTypeAdapter(
                        DiaryDate::class.java,
                        DiaryDate.DiaryDateDeserializer())
                .registerTypeAdapter(
                        ParentRole::class.java,
                        ParentRole.ParentRoleSerializer())
                .registerTypeAdapter(
                        ParentRole::class.java,
                        ParentRole.ParentRoleDeserializer())
                .serializeNulls()
                .create()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
            context: Context,
            client: OkHttpClient,
            gson: Gson): Retrofit {
        // Main Retrofit: the injected OkHttpClient, the api_url string resource as base URL, the
        // RxJava2 call adapter and the unqualified Gson for bodies. Retrofit rejects a base URL
        // whose path does not end in '/'. RxJava2CallAdapterFactory.create() runs each call
        // synchronously on whatever scheduler subscribes.
        return Retrofit.Builder()
                .client(client)
                .baseUrl(context.getString(R.string.api_url))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }

    @Provides
    @Singleton
    fun provideBabyServiceClient(retrofit: Retrofit): QuanoVelApi {
        // Retrofit builds a proxy from QuanoVelApi's annotations. The singleton scope means the
        // whole app shares the one proxy.
        return retrofit.create(QuanoVelApi::class.java)
    }

    @Provides
    @Singleton
    @Named("default")
    fun provideDefaultRetrofit(
            context: Context,
            client: OkHttpClient,
            @Named("default") gson: Gson): Retrofit {
        // Same client, base URL and call adapter as provideRetrofit; only the converter differs.
        // It uses the @Named("default") Gson, so request bodies sent through it keep their null
        // fields.
        return Retrofit.Builder()
                .client(client)
                .baseUrl(context.getString(R.string.api_url))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }

    @Provides
    @Singleton
    fun provideFirebaseTokenManager(
            credentialInfoRepository: TokenRepository,
            deviceTokensRepository: DeviceTokenRepository,
            deviceIdRepository: DeviceIdRepository,
            firebaseTokenRepository: SettingsRepository,
            compositeDisposable: CompositeDisposable): RefreshRepository {
        // FirebaseTokenPostingHelperImpl receives the credential TokenRepository, device tokens,
        // device id and the SettingsRepository bound to FirebaseTokenLocalRepository. It also gets
        // the shared CompositeDisposable.
        return FirebaseTokenPostingHelperImpl(
                credentialInfoRepository,
                deviceTokensRepository,
                deviceIdRepository,
                firebaseTokenRepository,
                compositeDisposable)
    }

    @Provides
    @Singleton
    fun provideFirebaseTopicRepository(firebaseTopicRemoteDataSource: TopicSubscriber): EventPublisher {
        // TopicRepositoryImpl wraps the TopicSubscriber singleton below. UserDataCleaner and
        // UserPregnancyLoader both receive this same EventPublisher instance.
        return TopicRepositoryImpl(firebaseTopicRemoteDataSource)
    }

    @Provides
    @Singleton
    fun provideFirebaseTopicRemoteSource(): TopicSubscriber {
        // FirebaseTopicSubscriber takes no dependencies, so it is constructed directly.
        return FirebaseTopicSubscriber()
    }

    @Provides
    @Singleton
    fun provideHomeCardInteractor(
            actionFlagRepository: ActionFlagRepository,
            pregnancyInfoRepository: PregnancyInfoRepository,
            reviewRequestCardRepository: ShareCodeTimer,
            doctorMessageRepository: DoctorMessageRepository): HomeUseCase {
        // HomeUseCaseImpl receives the action-flag adapter, pregnancy info, the ShareCodeTimer
        // backed by ScreenRepository and the doctor-message repository.
        return HomeUseCaseImpl(
                actionFlagRepository,
                pregnancyInfoRepository,
                reviewRequestCardRepository,
                doctorMessageRepository)
    }

    @Provides
    @Singleton
    fun provideFirebaseTokenRepository(firebaseTokenLocalDataSource: FirebaseTokenLocalDataSource): SettingsRepository {
        // The SettingsRepository built here is the one passed both to
        // FirebaseTokenPostingHelperImpl and to UserDataCleaner.
        return FirebaseTokenLocalRepository(firebaseTokenLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideDoctorMessageRepository(dataSource: DoctorMessageRemoteDataSource): DoctorMessageRepository {
        // DoctorMessageRepository is a concrete class wrapping the remote source, injected as-is
        // into HomeUseCaseImpl.
        return DoctorMessageRepository(dataSource)
    }

    @Provides
    @Singleton
    fun provideSharingCodesRepository(
            sharingCodesRemoteDataSource: SharingRemoteDataSource,
            sharingCodesLocalDataSource: SharingLocalDataSource): SharingCodesRepository {
        // Uses the repository.sharing SharingRemoteDataSource. The api package's class of the same
        // name is imported under the alias AppSharingRemoteDataSource to keep the two apart.
        return SharingRepositoryImpl(sharingCodesRemoteDataSource, sharingCodesLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideActionFlagRepository(actionFlagLocalDataSource: LocalDataSource): ActionFlagRepository {
        // LocalDataSourceAdapter over LocalDataSource serves as the ActionFlagRepository that
        // HomeUseCaseImpl and UserDataCleaner receive.
        return LocalDataSourceAdapter(actionFlagLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideAppSharingRepository(appSharingRemoteDataSource: AppSharingRemoteDataSource): HospitalSearchRepository {
        // The aliased AppSharingRemoteDataSource feeds SharingRemoteRepository, which is exposed
        // as HospitalSearchRepository.
        return SharingRemoteRepository(appSharingRemoteDataSource)
    }

    @Provides
    @Singleton
    fun provideAlreadyReadAnnouncementsRepository(
            alreadyReadAnnouncementsLocalDataSource: AlreadyReadLocalDataSource): CheckItemRepository {
        // This and the next four bindings (TaskRepository, ScheduleRepository, SessionRepository,
        // DateRepository) each wrap one local data source. All five are also parameters of
        // provideAppRepository, so UserDataCleaner works on the very instances the rest of the app
        // uses.
        return AlreadyReadRepository(alreadyReadAnnouncementsLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideAlreadyReadHospitalAnnouncementsRepository(
            alreadyReadHospitalAnnouncementsLocalDataSource: AnnouncementLocalDataSource): TaskRepository {
        return AnnouncementRepository(alreadyReadHospitalAnnouncementsLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideAlreadyReadTopicsRepository(
            alreadyReadTopicsLocalDataSource: TopicLocalDataSource): ScheduleRepository {
        return TopicRepository(alreadyReadTopicsLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideCampaignCardDisplayRepository(
            campaignCardDisplayLocalDataSource: CampaignPrefsDataSource): SessionRepository {
        return CampaignLocalRepository(campaignCardDisplayLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideAppSharingPromotionDisplayRepository(
            appSharingPromotionDisplayLocalDataSource: ReviewPromptLocalDataSource): DateRepository {
        return ReviewPromptLocalRepository(appSharingPromotionDisplayLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideReviewRequestCardRepository(localDataSource: ScreenPrefsDataSource): ShareCodeTimer {
        // ScreenRepository over ScreenPrefsDataSource is the ShareCodeTimer handed to
        // HomeUseCaseImpl; unlike its neighbours it is not passed to UserDataCleaner.
        return ScreenRepository(localDataSource)
    }

    @Provides
    @Singleton
    fun provideFirebaseAnalyticsRepository(
            context: Context,
            deviceIdRepository: DeviceIdRepository,
            pregnancyInfoRepository: PregnancyInfoRepository,
            userInfoRepository: UserInfoRepository): FirebaseAnalyticsRepository {
        // Gets the application Context plus the same DeviceIdRepository, PregnancyInfoRepository
        // and UserInfoRepository singletons the rest of the graph uses.
        return FirebaseAnalyticsRepository(context, deviceIdRepository, pregnancyInfoRepository, userInfoRepository)
    }

    @Provides
    @Singleton
    fun provideCredentialInfoRepository(credentialInfoLocalDataSource: CredentialLocalDataSource): TokenRepository {
        // CredentialRepositoryImpl is the TokenRepository given to FirebaseTokenPostingHelperImpl
        // and UserDataCleaner.
        return CredentialRepositoryImpl(credentialInfoLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideUserInfoRepository(userInfoLocalDataSource: UserInfoLocalDataSource): UserInfoRepository {
        // This one UserInfoRepository is shared by the analytics repository, UserDataCleaner and
        // UserPregnancyLoader.
        return UserInfoLocalRepository(userInfoLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideAppRepository(
            babyKicksDbRepository: ReminderRepository,
            birthPainsDbRepository: MemoRepository,
            bodyWeightRepository: RecordRepository,
            alreadyReadAnnouncementsRepository: CheckItemRepository,
            alreadyReadHospitalAnnouncementsRepository: TaskRepository,
            alreadyReadTopicsRepository: ScheduleRepository,
            actionFlagRepository: ActionFlagRepository,
            campaignCardDisplayRepository: SessionRepository,
            appSharingPromotionDisplayRepository: DateRepository,
            credentialInfoRepository: TokenRepository,
            firebaseTokenRepository: SettingsRepository,
            pregnancyInfoRepository: PregnancyInfoRepository,
            deviceTransferCodeRepository: RecordSyncRepository,
            birthPainCountRepository: SyncTimer,
            firebaseTopicRepository: EventPublisher,
            sharingCodesRepository: SharingCodesRepository,
            userInfoRepository: UserInfoRepository): ResetRepository {
        // UserDataCleaner, exposed as ResetRepository, receives seventeen repository singletons:
        // the kick, birth-pain and body-weight stores, the read-state, display and flag
        // repositories, credentials, the Firebase token, pregnancy info, transfer codes, counts,
        // topics, sharing codes and user info. All seventeen have distinct types, so a misordered
        // argument fails to compile rather than silently swapping stores.
        return UserDataCleaner(
                babyKicksDbRepository,
                birthPainsDbRepository,
                bodyWeightRepository,
                alreadyReadAnnouncementsRepository,
                alreadyReadHospitalAnnouncementsRepository,
                alreadyReadTopicsRepository,
                actionFlagRepository,
                campaignCardDisplayRepository,
                appSharingPromotionDisplayRepository,
                credentialInfoRepository,
                firebaseTokenRepository,
                pregnancyInfoRepository,
                deviceTransferCodeRepository,
                birthPainCountRepository,
                firebaseTopicRepository,
                sharingCodesRepository,
                userInfoRepository)
    }

    @Provides
    @Singleton
    fun provideUserRepository(userRemoteDataSource: SpotInfoRemoteDataSource): UserRepository {
        // SpotInfoRemoteRepository over SpotInfoRemoteDataSource is bound as UserRepository, the
        // first input of UserPregnancyLoader.
        return SpotInfoRemoteRepository(userRemoteDataSource)
    }

    @Provides
    @Singleton
    fun provideHospitalsRepository(hospitalsRemoteDataSource: RecordRemoteDataSource): HospitalsRepository {
        // RecordRepositoryImpl over RecordRemoteDataSource is bound as HospitalsRepository.
        return RecordRepositoryImpl(hospitalsRemoteDataSource)
    }

    @Provides
    @Singleton
    fun provideUserUseCase(
            userRepository: UserRepository,
            hospitalsRepository: HospitalsRepository,
            userInfoRepository: UserInfoRepository,
            pregnancyInfoRepository: PregnancyInfoRepository,
            sharingCodesRepository: SharingCodesRepository,
            firebaseTopicRepository: EventPublisher,
            actionFlagRepository: LocalDataSourceAdapter): UserPregnancyLoader {
        // UserPregnancyLoader combines the two remote repositories above with local user info,
        // pregnancy info, sharing codes, the topic publisher and the action-flag adapter.
        return UserPregnancyLoader(
                userRepository,
                hospitalsRepository,
                userInfoRepository,
                pregnancyInfoRepository,
                sharingCodesRepository,
                firebaseTopicRepository,
                actionFlagRepository)
    }

    @Provides
    @Singleton
    fun provideConvertingRemoteSource(client: BabyServicePair, converter: Converter<ResponseBody, ErrorResponse>): BulkSaveRepository {
        // BodyWeightBackupUploader gets the BabyServicePair client and the ErrorResponse converter
        // from provideResponseBodyConverter. That converter is built from the unqualified
        // Retrofit, so error bodies are parsed with the main Gson.
        return BodyWeightBackupUploader(client, converter)
    }

    @Provides
    @Singleton
    fun provideBodyWeightRepository(bodyWeightLocalDataSource: BodyWeightOrmaStore): RecordRepository {
        // The Orma-backed store is wrapped to serve as RecordRepository. This single instance goes
        // to UserDataCleaner and to all three backup helpers.
        return BodyWeightLocalDataSource(bodyWeightLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideDeviceTransferCodeRepository(
            deviceTransferCodeRemoteDataSource: DeviceTransferRemoteDataSource,
            deviceTransferCodeLocalDataSource: DeviceTransferLocalDataSource): RecordSyncRepository {
        // DeviceTransferRepository takes the remote source first and the local one second; it is
        // the RecordSyncRepository shared by the cleaner and the backup helpers.
        return DeviceTransferRepository(deviceTransferCodeRemoteDataSource, deviceTransferCodeLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideDeviceTransferCodeInteractor(
            deviceTransferCodeRepository: RecordSyncRepository,
            babyKicksDbRepository: ReminderRepository,
            birthPainsDbRepository: MemoRepository,
            bodyWeightRepository: RecordRepository,
            pregnancyInfoRepository: PregnancyInfoRepository,
            compositeDisposable: CompositeDisposable): BabyKicksBirthPainsBackupHelper {
        // BabyKicksBirthPainsBackupHelper gets the transfer-code repository, the kick, birth-pain
        // and body-weight stores, pregnancy info and the shared CompositeDisposable.
        return BabyKicksBirthPainsBackupHelper(
                deviceTransferCodeRepository,
                babyKicksDbRepository,
                birthPainsDbRepository,
                bodyWeightRepository,
                pregnancyInfoRepository,
                compositeDisposable)
    }

    @Provides
    @Singleton
    fun provideBirthPainCountRepository(birthPainCountLocalDataSource: BirthPainCountPrefs): SyncTimer {
        // BirthPainCountRepositoryImpl wraps the BirthPainCountPrefs singleton below and is the
        // SyncTimer passed to UserDataCleaner.
        return BirthPainCountRepositoryImpl(birthPainCountLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideBirthPainCountLocalDataSource(): BirthPainCountPrefs {
        // BirthPainCountPrefs is built with no arguments; the singleton scope keeps it to one
        // instance for the repository above.
        return BirthPainCountPrefs()
    }

    @Provides
    @Singleton
    fun provideDeviceTransferRepository(deviceTransferRemoteDataSource: RemoteAuthDataSource): PasswordResetRepository {
        // AuthRepository over RemoteAuthDataSource is bound as PasswordResetRepository.
        return AuthRepository(deviceTransferRemoteDataSource)
    }

    @Provides
    @Singleton
    fun provideBabyKicksDbRepository(babyKicksDbLocalDataSource: KickLocalDataSource): ReminderRepository {
        // LocalKickRepository is the ReminderRepository handed to UserDataCleaner and every backup
        // helper.
        return LocalKickRepository(babyKicksDbLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideBirthPainsDbRepository(birthPainsDbLocalDataSource: BirthPainLocalDataSource): MemoRepository {
        // BirthPainRepositoryImpl is the MemoRepository handed to UserDataCleaner and every backup
        // helper.
        return BirthPainRepositoryImpl(birthPainsDbLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideBabyKicksInteractor(
            babyKicksRepository: RemoteKickRepository,
            babyKicksDbRepository: ReminderRepository,
            birthPainsDbRepository: MemoRepository,
            bodyWeightRepository: RecordRepository,
            deviceTransferCodeRepository: RecordSyncRepository,
            pregnancyInfoRepository: PregnancyInfoRepository,
            compositeDisposable: CompositeDisposable): BabyKicksBackupHelper {
        // Uses the same local stores, transfer-code repository, pregnancy info and
        // CompositeDisposable as the other backup helpers, with RemoteKickRepository as its remote
        // side.
        return BabyKicksBackupHelper(
                babyKicksRepository,
                babyKicksDbRepository,
                birthPainsDbRepository,
                bodyWeightRepository,
                deviceTransferCodeRepository,
                pregnancyInfoRepository,
                compositeDisposable)
    }

    @Provides
    @Singleton
    fun provideBirthPainsInteractor(
            birthPainsRepository: BirthPainBackupRepositoryImpl,
            babyKicksDbRepository: ReminderRepository,
            birthPainsDbRepository: MemoRepository,
            bodyWeightRepository: RecordRepository,
            deviceTransferCodeRepository: RecordSyncRepository,
            pregnancyInfoRepository: PregnancyInfoRepository,
            compositeDisposable: CompositeDisposable): BirthPainsBackupHelper {
        // Same shared inputs as BabyKicksBackupHelper, with BirthPainBackupRepositoryImpl,
        // requested by its concrete class, as its remote side.
        return BirthPainsBackupHelper(
                birthPainsRepository,
                babyKicksDbRepository,
                birthPainsDbRepository,
                bodyWeightRepository,
                deviceTransferCodeRepository,
                pregnancyInfoRepository,
                compositeDisposable)
    }

    @Provides
    @Singleton
    @Named("default")
    fun provideBabyService(@Named("default") retrofit: Retrofit): QuanoVelApi {
        // Built from the serialize-nulls Retrofit: the acceptNullFieldBabyService of BabyServicePair.
        return retrofit.create(QuanoVelApi::class.java)
    }

    @Provides
    @Singleton
    fun provideConverterBasedService(context: Context, retrofit: Retrofit): BabyErrorResponseMapper {
        // Asks Retrofit for the converter for ErrorResponse with no annotations; arrayOfNulls(0)
        // is an empty annotation array. On this Retrofit the lookup resolves to the
        // GsonConverterFactory over the unqualified Gson.
        val converter = retrofit.responseBodyConverter<ErrorResponse>(
                ErrorResponse::class.java, arrayOfNulls(0))
        // BabyErrorResponseMapper gets the Context and a converter from its own lookup. That
        // lookup uses the same Retrofit and arguments as the Converter binding below but does not
        // go through it.
        return BabyErrorResponseMapper(context, converter)
    }

    @Provides
    @Singleton
    fun provideResponseBodyConverter(context: Context, retrofit: Retrofit): Converter<ResponseBody, ErrorResponse> {
        // Same lookup as in the provider above, exposed as a binding so BodyWeightBackupUploader
        // can inject it.
        return retrofit.responseBodyConverter<ErrorResponse>(ErrorResponse::class.java, arrayOfNulls(0))
    }

    @Provides
    @Singleton
    fun provideRegisterPregnancyRepository(pregnancyRegisterRemoteDataSource: PregnancyApi): MonthlyRecordRepository {
        // PregnancyRemoteDataSource wraps PregnancyApi and is bound as MonthlyRecordRepository.
        return PregnancyRemoteDataSource(pregnancyRegisterRemoteDataSource)
    }

    @Provides
    @Singleton
    fun provideLocalPregnancyInfoRepository(pregnancyInfoLocalDataSource: PregnancyInfoLocalDataSource): PregnancyInfoRepository {
        // The single PregnancyInfoRepository instance. HomeUseCaseImpl, the analytics repository,
        // UserDataCleaner, UserPregnancyLoader and all three backup helpers receive this one
        // object.
        return PregnancyInfoRepositoryImpl(pregnancyInfoLocalDataSource)
    }
}
