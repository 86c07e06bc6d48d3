/*
 * Each test seeds the signed-in user through signIn, opens a fragment inside ContainerActivity,
 * acts on its views by id or by shown text, and then reads the server's children list through
 * childOf. The tests depend on the server's reset data: user 2 starts with no child, while user 1
 * owns child 1, shown as Tom with 竹林小学 and 100-300个单词.
 */
package com.calvedex.bambooreading.ui.children;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.calvedex.bambooreading.BackendRule;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.Injection;
import com.calvedex.bambooreading.entity.BabyEntity;
import com.calvedex.bambooreading.ui.collectinfo.AddChildFragment;
import com.calvedex.bambooreading.ui.collectinfo.AddStudentMessageFrangemt;
import com.calvedex.bambooreading.ui.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import unnamed.RepositoryProxy;

import static com.calvedex.bambooreading.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding a child after sign-up, the student-info, interest and word-level steps, and a child's
 * profile, hosted by ContainerActivity as the app opens them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildrenTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void newAccountAddsChildAndGoesOnToStudentInfo() throws Exception {
        signIn("2");
        Activity add = open(AddChildFragment.class, null);
        ((EditText) add.findViewById(R.id.add_child_name)).setText("Lily");
        // Picking the girl row is what makes the stored sex "2".
        click(add, R.id.add_child_girl_row);
        click(add, R.id.add_child_birthday);
        // The first visible NumberPicker of the date dialog, found depth first, is taken as the
        // year wheel.
        NumberPicker year = (NumberPicker) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof NumberPicker);
        // a turn of the year wheel, five years back
        Method wheel = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        // setValueInternal is private. Calling it with notify set to true fires the picker's
        // change listener as a user scroll would, which the public setValue does not, so the
        // dialog learns the new year.
        wheel.setAccessible(true);
        // Going five years back from the wheel's current value gives the age 5 that is later
        // checked against the server.
        wheel.invoke(year, year.getValue() - 5, true);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(add, R.id.ll_province);
        // The region dialog is confirmed with its preset choice, and the three shown parts are
        // read so the stored address can be matched whatever they are.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        String region = text(add, R.id.tx_province) + text(add, R.id.tx_city) + text(add, R.id.tx_area);
        click(add, R.id.add_child_submit);

        assertTrue(waitFor(add::isFinishing));
        JsonObject child = childOf("2");
        assertEquals("Lily", child.get("english_name").getAsString());
        assertEquals("2", child.get("sex").getAsString());
        assertEquals("5", child.get("age").getAsString());
        assertTrue(region.length() > 0);
        assertEquals(region, child.get("address").getAsString());
        // The finished form starts the student-info step, passing the new child as entity inside
        // the bundle extra, with the id the server assigned.
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(AddStudentMessageFrangemt.class.getCanonicalName(), next.getStringExtra("fragment"));
        BabyEntity handedOn = next.getBundleExtra("bundle").getParcelable("entity");
        assertEquals(child.get("id").getAsString(), handedOn.getId());
    }

    @Test
    public void childWithoutNameIsRefused() {
        signIn("2");
        Activity add = open(AddChildFragment.class, null);
        // A sex is picked while the name stays empty; the form must show a toast, store nothing
        // and stay open.
        click(add, R.id.add_child_boy_row);
        click(add, R.id.add_child_submit);

        assertEquals("请您添加宝宝信息", ShadowToast.getTextOfLatestToast());
        assertNull(childOf("2"));
        assertFalse(add.isFinishing());
    }

    @Test
    public void grantedCameraPermissionOpensCamera() {
        signIn("2");
        Activity add = open(AddChildFragment.class, null);
        click(add, R.id.add_child_avatar);
        tap(add, "拍照");
        ShadowActivity.PermissionsRequest asked = shadowOf(add).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not answer permission requests itself. So the grant is recorded on the
        // application, and the result is handed back with the request's own code.
        add.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        // Once granted, the screen starts the capture for a result, and its output URI comes from
        // the app's FileProvider authority.
        Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.calvedex.bambooreading.fileprovider", output.getAuthority());
    }

    @Test
    public void interestsAndWordLevelReachServer() {
        signIn("2");
        // The child is created directly on the server, skipping the add-child form. The entity
        // below carries the server's id, as AddChildFragment would hand it on.
        backend.call("Word/insertChildren", "user_id", "2", "english_name", "Lily");
        BabyEntity entity = new BabyEntity();
        entity.setId(childOf("2").get("id").getAsString());
        entity.setUser_id("2");
        entity.setEnglish_name("Lily");
        Bundle bundle = new Bundle();
        bundle.putParcelable("entity", entity);

        Activity student = open(AddStudentMessageFrangemt.class, bundle);
        ((EditText) student.findViewById(R.id.student_true_name)).setText("李莉");
        click(student, R.id.student_interest);
        Activity interests = follow(student);
        // The interest list comes from the server, so the test waits for the 科学 entry before
        // tapping.
        assertTrue(waitFor(() -> shows(interests, "科学")));
        tap(interests, "动物");
        // The two picks reach the server as interest ids, each followed by a comma: 1,3,.
        tap(interests, "科学");
        tap(interests, "下一步");
        Activity words = follow(interests);
        assertTrue(waitFor(() -> shows(words, "300-600个单词")));
        tap(words, "300-600个单词");
        tap(words, "下一步");

        assertTrue(waitFor(() -> shadowOf(words).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(words).getNextStartedActivity().getComponent().getClassName());
        JsonObject child = childOf("2");
        assertEquals("李莉", child.get("true_name").getAsString());
        assertEquals("1,3,", child.get("interest_id").getAsString());
        assertEquals("3", child.get("word_id").getAsString());
    }

    @Test
    public void profileShowsChildSavesEditAndDeletes() {
        // User 1 signs in with baby id 1, the child whose profile is opened through the id extra.
        signIn("1");
        Bundle bundle = new Bundle();
        bundle.putString("id", "1");
        Activity profile = open(ChildMessageFragment.class, bundle);
        assertTrue(waitFor(() -> shows(profile, "Tom") && shows(profile, "竹林小学") && shows(profile, "100-300个单词")));

        click(profile, R.id.child_english_name_row);
        Activity edit = follow(profile);
        EditText input = edit.findViewById(R.id.edit_child_input);
        assertEquals("Tom", input.getText().toString());
        input.setText("Tommy");
        click(edit, R.id.edit_child_confirm);
        // Confirming the edit closes that screen at once, with no wait, and the profile then shows
        // the new name.
        assertTrue(edit.isFinishing());
        assertTrue(waitFor(() -> shows(profile, "Tommy")));
        click(profile, R.id.child_save);
        assertTrue(waitFor(profile::isFinishing));
        assertEquals("Tommy", childOf("1").get("english_name").getAsString());

        Activity again = open(ChildMessageFragment.class, bundle);
        assertTrue(waitFor(() -> shows(again, "Tommy")));
        click(again, R.id.child_delete);
        tap(again, "确定");
        // Deleting and confirming with 确定 closes the profile and removes user 1's only child from
        // the server.
        assertTrue(waitFor(again::isFinishing));
        assertNull(childOf("1"));
    }

    private static void signIn(String userId) {
        // Writes the ids the app reads as its signed-in user; only user 1 gets a baby id, and any
        // other user gets an empty one.
        RepositoryProxy repo = Injection.provideDemoRepository();
        repo.saveUserId(userId);
        repo.saveBabyId("1".equals(userId) ? "1" : "");
    }

    /** The user's first child as the server keeps it, or null. */
    private JsonObject childOf(String userId) {
        return backend.first("children", "user_id", userId);
    }

    /**
     * Clicks by id directly, unlike tap, which searches shown text and climbs to a clickable
     * parent; settle then lets the click's work run.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }
}
