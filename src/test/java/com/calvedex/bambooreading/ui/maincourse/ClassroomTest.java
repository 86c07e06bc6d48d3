/*
 * Opens MainActivity on its classroom tab (index 2) with a saved login, and checks the marked
 * stage, the course grid, switching children, and the course list and unit screens reached from
 * it. The marked stage is not read from app state: markedStage compares the drawables' intrinsic
 * widths of six stage images and takes the wider one as enlarged. Expectations rest on BackendRule
 * data: child "Tom" for user "1", user "2" without children, and the server state's "courses"
 * array. Every load is asynchronous, so each check first polls through BackendRule.waitFor.
 */
package com.calvedex.bambooreading.ui.maincourse;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calvedex.bambooreading.BackendRule;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.Injection;
import com.calvedex.bambooreading.ui.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.RepositoryProxy;

import static com.calvedex.bambooreading.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The classroom tab and the main course behind it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassroomTest {
    /** Stage images in stage order (main_type 1 to 6). */
    private static final int[] STAGES = {R.id.image_more, R.id.image_lock, R.id.image_badge, R.id.image_close,
            R.id.image_share, R.id.image_star};

    /**
     * A new server for each test, so children added by one test are gone in the next.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Runs before each test; a test that needs another account overwrites the user id afterwards.
     */
    @Before
    public void logIn() {
        // What the app keeps after logging in as the seed account.
        RepositoryProxy repository = Injection.provideDemoRepository();
        repository.saveUserName("13800000001");
        repository.saveUserId("1");
        repository.saveToken("token");
    }

    /**
     * Clicks the third tab and waits until the course grid exists and has a row; findViewById
     * stays null until the tab's view is inflated.
     */
    private Activity openClassroom() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.bottom_tab_bar)).getChildAt(2).performClick();
        BackendRule.waitFor(() -> activity.findViewById(R.id.recycler_first) != null
                && ((RecyclerView) activity.findViewById(R.id.recycler_first)).getChildCount() > 0);
        return activity;
    }

    /** The stage whose image shows enlarged, from 1; 0 when none is. */
    private static int markedStage(Activity activity) {
        // Worked example: if image_badge (index 2) is wider than image_close (index 3), marked
        // becomes 3. A later wider image overwrites an earlier one; equal widths everywhere give
        // 0.
        int marked = 0;
        for (int i = 0; i < STAGES.length; i++) {
            ImageView stage = activity.findViewById(STAGES[i]);
            // The last image, index 5, is compared with index 0 through the wrap-around of 6, the
            // length of STAGES.
            if (stage.getDrawable().getIntrinsicWidth() > ((ImageView) activity.findViewById(STAGES[(i + 1) % 6])).getDrawable().getIntrinsicWidth()) {
                marked = i + 1;
            }
        }
        return marked;
    }

    @Test
    public void classroomTabShowsTheChildsStageAndTheExcellentCourses() {
        Activity activity = openClassroom();
        JsonObject state = backend.backend().state();

        // The current child's English name is shown in text_count.
        assertEquals("Tom", text(activity, R.id.text_count));
        // Tom's word level belongs to stage 1 (萌芽).
        waitForStage(activity, 1);
        JsonArray courses = state.getAsJsonArray("courses");
        RecyclerView grid = activity.findViewById(R.id.recycler_first);
        // One grid item per course in the server state, the first row showing course 0's Chinese
        // and English titles.
        assertEquals(courses.size(), grid.getAdapter().getItemCount());
        assertEquals(courses.get(0).getAsJsonObject().get("chinese_title").getAsString(), text(row(grid, 0), R.id.text_title));
        assertEquals(courses.get(0).getAsJsonObject().get("english_title").getAsString(), text(row(grid, 0), R.id.text_author));
    }

    private static void waitForStage(Activity activity, int stage) {
        // Polls because the stage is marked only after the child's data arrives.
        BackendRule.waitFor(() -> markedStage(activity) == stage);
    }

    @Test
    public void pickingAnotherChildReloadsItsStage() {
        // Adds a child for user "1" and takes its id from the first element of the response's data
        // array; the test expects this child at stage 2.
        String amyId = backend.call("Word/insertChildren", "user_id", "1", "english_name", "Amy", "word_id", "3", "interest_id", "1,")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        Activity activity = openClassroom();
        waitForStage(activity, 1);
        RecyclerView grid = activity.findViewById(R.id.recycler_first);
        int courses = count(grid);
        // Kept to detect the reload by identity: a new first item object means the list was
        // rebuilt.
        Object firstCourse = item(grid, 0);

        // The cover opens a child picker; idle lets it appear before the view showing "Amy" is
        // found and clicked.
        activity.findViewById(R.id.image_cover).performClick();
        idle();
        findText(activity.getWindow().getDecorView(), "Amy").performClick();

        // Amy's word level belongs to stage 2 (启蒙).
        waitForStage(activity, 2);
        assertEquals("Amy", text(activity, R.id.text_count));
        // Picking a child saves its id as the baby id.
        assertEquals(amyId, Injection.provideDemoRepository().getBabyId());
        // The reload replaces the excellent courses rather than adding them again.
        BackendRule.waitFor(() -> item(grid, 0) != firstCourse || count(grid) != courses);
        assertEquals(courses, count(grid));
    }

    @Test
    public void stageWithoutAChildOpensNothing() {
        // Overwrites the id saved by logIn before the classroom opens, so its load uses the
        // account without children.
        Injection.provideDemoRepository().saveUserId("2"); // an account of the server's data without children
        Activity activity = openClassroom();

        activity.findViewById(R.id.image_close).performClick();
        // With no child no stage is loaded, and the tap starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void stageOpensItsCourseList() {
        Activity activity = openClassroom();
        waitForStage(activity, 1);

        // Any stage image opens the current stage's list, 起步 (image_close) among them.
        activity.findViewById(R.id.image_close).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainCourseActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the course list from the very intent the classroom started, so its extras are the
        // real ones.
        Activity courses = Robolectric.buildActivity(MainCourseActivity.class, intent).setup().get();
        RecyclerView list = courses.findViewById(R.id.recycler_view);
        BackendRule.waitFor(() -> list.getChildCount() == 2);

        assertTrue(shows(row(list, 0), "Hello!"));
        assertTrue(shows(row(list, 1), "My Pets"));
    }

    @Test
    public void openCourseOpensItsDaysAndLockedCourseNothing() {
        // Gives the course list the extras it reads directly, without going through the classroom.
        Intent intent = new Intent().putExtra("children_id", "1").putExtra("stage_id", "1");
        Activity courses = Robolectric.buildActivity(MainCourseActivity.class, intent).setup().get();
        RecyclerView list = courses.findViewById(R.id.recycler_view);
        BackendRule.waitFor(() -> list.getChildCount() == 2);

        // With no quiz taken only the first unit is open.
        row(list, 1).findViewById(R.id.pic).performClick();
        // The locked second unit starts nothing; the open first one must start the unit screen.
        assertNull(shadowOf(courses).getNextStartedActivity());
        row(list, 0).findViewById(R.id.pic).performClick();
        Intent unit = shadowOf(courses).getNextStartedActivity();
        assertNotNull(unit);

        Activity days = Robolectric.buildActivity(UnitActivity.class, unit).setup().get();
        ViewPager pager = days.findViewById(R.id.view_pager);
        // Waits for the pager's adapter and its first page view before reading titles.
        BackendRule.waitFor(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Day 1", pager.getAdapter().getPageTitle(0).toString());
        assertTrue(shows(days.findViewById(R.id.tab_layout), "Day 2"));
        // The first child of the pager is the first day's card list.
        RecyclerView cards = (RecyclerView) pager.getChildAt(0);
        BackendRule.waitFor(() -> cards.getChildCount() > 0);
        // With no quiz taken the first day is open and the second one is locked.
        assertEquals("绘本", text(row(cards, 0), R.id.unit_title));
        // Open cards are fully opaque and locked ones at half alpha; the delta of 0 demands exact
        // values.
        assertEquals(1f, ((View) findText(pager, "绘本").getParent()).getAlpha(), 0f);
        assertEquals(0.5f, ((View) findText(pager, "读物").getParent()).getAlpha(), 0f);
    }
}
