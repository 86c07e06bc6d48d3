/*
 * Exercises the user centre screens under Robolectric, against the server BackendRule provides.
 * Before each test, the repository is given user 1, child 1, a phone number, a token and a
 * password. Each test then opens a screen through Screens.open and taps views by their text or
 * hint. It checks both what the screen shows and what reached the server's JSON state, which it
 * reads and changes directly through backend.backend().state(). Screens are followed from one to
 * the next by the intents they start. Checks that depend on a server reply are wrapped in waitFor.
 */
package com.calvedex.bambooreading.ui.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.calvedex.bambooreading.BackendRule;
import com.calvedex.bambooreading.app.Injection;
import com.calvedex.bambooreading.data.source.http.Result.UserInfoResult;
import com.calvedex.bambooreading.ui.extend.pickvideo.beans.ImageFile;
import com.calvedex.bambooreading.ui.login.LoginActivity;
import com.calvedex.bambooreading.ui.readdetails.ReadDetailsFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import io.reactivex.disposables.Disposable;

import unnamed.RepositoryProxy;
import unnamed.RxBus;

import static com.calvedex.bambooreading.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user centre screens, hosted by ContainerActivity as the app opens them, against the
 * stand-in server (signed in as user 1 with child 1).
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
    /**
     * The tests read and alter this server's users, feedback entries and verification codes
     * through backend.backend().
     */
    @Rule
    public BackendRule backend = new BackendRule();

    private RepositoryProxy repo;

    @Before
    public void signIn() {
        // The logout test later reads the token and password back from this repository.
        repo = Injection.provideDemoRepository();
        repo.saveUserId("1");
        repo.saveBabyId("1");
        // The user name is the phone number the profile is expected to show and the number the
        // code is requested for when changing phone.
        repo.saveUserName("13800000001");
        repo.saveToken("token-1");
        repo.savePassword("123456");
    }

    @Test
    public void profileShowsServerUserAndSavesEdits() {
        Activity profile = openProfile();
        // The nickname and phone come from the server's user 1, handed in by openProfile.
        assertTrue(waitFor(() -> shows(profile, "小竹妈妈") && shows(profile, "13800000001")));

        // Tapping the nickname row opens an edit screen whose first EditText holds the current
        // nickname.
        tap(profile, "昵称");
        Activity edit = follow(profile);
        EditText input = (EditText) find(edit, v -> v instanceof EditText);
        assertEquals("小竹妈妈", input.getText().toString());
        input.setText("竹子爸爸");
        // Saving finishes the edit screen straight away, and the profile then shows the new
        // nickname.
        tap(edit, "保存");
        assertTrue(edit.isFinishing());
        assertTrue(waitFor(() -> shows(profile, "竹子爸爸")));

        // Tapping 男 (male) is stored by the server as sex "1".
        tap(profile, "男");
        // The region dialog is confirmed with whatever it preselects. The chosen text is read back
        // from the field with hint 请选择 instead of being fixed by the test.
        tap(profile, "地区");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // getHint() returns a CharSequence, so + "" turns it into a String (and null into "null")
        // for equals to compare as text.
        String region = ((TextView) find(profile, v -> v instanceof TextView && "请选择".equals(((TextView) v).getHint() + ""))).getText().toString();
        tap(profile, "保存");

        // The profile finishes only after its save is accepted, so this wait also covers the
        // request.
        assertTrue(waitFor(profile::isFinishing));
        JsonObject saved = backend.backend().state().getAsJsonArray("users").get(0).getAsJsonObject();
        assertEquals("竹子爸爸", saved.get("nickname").getAsString());
        assertEquals("1", saved.get("sex").getAsString());
        // A non-empty region keeps the check below from passing with two empty strings.
        assertTrue(region.length() > 0);
        assertEquals(region, saved.get("address").getAsString());
    }

    @Test
    public void profileEditsTheServerRefusesAreNotHandedOn() {
        Activity profile = openProfile();
        List<UserInfoResult.UserInfo> handedOn = new ArrayList<>();
        // Catches any UserInfo that the profile posts on the RxBus after saving.
        Disposable listener = RxBus.getDefault().toObservable(UserInfoResult.UserInfo.class).subscribe(handedOn::add);
        // With the first user removed, the server answers the save with 用户不存在 (user does not
        // exist).
        backend.backend().state().getAsJsonArray("users").remove(0);

        tap(profile, "男");
        tap(profile, "保存");
        assertTrue(waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast())));
        // The listener is disposed before asserting, so later posts can't add to the list. An
        // empty list shows that the refused save posted no UserInfo.
        listener.dispose();
        assertTrue(handedOn.isEmpty());
        assertFalse(profile.isFinishing());
    }

    /** Opens the profile screen with the server's user 1, as the user centre tab does. */
    private Activity openProfile() {
        // blockingFirst blocks until the repository's first reply. User 1 is the first entry of
        // its data and goes into the bundle under "entity".
        UserInfoResult.UserInfo user = repo.getUserInfo("1").blockingFirst().getData().get(0);
        Bundle bundle = new Bundle();
        bundle.putParcelable("entity", user);
        return open(UserMessageFragment.class, bundle);
    }

    @Test
    public void logoutClearsSessionAndReturnsToLogin() {
        Activity settings = open(SettingFragment.class, null);
        tap(settings, "退出登录");
        tap(settings, "确定");

        assertTrue(waitFor(settings::isFinishing));
        // After logout, the repository gives empty strings for the token and password.
        assertEquals("", repo.getToken());
        assertEquals("", repo.getPassword());
        // getNextStartedActivity consumes the intent. The login screen is started directly by
        // class, not hosted in a container.
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changingBoundPhoneMovesAccount() {
        Activity settings = open(SettingFragment.class, null);
        tap(settings, "更换手机号");
        Activity reset = follow(settings);
        // The code for the old phone is read from the server's record of the last code, so the
        // wait makes sure it exists before typing it.
        tap(reset, "获取验证码");
        assertTrue(waitFor(() -> backend.backend().lastCode("13800000001") != null));
        type(reset, "请输入验证码", backend.backend().lastCode("13800000001"));
        type(reset, "请输入新手机号", "13800000009");
        tap(reset, "确定");

        // The user object is taken once and its phone is reread in the wait, so the test expects
        // the server to change that same object in place.
        JsonObject user = backend.backend().state().getAsJsonArray("users").get(0).getAsJsonObject();
        assertTrue(waitFor(() -> "13800000009".equals(user.get("phone").getAsString())));
    }

    @Test
    public void agreementPagesOpenFromSettings() {
        Activity settings = open(SettingFragment.class, null);
        tap(settings, "用户协议");
        Activity page = follow(settings);
        assertTrue(shows(page, "用户协议"));
        // The page loads backend.url() plus admin/Common/show/id/1.html; the privacy policy below
        // uses id 2.
        assertEquals(backend.url() + "admin/Common/show/id/1.html", loadedUrl(page));

        // Both pages start from the same settings activity, and follow takes the screen that was
        // started last.
        tap(settings, "隐私政策");
        Activity privacy = follow(settings);
        assertTrue(shows(privacy, "隐私政策"));
        assertEquals(backend.url() + "admin/Common/show/id/2.html", loadedUrl(privacy));
    }

    private static String loadedUrl(Activity page) {
        // Reads the last URL loaded by the first WebView found on the page.
        return shadowOf((WebView) find(page, v -> v instanceof WebView)).getLastLoadedUrl();
    }

    @Test
    public void feedbackWithPhotoReachesServer() throws Exception {
        // A real 40×40 PNG is written to the cache dir so the upload has a readable file; ImageIO
        // works here because Robolectric runs on the desktop JVM.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", photo);
        Activity help = open(HelpFragment.class, null);
        type(help, "请描述您遇到的问题或建议", "书页翻不动");
        type(help, "请输入手机号", "13800000001");

        find(help, v -> "添加图片".equals(v.getContentDescription() + "")).performClick();
        // 从相册选择 (choose from album) starts a picker for a result. The test answers that request
        // itself with an ImageFile list under "ResultPickImage".
        tap(help, "从相册选择");
        ImageFile image = new ImageFile();
        image.setPath(photo.getPath());
        ArrayList<ImageFile> picked = new ArrayList<>(Collections.singletonList(image));
        // peekNextStartedActivityForResult gives the request's intent, which receiveResult uses to
        // route the result back to the help screen.
        Intent pick = shadowOf(help).peekNextStartedActivityForResult().intent;
        shadowOf(help).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickImage", picked));
        tap(help, "提交");

        assertTrue(waitFor(help::isFinishing));
        JsonObject entry = backend.backend().state().getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("书页翻不动", entry.get("content").getAsString());
        assertEquals("13800000001", entry.get("phone").getAsString());
        // The uid "1" matches the user id saved in signIn; the form has no uid field.
        assertEquals("1", entry.get("uid").getAsString());
        assertEquals(1, entry.getAsJsonArray("images").size());
    }

    @Test
    public void feedbackWithoutPhoneIsRefused() {
        Activity help = open(HelpFragment.class, null);
        type(help, "请描述您遇到的问题或建议", "书页翻不动");
        tap(help, "提交");
        // There is no screen to wait on finishing here, so settle() runs first, before the toast
        // and the empty feedback list are checked.
        settle();

        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.backend().state().getAsJsonArray("feedback").size());
    }

    @Test
    public void collectionListsCollectedBooksAndOpensOne() {
        // Collects book 2 for child 1 straight through the server's ReadBook/book_collect call, so
        // the list has one entry when the screen opens.
        backend.call("ReadBook/book_collect", "book_id", "2", "children_id", "1");

        Activity collect = open(MyCollectFragment.class, null);
        RecyclerView list = (RecyclerView) find(collect, v -> v instanceof RecyclerView);
        // The sentence is how book 2 appears in the list, so the wait covers both the row and its
        // loaded text.
        assertTrue(waitFor(() -> list.getChildCount() == 1 && shows(collect, "A boy and his dog play in the park.")));
        list.getChildAt(0).performClick();

        Intent opened = shadowOf(collect).getNextStartedActivity();
        // Tapping the entry starts a container hosting ReadDetailsFragment, with book id 2 in the
        // "bundle" extra.
        assertEquals(ReadDetailsFragment.class.getCanonicalName(), opened.getStringExtra("fragment"));
        assertEquals("2", opened.getBundleExtra("bundle").getString("id"));
    }
}
