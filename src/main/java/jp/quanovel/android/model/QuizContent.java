/*
 * Groups a list of categories, one question and a list of chapters. The lists are stored as given,
 * not copied, so later changes made by the caller show through the getters.
 */
package jp.quanovel.android.model;

import java.util.List;

public class QuizContent {
    private final List<Category> categories;
    private final Question question;
    private final List<Chapter> chapters;

    public QuizContent(List<Category> categories, Question question, List<Chapter> chapters) {
        this.categories = categories;
        this.question = question;
        this.chapters = chapters;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<Chapter> getChapters() {
        return chapters;
    }

    public Question getQuestion() {
        return question;
    }
}
