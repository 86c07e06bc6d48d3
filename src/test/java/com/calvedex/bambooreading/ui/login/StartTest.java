/*
 * Drives the login screens under Robolectric against the BackendRule server: first launch,
 * sign-up, password, SMS and QQ log-in, and a password reset. Each test launches a screen with no
 * intent, types into fields and taps views found by their shown text, hint or description. It then
 * waits for the app to start the next activity by draining the application's queue of started
 * intents. SMS codes are polled from the backend's log of sent codes. Saved login state lives in
 * the repository from Injection, which the app also reads, so keepLogin must run before a splash
 * start that depends on it.
 */
package com.calvedex.bambooreading.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.calvedex.bambooreading.BackendRule;
import com.calvedex.bambooreading.app.Injection;
import com.calvedex.bambooreading.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.RepositoryProxy;

import static com.calvedex.bambooreading.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start of the app, through its screens against the stand-in server: first launch, sign-up,
 * the ways to log in, and a forgotten password.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The seed account used by the password, SMS, QQ and reset tests; keepLogin saves it with the
     * password "123456".
     */
    private static final String PHONE = "13800000001"; // an account of the server's data with a child

    /**
     * A new BackendRule for each test; backend.backend() exposes its code log and state, and
     * backend.first looks up a stored record by field.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void firstLaunchGoesThroughWelcomeToRegister() {
        launch(SplashActivity.class, null);
        // Advances the main looper's clock by a second so the splash's delayed step runs before
        // the welcome intent is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity welcome = follow(WelcomeActivity.class);
        swipeLeft(welcome);
        // One swipe must not leave the welcome screen; nextStarted idles first, so a start posted
        // by the swipe would still be seen here.
        assertNull(nextStarted());
        swipeLeft(welcome);
        // The second swipe leaves welcome for register, and the first-launch flag must then be
        // saved as false.
        waitForStart(RegisterActivity.class);
        assertFalse(repository().getFirstLaunchState());
    }

    @Test
    public void registersWithTheLoggedSmsCode() {
        Activity register = launch(RegisterActivity.class, null);
        tap(register, "同意");
        assertTrue(repository().getAgreementState());
        type(register, "请输入手机号", "13900000009");
        type(register, "请设置密码", "secret1");
        tap(register, "获取验证码");
        // The code request runs asynchronously, so lastCode stays null until the server has
        // handled it; polling avoids a race with typing the code.
        BackendRule.waitFor(() -> backend.backend().lastCode("13900000009") != null);
        type(register, "请输入验证码", backend.backend().lastCode("13900000009"));
        tap(register, "注册");
        waitForStart(LoginActivity.class);
        // Registration counts only if the server now holds a user record with this phone.
        assertNotNull(backend.first("users", "phone", "13900000009"));
    }

    @Test
    public void logsInWithPhoneAndPassword() {
        Activity login = launch(LoginActivity.class, null);
        type(login, "请输入手机号", PHONE);
        type(login, "请输入密码", "123456");
        tap(login, "登录");
        waitForStart(MainActivity.class);
        // A successful log-in saves the phone number as the user name in the shared repository.
        assertEquals(PHONE, repository().getUserName());
    }

    @Test
    public void emptyPasswordIsRefused() {
        Activity login = launch(LoginActivity.class, null);
        type(login, "请输入手机号", PHONE);
        tap(login, "登录");
        // The empty password is refused on the client: a toast appears and, below, no screen is
        // started.
        assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void secondStartLogsInFromTheSplash() {
        // The saved state must exist before the splash starts, since the splash logs in from it.
        keepLogin();
        startFromTheSplash();
    }

    @Test
    public void refusedKeptLoginLeavesTheSplashForRegister() {
        keepLogin();
        // Changes the stored password on the server so the kept "123456" no longer matches; the
        // test then expects the splash to go to register instead of main.
        backend.first("users", "phone", PHONE).addProperty("password", "changed elsewhere");
        launch(SplashActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitForStart(RegisterActivity.class);
    }

    /** What the app keeps after a login as PHONE. */
    private static void keepLogin() {
        // Fills the fields a previous login would have saved, overwriting whatever an earlier test
        // left in the shared repository.
        RepositoryProxy repository = repository();
        repository.saveFirstLaunchState(false);
        repository.saveAgreementState(true);
        repository.saveUserName(PHONE);
        repository.savePassword("123456");
        repository.saveToken("token-of-the-last-start");
    }

    /** A start that logs in from the splash with what the app keeps, and reaches the main screen. */
    private static void startFromTheSplash() {
        // Launch, then one second of looper time for the splash delay, then wait for the main
        // screen's intent.
        launch(SplashActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitForStart(MainActivity.class);
    }

    @Test
    public void logsInWithAnSmsCode() {
        Activity login = launch(LoginPhoneActivity.class, null);
        type(login, "请输入手机号", PHONE);
        tap(login, "获取验证码");
        BackendRule.waitFor(() -> backend.backend().lastCode(PHONE) != null);
        type(login, "请输入验证码", backend.backend().lastCode(PHONE));
        tap(login, "登录");
        waitForStart(MainActivity.class);
    }

    @Test
    public void forgottenPasswordIsResetThenLogsIn() {
        keepLogin();
        Activity forget = launch(ForgetPwdActivity.class, null);
        type(forget, "请输入手机号", PHONE);
        tap(forget, "获取验证码");
        BackendRule.waitFor(() -> backend.backend().lastCode(PHONE) != null);
        type(forget, "请输入验证码", backend.backend().lastCode(PHONE));
        tap(forget, "下一步");
        Activity reset = follow(ResetPwdActivity.class);
        type(reset, "请输入新密码", "newpass");
        type(reset, "请再次输入新密码", "newpass");
        tap(reset, "确定");
        // Waits until the reset screen closes itself, so the reset request has been answered
        // before the next start logs in.
        BackendRule.waitFor(reset::isFinishing);

        // The next start logs in with the new password.
        startFromTheSplash();
    }

    @Test
    public void qqSignInOfAnUnboundIdentityBindsAPhone() {
        Activity login = launch(LoginActivity.class, null);
        // Tapping QQ with an identity the server has not bound to a phone leads to the
        // phone-binding screen.
        tap(login, "QQ");
        Activity bind = follow(ResetPhoneActivity.class);
        type(bind, "请输入手机号", PHONE);
        tap(bind, "获取验证码");
        BackendRule.waitFor(() -> backend.backend().lastCode(PHONE) != null);
        type(bind, "请输入验证码", backend.backend().lastCode(PHONE));
        tap(bind, "确定");
        waitForStart(MainActivity.class);
        // Binding must store the app's saved open id on the user record under openids key "1".
        assertEquals(repository().getOpenId(), backend.first("users", "phone", PHONE).getAsJsonObject("openids").get("1").getAsString());
    }

    private static RepositoryProxy repository() {
        // Every call gives the repository the app also reads, so values saved here are seen by the
        // screens under test.
        return Injection.provideDemoRepository();
    }

    private static Intent nextStarted() {
        // Idles first so starts posted by the last action are recorded, then pops one intent; null
        // when nothing was started.
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app starts the given screen, and gives its intent. */
    private static Intent waitForStart(Class<? extends Activity> type) {
        // A one-element array lets the polling lambda hand the matching intent back to the method.
        Intent[] started = new Intent[1];
        BackendRule.waitFor(() -> {
            // Pops intents until one names the wanted class; others are thrown away, so a stale
            // start of another screen never satisfies a later wait. Unmatched polls retry through
            // BackendRule.waitFor.
            for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    started[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return started[0];
    }

    /** Launches the screen the app starts, with its intent. */
    private static <T extends Activity> T follow(Class<T> type) {
        // Launches with the intent the app actually built, so the new screen gets the extras the
        // real start would carry.
        return launch(type, waitForStart(type));
    }

    /** Taps the first view that takes taps and shows this text, hint or description. */
    private static void tap(Activity activity, String label) {
        // Only views with click listeners qualify; String.valueOf keeps a null description or hint
        // from throwing before the comparison.
        View view = find(activity, v -> v.hasOnClickListeners() && (label.equals(String.valueOf(v.getContentDescription()))
                || v instanceof TextView && (label.equals(((TextView) v).getText().toString())
                || label.equals(String.valueOf(((TextView) v).getHint())))));
        // Fails with the label named instead of a NullPointerException on the click.
        assertNotNull("no view shows " + label, view);
        view.performClick();
        // Runs the work the click posted to the main looper before the test goes on.
        idle();
    }

    /** A fling to the left over the screen. */
    private static void swipeLeft(Activity activity) {
        // Moves from x 600 to 450 after 10 ms and to 200 after 20 ms at a fixed y of 400: 400
        // pixels to the left in 20 ms of event time.
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, 400, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 450, 400, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, 400, 0));
        idle();
    }
}
