/*
 * Drives the app under Robolectric from a script: run finds the manifest's launcher, starts the
 * backend and the first activity, and then hands each script line to command. Activities live on a
 * stack that start and settleActivities keep in step with a parallel list of request codes. Views
 * are looked up by id or text in the top shown window, read through WindowManagerGlobal. After
 * each acting command, waitQuiet runs the main looper until no activity change, HTTP call or
 * queued message remains, so the next line sees a settled screen.
 */
package com.alrivel.zhst;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import com.alrivel.zhst.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runs the app under Robolectric as a person would use it: the launcher activity of the manifest is
 * started against the server stand-in (stubs/backend), then the commands of the file that -Dapp.script names are run, one a line (no script:
 * {@code screen}). Commands: click &lt;id-name | "text"&gt;, type &lt;id-name&gt; &lt;text&gt;,
 * search &lt;id-name&gt; (the field's search action), swipe &lt;id-name&gt; [left|right] (a pager's next or
 * previous page), menu &lt;"title" | id-name&gt;, back, wait, screen, toast, shot &lt;file.png&gt;. An id-name
 * may name android's own ids (android:text1); a view below the visible part of a list is scrolled into sight.
 * <p>
 * mvn -B -q test -Dtest=AppRunner -Dsurefire.failIfNoSpecifiedTests=false -Dapp.script=my.txt
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    /** Started activities, the top last, with the request code each was started for (-1: none). */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Kept index for index with stack: start adds to both, and settleActivities removes from both
     * at the same index.
     */
    private final List<Integer> requestCodes = new ArrayList<>();

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher is the activity that the manifest declares for the launcher category of
        // this package.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String launcher = launch.getComponent().getClassName();
        Class<? extends Activity> launcherClass;
        try {
            // A launcher class missing from the build ends the test quietly, before any backend is
            // started.
            launcherClass = Class.forName(launcher).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("The launcher " + launcher + " is not in the build yet: nothing to run.");
            return;
        }
        // The backend starts before the first activity, so requests made from onCreate already
        // reach it.
        Backend backend = TestSupport.startBackend();
        System.out.println("Server stand-in at " + backend.baseUrl());
        start(launcherClass, launch, -1);
        // Lets the launcher's startup work and any activities it opens settle before the first
        // script line.
        waitQuiet();
        String script = System.getProperty("app.script");
        // No property, or an empty one, runs just a screen dump.
        List<String> lines = script == null || script.isEmpty()
                ? Collections.singletonList("screen")
                : Files.readAllLines(new File(script).toPath(), StandardCharsets.UTF_8);
        for (String line : lines) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped without being echoed.
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            try {
                command(line);
            } catch (Exception | AssertionError e) {
                System.out.println("  failed: " + e);
            }
        }
    }

    private void command(String line) throws Exception {
        // A limit of 2 keeps the argument whole: "type etName hello world" gives "type" and
        // "etName hello world".
        String[] parts = line.split("\\s+", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "click":
                click(find(arg));
                break;
            case "type": {
                // The second split separates the id from the text: "etName hello world" gives
                // "etName" and "hello world"; with no text the field is cleared.
                String[] a = arg.split("\\s+", 2);
                View view = find(a[0]);
                // A TextInputLayout is unwrapped to its EditText; any other non-EditText view
                // fails the cast, and run reports it.
                if (view instanceof TextInputLayout) view = ((TextInputLayout) view).getEditText();
                ((EditText) view).setText(a.length > 1 ? a[1] : "");
                break;
            }
            case "search": {
                View view = find(arg);
                if (view instanceof TextInputLayout) view = ((TextInputLayout) view).getEditText();
                ((TextView) view).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                break;
            }
            case "menu":
                menu(arg);
                break;
            case "swipe": {
                String[] a = arg.split("\\s+", 2);
                ViewPager2 pager = findPager(find(a[0]));
                if (pager == null) throw new IllegalArgumentException("no pager in " + a[0]);
                // "right" steps back and anything else steps forward, without animation: on page
                // 2, "swipe pager right" goes to 1 and "swipe pager" goes to 3.
                pager.setCurrentItem(pager.getCurrentItem() + ("right".equals(a.length > 1 ? a[1] : "left") ? -1 : 1), false);
                break;
            }
            case "back": {
                // The key goes to the top window's root, so an open dialog or popup handles it
                // before the activity.
                View root = topWindow();
                // Both the down and the up event are sent, since back handling usually acts on the
                // up event.
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            }
            case "wait":
                // Does nothing itself, but falls through to waitQuiet below.
                break;
            case "screen":
                screen();
                // screen, toast and shot only read state, so they return before waitQuiet.
                return;
            case "toast":
                System.out.println("  toast: " + TestSupport.latestToast());
                return;
            case "shot":
                shot(arg);
                return;
            default:
                System.out.println("  unknown command");
                return;
        }
        // Reached only by commands that act on the app, so their effects settle before the next
        // line.
        waitQuiet();
    }

    // --- activities ------------------------------------------------------------------------------

    private void start(Class<? extends Activity> cls, Intent intent, int requestCode) {
        // The old top is paused and stopped, as when a new activity covers it.
        if (!stack.isEmpty()) top().pause().stop();
        // setup takes the new activity through create, start, resume and making it visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        stack.add(controller);
        // -1 marks an activity that nobody waits on for a result.
        requestCodes.add(requestCode);
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    private Activity topActivity() {
        // Null before the first start and after the last activity has finished.
        return stack.isEmpty() ? null : top().get();
    }

    /** Starts the activities the app asked for and ends the finished ones, handing back results. */
    private boolean settleActivities() throws Exception {
        boolean changed = false;
        Activity current = topActivity();
        ShadowActivity.IntentForResult next;
        // Each start the top activity recorded is consumed once, and the newly started activity
        // becomes the one whose starts are read next, so a chain of starts from onCreate stacks up
        // in one call. A plain startActivity is recorded with request code -1.
        while (current != null && (next = shadowOf(current).getNextStartedActivityForResult()) != null) {
            Intent intent = next.intent;
            if (intent.getComponent() == null) {
                System.out.println("  (intent for another app: " + intent + ")");
                // An intent with no component, such as one for another app, is printed and
                // dropped.
                continue;
            }
            Class<?> cls = Class.forName(intent.getComponent().getClassName());
            start(cls.asSubclass(Activity.class), intent, next.requestCode);
            current = topActivity();
            changed = true;
        }
        // Walking from the top down means that removing index i never shifts an entry not yet
        // visited.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) continue;
            ActivityController<? extends Activity> controller = stack.remove(i);
            int requestCode = requestCodes.remove(i);
            // After the removal, i equals the size exactly when the removed entry was the last
            // one, the top.
            boolean wasTop = i == stack.size();
            // Only the top was resumed; lower entries were already paused and stopped when they
            // were covered.
            if (wasTop) controller.pause().stop();
            if (!activity.isDestroyed()) controller.destroy();
            // A result is delivered only for a start that had a request code, and it goes to the
            // entry just below.
            if (requestCode >= 0 && i > 0) {
                ShadowActivity shadow = shadowOf(activity);
                shadowOf(stack.get(i - 1).get()).callOnActivityResult(requestCode, shadow.getResultCode(), shadow.getResultIntent());
            }
            // The new top is brought back through restart, start and resume, as after returning
            // from another activity.
            if (wasTop && !stack.isEmpty()) top().restart().start().resume();
            changed = true;
        }
        return changed;
    }

    /**
     * Runs the main looper and waits for background work until all is quiet (bounded), then lets
     * what is due shortly after (a pull-to-refresh starts after a short delay) run and waits again.
     */
    private void waitQuiet() throws Exception {
        // Two rounds: wait until quiet, advance the clock, then wait until quiet again.
        for (int round = 0; round < 2; round++) {
            // Each round gives up after 15 s of real time, even if the app never goes quiet.
            long end = System.currentTimeMillis() + 15_000;
            int quiet = 0;
            // Quiet must hold for 3 polls in a row; one busy poll resets the count to 0.
            while (quiet < 3 && System.currentTimeMillis() < end) {
                // Advances the paused main looper's clock by 50 ms and runs whatever falls due.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                boolean busy = settleActivities()
                        || rxhttp.RxHttpPlugins.getOkHttpClient().dispatcher().runningCallsCount() > 0
                        || !shadowOf(Looper.getMainLooper()).isIdle();
                quiet = busy ? 0 : quiet + 1;
                // Real time passes so that OkHttp's background threads can progress between polls.
                Thread.sleep(50);
            }
            // After round one, 2 s of looper time lets delayed posts run, and round two waits for
            // what they started.
            if (round == 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
    }

    // --- windows and views -----------------------------------------------------------------------

    /** The root views of the windows shown, the top last. */
    @SuppressWarnings("unchecked")
    private static List<View> windows() throws Exception {
        // WindowManagerGlobal and its mViews field are framework internals, read by reflection
        // because there is no public list of the windows in the process.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> result = new ArrayList<>();
        for (View view : (List<View>) views.get(instance)) {
            // Only windows that are visible both as views and as windows count.
            if (view.getVisibility() == View.VISIBLE && view.getWindowVisibility() == View.VISIBLE) result.add(view);
        }
        return result;
    }

    /** The shown window on top: a popup or dialog above the activity, the latest of a kind. */
    private View topWindow() throws Exception {
        View top = null;
        int topType = -1;
        for (View window : windows()) {
            // A higher window type lies above a lower one, and >= lets the later window of a type
            // win: an activity window (type 1) loses to a dialog (type 2), and a popup panel (type
            // 1000) wins over both.
            int type = window.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? ((WindowManager.LayoutParams) window.getLayoutParams()).type : 0;
            if (type >= topType) {
                top = window;
                topType = type;
            }
        }
        // With no visible window, the top activity's decor view is used.
        return top != null ? top : topActivity().getWindow().getDecorView();
    }

    /** The view in the top window, brought into sight (a list below its visible part is scrolled first). */
    private View find(String target) throws Exception {
        // A view already visible is used as is; only a miss triggers scrolling the lists.
        View found = findShown(target);
        if (found == null) found = scrollTo(target);
        if (found == null) throw new IllegalArgumentException("no view " + target + " in the top window");
        // Asks the scrolling parents to bring the whole view on screen, and idle lets that scroll
        // take effect before the caller acts.
        found.requestRectangleOnScreen(new Rect(0, 0, found.getWidth(), found.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        return found;
    }

    private View findShown(String target) throws Exception {
        View root = topWindow();
        if (target.startsWith("\"")) {
            // The quotes are dropped: a target of "Log in" with its quotes gives Log in, a missing
            // closing quote keeps the rest as written, and a lone quote gives the empty text.
            String text = target.substring(1, target.endsWith("\"") && target.length() > 1 ? target.length() - 1 : target.length());
            return findText(root, text);
        }
        int id = idOf(target);
        // An unknown id name resolves to 0 and counts as not found, so find goes on to scroll and
        // then throws.
        return id == 0 ? null : findId(root, id);
    }

    /** The id of an id-name: the app's, or android's own as android:text1. */
    private static int idOf(String name) {
        boolean own = name.startsWith("android:");
        // "android:" is 8 characters, so "android:text1" is looked up as text1 in the android
        // package; any other name is looked up in the app's package.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(own ? name.substring(8) : name, "id",
                own ? "android" : RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Scrolls each list of the top window half a page at a time, down and then up, until the target shows. */
    private View scrollTo(String target) throws Exception {
        List<View> lists = new ArrayList<>();
        collectLists(topWindow(), lists);
        for (View list : lists) {
            for (int direction : new int[]{1, -1}) {
                // Each direction runs at most 100 steps and stops once the list can scroll no
                // further that way.
                for (int step = 0; step < 100 && list.canScrollVertically(direction); step++) {
                    // Half the list's height and at least 1 px: a list 800 px tall moves 400 px a
                    // step, and one of height 0 moves 1 px.
                    int dy = direction * Math.max(1, list.getHeight() / 2);
                    // AbsListView is moved with scrollListBy, and other lists such as RecyclerView
                    // with scrollBy.
                    if (list instanceof AbsListView) ((AbsListView) list).scrollListBy(dy);
                    else list.scrollBy(0, dy);
                    // The layout after the scroll happens on the main looper, so it is run before
                    // the view tree is searched again.
                    shadowOf(Looper.getMainLooper()).idle();
                    View found = findShown(target);
                    if (found != null) return found;
                }
            }
        }
        return null;
    }

    private static void collectLists(View view, List<View> lists) {
        // Hidden subtrees are skipped, so lists inside them are never scrolled.
        if (!view.isShown()) return;
        if (view instanceof RecyclerView || view instanceof AbsListView) lists.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectLists(group.getChildAt(i), lists);
        }
    }

    private static View findId(View view, int id) {
        // isShown requires the view and all its ancestors to be visible; the first match in
        // depth-first order wins.
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findId(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) return null;
        // The text must match in full and with the same case; "Log" does not find "Log in".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static ViewPager2 findPager(View view) {
        // Unlike findId and findText, hidden views are searched here too.
        if (view instanceof ViewPager2) return (ViewPager2) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager2 found = findPager(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void click(View view) {
        // Only a view that is not clickable itself is searched for a pager inside it.
        ViewPager2 pager = view.isClickable() ? null : findPager(view);
        if (pager != null) {
            // a pager (e.g. a banner): its page on screen
            RecyclerView pages = (RecyclerView) pager.getChildAt(0);
            RecyclerView.ViewHolder page = pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
            if (page != null) view = page.itemView;
        }
        // Walks up from the view to the first ancestor that can take the click.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                // An AdapterView row gets an item click with the row's position and id, which is
                // what its item listener expects.
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            // A direct child of a RecyclerView is clicked even when it is not marked clickable.
            if (v.isClickable() || v.getParent() instanceof RecyclerView) {
                v.performClick();
                return;
            }
        }
        // With no clickable ancestor, the view itself gets the click.
        view.performClick();
    }

    private void menu(String target) throws Exception {
        // All quotes are removed, so a quoted Save as gives the title Save as; an unquoted target
        // is taken as an id name.
        String title = target.startsWith("\"") ? target.replace("\"", "") : null;
        int id = title != null ? 0 : idOf(target);
        List<Menu> menus = new ArrayList<>();
        collectToolbarMenus(topWindow(), menus);
        // Toolbar menus are added first, so they are searched before the activity's options menu.
        Menu options = shadowOf(topActivity()).getOptionsMenu();
        if (options != null) menus.add(options);
        for (Menu menu : menus) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                // Titles are compared as strings, so an item with a null title matches only the
                // text "null".
                if (title != null ? title.equals(String.valueOf(item.getTitle())) : item.getItemId() == id) {
                    // by the item itself: several items may share an id (e.g. 0)
                    if (menu instanceof MenuBuilder) ((MenuBuilder) menu).performItemAction(item, 0);
                    else menu.performIdentifierAction(item.getItemId(), 0);
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no menu item " + target);
    }

    private static void collectToolbarMenus(View view, List<Menu> menus) {
        // Both the androidx toolbar and the framework toolbar are searched.
        if (view instanceof Toolbar) menus.add(((Toolbar) view).getMenu());
        if (view instanceof android.widget.Toolbar) menus.add(((android.widget.Toolbar) view).getMenu());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectToolbarMenus(group.getChildAt(i), menus);
        }
    }

    private void screen() throws Exception {
        Activity activity = topActivity();
        System.out.println("  activity: " + (activity == null ? "none" : activity.getClass().getName()));
        View root = topWindow();
        // The window class is printed only when a dialog or popup lies above the activity.
        if (activity != null && root != activity.getWindow().getDecorView()) System.out.println("  window: " + root.getClass().getName());
        print(root, 1);
    }

    private static void print(View view, int depth) {
        if (!view.isShown()) return;
        StringBuilder line = new StringBuilder();
        // Resource ids carry a non-zero top byte, as 0x7f0a0123 >>> 24 = 0x7f, while small
        // generated ids such as 5 give 0 and are printed without a name.
        if (view.getId() > 0 && (view.getId() >>> 24) != 0) {
            try {
                line.append('#').append(view.getResources().getResourceEntryName(view.getId())).append(' ');
            } catch (Exception ignored) {
                // an id that has no resource name
            }
        }
        // An EditText is a TextView, so its hint is printed only when the field is empty.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append('"').append(((TextView) view).getText()).append("\" ");
        } else if (view instanceof EditText && ((EditText) view).getHint() != null) {
            line.append("(").append(((EditText) view).getHint()).append(") ");
        }
        // Compound buttons and checkable MaterialButtons show [x] or [ ] for their checked state.
        if (view instanceof CompoundButton || view instanceof MaterialButton && ((MaterialButton) view).isCheckable()) line.append(((Checkable) view).isChecked() ? "[x] " : "[ ] ");
        // A view is printed only when it has an id, text or state, or is a list, but its children
        // are always visited, so the indentation keeps the real nesting depth.
        if (line.length() > 0 || view instanceof RecyclerView || view instanceof AdapterView) {
            System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + " " + line.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1);
        }
    }

    private void shot(String file) throws Exception {
        View root = topWindow();
        // Width and height are at least 1, since a bitmap cannot be created with a side of 0
        // before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        // The native graphics mode set on the class makes draw produce real pixels.
        root.draw(new Canvas(bitmap));
        File out = new File(file);
        // Missing parent folders are created; a relative path is resolved against the test's
        // working directory.
        if (out.getParentFile() != null) out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("  saved " + out.getAbsolutePath());
    }
}
