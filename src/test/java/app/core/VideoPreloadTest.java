/*
 * Checks video preloading end to end. PreLoadVideoWork is enqueued through WorkManager, and its
 * output is read back both through PreLoadVideoWork.getVideoCache() and through the player's cache
 * data source. Media comes either from a local JDK HttpServer or from the stub AppServer, whose
 * base address is passed to the app as a system property. QuestionRepository.fetchQuestions runs
 * against that server, and the tests find the work it queued by its tag. fetchQuestions and
 * finished poll in 20 ms steps for up to 10 seconds, idling the main looper each time, because the
 * fetch and the work complete on other threads.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.startup.InitializationProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.drabelix.question.helper.PreLoadVideoWork;
import com.drabelix.question.helper.QuestionRepository;
import com.drabelix.question.helper.VideoPlayerHelper;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.AppServer;

/** Question videos: PreLoadVideoWork writes them into the shared cache; fetchQuestions queues it. */
@RunWith(RobolectricTestRunner.class)
public class VideoPreloadTest {
    /**
     * Stub backend; start() returns its base address, which the tests set as the API base.
     */
    private final AppServer server = new AppServer();
    /**
     * Set only by serveMedia; tearDown stops it if a test leaves it running.
     */
    private HttpServer media;

    @Before
    public void setUp() {
        // WorkManager keeps one instance per process, so the startup provider is only set up when
        // no earlier test in this process has initialised it.
        if (!WorkManager.isInitialized()) {
            Robolectric.setupContentProvider(InitializationProvider.class);
        }
    }

    @After
    public void tearDown() {
        server.stop();
        if (media != null) media.stop(0);
        System.clearProperty(UrlBuilder.API_BASE_PROPERTY);
    }

    private String serveMedia(byte[] a, byte[] b) throws Exception {
        // Port 0 lets the system choose a free port; the port actually bound is read back into the
        // returned base URL.
        media = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        media.createContext("/v/", exchange -> {
            // Any path ending in "a.mp4" gets the first body and every other path under /v/ gets
            // the second, so the two URLs yield bytes that can be told apart.
            byte[] body = exchange.getRequestURI().getPath().endsWith("a.mp4") ? a : b;
            // The declared content length equals the body length, so the response is sent with a
            // fixed length and the client reads exactly that many bytes.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        media.start();
        return "http://127.0.0.1:" + media.getAddress().getPort() + "/v/";
    }

    @Test
    public void preloadWorkLeavesBothVideosInTheSharedCache() throws Exception {
        // The bodies differ in size and fill (3000 bytes of 1 against 5000 bytes of 2), so a
        // mix-up between the two cache entries shows in both the byte counts and the content
        // check.
        byte[] a = new byte[3000];
        byte[] b = new byte[5000];
        Arrays.fill(a, (byte) 1);
        Arrays.fill(b, (byte) 2);
        String base = serveMedia(a, b);
        String[] urls = {base + "a.mp4", base + "b.mp4"};
        Context context = RuntimeEnvironment.getApplication();
        OneTimeWorkRequest request = PreLoadVideoWork.Companion.createWorkRequest(urls);
        WorkManager.getInstance(context).enqueue(request);

        // If 10 seconds pass first, finished returns a state that is not terminal, and this
        // assertion fails.
        assertEquals(WorkInfo.State.SUCCEEDED, finished(context, request.getId()).getState());
        // getCachedBytes(key, 0, length) counts the cached bytes between position 0 and length, so
        // 3000 means the whole first video is in the cache.
        assertEquals(a.length, PreLoadVideoWork.getVideoCache().getCachedBytes(urls[0], 0, a.length));
        assertEquals(b.length, PreLoadVideoWork.getVideoCache().getCachedBytes(urls[1], 0, b.length));

        // The player's data source (VideoPlayerHelper) reads the preloaded bytes from the cache.
        media.stop(0);
        // Cleared so that tearDown does not stop the server a second time.
        media = null;
        // With the media server stopped, the bytes can only come from the cache, so equality shows
        // that the player's factory reads what the work wrote.
        assertArrayEquals(b, cached(urls[1]));
    }

    /** What the player's data source (VideoPlayerHelper) reads of a video from the cache. */
    private static byte[] cached(String url) throws Exception {
        DataSource source = VideoPlayerHelper.getCacheFactory().createDataSource();
        source.open(new DataSpec(Uri.parse(url)));
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads in 4096-byte chunks until the source reports C.RESULT_END_OF_INPUT, keeping
        // exactly the counts the source returns.
        for (int n; (n = source.read(buffer, 0, buffer.length)) != C.RESULT_END_OF_INPUT; ) {
            read.write(buffer, 0, n);
        }
        source.close();
        return read.toByteArray();
    }

    @Test
    public void fetchQuestionsQueuesPreloadOfTheQuestionVideos() throws Exception {
        System.setProperty(UrlBuilder.API_BASE_PROPERTY, server.start());
        Context context = RuntimeEnvironment.getApplication();
        // Tagged work can be left over from earlier tests in this process, so those ids are
        // recorded and only the requests this fetch adds are counted.
        Set<UUID> earlier = new HashSet<>();
        for (WorkInfo info : WorkManager.getInstance(context).getWorkInfosByTag(PreLoadVideoWork.class.getName()).get()) {
            earlier.add(info.getId());
        }
        fetchQuestions();

        List<WorkInfo> infos = new ArrayList<>();
        for (WorkInfo info : WorkManager.getInstance(context).getWorkInfosByTag(PreLoadVideoWork.class.getName()).get()) {
            if (!earlier.contains(info.getId())) infos.add(info);
        }
        assertEquals(1, infos.size());
        String id = infos.get(0).getId().toString();
        // The WorkSpec is read straight from WorkManager's database on a separate single-thread
        // executor, and the test blocks on the Future for the result.
        WorkSpec spec = Executors.newSingleThreadExecutor().submit(() ->
                WorkManagerImpl.getInstance(context).getWorkDatabase().workSpecDao().getWorkSpec(id)).get();
        // "video_url" is the input key holding the queued URLs; each question's video path must be
        // among them, and extra entries are allowed.
        List<String> queued = Arrays.asList(spec.input.getStringArray("video_url"));
        List<QuestionItem> questions = ProgressTracker.getInstance().getItems();
        assertTrue(questions.size() > 0);
        for (QuestionItem question : questions) {
            assertTrue(queued.contains(question.getVideoPath()));
        }
    }

    /** The preload that fetchQuestions queues caches each question's video from the app's server. */
    @Test
    public void preloadCachesEachQuestionsVideoFromTheServer() throws Exception {
        System.setProperty(UrlBuilder.API_BASE_PROPERTY, server.start());
        Context context = RuntimeEnvironment.getApplication();
        fetchQuestions();
        // Waits on every tagged request, including any left by earlier tests, because the new
        // request's id is not singled out here.
        for (WorkInfo info : WorkManager.getInstance(context).getWorkInfosByTag(PreLoadVideoWork.class.getName()).get()) {
            finished(context, info.getId());
        }
        for (QuestionItem question : ProgressTracker.getInstance().getItems()) {
            // With C.LENGTH_UNSET the count runs to the end of the entry, so any positive value
            // means that at least part of each video was cached.
            assertTrue(PreLoadVideoWork.getVideoCache().getCachedBytes(question.getVideoPath(), 0, C.LENGTH_UNSET) > 0);
        }
    }

    /** After sign-in, the preload caches the three shared videos (right, wrong, stay) from the app's server too. */
    @Test
    public void preloadCachesTheSharedVideosFromTheServerAfterSignIn() throws Exception {
        FreshInstall.reset();
        // The same stub server handles the sign-in and the fetch, so the fetch runs as the user
        // that signIn logs in.
        String base = server.start();
        System.setProperty(UrlBuilder.API_BASE_PROPERTY, base);
        WeChatSide.signIn("wx-video");
        Context context = RuntimeEnvironment.getApplication();
        fetchQuestions();
        for (WorkInfo info : WorkManager.getInstance(context).getWorkInfosByTag(PreLoadVideoWork.class.getName()).get()) {
            finished(context, info.getId());
        }
        // Stopping the server before reading makes cached() depend on the cache alone.
        server.stop();
        Set<String> videos = new HashSet<>();
        for (String name : new String[]{"right", "wrong", "stay"}) {
            byte[] video = cached(base + "game/question/common/" + name + ".mp4");
            assertTrue(video.length > 0);
            // ISO-8859-1 maps each byte to one char, so the strings compare the videos byte for
            // byte; a set of size 3 means the three files differ.
            videos.add(new String(video, StandardCharsets.ISO_8859_1));
        }
        assertEquals(3, videos.size());
    }

    /** The questions of a first quiz stage, fetched from the server as the stage does. */
    private static void fetchQuestions() throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        // Empties the stored questions JSON and the tracker's items, so neither holds anything
        // left from an earlier test before the fetch.
        AppSettings.setQuestionsJson("");
        ProgressTracker.getInstance().setItems(new ArrayList<>());
        QuestionRepository.fetchQuestions("answer", () -> {
            done.set(true);
            return Unit.INSTANCE;
        }, null);
        // Polls for up to 10 seconds, idling the main looper between sleeps; the assertion below
        // fails if the callback never ran.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.get());
    }

    private static WorkInfo finished(Context context, UUID id) throws Exception {
        // A WorkInfo is a snapshot, so it is fetched again on each pass. The last snapshot is
        // returned even if the time runs out, leaving the failure to the caller's assertion.
        WorkInfo info = WorkManager.getInstance(context).getWorkInfoById(id).get();
        long end = System.currentTimeMillis() + 10_000;
        while (!info.getState().isFinished() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            info = WorkManager.getInstance(context).getWorkInfoById(id).get();
        }
        return info;
    }
}
