/*
 * Room entity for the question table. id comes from the asset data rather than being generated, so
 * it is the key that decides whether a re-inserted question is ignored or added.
 */
package com.tool.answer.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One two-choice question of the quiz tool, read from assets/questions.txt with Gson (same field
 * names as the JSON keys) and kept in Room. type is the common-quiz type 1..6; answerError is 1
 * once the question was answered wrong.
 */
@Entity(tableName = "question")
public class Question {
    @PrimaryKey
    private int id;
    private int type;
    private String question;
    private String right;
    private String wrong;
    /**
     * Only the value 1 is selected by the wrong-question query, and any other value counts as not
     * wrong.
     */
    private int answerError;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getQuestion() { return question; }
    public void setQuestion(String question) { this.question = question; }
    public String getRight() { return right; }
    public void setRight(String right) { this.right = right; }
    public String getWrong() { return wrong; }
    public void setWrong(String wrong) { this.wrong = wrong; }
    public int getAnswerError() { return answerError; }
    public void setAnswerError(int answerError) { this.answerError = answerError; }
}
