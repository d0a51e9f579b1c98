/*
 * Reads questions of one type or those marked wrong, sets the wrong mark on a single question, and
 * bulk-inserts the asset list.
 */
package com.tool.answer.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface QuestionDao {
    @Query("SELECT * FROM question WHERE type = :type")
    List<Question> getQuestionsByType(int type);

    /**
     * Clearing a mark means writing any value other than 1, such as 0.
     */
    @Query("SELECT * FROM question WHERE answerError = 1")
    List<Question> getWrongQuestions();

    /**
     * Changes only answerError. An unknown id matches no row and raises no error.
     */
    @Query("UPDATE question SET answerError = :answerError WHERE id = :id")
    void updateAnswerError(int id, int answerError);

    /** The asset is inserted on every home-screen start: rows already stored (same id) are kept, with their answerError. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertQuestions(List<Question> questions);
}
