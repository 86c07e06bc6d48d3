/*
 * Drives the reading library screens under Robolectric, against the server that BackendRule
 * provides. Before each test, user id 1 is saved, MainActivity is set up, and the test waits for
 * the hall's list to hold three entries. Each test then taps a hall entry or button and checks
 * through follow which fragment the started screen hosts. It waits on that screen's lists before
 * asserting. Book ids are compared as plain lists, which books and searched build by flattening
 * the group view models behind a RecyclerView in item order.
 */
package com.calvedex.bambooreading.ui.readlibrary;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.calvedex.bambooreading.BackendRule;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.Screens;
import com.calvedex.bambooreading.app.Injection;
import com.calvedex.bambooreading.ui.main.MainActivity;
import com.calvedex.bambooreading.ui.readlibrary.vm.ReadBookItemViewModel;
import com.calvedex.bambooreading.ui.readlibrary.vm.ReadItemViewModel;
import com.calvedex.bambooreading.ui.readlibrary.vm.SearchBookItemViewModel;
import com.calvedex.bambooreading.ui.readlibrary.vm.SearchReadItemViewModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.FragmentReadBinding;
import unnamed.LevelGridFragmentBinding;
import unnamed.LevelReadFragmentBinding;
import unnamed.SearchReadBindingBase;

import static com.calvedex.bambooreading.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The level pages and the search, opened from the reading hall as the app opens them, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadLibraryTest {
    /**
     * The ids the tests expect (levels, books 1, 2, 3 and 6, grid level 32) all come from the data
     * this rule's server answers with.
     */
    @Rule
    public BackendRule backend = new BackendRule();
    private MainActivity main;
    private FragmentReadBinding hall;

    @Before
    public void openTheHall() {
        // The id is saved before the activity is built, so the setup that follows already finds
        // it.
        Injection.provideDemoRepository().saveUserId("1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        hall = binding(main, 0);
        // The tests tap child 0 and child 2, so all three entries must be laid out first.
        waitFor(() -> hall.recyclerView.getChildCount() == 3);
    }

    @Test
    public void aLevelOpensItsPageAndASubLevelReloadsItsBooks() {
        // Tapping the first level's image starts a new screen hosting LevelReadFragment; follow
        // asserts that and returns the started activity.
        hall.recyclerView.getChildAt(0).findViewById(R.id.level_image).performClick();
        LevelReadFragmentBinding page = binding(follow(main, LevelReadFragment.class));
        // Both conditions are waited on because the level strip (two sub-levels) and the book list
        // (one group) may fill at different times. Reading the books before the group arrives
        // would give an empty list.
        waitFor(() -> page.levelRecyclerView.getChildCount() == 2 && count(page.recyclerView) == 1);
        // books walks every group in order, so the ids keep the order in which the one group lists
        // them.
        assertEquals(Arrays.asList("1", "2"), books(page.recyclerView));

        View family = page.levelRecyclerView.getChildAt(1);
        family.findViewById(R.id.level_image).performClick();
        // The wait compares whole lists, so it passes only once books 1 and 2 have been replaced
        // by book 3 alone.
        waitFor(() -> Arrays.asList("3").equals(books(page.recyclerView)));
        // The tapped second sub-level shows its selection mark, while the first sub-level's mark
        // is hidden.
        assertEquals(View.VISIBLE, family.findViewById(R.id.select_image).getVisibility());
        assertEquals(View.GONE, page.levelRecyclerView.getChildAt(0).findViewById(R.id.select_image).getVisibility());
        // The binding's root context is the activity hosting the page, which the back image
        // finishes.
        page.imageView.performClick();
        assertTrue(((Activity) page.getRoot().getContext()).isFinishing());
    }

    @Test
    public void theThemeParkOpensTheGridWhoseLevelsOpenWithoutTheLevelStrip() {
        // Child 2 opens LevelGridFragment rather than a level page.
        hall.recyclerView.getChildAt(2).findViewById(R.id.level_image).performClick();
        Activity park = follow(main, LevelGridFragment.class);
        LevelGridFragmentBinding grid = binding(park);
        waitFor(() -> grid.recyclerView.getChildCount() == 2);

        grid.recyclerView.getChildAt(1).performClick();
        // peekNextStartedActivity reads the intent without consuming it, so follow below can still
        // check the same intent.
        Intent stories = shadowOf(park).peekNextStartedActivity();
        assertEquals("32", stories.getBundleExtra("bundle").getString("id"));
        LevelReadFragmentBinding page = binding(follow(park, LevelReadFragment.class));
        // Opened from the grid, the level page hides its sub-level strip but still loads that
        // level's books, here book 6.
        assertEquals(View.GONE, page.levelRecyclerView.getVisibility());
        waitFor(() -> Arrays.asList("6").equals(books(page.recyclerView)));
        grid.backButton.performClick();
        assertTrue(park.isFinishing());
    }

    @Test
    public void aSearchShowsTheMatchingBooksAndAnEmptyKeywordSendsNothing() {
        // In the hall, refreshView is the control that opens the search screen.
        hall.refreshView.performClick();
        SearchReadBindingBase search = binding(follow(main, SearchReadFragment.class));
        // Spaces around the keyword still find books 2 and 3, listed in one group.
        search.searchEdit.setText(" my ");
        search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> count(search.recyclerView) == 1);
        assertEquals(Arrays.asList("2", "3"), searched(search.recyclerView));

        // A keyword of only spaces empties the list at once: the count is asserted with no wait
        // for any reply.
        search.searchEdit.setText("  ");
        search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(0, count(search.recyclerView));
        search.searchEdit.setText("cat");
        search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> count(search.recyclerView) == 1);
        assertEquals(Arrays.asList("1"), searched(search.recyclerView));
        // No toast was shown at any point, not even for the blank keyword.
        assertNull(ShadowToast.getLatestToast());
    }

    /** Opens the screen that the last one started, after checking which fragment it hosts. */
    private static Activity follow(Activity from, Class<?> fragment) {
        // The started intent names the hosted fragment in its "fragment" string extra. Peeking
        // leaves the intent in place for Screens.follow.
        assertEquals(fragment.getCanonicalName(), shadowOf(from).peekNextStartedActivity().getStringExtra("fragment"));
        return Screens.follow(from);
    }

    /** The ids of the books in the level page's groups. */
    private static List<String> books(RecyclerView groups) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < count(groups); i++) {
            // Each item is cast to ReadItemViewModel, so an item of any other type in the list
            // throws ClassCastException.
            for (ReadBookItemViewModel book : ((ReadItemViewModel) item(groups, i)).bookItems) {
                ids.add(book.entity.get().getId());
            }
        }
        return ids;
    }

    /**
     * Flattens the search screen's groups the same way books does, but over
     * SearchReadItemViewModel groups and their SearchBookItemViewModel items.
     */
    private static List<String> searched(RecyclerView groups) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < count(groups); i++) {
            for (SearchBookItemViewModel book : ((SearchReadItemViewModel) item(groups, i)).bookItems) {
                ids.add(book.entity.get().getId());
            }
        }
        return ids;
    }
}
