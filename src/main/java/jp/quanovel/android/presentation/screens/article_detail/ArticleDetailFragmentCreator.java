/*
 * Creates an ArticleDetailFragment that carries one ArticleDetail in its arguments Bundle under
 * the "articleDetail" key, and later copies it back onto the fragment's field. The value travels
 * as a Parcelable, so readArticleDetail casts the result of getParcelable back to ArticleDetail.
 */
package jp.quanovel.android.presentation.screens.article_detail;

import android.os.Bundle;

import jp.quanovel.android.model.ArticleDetail;

public final class ArticleDetailFragmentCreator extends com.sys1yagi.fragmentcreator.FragmentCreator {
  public static Builder builder(ArticleDetail articleDetail) {
    Builder builder = new Builder();
    builder.articleDetail = articleDetail;
    return builder;
  }

  public static void readArticleDetail(ArticleDetailFragment target) {
    ArticleDetail args = (ArticleDetail) target.getArguments().getParcelable("articleDetail");
    // The key string must match the one written in build(); if it is renamed in only one place,
    // this read finds nothing and yields null.
    checkRequire(args, "articleDetail");
    target.articleDetail = args;
  }

  public static final class Builder {
    private ArticleDetail articleDetail;

    private Builder() {
    }

    public ArticleDetailFragment build() {
      ArticleDetailFragment newInstance = new ArticleDetailFragment();
      Bundle bundle = new Bundle();
      bundle.putParcelable("articleDetail", this.articleDetail);
      newInstance.setArguments(bundle);
      return newInstance;
    }
  }
}
