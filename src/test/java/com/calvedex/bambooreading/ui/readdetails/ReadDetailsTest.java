/*
 * Drives the book screens, each hosted by ContainerActivity from a fragment name and a bundle, for
 * book "1" with child "1" saved as the baby id. ShadowMediaPlayer's info provider records each
 * data source the app plays into played. A ShadowAudioRecord source feeds recording and is cleared
 * after each test. Waiting uses the file's own waitFor, which advances the main looper 100 ms per
 * poll so playback completions and posted work progress. follow pops the intent the previous
 * screen started and builds the next ContainerActivity from it; server effects are read with
 * entry(), the first record of a list for this child and book.
 */
package com.calvedex.bambooreading.ui.readdetails;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvedex.bambooreading.BackendRule;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.Injection;
import com.calvedex.bambooreading.entity.TingduEntity;
import com.calvedex.bambooreading.ui.readdetails.vm.TingduFragmentVM;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.base.ContainerActivity;
import unnamed.DatiReportFragmentBinding;
import unnamed.FragmentDatiBinding;
import unnamed.FragmentReadDetailBinding;
import unnamed.FragmentReadTingduBinding;

import static com.calvedex.bambooreading.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The book screens, opened as the library opens them (ContainerActivity with {"id": book id}) and
 * driven through their buttons against the stand-in server: details and collecting, listening,
 * reading aloud with a score, the quiz and its report.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadDetailsTest {
    private static final String CHILD = "1";
    private static final String BOOK = "1"; // "The Cat": two pages, a text, an image and a spelling question
    /**
     * The three permissions the recording button asks for; the denial test compares them in this
     * order with the request.
     */
    private static final String[] RECORD = {Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Rule
    public BackendRule backend = new BackendRule();
    /**
     * JUnit makes a new instance for each test, so the list starts empty every time.
     */
    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void setUp() {
        Injection.provideDemoRepository().saveBabyId(CHILD);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            // Duration 300 ms with no preparation delay, so each clip completes after about three
            // 100 ms polls of waitFor.
            return new ShadowMediaPlayer.MediaInfo(300, 0);
        });
    }

    @After
    public void tearDown() {
        // The record source is static shadow state; clearing it keeps one test's source from
        // feeding the next.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void detailsShowTheServersBookAndCollectFlipsItOnTheServer() {
        Activity details = openDetails();
        assertTrue(hasText(details.findViewById(android.R.id.content), "A cat looks for a warm place to sleep."));
        FragmentReadDetailBinding screen = binding(details);
        // For a loaded book the listen button is visible.
        assertEquals(View.VISIBLE, screen.imageOne.getVisibility());

        // imageThree is the collect button; its effect is checked both on the server and in the
        // toast and icon.
        screen.imageThree.performClick();
        // The server keeps the book before the app has its answer: wait for both.
        BackendRule.waitFor(() -> entry("collections") != null && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.read_guan_selected, shadowOf(screen.imageThree.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aBookThatDoesNotLoadOpensNothing() {
        Bundle bundle = new Bundle();
        bundle.putString("id", "no-such-book");
        // An id the server does not know; the test then waits for the missing-book toast.
        Activity details = open(ReadDetailsFragment.class, bundle);
        BackendRule.waitFor(() -> "没有该书".equals(ShadowToast.getTextOfLatestToast()));

        detailsScreen(details).imageOne.performClick();
        // Without a loaded book the listen button starts nothing.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void listeningTurnsThePagesAndPlaysEachPagesAudio() {
        Activity details = openDetails();
        detailsScreen(details).imageOne.performClick();
        Activity pages = follow(details);
        FragmentReadTingduBinding listen = binding(pages);
        // The first page's image must be drawn first: its load ending under auto-play starts audio.
        waitFor(() -> "This is a cat.".contentEquals(listen.tvEnglish.getText())
                && ReflectionHelpers.getField(fragment(pages), "currentBitmap") != null);

        // Auto-play must play both pages' audio and then unselect its button once the last clip
        // ends.
        listen.autoPlayButton.performClick();
        waitFor(() -> played.size() == 2 && !listen.autoPlayButton.isSelected());
        // Clips are expected in page order, compared as DataSources of their server URLs.
        assertEquals(Arrays.asList(audio("101"), audio("102")), played);
        assertEquals("The cat is sleepy.", listen.tvEnglish.getText().toString());
        // On the last page the end view and the previous arrow show.
        assertEquals(View.VISIBLE, listen.endView.getVisibility());
        assertEquals(View.VISIBLE, listen.prevPageView.getVisibility());
    }

    @Test
    public void readingOpensTheBookPageByPageWithoutAutoPlayOrRecording() {
        Activity details = openDetails();
        detailsScreen(details).imageFour.performClick();
        FragmentReadTingduBinding read = binding(follow(details));
        waitFor(() -> "This is a cat.".contentEquals(read.tvEnglish.getText()));
        // The reading mode opened by imageFour hides auto-play and recording.
        assertEquals(View.GONE, read.autoPlayButton.getVisibility());
        assertEquals(View.GONE, read.speakLayout.getVisibility());
    }

    @Test
    public void backOnTheFirstPageTheNextArrowShowsAgain() {
        FragmentReadTingduBinding listen = openPages("tingdu");
        // A touch sequence, not performClick, is dispatched on the arrow.
        tap(listen.nextPageView);
        waitFor(() -> listen.endView.getVisibility() == View.VISIBLE && "The cat is sleepy.".contentEquals(listen.tvEnglish.getText()));

        tap(listen.prevPageView);
        waitFor(() -> "This is a cat.".contentEquals(listen.tvEnglish.getText()));
        assertEquals(View.VISIBLE, listen.nextPageView.getVisibility());
        // On the first page the previous arrow is INVISIBLE rather than GONE, and the end view is
        // hidden.
        assertEquals(View.INVISIBLE, listen.prevPageView.getVisibility());
        assertEquals(View.GONE, listen.endView.getVisibility());
    }

    @Test
    public void readingAloudAPageGivesAScoreThatIsUploadedAndCompleteStoresIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                // Fills every requested sample with an alternating +8000 and -8000, e.g. a size of
                // 4 gives 8000, -8000, 8000, -8000, so the recording is never silent and can score
                // above zero.
                for (int i = 0; i < sizeInShorts; i++) {
                    audioData[offsetInShorts + i] = (short) (i % 2 == 0 ? 8000 : -8000);
                }
                return sizeInShorts;
            }
        });
        Activity details = openDetails();
        detailsScreen(details).imageSix.performClick();
        Activity activity = follow(details);
        FragmentReadTingduBinding read = binding(activity);
        // The same view model instance the fragment uses, through which the page's score and paths
        // are read.
        TingduFragmentVM viewModel = ViewModelProviders.of(fragment(activity)).get(TingduFragmentVM.class);
        waitFor(() -> "This is a cat.".contentEquals(read.tvEnglish.getText()));

        read.speakLayout.performClick();
        assertEquals(View.VISIBLE, read.recordingView.getVisibility());
        Thread.sleep(600); // the reader reads
        read.recordingView.performClick();
        TingduEntity page = viewModel.entityList.get(0);
        // Waits for both the uploaded URL and the shown score, which arrive after the recording
        // ends.
        waitFor(() -> page.getRealPath() != null && read.resultText.length() > 0);
        assertEquals(page.getScore(), read.resultText.getText().toString());
        assertTrue(Integer.parseInt(page.getScore()) > 0);
        // The bytes at the local voice path must equal the bytes served at the uploaded URL, so
        // the upload reached the server whole.
        byte[] recording = Files.readAllBytes(Paths.get(page.getVoicePath()));
        try (InputStream uploaded = new URL(page.getRealPath()).openStream()) {
            assertArrayEquals(recording, readAll(uploaded));
        }

        tap(read.nextPageView);
        waitFor(() -> read.endView.getVisibility() == View.VISIBLE);
        // Finishing the book stores page 101's score and voice URL on the server's speak entry.
        read.endView.performClick();
        BackendRule.waitFor(activity::isFinishing);
        JsonObject kept = entry("speaks").getAsJsonObject("pages").getAsJsonObject("101");
        assertEquals(Integer.parseInt(page.getScore()), kept.get("score").getAsInt());
        assertEquals(page.getRealPath(), kept.get("voice_file").getAsString());
    }

    @Test
    public void recordingWithoutThePermissionShowsTheDenial() {
        // Denies all three permissions so the request goes out and can be answered with a denial.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(RECORD);
        FragmentActivity activity = (FragmentActivity) open(TingduFragment.class, pages("langdu"));
        FragmentReadTingduBinding read = binding(activity);
        waitFor(() -> "This is a cat.".contentEquals(read.tvEnglish.getText()));

        read.speakLayout.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(RECORD), Arrays.asList(request.requestedPermissions));
        int[] denied = new int[RECORD.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Answers the request with its own code and a denial for each permission, as the system
        // would, then idles so the toast is shown.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        idle();
        assertEquals("如需语音评测请前往设置开启录音权限", ShadowToast.getTextOfLatestToast());
        // After the denial the recording view stays hidden.
        assertEquals(View.GONE, read.recordingView.getVisibility());
    }

    @Test
    public void theQuizThroughAllThreeKindsGivesTheServersReportWithTheWrongAnswerShownWrong() {
        Activity details = openDetails();
        detailsScreen(details).imageTwo.performClick();
        Activity quiz = follow(details);
        FragmentDatiBinding questions = binding(quiz);
        waitFor(() -> questions.noteList.getChildCount() == 3);
        assertEquals("What is this?", questions.countText.getText().toString());
        // The progress shows "1/3" for the first of three questions.
        assertEquals("1/3", questions.submitText.getText().toString());

        row(questions.noteList, 0).performClick(); // "A. cat": right
        next(questions);
        waitFor(() -> questions.questionList.getChildCount() == 2);
        row(questions.questionList, 0).performClick(); // the dog's picture: wrong
        next(questions);
        waitFor(() -> questions.answerList.getChildCount() == 3);
        // The first word is placed and then taken out of its slot, so removal is exercised before
        // the final order is built.
        word(questions.answerList, 0).performClick(); // "sleepy" into the first slot,
        slot(questions.answerList, 0).performClick(); // taken out again
        // Places the words in the order 1, 2, 0 to form the sentence checked below.
        for (int i : new int[]{1, 2, 0}) {
            word(questions.answerList, i).performClick();
        }
        idle();
        assertEquals(Arrays.asList("The cat", "is", "sleepy"), Arrays.asList(slot(questions.answerList, 0).getText().toString(),
                slot(questions.answerList, 1).getText().toString(), slot(questions.answerList, 2).getText().toString()));
        next(questions);

        Activity report = follow(quiz);
        // Starting the report finishes the quiz screen.
        assertTrue(quiz.isFinishing());
        DatiReportFragmentBinding shown = binding(report);
        waitFor(() -> shown.recyclerView.getChildCount() == 3);
        // One icon per question in order: right, wrong, right.
        assertEquals(Arrays.asList(R.mipmap.dati_dui, R.mipmap.dati_cuo, R.mipmap.dati_dui), statusIcons(shown));
        float stars = entry("reports").getAsJsonObject("quiz").get("stars").getAsFloat();
        // The report shows the server's stars times 5 as a float string, e.g. stars 1.0 give
        // "5.0".
        assertTrue(hasText(shown.getRoot(), stars * 5.0F + ""));
    }

    @Test
    public void theReportOpensFromDetails() {
        // Stores answers for the book's questions on the server before details open, so the report
        // shown from details reflects these answers alone.
        backend.call("ReadBook/answers", "children_id", CHILD, "book_id", BOOK,
                "data", "[{\"detail_id\":\"1001\",\"children_character\":\"B\"},{\"detail_id\":\"1002\",\"children_character\":\"B\"}]");
        Activity details = openDetails();

        detailsScreen(details).imageFive.performClick();
        DatiReportFragmentBinding shown = binding(follow(details));
        waitFor(() -> shown.recyclerView.getChildCount() == 3);
        assertEquals(Arrays.asList(R.mipmap.dati_cuo, R.mipmap.dati_dui, R.mipmap.dati_cuo), statusIcons(shown));
        assertTrue(hasText(shown.getRoot(), "What is this?"));
    }

    // ---- helpers ----

    private Activity openDetails() {
        Bundle bundle = new Bundle();
        bundle.putString("id", BOOK);
        Activity details = open(ReadDetailsFragment.class, bundle);
        // Waits for the book title, the sign that details have loaded.
        BackendRule.waitFor(() -> hasText(details.findViewById(android.R.id.content), "The Cat"));
        return details;
    }

    private FragmentReadTingduBinding openPages(String tag) {
        FragmentReadTingduBinding pages = binding(open(TingduFragment.class, pages(tag)));
        waitFor(() -> "This is a cat.".contentEquals(pages.tvEnglish.getText()));
        return pages;
    }

    private static Bundle pages(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("book_id", BOOK);
        bundle.putString("tag", tag);
        return bundle;
    }

    // Kept apart from Screens: these screens race image loads and playback against the looper
    // clock, and the suite is steadier with their own timing (no settle after a start, no Parcel
    // copy, a 100 ms step, texts matched shown or not).

    private static Activity open(Class<? extends Fragment> fragment, Bundle bundle) {
        // The fragment is named by canonical class name and gets the bundle under "bundle", the
        // keys ContainerActivity reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", fragment.getCanonicalName()).putExtra("bundle", bundle);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    /** The screen the last one started. */
    private static Activity follow(Activity from) {
        // Peeks first so polling does not consume the intent, then takes it for the new activity.
        BackendRule.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(ContainerActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Runs the main looper with its clock (playback, animations) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        BackendRule.waitFor(() -> {
            // Each poll moves the looper clock 100 ms before checking, so time-driven work
            // advances between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static boolean hasText(View view, String text) {
        // Matches the whole text against any TextView, hidden or not, searching the tree depth
        // first.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static FragmentReadDetailBinding detailsScreen(Activity details) {
        return binding(details);
    }

    /** A tap as the finger gives it: down and up on the view. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Down and up at (1, 1) inside the view, 50 ms apart.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Next question: taps on the button are taken one a second. */
    private static void next(FragmentDatiBinding questions) {
        // Lets a second of looper time pass before each tap, as taps on the button are taken at
        // most once a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        questions.collectIcon.performClick();
        idle();
    }

    private static TextView slot(RecyclerView list, int position) {
        // In each answer row the slot is child 0 and the word is child 1.
        return (TextView) ((ViewGroup) row(list, position)).getChildAt(0);
    }

    private static TextView word(RecyclerView list, int position) {
        return (TextView) ((ViewGroup) row(list, position)).getChildAt(1);
    }

    private static List<Integer> statusIcons(DatiReportFragmentBinding report) {
        List<Integer> icons = new ArrayList<>();
        for (int i = 0; i < report.recyclerView.getChildCount(); i++) {
            // The status icon is the second child of each report row; its resource id tells right
            // from wrong.
            ImageView icon = (ImageView) ((ViewGroup) row(report.recyclerView, i)).getChildAt(1);
            icons.add(shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        return icons;
    }

    private DataSource audio(String page) {
        // Page audio is served as media/page-<id>.wav under the server's base URL.
        return DataSource.toDataSource(backend.url() + "media/page-" + page + ".wav");
    }

    /** The server's (child, book) entry of the list, or null. */
    private JsonObject entry(String list) {
        // Matches both children_id and book_id; null when the server holds no such record.
        return backend.first(list, "children_id", CHILD, "book_id", BOOK);
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Copies in 8 KB chunks until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
