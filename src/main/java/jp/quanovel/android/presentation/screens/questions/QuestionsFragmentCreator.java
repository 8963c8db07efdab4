/*
 * Builds question list fragments whose argument bundle holds an optional category, an optional
 * menu question and a child-category flag. injectArguments then copies those values back through
 * the fragment's setters. No value is checked, so any builder setter may be skipped.
 */
package jp.quanovel.android.presentation.screens.questions;

import android.os.Bundle;

import jp.quanovel.android.model.Category;
import jp.quanovel.android.model.Question;

public final class QuestionsFragmentCreator extends com.sys1yagi.fragmentcreator.FragmentCreator {
  public static void injectArguments(QuestionsFragment target) {
    Bundle args = target.getArguments();
    // A key that was never written, or was written as null, comes back as null here and reaches
    // the setter unchanged.
    target.setCategory((Category) args.getParcelable("category"));
    target.setQuestion((Question) args.getParcelable("menuQuestion"));
    // The default false matches the builder field's default, so an unset flag reads as false on
    // both paths.
    target.setLoadChildCategory(args.getBoolean("loadChildCategory", false));
  }

  public static QuestionsArgsBuilder builder() {
    return new QuestionsArgsBuilder();
  }

  public static final class QuestionsArgsBuilder {
    private Category category;

    private boolean loadChildCategory;

    private Question menuQuestion;

    private QuestionsArgsBuilder() {
    }

    public QuestionsArgsBuilder setCategory(Category category) {
      this.category = category;
      return this;
    }

    public QuestionsArgsBuilder setLoadChildCategory(boolean loadChildCategory) {
      this.loadChildCategory = loadChildCategory;
      return this;
    }

    public QuestionsArgsBuilder setMenuQuestion(Question menuQuestion) {
      this.menuQuestion = menuQuestion;
      return this;
    }

    public QuestionsFragment build() {
      QuestionsFragment fragment = new QuestionsFragment();
      Bundle args = new Bundle();
      args.putParcelable("category", category);
      args.putParcelable("menuQuestion", menuQuestion);
      args.putBoolean("loadChildCategory", loadChildCategory);
      fragment.setArguments(args);
      return fragment;
    }
  }
}
