/*
 * Shared Robolectric helpers for the app's tests: they start a Backend and point the app's Url
 * fields at it, reset static state left by earlier tests, log in and store rights through blocking
 * RxHttp calls, launch activities, and find, tap and read views. Any action that may start work
 * ends in idle(), which alternates 20 ms advances of the paused main looper with real 20 ms
 * sleeps, so OkHttp calls on other threads can finish and post back. waitFor, settle, waitShown
 * and rows build on that same step. SCREENS links launch to stop: each controller launched is
 * closed when the test ends, so call stop in teardown.
 */
package com.alrivel.zhst;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivel.zhst.backend.Backend;
import com.alrivel.zhst.bean.ComParam;
import com.alrivel.zhst.bean.LoginInfo;
import com.alrivel.zhst.bean.RightInfos;
import com.alrivel.zhst.bean.UserLogin;
import com.alrivel.zhst.http.Url;
import com.alrivel.zhst.utils.LoginInfoUtils;
import com.alrivel.zhst.utils.MenuPermissionsUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import rxhttp.RxHttp;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * The tests' one shared support: the server stand-in, a stored login, launching screens as the app
 * does, and running the main looper until the network results are in.
 */
public final class TestSupport {

    /** The screens {@link #launch} started in this test. */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    private TestSupport() {
    }

    /**
     * Starts a fresh stand-in (the seed's data) and points the app's Url.* at it, on a clean start
     * (see {@link #cleanStart()}).
     */
    public static Backend startBackend() {
        // The reset runs before anything else here, so whatever the new screens register goes into
        // a fresh EventBus and an empty AppCompat delegate list.
        cleanStart();
        Backend backend = Backend.start();
        // All three base URLs are overwritten, so every request built from Url.* reaches this
        // Backend; alarmUrl and javaUrl share appServerUrl, while baseUrl takes the other address.
        Url.baseUrl = backend.baseUrl();
        Url.alarmUrl = backend.appServerUrl();
        Url.javaUrl = backend.appServerUrl();
        return backend;
    }

    /**
     * Ends a test: stops the stand-in and leaves a plain client (without the app's auto-login) to
     * whatever runs next.
     */
    public static void stop(Backend backend) {
        // the screens end with the test, as with the process: their loops (e.g. the dispatch
        // board's refresh) must not go on asking in the next test
        idle();
        // idle() has already let running requests finish, so screens are closed only after their
        // answers have been delivered.
        for (ActivityController<?> screen : SCREENS) {
            try {
                screen.close();
            } catch (RuntimeException ignored) {
                // a screen that cannot end cleanly under Robolectric is left as it is
            }
        }
        // Clearing keeps the list to the current test's screens; without it, the next stop would
        // try to close these again.
        SCREENS.clear();
        if (backend != null) backend.stop();
        // A new plain OkHttpClient replaces the app's client; busy() reads runningCallsCount from
        // whichever client is current, so the next test starts with an empty dispatcher.
        RxHttpPlugins.init(new OkHttpClient());
    }

    /**
     * What a new process would have: earlier tests' screens stay alive under Robolectric, so they
     * lose the EventBus (a fresh one) and AppCompat's list of active screens (a night-mode change
     * would recreate them), and utilcode is given this test's Application (it keeps the first).
     */
    private static void cleanStart() {
        // Setting the private static to null makes the next EventBus.getDefault() build a new bus,
        // and the AppCompat collection is emptied in place; a missing field surfaces as the
        // IllegalStateException below and fails the test at once.
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((Collection<?>) delegates.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Re-initialising with the current Application makes SPUtils and the other utilcode
        // helpers work on this test's context.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * A fresh install: utilcode's statics keep the first test's Application and preferences, the
     * login and the menu rights are cached in statics, and earlier screens' starts are dropped.
     */
    public static void freshInstall() {
        cleanStart();
        // Three preference files are emptied: the default one, which holds the login name,
        // password and settings, plus server_config and TextUtils.
        SPUtils.getInstance().clear();
        SPUtils.getInstance("server_config").clear();
        SPUtils.getInstance("TextUtils").clear();
        LoginInfoUtils.delete();
        MenuPermissionsUtils.set(null);
        // Each call pops one queued start intent, so looping until null empties the queue; a later
        // follow() or nextStarted() then sees only intents from this test.
        while (nextStarted() != null) {
            // drop what earlier screens asked for
        }
    }

    /** Logs in with a password and stores the login the way LoginActivity does. */
    public static LoginInfo login(String user, String password) {
        // blockingFirst runs the request synchronously on the test thread, so no looper idling is
        // needed, and a failed request throws out of the call and fails the test.
        LoginInfo info = RxHttp.postJson("Basic/CheckLogin")
                .addAll(GsonUtil.toJson(new UserLogin(user, password, 0)))
                .asResponse(LoginInfo.class)
                .blockingFirst();
        // The name stored is the LogName the server returned, not the one typed; these two keys
        // are the ones the log-out test checks afterwards.
        SPUtils.getInstance().put("user_name", info.LogName);
        SPUtils.getInstance().put("password", password);
        LoginInfoUtils.set(info);
        return info;
    }

    /** A fresh stand-in with the user zhangming logged in, past the agreement and the guide, and his menu rights stored. */
    public static Backend startLoggedIn() {
        Backend backend = startBackend();
        SPUtils.getInstance().put("SERVICE_AGREEMENT_UPDATE_TIME", "2023-11-2");
        SPUtils.getInstance().put("version_code", BuildConfig.VERSION_CODE);
        // Login comes before storeRights because the rights request is made in the logged-in
        // session.
        login("zhangming", "123456");
        storeRights();
        return backend;
    }

    /** Switches the session to another of the user's companies and stores its rights, as SwitchCompanyActivity does. */
    public static void chooseCompany(int id) {
        // The answer to ChooseCompany replaces the stored rights wholesale, so menus built
        // afterwards reflect only the chosen company.
        MenuPermissionsUtils.set(RxHttp.postJson("Basic/User/ChooseCompany").addAll(GsonUtil.toJson(new ComParam(id)))
                .asResponse(RightInfos.class).blockingFirst());
    }

    /** Loads the menu rights of the current company and stores them as the home screen does. */
    public static void storeRights() {
        MenuPermissionsUtils.set(RxHttp.postJson("Basic/User/GetMenuRightInfo").addAll(GsonUtil.toJson(new ComParam()))
                .asResponse(RightInfos.class).blockingFirst());
    }

    /** Starts a screen with the intent its caller builds, and waits until its requests are answered. */
    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setClass overwrites any component already in the intent, so an intent taken from
        // nextStarted() keeps its extras but is pointed at the class given.
        Intent start = intent == null ? new Intent() : intent;
        start.setClass(RuntimeEnvironment.getApplication(), screen);
        // setup() drives the activity through create, start and resume to visible, so its first
        // requests are already under way when idle() runs.
        ActivityController<T> controller = Robolectric.buildActivity(screen, start).setup();
        // Recording the controller lets stop() close the screen, ending any repeating refresh it
        // posts.
        SCREENS.add(controller);
        T activity = controller.get();
        idle();
        return activity;
    }

    /** Runs the main looper until the condition holds (network results come in on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time: 10 s of steps, each giving the looper 20 ms and the
        // background threads a real 20 ms sleep.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            step();
        }
        // A final idle runs whatever is posted by the time the condition turns true, for example
        // the adapter update that follows a count change.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until no request is running and nothing is left to do (bounded). */
    public static void idle() {
        long end = System.currentTimeMillis() + 10_000;
        do {
            // Three steps in a row without work are needed, because an answer handled on an OkHttp
            // thread can post to the main looper just after runningCallsCount drops. For example,
            // busy, busy, quiet, busy, quiet, quiet, quiet ends the inner loop after seven steps,
            // about 140 ms.
            int quiet = 0;
            while (quiet < 3 && System.currentTimeMillis() < end) {
                step();
                quiet = busy() ? 0 : quiet + 1;
            }
            // what is due shortly after: ending animations (e.g. a refresh layout's), delayed posts;
            // a request one of them starts (a pull-to-refresh asks after a short delay) is waited for too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // The outer loop repeats only while something is still busy after the 2 s advance; at
            // 10 s it returns silently rather than failing.
            step();
        } while (busy() && System.currentTimeMillis() < end);
    }

    private static boolean busy() {
        // Busy means either an OkHttp call still running or a main-looper task already due.
        return RxHttpPlugins.getOkHttpClient().dispatcher().runningCallsCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle();
    }

    private static void step() {
        // idleFor moves the paused looper's clock 20 ms and runs what falls due, while the sleep
        // gives other threads real time; an interrupt fails the test instead of being ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until every pull-to-refresh shown is back at rest (one asked for starts after a short delay) and all is quiet. */
    public static void settle() {
        // The 500 ms floor covers a requested refresh that begins only after a short delay;
        // checking at once could see state None before it starts.
        long until = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > until && windows().stream().noneMatch(TestSupport::refreshing));
        idle();
    }

    private static boolean refreshing(View view) {
        // Only layouts currently shown count, and any state other than None, whether refreshing or
        // finishing, means not yet at rest.
        if (view instanceof SmartRefreshLayout && view.isShown() && ((SmartRefreshLayout) view).getState() != RefreshState.None) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (refreshing(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    /** The root views of the windows shown (activities, dialogs, popups), the top one last. */
    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            // mViews is read from WindowManagerGlobal's single instance by reflection and copied,
            // so windows opening or closing during a walk don't change the list being iterated.
            return new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Picks the entry with that text in the list of the popup or dialog on top. */
    public static void pick(String entry) {
        List<View> windows = windows();
        // Windows are searched from the last, the topmost, downward, so an entry with the same
        // text in a window behind is reached only if none above matches.
        for (int w = windows.size() - 1; w >= 0; w--) {
            View found = findText(windows.get(w), entry);
            // A match must be shown and sit directly in an AdapterView, which filters out labels
            // and titles with the same text.
            if (found != null && found.isShown() && found.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) found.getParent();
                // The position comes from the view and the id from the adapter, so listeners
                // receive the same arguments as for a real tap.
                int position = list.getPositionForView(found);
                list.performItemClick(found, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /** Clicks the view and waits for what follows. */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Every text shown under the view (hidden views left out), one a line. */
    public static String shown(View view) {
        // Invisible or gone views are cut off with everything beneath them. A TextView, which
        // includes Buttons and EditTexts, ends the descent; for example, a layout holding a
        // visible "A" and a hidden "B" yields "A\n".
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Every text shown under the view (hidden views left out), trimmed, on one line joined by spaces. */
    public static String shownInLine(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        // Each text is trimmed and only non-empty pieces are joined by one space; for example,
        // children " A ", "" and "B" give "A B".
        if (view instanceof TextView) return ((TextView) view).getText().toString().trim();
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = shownInLine(((ViewGroup) view).getChildAt(i));
            if (!text.isEmpty()) out.append(out.length() > 0 ? " " : "").append(text);
        }
        return out.toString();
    }

    public static String shown(Activity screen) {
        return shown(screen.getWindow().getDecorView());
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast (the app's ToastUtils shows it in a view of its own). */
    public static String latestToast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        // By operator precedence this returns the shadow's text when it is non-empty or when the
        // toast has no view of its own; otherwise it returns the first TextView text inside the
        // toast's view.
        return text != null && !text.isEmpty() || toast.getView() == null ? text : firstText(toast.getView());
    }

    private static String firstText(View view) {
        // Depth-first search; the first TextView found wins, even when its text is empty, since an
        // empty string is not null.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The first shown view under root that is a TextView with this text. */
    public static TextView findText(View root, String text) {
        // contentEquals requires the whole text to match, not a part of it, and children are
        // searched depth-first in child order.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the list row that shows this text. */
    public static void clickRow(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no row " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        click(v);
    }

    /** Taps the view that shows this text (or its clickable parent, as a finger would). */
    public static void tap(Activity activity, String text) {
        View v = findText(activity.getWindow().getDecorView(), text);
        assertNotNull("no view " + text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        click(v);
    }

    /** Hands a finished screen's result to the screen that started it for a result, as the system does. */
    public static void returnResult(Activity caller, Activity child) {
        assertTrue(child.isFinishing());
        // Robolectric finds the request code by matching the child's starting intent, so the child
        // should have been launched with the very intent the caller started, as follow() does.
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    public static String screen(Intent intent) {
        // A null intent gives null, so comparing with an empty nextStarted() fails as a plain
        // mismatch rather than a NullPointerException.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The next screen the app asked for, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the view shows the text, and a pull-to-refresh in it is back at rest. */
    public static void waitShown(View root, String text) {
        try {
            // On timeout the error is replaced by one that lists everything shown under the root,
            // which makes a missing text easy to diagnose.
            waitFor(() -> shown(root).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in:\n" + shown(root));
        }
        settle();
    }

    public static void waitShown(Activity screen, String text) {
        waitShown(screen.getWindow().getDecorView(), text);
    }

    /** The list under the view once it holds that many rows. */
    public static RecyclerView rows(View root, int count) {
        // The first view with R.id.recyclerView under the root is used; the count must match
        // exactly, so a list that grows past it keeps waiting until the timeout.
        RecyclerView list = root.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == count);
        settle();
        return list;
    }

    public static RecyclerView rows(Activity screen, int count) {
        return rows(screen.getWindow().getDecorView(), count);
    }

    public static View row(RecyclerView list, int position) {
        // Scrolling first makes sure a holder is bound for the position; idle() lets the layout
        // pass run before the lookup.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void menu(Activity screen, String title) {
        // Only the toolbar's menu is searched, and onOptionsItemSelected is called directly
        // instead of tapping the item.
        Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (title.equals(String.valueOf(item.getTitle()))) {
                screen.onOptionsItemSelected(item);
                idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** The message of the dialog on top, or null. */
    public static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when no dialog was shown or the latest one has been dismissed; otherwise the dialog
        // must have the standard android.R.id.message view.
        return d == null || !d.isShowing() ? null : ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    public static void confirm() {
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Starts the screen the app asked for, with the intent it built. */
    public static <T extends Activity> T follow(Class<T> screen) {
        // Pops the next queued intent, checks it targets the expected class, and launches it
        // unchanged, so the extras the app put in reach the new screen.
        Intent next = nextStarted();
        assertNotNull("no screen started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return launch(screen, next);
    }

    public static void type(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }
}
