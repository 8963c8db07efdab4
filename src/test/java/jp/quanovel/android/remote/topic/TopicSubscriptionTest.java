/*
 * Registers with a due date 100 days ahead, launches to the main screen, and checks the topics
 * that FirebaseMessaging reports against names built from that user.
 */
package jp.quanovel.android.remote.topic;

import static org.junit.Assert.assertTrue;

import com.google.firebase.messaging.FirebaseMessaging;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jp.quanovel.android.AppDriver;
import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.data.repository.UserInfoRepository;
import jp.quanovel.android.presentation.screens.main.MainActivity;

/**
 * The push topics the app subscribes the phone to: those of the registered pregnancy and user at
 * registration, the icon message topic at launch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class TopicSubscriptionTest {

    @Rule
    public AppDriver driver = new AppDriver();

    @Test
    public void registrationAndLaunchSubscribeTheUsersTopics() {
        Calendar dueDate = Calendar.getInstance();
        dueDate.add(Calendar.DAY_OF_MONTH, 100);
        // The due-date topic below is built from the same 100-day offset.
        AppDriver.register(dueDate);
        AppDriver.launch();
        assertTrue(AppDriver.follow() instanceof MainActivity);

        UserInfoRepository users = AppDriver.provided("userInfoRepositoryProvider");
        int userId = users.getProfile().getUser().getId();
        Set<String> topics = FirebaseMessaging.getInstance().getSubscribedTopics();
        // The group topic is the user id modulo 10, e.g. id 27 gives firebase_group.7; the set
        // itself is the failure message.
        assertTrue(topics.toString(), topics.containsAll(Arrays.asList(
                "due_date." + LocalDate.now().plusDays(100),
                "is_birth.false",
                "user_role.0",
                "firebase_group." + userId % 10,
                "icon_message.enable")));
        // Subscribing to both is_birth values would still pass containsAll, so the true one is
        // ruled out separately.
        assertTrue(topics.toString(), !topics.contains("is_birth.true"));
    }
}
