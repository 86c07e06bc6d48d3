package com.calvedex.bambooreading;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.calvedex.bambooreading.data.source.http.RetrofitClient;
import com.calvedex.bambooreading.server.BambooBackend;
import com.calvedex.bambooreading.server.BambooServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: runs the stand-in backend on a free port of this machine, points the app's API
 * base URL at it and gives each test the data file's fresh state.
 * Use: {@code @Rule public BackendRule backend = new BackendRule();}, then drive the screen and
 * {@code BackendRule.waitFor(() -> ...)} until the app's Rx work has come back.
 */
public class BackendRule extends ExternalResource {
    private static BambooServer server;
    private final List<Activity> live = new ArrayList<>();

    @Override
    protected void before() throws IOException {
        if (server == null) {
            server = BambooServer.start(0, new File(BambooServer.DEFAULT_DATA));
        }
        RetrofitClient.baseUrl = server.url();
        server.backend().reset();
        // Glide outlives the main looper that Robolectric clears between tests: a load still under
        // way at the end of one test would keep its job and swallow the next request for that image.
        Glide.tearDown();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                live.add(activity);
            }

            public void onActivityDestroyed(Activity activity) {
                live.remove(activity);
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }
        });
    }

    /**
     * Destroys the screens that the test left open: alive, their view models would still hear the
     * app's event bus and answer it while the next test begins.
     */
    @Override
    protected void after() {
        for (Activity activity : new ArrayList<>(live)) {
            ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(activity);
        }
    }

    /** The server's logic and data: state(), lastCode(phone). */
    public BambooBackend backend() {
        return server.backend();
    }

    public String url() {
        return server.url();
    }

    /** Calls the server's API as the app would, the form given as names and values in turn. */
    public JsonObject call(String path, String... form) {
        Map<String, String> fields = new HashMap<>();
        for (int i = 0; i < form.length; i += 2) {
            fields.put(form[i], form[i + 1]);
        }
        return server.backend().call(path, fields, Collections.emptyMap(), server.url());
    }

    /** The first entry of the server's list with these fields (names and values in turn), or null. */
    public JsonObject first(String list, String... fields) {
        for (JsonElement element : server.backend().state().getAsJsonArray(list)) {
            JsonObject entry = element.getAsJsonObject();
            boolean match = true;
            for (int i = 0; i < fields.length; i += 2) {
                match &= fields[i + 1].equals(entry.get(fields[i]).getAsString());
            }
            if (match) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Runs the main looper (where the app's Rx results arrive) until the condition holds; fails
     * after about ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; ; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (i == 500) throw new AssertionError("Timed out waiting for the app's background work");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
