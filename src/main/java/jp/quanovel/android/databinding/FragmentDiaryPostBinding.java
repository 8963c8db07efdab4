/*
 * Holds typed references to five views of the diary post layout together with the bound
 * DiaryPostViewModel, and inflates fragment_diary_post into this type. The constructor only stores
 * the view references it is given, and setViewModel is abstract, so writing model values into
 * views is left to the concrete binding. Callers normally use the three-argument inflate, which
 * passes DataBindingUtil's default component on to the deprecated four-argument form.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.diary_post.DiaryPostViewModel;

public abstract class FragmentDiaryPostBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final EditText bodyInput;

  public final LinearLayout photoContainer;

  public final ScrollView scrollView;

  public final TextView dateLabel;

  /**
   * Read by the concrete binding on each binding pass; it is protected with no getter here, so
   * outside code can only change it through setViewModel.
   */
  protected DiaryPostViewModel viewModel;

  protected FragmentDiaryPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, EditText bodyInput, LinearLayout photoContainer,
      ScrollView scrollView, TextView dateLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.bodyInput = bodyInput;
    this.photoContainer = photoContainer;
    this.scrollView = scrollView;
    this.dateLabel = dateLabel;
  }

  public abstract void setViewModel(DiaryPostViewModel viewModel);

  public static FragmentDiaryPostBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, and it may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiaryPostBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast assumes fragment_diary_post yields a FragmentDiaryPostBinding; any other binding type
    // throws ClassCastException.
    return (FragmentDiaryPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_diary_post, root, attachToRoot, bindingComponent);
  }
}
