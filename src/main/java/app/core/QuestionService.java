/*
 * Retrofit API with one GET call that returns the question list for a given depth as an RxJava
 * Observable.
 */
package app.core;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/** The video questions QuestionRepository fetches (ApiClientHolder.getQuestionService()). */
public interface QuestionService {

    /**
     * The depth argument is sent as the "depth" query parameter. The Observable emits the whole
     * list at once.
     */
    @GET("api/v1/question/list")
    Observable<List<QuestionItem>> getQuestions(@Query("depth") int depth);
}
