/*
 * Opens MainActivity under Robolectric with user id "1" saved and no baby selected, then checks
 * the reading hall and growth tabs through their generated data bindings against data the
 * BackendRule serves. Loads finish asynchronously, so tests poll view and adapter counts before
 * asserting, and read list items as their item view models. Tabs are switched by clicking children
 * of the bottom tab bar. Started screens are checked as ContainerActivity intents carrying a
 * fragment name and a bundle.
 */
package com.calvedex.bambooreading.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.calvedex.bambooreading.BackendRule;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.Injection;
import com.calvedex.bambooreading.data.source.http.Result.UserInfoResult;
import com.calvedex.bambooreading.ui.main.vm.ReadItemViewModel;
import com.calvedex.bambooreading.ui.main.vm.ReadLevelItemViewModel;
import com.calvedex.bambooreading.ui.readdetails.ReadDetailsFragment;
import com.calvedex.bambooreading.ui.usercenter.UserMessageFragment;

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

import me.goldze.mvvmhabit.base.ContainerActivity;
import unnamed.FragmentReadBinding;
import unnamed.FragmentUserBinding;

import static com.calvedex.bambooreading.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen as the app opens it after log in, against the stand-in server: the reading hall
 * (tab 0), the growth tab (tab 1) and leaving with back.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Runs before each test so every MainActivity starts as user "1" with an empty baby id.
     */
    @Before
    public void logIn() {
        Injection.provideDemoRepository().saveUserId("1");
        // With no baby saved, the growth test can expect the grey card first and the selected card
        // only after its tap.
        Injection.provideDemoRepository().saveBabyId("");
    }

    @Test
    public void theHallShowsTheServersBannersLevelsAndFirstPageAndLoadMoreAppendsTheNext() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentReadBinding hall = binding(main, 0);
        // Waits for three level rows, two recent shelves, and an adapter on the banner's
        // ViewPager, its first child.
        waitFor(() -> count(hall.recyclerView) == 3 && count(hall.recentRecyclerView) == 2
                && ((ViewPager) hall.banner.getChildAt(0)).getAdapter() != null);
        assertEquals(2, ((ViewPager) hall.banner.getChildAt(0)).getAdapter().getCount());
        List<String> levels = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Each level row is a ReadLevelItemViewModel whose level holds the name shown.
            levels.add(((ReadLevelItemViewModel) item(hall.recyclerView, i)).level.get().getName());
        }
        assertEquals(Arrays.asList("Level A", "Level B", "主题乐园"), levels);
        // The first recent shelf must carry three books.
        assertEquals(3, ((ReadItemViewModel) item(hall.recentRecyclerView, 0)).books.size());

        // Scrolls the recent list to its end and waits until it cannot scroll further, as
        // load-more is expected only from the end of the list.
        hall.recentRecyclerView.scrollBy(0, 10000);
        waitFor(() -> !hall.recentRecyclerView.canScrollVertically(1));
        pullUp(hall.refreshLayout);
        waitFor(() -> count(hall.recentRecyclerView) == 3);
        // The appended third shelf must take its image URL from the server, built on
        // backend.url().
        assertEquals(backend.url() + "media/level-3-title.png", image(item(hall.recentRecyclerView, 2)));
    }

    @Test
    public void aBookOpensItsDetails() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentReadBinding hall = binding(main, 0);
        // Waits for the first shelf row and for at least two views in its nested book list, since
        // the second book is tapped below.
        waitFor(() -> hall.recentRecyclerView.getChildCount() > 0
                && ((RecyclerView) hall.recentRecyclerView.getChildAt(0).findViewById(R.id.book_recycler_view)).getChildCount() > 1);

        RecyclerView books = hall.recentRecyclerView.getChildAt(0).findViewById(R.id.book_recycler_view);
        books.getChildAt(1).performClick();
        // Taking the start from the activity's shadow consumes it, so later checks see only newer
        // starts.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(ReadDetailsFragment.class.getCanonicalName(), details.getStringExtra("fragment"));
        Bundle bundle = details.getBundleExtra("bundle");
        // The tapped second book must pass id "2" in the ContainerActivity bundle.
        assertEquals("2", bundle.getString("id"));
    }

    @Test
    public void theGrowthTabShowsTheUserAndBabiesAndATapSelectsABabyAndSavesIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentUserBinding growth = openGrowth(main);
        // Waits for one baby card and the nickname, both filled by asynchronous loads.
        waitFor(() -> growth.recyclerView.getChildCount() == 1 && "小竹妈妈".equals(text(growth.getRoot(), R.id.nickname_text)));
        assertEquals("13800000001", text(growth.getRoot(), R.id.phone_text));
        View card = growth.recyclerView.getChildAt(0);
        assertEquals("Tom", text(card, R.id.english_name_text));
        View background = card.findViewById(R.id.baby_card);
        // Before any tap the card uses the grey background, because no baby id is saved.
        assertEquals(R.drawable.growth_child_bg_hui, shadowOf(background.getBackground()).getCreatedFromResId());

        card.performClick();
        // Polls until the background changes to the selected one, then checks the saved baby id.
        waitFor(() -> shadowOf(background.getBackground()).getCreatedFromResId() == R.drawable.growth_child_bg);
        assertEquals("1", Injection.provideDemoRepository().getBabyId());

        growth.getRoot().findViewById(R.id.user_layout).performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(UserMessageFragment.class.getCanonicalName(), profile.getStringExtra("fragment"));
        // The profile screen receives the whole user as a Parcelable under "entity".
        UserInfoResult.UserInfo user = profile.getBundleExtra("bundle").getParcelable("entity");
        assertEquals("小竹妈妈", user.getNickname());
    }

    @Test
    public void aFourthBabyIsRefused() {
        // Adds two children to user "1" on the server before the activity starts, so the growth
        // tab shows three cards and the account is full.
        for (String name : new String[]{"Amy", "Ben"}) {
            backend.call("Word/insertChildren", "user_id", "1", "english_name", name);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentUserBinding growth = openGrowth(main);
        waitFor(() -> count(growth.recyclerView) == 3);

        growth.getRoot().findViewById(R.id.add_baby).performClick();
        // With three babies, the add button only shows the refusal toast and starts nothing.
        assertEquals("一个账号最多添加3个宝宝哦", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press only shows the toast; the activity must stay open until the second.
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static FragmentUserBinding openGrowth(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.bottom_tab_bar)).getChildAt(1).performClick();
        idle();
        return binding(main, 1);
    }

    private static String image(Object shelf) {
        // Shelves are ReadItemViewModel items; the image is read from the one they hold.
        return ((ReadItemViewModel) shelf).item.get().getImg();
    }

    /** A finger drawn up the list, as the refresh layout takes a load-more. */
    private static void pullUp(View layout) {
        // Starts 10 pixels above the layout's bottom edge at its middle, drags 40 then 300 pixels
        // up over 60 ms and lifts; the caller's waitFor drives any resulting load.
        long now = SystemClock.uptimeMillis();
        int x = layout.getWidth() / 2, y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, y - 40, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, x, y - 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y - 300, 0));
    }
}
