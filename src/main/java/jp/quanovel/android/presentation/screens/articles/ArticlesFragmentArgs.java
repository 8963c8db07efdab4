/*
 * Packs an ArticlesFragment's arguments into a Bundle and unpacks them onto the fragment through
 * its setters. The hierarchy int is fixed when the Builder is created. Category, chapter and
 * recommendedArticles are optional chained setters that stay null unless called. readArgs depends
 * on build() having set the Bundle, and it hands the values over in this order: category,
 * hierarchy, chapter, recommendedArticles.
 */
package jp.quanovel.android.presentation.screens.articles;

import android.os.Bundle;

import jp.quanovel.android.model.Category;
import jp.quanovel.android.model.Chapter;

public final class ArticlesFragmentArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
  public static Builder builder(int hierarchy) {
    Builder builder = new Builder();
    builder.hierarchy = hierarchy;
    return builder;
  }

  public static void readArgs(ArticlesFragment target) {
    Bundle args = target.getArguments();
    // Read without a checkRequire call, so a missing key yields null here.
    target.setCategory((Category) args.getParcelable("category"));
    // getInt returns 0 when the key is absent, and the int is boxed when passed on, so the value
    // that checkRequire receives is never null.
    int hierarchyArg = args.getInt("hierarchy");
    checkRequire(hierarchyArg, "hierarchy");
    target.setHierarchy(hierarchyArg);
    target.setChapter((Chapter) args.getParcelable("chapter"));
    target.setRecommendedArticles((ArticlesFragment.RecommendedArticles) args.getParcelable("recommendedArticles"));
  }

  public static final class Builder {
    private Category category;

    private int hierarchy;

    private Chapter chapter;

    private ArticlesFragment.RecommendedArticles recommendedArticles;

    private Builder() {
    }

    public Builder category(Category category) {
      this.category = category;
      return this;
    }

    public Builder chapter(Chapter chapter) {
      this.chapter = chapter;
      return this;
    }

    public Builder recommendedArticles(ArticlesFragment.RecommendedArticles recommendedArticles) {
      this.recommendedArticles = recommendedArticles;
      return this;
    }

    public ArticlesFragment build() {
      ArticlesFragment newInstance = new ArticlesFragment();
      Bundle bundle = new Bundle();
      // Optional fields that were never set are stored as null entries under their keys, and
      // readArgs passes them on to the setters as null.
      bundle.putParcelable("category", this.category);
      bundle.putInt("hierarchy", this.hierarchy);
      bundle.putParcelable("chapter", this.chapter);
      bundle.putParcelable("recommendedArticles", this.recommendedArticles);
      newInstance.setArguments(bundle);
      return newInstance;
    }
  }
}
