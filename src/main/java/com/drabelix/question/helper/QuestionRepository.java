/*
 * Keeps a locally stored queue of quiz items and fills it from the network. fetchQuestions
 * requests a batch on an IO thread. Then, on the main thread, it advances a rotating request
 * counter, appends the batch through saveQuestions to both the JSON setting and ProgressTracker,
 * and enqueues a PreLoadVideoWork job for the batch's videos. removeQuestion deletes from the
 * tracker's list and rewrites the JSON from it, so the tracker and the stored JSON are expected to
 * hold the same items.
 */
package com.drabelix.question.helper;

import android.annotation.SuppressLint;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.reflect.TypeToken;
import com.jaldeto.rewardmore.app.IdiomApp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.core.ApiClientHolder;
import app.core.AppSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.core.JsonUtils;
import app.core.ProgressTracker;
import app.core.QuestionItem;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class QuestionRepository {

    // 保存新题目（不清空原有缓存，追加式存储）
    public static final void saveQuestions(List<QuestionItem> newQuestionList) {
        Intrinsics.checkNotNullParameter(newQuestionList, "newQuestionList");
        // An empty stored string means no queue yet, so the new list is written as-is and becomes
        // the tracker's list.
        if (AppSettings.getQuestionsJson().length() == 0) {
            String videoJson = JsonUtils.toJson(newQuestionList);
            Intrinsics.checkNotNullExpressionValue(videoJson, "toJson(newQuestionList)");
            AppSettings.setQuestionsJson(videoJson);
            ProgressTracker.getInstance().setItems(newQuestionList);
        } else {
            // 解析原有缓存列表并追加新题目
            String jsonString = AppSettings.getQuestionsJson();
            Object obj = JsonUtils.fromJson(jsonString, new TypeToken<ArrayList<QuestionItem>>() {
            }.getType());
            Intrinsics.checkNotNullExpressionValue(obj, "fromJson(\n            Pr\u2026tem>>() {}.type\n        )");
            ArrayList originalList = (ArrayList) obj;
            // Appends without checking for duplicates; an item that is already stored appears
            // twice after this.
            originalList.addAll(newQuestionList);
            String videoJson = JsonUtils.toJson(originalList);
            Intrinsics.checkNotNullExpressionValue(videoJson, "toJson(originalList)");
            AppSettings.setQuestionsJson(videoJson);
            ProgressTracker.getInstance().setItems(originalList);
        }
    }

    // 从缓存中删除指定题目
    public static final void removeQuestion(final QuestionItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Works on the tracker's list, not the stored JSON. remove() drops only the first element
        // equal to item, and when the list is empty nothing is written.
        final List<QuestionItem> list = ProgressTracker.getInstance().getItems();
        if (!list.isEmpty()) {
            // 移除匹配的问题项
            list.remove(item);
            String videoJson = JsonUtils.toJson(list);
            Intrinsics.checkNotNullExpressionValue(videoJson, "toJson(list)");
            AppSettings.setQuestionsJson(videoJson);
        }
    }

    // 获取题目（异步，带回调）
    @SuppressLint({"CheckResult"})
    public static final void fetchQuestions(final String from, final Function0<Unit> onSuccess, final Function0<Unit> onFailure) {
        Intrinsics.checkNotNullParameter(from, "from");
        // "init_app"来源且已有缓存题目时不再加载
        if (Intrinsics.areEqual("init_app", from)) {
            Collection it = ProgressTracker.getInstance().getItems();
            if (!it.isEmpty()) {
                return;
            }
        }
        ApiClientHolder apiClient = ApiClientHolder.getInstance();
        // The current counter value goes with the request; the response is handled on the main
        // thread, where the callbacks also run.
        apiClient.getQuestionService().getQuestions(AppSettings.getQueueDepth())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    public final void handleQuestions(List<QuestionItem> questions) {
                        // The counter advances on every successful response, empty or not, and
                        // wraps after 25: a stored 25 becomes 26, fails the check and is reset to
                        // 1, so values stay in 1..25.
                        AppSettings.setQueueDepth(AppSettings.getQueueDepth() + 1);
                        if (AppSettings.getQueueDepth() > 25) {
                            AppSettings.setQueueDepth(1);
                        }
                        Intrinsics.checkNotNullExpressionValue(questions, "it");
                        // An empty batch still counts as success but saves nothing and starts no
                        // preload.
                        if (questions.isEmpty()) {
                            Function0<Unit> callback = onSuccess;
                            if (callback != null) {
                                callback.invoke();
                                return;
                            }
                            return;
                        }

                        QuestionRepository.saveQuestions(questions);
                        // 预加载视频到缓存
                        PreLoadVideoWork.WorkRequestFactory workRequestFactory = PreLoadVideoWork.Companion;
                        ArrayList videoUrls = new ArrayList();

                        // The three shared clips are added only while the flag is unset; setting
                        // it here means later batches preload just their own videos.
                        if (!AppSettings.isActiveFlag()) {
                            videoUrls.add("https://media.example/game/question/common/right.mp4");
                            videoUrls.add("https://media.example/game/question/common/wrong.mp4");
                            videoUrls.add("https://media.example/game/question/common/stay.mp4");
                            AppSettings.setActiveFlag(true);
                        }

                        // One video path per item, in batch order, after any shared clips; each
                        // fetch enqueues its own one-time request.
                        ArrayList questionVideoUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(questions, 10));
                        for (QuestionItem questionItem : questions) {
                            questionVideoUrls.add(questionItem.getVideoPath());
                        }
                        videoUrls.addAll(questionVideoUrls);
                        OneTimeWorkRequest workRequest = workRequestFactory.createWorkRequest((String[]) videoUrls.toArray(new String[0]));

                        WorkManager workManager = WorkManager.getInstance(IdiomApp.getInstance());
                        workManager.enqueue(workRequest);
                        Function0<Unit> successCallback = onSuccess;
                        if (successCallback != null) {
                            successCallback.invoke();
                        }
                    }

                    @Override
                    public void accept(Object obj) {
                        handleQuestions((List) obj);
                    }
                }, new Consumer() {
                    // Request errors are reported first, then onFailure runs if given; onSuccess
                    // is not called on this path.
                    @Override
                    public void accept(Object obj) throws Exception {
                        ErrorConsumer.INSTANCE.accept((Throwable) obj);
                        Function0<Unit> failureCallback = onFailure;
                        if (failureCallback != null) {
                            failureCallback.invoke();
                        }
                    }
                });
    }

    // 默认参数入口：mask 中对应位为 1 的回调按 null 处理
    public static void fetchQuestions$default(String from, Function0 onSuccess, Function0 onFailure, int mask, Object marker) {
        // Bit 2 clears onSuccess and bit 4 clears onFailure: mask 6 passes both as null, while
        // mask 2 keeps only onFailure; marker is ignored.
        fetchQuestions(from, (mask & 2) != 0 ? null : onSuccess, (mask & 4) != 0 ? null : onFailure);
    }
}
