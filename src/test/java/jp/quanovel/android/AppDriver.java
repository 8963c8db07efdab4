package jp.quanovel.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.net.BindException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import javax.inject.Provider;
import jp.quanovel.android.di.AppComponentImpl;
import jp.quanovel.android.model.Pregnancy;
import jp.quanovel.android.usecase.RegisterUseCase;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test helper: runs the app as a user does, from the manifest's launcher under Robolectric,
 * against the backend stand-in on the port of R.string.api_url (this machine). As a rule it
 * starts the backend before each test and stops it after; a port held by another run is waited
 * for.
 */
public final class AppDriver extends ExternalResource {

    private static final long TIMEOUT_MILLIS = 60_000;

    private BackendServer server;

    @Override
    protected void before() throws Throwable {
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_url)).getPort();
        long deadline = System.currentTimeMillis() + 600_000;
        while (server == null) {
            try {
                server = BackendServer.start(port);
            } catch (BindException e) {
                if (System.currentTimeMillis() > deadline) {
                    throw e;
                }
                Thread.sleep(250);
            }
        }
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** The backend stand-in of this test. */
    public BackendServer backend() {
        return server;
    }

    /**
     * Creates the account as the last onboarding step does, through the app's own RegisterUseCase
     * from its graph: with the due date, or with no date when it is null.
     */
    public static void register(Calendar dueDate) {
        register(dueDate, null);
    }

    /** As register(dueDate), with the hospital (an id of content.json) chosen in onboarding, or none. */
    public static void register(Calendar dueDate, Integer hospitalId) {
        RegisterUseCase useCase = provided("registerUseCaseProvider");
        Pregnancy.PregnancyBuilder builder = dueDate == null ? Pregnancy.PregnancyBuilder.Companion.fromNoDate()
                : Pregnancy.PregnancyBuilder.Companion.fromDueDate(dueDate);
        if (hospitalId != null) {
            builder.setHospitalId(hospitalId);
        }
        Pregnancy pregnancy = builder.build();
        if (!useCase.register(pregnancy, null, null, null).blockingGet().isSuccessful()) {
            throw new AssertionError("registration refused");
        }
    }

    /**
     * The object that the app's graph provides through the named provider field of
     * AppComponentImpl (e.g. "quanoVelApiProvider").
     */
    @SuppressWarnings("unchecked")
    public static <T> T provided(String providerField) {
        try {
            BabyApplication app = (BabyApplication) RuntimeEnvironment.getApplication();
            Field field = AppComponentImpl.class.getDeclaredField(providerField);
            field.setAccessible(true);
            return ((Provider<T>) field.get(app.appComponent())).get();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Restarts the backend stand-in empty, as a server that lost its data: the credential the app
     * keeps is then unknown to it.
     */
    public void restartBackend() throws Throwable {
        server.stop();
        server = null;
        before();
    }

    /** Registers with the due date (or none), launches the app and runs the screen it opens. */
    public static Activity openMain(Calendar dueDate) {
        register(dueDate);
        launch();
        return follow();
    }

    /**
     * Registers a mother due in 100 days, starts the app from its launcher and opens Settings from
     * the home screen's toolbar; returns the Settings screen.
     */
    public static Activity openSettingsOfNewMother() {
        register(daysFromNow(100));
        launch();
        follow().findViewById(R.id.third_image).performClick();
        return follow();
    }

    /** Starts the activity that the manifest names as the launcher, as the home screen does. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** Today's date moved by the number of days (e.g. a due date). */
    public static Calendar daysFromNow(int days) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, days);
        return date;
    }

    /** Starts the main screen and selects the tab of its bottom navigation with that menu item id. */
    public static Activity startOnTab(int navigationItemId) {
        // A returning user: the home tab's first-open tutorial, which would cover the tabs, is seen.
        AppDriver.<jp.quanovel.android.data.repository.ActionFlagRepository>provided("actionFlagRepositoryProvider")
                .setRatingShown(true);
        Activity main = start(new Intent(RuntimeEnvironment.getApplication(),
                jp.quanovel.android.presentation.screens.main.MainActivity.class));
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.navigation))
                .setSelectedItemId(navigationItemId);
        return main;
    }

    /** Creates, starts and resumes the activity that the intent names. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the next activity that the app starts, and runs it. */
    public static Activity follow() {
        return start(next());
    }

    /** Waits for the intent of the next activity that the app starts, without running it. */
    public static Intent next() {
        Intent[] next = new Intent[1];
        waitFor("an activity to be started", () ->
                (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Runs the main looper until the condition holds; background work (Rx threads, timers) runs
     * in real time meanwhile.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for the time given, with background work running meanwhile. */
    public static void idleFor(String what, long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(what, () -> System.currentTimeMillis() > end);
    }

    /** Waits for the dialog on top to show the text. */
    public static void waitForDialogText(String text) {
        waitFor("a dialog with \"" + text + "\"", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && withText(dialog.getWindow().getDecorView(), text) != null;
        });
    }

    /** The texts of the shown text views under the root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * The view that the binding of the layout rooted at root holds in the field of that name
     * (views the layout gives no id, e.g. "plusButton").
     */
    public static View bound(View root, String name) {
        Object binding = androidx.databinding.DataBindingUtil.bind(root);
        for (Class<?> type = binding.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (View) field.get(binding);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no view " + name + " in " + binding.getClass().getSimpleName());
    }

    /** The shown view under the root whose text is the given one, or null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Waits for a shown view with the text in the activity, or in the dialog on top, and taps it:
     * as a touch does, the tap reaches the nearest clickable view that holds it.
     */
    public static void tap(Activity activity, String text) {
        View[] view = new View[1];
        waitFor("\"" + text + "\" to be shown", () -> (view[0] = find(activity, text)) != null);
        view[0].performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits for a shown view with the id in the activity, or in the dialog on top, and taps it. */
    public static void tap(Activity activity, int id) {
        View[] view = new View[1];
        waitFor("view " + id + " to be shown", () -> (view[0] = find(activity, id)) != null);
        view[0].performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Waits, with the clock running (animations, delayed posts), until the activity's view with the
     * id is shown and enabled, and taps it.
     */
    public static void tapWhenShown(Activity activity, int id) {
        View view = activity.findViewById(id);
        waitFor(activity.getResources().getResourceEntryName(id) + " to be shown", () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return view != null && view.getVisibility() == View.VISIBLE && view.isEnabled();
        });
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits, with the clock running, for the dialog on top to show a view with the id, and taps it. */
    public static void tapInDialog(int id) {
        View[] view = new View[1];
        waitFor("a dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing()
                    && (view[0] = dialog.getWindow().getDecorView().findViewById(id)) != null;
        });
        view[0].performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits for a date picker dialog, sets the date and confirms it. */
    public static void pickDate(Calendar date) {
        waitFor("a date picker", () -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog
                && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the view with the id, which opens a list, and picks the item. */
    public static void choose(Activity activity, int id, String item) {
        tapWhenShown(activity, id);
        choose(item);
    }

    /** Waits for a list dialog on top that offers the item, and picks it. */
    public static void choose(String item) {
        ListView[] list = new ListView[1];
        int[] position = new int[1];
        waitFor("\"" + item + "\" to be offered", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            list[0] = dialog == null || !dialog.isShowing() ? null
                    : dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getListView()
                    : dialog instanceof androidx.appcompat.app.AlertDialog
                    ? ((androidx.appcompat.app.AlertDialog) dialog).getListView() : null;
            for (position[0] = 0; list[0] != null && position[0] < list[0].getCount(); position[0]++) {
                if (item.equals(String.valueOf(list[0].getItemAtPosition(position[0])))) {
                    return true;
                }
            }
            return false;
        });
        list[0].performItemClick(null, position[0], list[0].getItemIdAtPosition(position[0]));
        ShadowLooper.idleMainLooper();
    }

    private static View find(Activity activity, int id) {
        for (View root : roots(activity)) {
            View found = root.findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    private static View find(Activity activity, String text) {
        for (View root : roots(activity)) {
            View found = target(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The activity's dialogs still showing, newest first (a closed rationale, or a tutorial, may
     * sit above or below the dialog at hand), then the activity itself.
     */
    private static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && activityOf(dialog.getContext()) == activity) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    private static Activity activityOf(android.content.Context context) {
        while (!(context instanceof Activity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The clickable view holding the text under the root, else the view with the text (e.g. a message). */
    private static View target(View root, String text) {
        View holder = tapTarget(root, text, null);
        return holder != null ? holder : withText(root, text);
    }

    /** The clickable view that is or holds the first shown view with the text, or null. */
    private static View tapTarget(View root, String text, View holder) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.isClickable()) {
            holder = root;
        }
        if (holder != null && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return holder;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = tapTarget(group.getChildAt(i), text, holder);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the list a row at a time until a row shows the text, and returns that text's view. */
    public static View scrollTo(RecyclerView list, String text) {
        View[] found = new View[1];
        int[] position = {0};
        waitFor("\"" + text + "\" in the list", () -> {
            if ((found[0] = withText(list, text)) != null) {
                return true;
            }
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            if (count > 0) {
                list.scrollToPosition(position[0]++ % count);
            }
            return false;
        });
        return found[0];
    }

    /** Scrolls the list to the row that shows the text and taps it (its first view with a click listener). */
    public static void tapRow(RecyclerView list, String text) {
        View row = scrollTo(list, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        clickable(row).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return view.getParent() instanceof RecyclerView ? view : null;
    }

    /**
     * The page at the URL (a web view's, on this machine's stand-in) as the stand-in serves it;
     * fails unless it answers 200. Under Robolectric web views load nothing.
     */
    public static String fetch(String url) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            if (c.getResponseCode() != 200) {
                throw new AssertionError(url + " answered " + c.getResponseCode());
            }
            try (java.io.InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the activity's web view to load a page, and returns it. */
    public static WebView waitForWebPage(Activity activity) {
        WebView[] web = new WebView[1];
        waitFor("a page to load", () -> (web[0] = webView(activity.getWindow().getDecorView())) != null
                && shadowOf(web[0]).getLastLoadedUrl() != null);
        return web[0];
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = webView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
