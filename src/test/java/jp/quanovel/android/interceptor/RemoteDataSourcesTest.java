/*
 * Runs the app's remote data sources over a real OkHttp and Retrofit stack against a local
 * BackendServer. setUp builds one HTTP client with the header interceptor followed by the
 * refresh-token interceptor, both sharing one credential repository. It also builds two Retrofit
 * APIs that differ only in their Gson, and both are handed to each data source. Each test first
 * registers, which saves the returned credential so later calls carry it. One test then rewrites
 * the server's stored expiry times by reflection to force the refresh path.
 */
package jp.quanovel.android.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Collections;
import java.util.Map;

import backend.BackendServer;
import jp.quanovel.android.R;
import jp.quanovel.android.config.SpotInfoRemoteDataSource;
import jp.quanovel.android.data.api.QuanoVelApi;
import jp.quanovel.android.data.pregnancy.PregnancyApi;
import jp.quanovel.android.data.repository.TokenRepository;
import jp.quanovel.android.data.response.ArticlesResponse;
import jp.quanovel.android.data.response.BabyKicksResponse;
import jp.quanovel.android.data.response.PregnancyRegisterResponse;
import jp.quanovel.android.data.response.UserResponse;
import jp.quanovel.android.database.RemoteKickDataSource;
import jp.quanovel.android.model.BabyKickForBackup;
import jp.quanovel.android.model.Banner;
import jp.quanovel.android.model.DueDateInfo;
import jp.quanovel.android.model.ParentRole;
import jp.quanovel.android.remote.event.EventRemoteDataSource;
import jp.quanovel.android.repository.credential.CredentialLocalDataSource;
import jp.quanovel.android.repository.credential.CredentialRepositoryImpl;
import jp.quanovel.android.request.BabyKicksRequest;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The remote data sources and the header and refresh-token interceptors against the backend
 * stand-in: registration, the credential on later calls, the refresh after a 401, a posted kick
 * session, a paged content list. The credential lives in the app's credential repository.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteDataSourcesTest {

    private BackendServer server;
    private TokenRepository tokens;
    private BabyServicePair client;

    @Before
    public void setUp() throws Exception {
        // Started before the context is built, because pointedAtServer reads the server's URL.
        server = BackendServer.start(0);
        // Credential repository over the application's local storage; the interceptors and
        // register() share this one instance.
        tokens = new CredentialRepositoryImpl(new CredentialLocalDataSource(RuntimeEnvironment.getApplication()));
        Context context = pointedAtServer(RuntimeEnvironment.getApplication());
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(ParentRole.class, new ParentRole.ParentRoleSerializer())
                .registerTypeAdapter(ParentRole.class, new ParentRole.ParentRoleDeserializer())
                .registerTypeAdapter(Banner.LaunchType.class, new Banner.LaunchType.LaunchTypeDeserializer())
                .create();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // The same header interceptor instance is also given to the refresh-token interceptor.
        BabyHeaderInterceptor header = new BabyHeaderInterceptor(context, tokens);
        // OkHttp runs application interceptors in the order they are added, so each request passes
        // through the header interceptor before the refresh-token interceptor.
        OkHttpClient http = new OkHttpClient.Builder()
                .addInterceptor(header)
                .addInterceptor(new BabyRefreshTokenInterceptor(context, header, logging, gson, tokens))
                .build();
        QuanoVelApi plain = retrofit(context, http, gson).create(QuanoVelApi.class);
        // The second API uses a plain Gson with serializeNulls and none of the custom adapters;
        // both APIs share the same client and base URL.
        QuanoVelApi nulls = retrofit(context, http, new GsonBuilder().serializeNulls().create()).create(QuanoVelApi.class);
        client = PairFactory.newInstance(plain, nulls);
    }

    @After
    public void tearDown() {
        // Stops the server after each test so that the next setUp starts a fresh one.
        server.stop();
    }

    /** R.string.api_url names the server of the app; here it names the stand-in's port. */
    private Context pointedAtServer(Application app) {
        Resources base = app.getResources();
        // The trailing slash is needed because Retrofit rejects a base URL whose path does not end
        // in "/".
        String url = server.url() + "/";
        // This Resources constructor is deprecated, hence the suppression.
        @SuppressWarnings("deprecation")
        Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public String getString(int id) {
                // Only api_url is redirected; every other string resource still comes from the
                // real resources.
                return id == R.string.api_url ? url : super.getString(id);
            }
        };
        // Context.getString goes through getResources, so retrofit() and the interceptors that
        // receive this context see the server URL too.
        return new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
    }

    private static Retrofit retrofit(Context context, OkHttpClient http, Gson gson) {
        return new Retrofit.Builder()
                .client(http)
                .baseUrl(context.getString(R.string.api_url))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    private PregnancyRegisterResponse register() {
        Calendar due = Calendar.getInstance();
        // The due date is 100 days from today; DueDateInfo also receives 1.
        due.add(Calendar.DAY_OF_MONTH, 100);
        Response<PregnancyRegisterResponse> response =
                new PregnancyApi(client).getPregnancy(new DueDateInfo(due, 1)).blockingGet();
        assertTrue(response.isSuccessful());
        // Saving the credential is what makes later calls in the same test carry it.
        tokens.save(response.body().getCredential());
        return response.body();
    }

    @Test
    public void registrationGivesTheCredentialThatLaterCallsCarry() {
        PregnancyRegisterResponse registered = register();
        assertNotNull(tokens.getToken());

        Response<UserResponse> user = new SpotInfoRemoteDataSource(client).fetchInfo().blockingGet();
        assertEquals(200, user.code());
        // The fetched user must be the same one registration created, which shows the saved
        // credential identified the caller.
        assertEquals(registered.getUser().getId(), user.body().getUser().getId());
    }

    @Test
    public void expiredTokenIsRenewedAndTheCallRetried() throws Exception {
        int userId = register().getUser().getId();
        String oldToken = tokens.getToken();
        // After this the first fetch is refused, so a 200 result can only come from the refresh
        // interceptor renewing the token, saving it and retrying.
        expireAllTokens();

        Response<UserResponse> user = new SpotInfoRemoteDataSource(client).fetchInfo().blockingGet();
        assertEquals(200, user.code());
        assertEquals(userId, user.body().getUser().getId());
        // The saved token must have changed, so the retry used a new credential rather than the
        // old one.
        assertNotEquals(oldToken, tokens.getToken());
    }

    @Test
    public void postedKickSessionIsListed() {
        register();
        RemoteKickDataSource kicks = new RemoteKickDataSource(client);
        // A null id leaves the id to the server; the session starts at 1797300000 and finishes at
        // 1797300600, 600 apart.
        BabyKickForBackup kick = new BabyKickForBackup(null, new BigDecimal(1797300000), new BigDecimal(1797300600));
        assertTrue(kicks.uploadKicks(new BabyKicksRequest(Collections.singletonList(kick))).blockingGet().isSuccessful());

        BabyKicksResponse listed = kicks.fetchKicks().blockingGet().body();
        assertEquals(1, listed.getBabyKicks().size());
        BabyKickForBackup got = listed.getBabyKicks().get(0);
        assertNotNull(got.getId());
        // The listed session must keep both times exactly as they were posted.
        assertEquals(1797300000L, got.getStartedAt().longValue());
        assertEquals(1797300600L, got.getFinishedAt().longValue());
    }

    @Test
    public void contentListPagesByItsQuery() {
        register();
        EventRemoteDataSource events = new EventRemoteDataSource(client);
        // Chapter 2's articles: two pages.
        ArticlesResponse first = events.fetchEvents(null, 2, null).blockingGet().body();
        Integer next = first.getLinks().getNextId();
        assertNotNull(next);

        ArticlesResponse second = events.fetchEvents(null, 2, next).blockingGet().body();
        // The two pages must together hold exactly totalCount articles, so two pages cover the
        // whole list.
        assertEquals(first.getTotalCount(), first.getArticles().size() + second.getArticles().size());
        // The last order on page one must be below the first order on page two, so the second page
        // continues where the first stopped.
        assertTrue(first.getArticles().get(first.getArticles().size() - 1).getOrder() < second.getArticles().get(0).getOrder());
        assertNull(second.getLinks().getNext());
    }

    /** Makes the stand-in treat every access token it issued as expired (error 1003). */
    private void expireAllTokens() throws Exception {
        // Reads server.store.credentials by reflection and sets each credential's expiredAt long
        // to 0, a time already past.
        Map<?, ?> credentials = (Map<?, ?>) field(field(server, "store"), "credentials");
        for (Object credential : credentials.values()) {
            Field expiredAt = credential.getClass().getDeclaredField("expiredAt");
            expiredAt.setAccessible(true);
            expiredAt.setLong(credential, 0L);
        }
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the owner's own class, not its superclasses, so each
        // named field must be declared there.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
