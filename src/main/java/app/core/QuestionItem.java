/*
 * Value object for one quiz question that Gson fills from JSON. It exposes read-only getters, and
 * its equals, hashCode and toString all cover the same five fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionItem {

    @Override
    public String toString() {
        return "QuestionItem(id=" + this.id + ", videoPath=" + this.videoPath + ", question=" + this.question + ", wrongAnswer=" + this.wrongAnswer + ", rightAnswer=" + this.rightAnswer + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, each time multiplying the running total by 31 and
        // adding the next hash. For example, id 1 followed by a videoPath hash of 2 gives 1*31+2 =
        // 33 before question is added.
        return (((((((((Integer.hashCode(this.id) * 31) + this.videoPath.hashCode()) * 31) + this.question.hashCode()) * 31) + this.wrongAnswer.hashCode()) * 31) + this.rightAnswer.hashCode()));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionItem)) {
            return false;
        }
        QuestionItem km = (QuestionItem) other;
        // The primitive id is compared with !=. The string fields go through Intrinsics.areEqual,
        // which treats two nulls as equal.
        if (this.id != km.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoPath, km.videoPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.question, km.question)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wrongAnswer, km.wrongAnswer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rightAnswer, km.rightAnswer)) {
            return false;
        }
        return true;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final String getWrongAnswer() {
        return this.wrongAnswer;
    }

    public final int getQuestionId() {
        return this.id;
    }

    public final String getRightAnswer() {
        return this.rightAnswer;
    }

    public final String getVideoPath() {
        return this.videoPath;
    }

    /**
     * Gson sets these private fields by reflection, reading each one from the JSON key named in
     * its annotation; for example, video_url maps to videoPath.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("video_url")
    private String videoPath;
    @SerializedName("question")
    private String question;
    @SerializedName("wrong")
    private String wrongAnswer;
    @SerializedName("right")
    private String rightAnswer;
}
