package com.torribex.vchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.torribex.server.ApiServer;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.login.R;
import com.torribex.vchat.login.ui.activity.LoginActivity;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.VersionManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Base of the job tests: the replacement server in-process, and the app's own login to reach the main screen. */
public abstract class AppTestBase {
    @BeforeClass
    public static void startServer() throws Exception {
        trapExit();
        ApiServer.start(9916);
    }

    /** The app's exit (ActivityStack.exitApp, also CrashHandler's) calls System.exit, which would end the test
     *  JVM without a report: here it throws instead, so the test that reaches it fails with the cause. */
    @SuppressWarnings("removal")
    static void trapExit() {
        if (System.getSecurityManager() != null) return;
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("the app called System.exit(" + status + ")");
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkPermission(java.security.Permission perm, Object context) {
            }
        });
    }

    /** The class's tests are over: a runner's own System.exit (JUnitCore's main) may end the JVM again. */
    @AfterClass
    @SuppressWarnings("removal")
    public static void releaseExit() {
        System.setSecurityManager(null);
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    /** What the manifest's androidx-startup provider does as the process starts (Robolectric installs no
     *  providers): a WorkManager for this test's application, its database in memory. */
    @Before
    public void startWorkManager() {
        Configuration config = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), config,
                new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
    }

    /** ARouter keeps the context of its first init (on a device, the process's one application), but each test
     *  here has its own application: navigations without a context must start activities from this test's. */
    @Before
    public void pointARouterAtThisApplication() throws Exception {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the app starts another activity, or returns null after 20 s. */
    public static Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    /** The next page a room join opens after its loading screen. Robolectric hands back the latest start first, so an
     *  earlier join's loading screen may come after this one's: every loading screen is passed over. */
    public static Intent nextPage() throws InterruptedException {
        Intent next = nextStarted();
        while (next != null && next.getComponent().getClassName().endsWith(".LoadingActivity")) next = nextStarted();
        assertNotNull("the join opened nothing", next);
        return next;
    }

    /** Runs the main looper for the given time, so that server answers arrive. */
    public static void idleFor(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Like idleFor, but the main looper's clock moves on too, so delayed messages (Handler.postDelayed) come due. */
    public static void passTime(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's down and up through the activity's window, in the middle of where the view is drawn. */
    public static void fingerTap(android.app.Activity act, android.view.View v) throws InterruptedException {
        fingerTap(v, act::dispatchTouchEvent);
    }

    /** The same in the view's own window (a dialog's or a popup's), through that window's root view. */
    public static void fingerTap(android.view.View v) throws InterruptedException {
        fingerTap(v, v.getRootView()::dispatchTouchEvent);
    }

    private static void fingerTap(android.view.View v, java.util.function.Predicate<android.view.MotionEvent> window) throws InterruptedException {
        finger(v, window, null);
    }

    /** A finger held on the middle of the view, through the activity's window, past the long-press time, then lifted. */
    public static void fingerHold(android.app.Activity act, android.view.View v, Runnable whileHeld) throws InterruptedException {
        finger(v, act::dispatchTouchEvent, whileHeld);
    }

    /** A finger's down and up in the middle of where the view is drawn: a tap, or, with whileHeld, a hold that runs it. */
    private static void finger(android.view.View v, java.util.function.Predicate<android.view.MotionEvent> window, Runnable whileHeld) throws InterruptedException {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        window.test(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        if (whileHeld != null) {
            passTime(800);
            whileHeld.run();
        }
        window.test(android.view.MotionEvent.obtain(t, whileHeld == null ? t + 80 : android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
        idleFor(300);
    }

    /** A view laid out on a tall phone screen, so that its lists build their rows. */
    public static <V extends android.view.View> V laidOut(V v) {
        v.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
        return v;
    }

    /** The first view under root (root included, depth first) that is a T and matches: the tests' one recursive view search. */
    public static <T extends android.view.View> T find(android.view.View root, Class<T> type, java.util.function.Predicate<? super T> match) {
        if (type.isInstance(root) && match.test(type.cast(root))) return type.cast(root);
        if (root instanceof android.view.ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) {
            T found = find(g.getChildAt(i), type, match);
            if (found != null) return found;
        }
        return null;
    }

    /** The first fragment under fm (child managers of added fragments included, depth first) that is a T. */
    public static <T extends androidx.fragment.app.Fragment> T find(androidx.fragment.app.FragmentManager fm, Class<T> c) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), c) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The gift panel's press area (longPressView) whose name label reads name. */
    public static android.view.View giftCell(android.view.View root, String name) {
        return find(root, android.view.View.class, c -> c.getId() == com.torribex.vchat.middleware.R.id.longPressView
                && name.contentEquals(((android.widget.TextView) c.findViewById(com.torribex.vchat.middleware.R.id.tv_item_gift_select_name)).getText()));
    }

    /** Builds the activity the app started, as the system would, and lets its first requests be answered. */
    @SuppressWarnings("unchecked")
    public static <T extends android.app.Activity> T open(Intent started) throws Exception {
        assertNotNull("nothing started", started);
        Class<T> c = (Class<T>) Class.forName(started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(c, started).setup().get();
        idleFor(500);
        return activity;
    }

    /** What the first start's agreement dialog does on agree: the first-open flag cleared, then the SDKs set up. */
    public static void agreeTerms() {
        VersionManager.setFirstOpen(false);
        SdkInitializer.initSdks();
    }

    /** Logs in on the password login screen as the user would (terms agreed before), and opens the main screen
     *  the app navigates to. */
    public static MainActivity login(String phone, String password) throws Exception {
        agreeTerms();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cbAgreement)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        Intent main = nextStarted();
        assertNotNull("login opened nothing", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idleFor(500);
        return activity;
    }

    /** Robolectric's InetAddresses.isNumericAddress answers true for host names ("host-a.example"), which sends the
     *  OSS SDK down its IP-endpoint path with a null Host header; a device answers false. */
    @org.robolectric.annotation.Implements(android.net.InetAddresses.class)
    public static class NumericAddresses {
        @org.robolectric.annotation.Implementation
        protected static boolean isNumericAddress(String address) {
            return address.matches("[0-9.]+") || address.contains(":");
        }
    }

    /** The device's media store as MediaStore answers it: one file on disk (path), a picture, or a ten-second clip
     *  under the video URIs; each column the caller asks for is answered by its name. */
    public static class Gallery extends android.content.ContentProvider {
        public static String path;
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] cols, String sel, String[] args, String order) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(cols);
            java.io.File f = new java.io.File(path);
            Object[] row = new Object[cols.length];
            for (int i = 0; i < cols.length; i++) row[i] = cols[i].equals("_id") ? 1L : cols[i].equals("_data") ? path : cols[i].equals("bucket_display_name") ? "Camera"
                    : cols[i].equals("duration") ? 10000L : cols[i].equals("_size") ? f.length() : f.lastModified() / 1000;
            c.addRow(row);
            return c;
        }
        @Override public String getType(android.net.Uri uri) { return uri.getPath().contains("/video/") ? "video/mp4" : "image/png"; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    /** Whether these words of a gift banner read on the banner's picture as drawn (its corner's colour, over black). */
    public static boolean readsOnBanner(android.widget.TextView words) {
        android.view.View banner = ((android.view.View) words.getParent().getParent()).findViewById(com.torribex.vchat.middleware.R.id.itemBg);
        int under = ((android.graphics.drawable.BitmapDrawable) banner.getBackground()).getBitmap().getPixel(1, 1);
        int shown = androidx.core.graphics.ColorUtils.compositeColors(androidx.core.graphics.ColorUtils.setAlphaComponent(under, Math.round(255 * banner.getAlpha())), android.graphics.Color.BLACK);
        return androidx.core.graphics.ColorUtils.calculateContrast(words.getCurrentTextColor(), shown) >= 4.5;
    }
}
