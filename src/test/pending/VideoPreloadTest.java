package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.drabelix.question.helper.PreLoadVideoWork;
import com.drabelix.question.helper.QuestionRepository;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.AppServer;

/** Question videos: PreLoadVideoWork writes them into the shared cache; fetchQuestions queues it. */
@RunWith(RobolectricTestRunner.class)
public class VideoPreloadTest {
    private final AppServer server = new AppServer();
    private HttpServer media;

    @After
    public void tearDown() {
        server.stop();
        if (media != null) media.stop(0);
        System.clearProperty(UrlBuilder.API_BASE_PROPERTY);
    }

    private String serveMedia(byte[] a, byte[] b) throws Exception {
        media = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        media.createContext("/v/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().endsWith("a.mp4") ? a : b;
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        media.start();
        return "http://127.0.0.1:" + media.getAddress().getPort() + "/v/";
    }

    @Test
    public void preloadWorkLeavesBothVideosInTheSharedCache() throws Exception {
        byte[] a = new byte[3000];
        byte[] b = new byte[5000];
        Arrays.fill(a, (byte) 1);
        Arrays.fill(b, (byte) 2);
        String base = serveMedia(a, b);
        String[] urls = {base + "a.mp4", base + "b.mp4"};
        Context context = RuntimeEnvironment.getApplication();
        Data input = PreLoadVideoWork.Companion.createWorkRequest(urls).getWorkSpec().input;
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(), null, null, null, null);
        PreLoadVideoWork work = new PreLoadVideoWork(context, params);

        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> work.doWork(cont));

        assertTrue(result instanceof ListenableWorker.Result.Success);
        assertEquals(a.length, PreLoadVideoWork.getVideoCache().getCachedBytes(urls[0], 0, a.length));
        assertEquals(b.length, PreLoadVideoWork.getVideoCache().getCachedBytes(urls[1], 0, b.length));
    }

    @Test
    public void fetchQuestionsQueuesPreloadOfTheQuestionVideos() throws Exception {
        System.setProperty(UrlBuilder.API_BASE_PROPERTY, server.start());
        Context context = RuntimeEnvironment.getApplication();
        AtomicBoolean done = new AtomicBoolean();
        QuestionRepository.fetchQuestions("answer", () -> {
            done.set(true);
            return Unit.INSTANCE;
        }, null);
        long end = System.currentTimeMillis() + 10_000;
        while (!done.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.get());

        List<WorkInfo> infos = WorkManager.getInstance(context)
                .getWorkInfosByTag(PreLoadVideoWork.class.getName()).get();
        assertEquals(1, infos.size());
        String id = infos.get(0).getId().toString();
        WorkSpec spec = Executors.newSingleThreadExecutor().submit(() ->
                WorkManagerImpl.getInstance(context).getWorkDatabase().workSpecDao().getWorkSpec(id)).get();
        List<String> queued = Arrays.asList(spec.input.getStringArray("video_url"));
        List<QuestionItem> questions = ProgressTracker.getInstance().getItems();
        assertTrue(questions.size() > 0);
        for (QuestionItem question : questions) {
            assertTrue(queued.contains(question.getVideoPath()));
        }
    }
}
