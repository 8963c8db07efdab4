/*
 * Keeps final references to six radio buttons and the radio group that holds them, along with a
 * bindable view model. A subclass stores that view model in setViewModel. The static inflate and
 * bind factories hand the fragment_mie_question_page3 layout id to ViewDataBinding, and their
 * shorter overloads pass in the default component.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.mie.question.MieQuestionViewModel;

/**
 * The third question page: one radio button per maternal age group, in one group.
 */
public abstract class FragmentMieQuestionPage3Binding extends ViewDataBinding {
  @NonNull
  public final RadioButton ageOver20;

  @NonNull
  public final RadioButton ageOver25;

  @NonNull
  public final RadioButton ageOver30;

  @NonNull
  public final RadioButton ageOver35;

  @NonNull
  public final RadioButton ageOver40;

  @NonNull
  public final RadioGroup ageRadioGroup;

  @NonNull
  public final RadioButton ageUnder19;

  /**
   * This is null until a subclass assigns it in setViewModel, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected MieQuestionViewModel viewModel;

  /**
   * A subclass has to pass the views in this exact order, with the group placed between ageOver40
   * and ageUnder19. Six of the parameters share the RadioButton type, so swapping two of them
   * still compiles but binds the wrong button to a field.
   */
  protected FragmentMieQuestionPage3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton ageOver20,
      RadioButton ageOver25,
      RadioButton ageOver30,
      RadioButton ageOver35,
      RadioButton ageOver40,
      RadioGroup ageRadioGroup,
      RadioButton ageUnder19) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageOver20 = ageOver20;
    this.ageOver25 = ageOver25;
    this.ageOver30 = ageOver30;
    this.ageOver35 = ageOver35;
    this.ageOver40 = ageOver40;
    this.ageRadioGroup = ageRadioGroup;
    this.ageUnder19 = ageUnder19;
  }

  public abstract void setViewModel(@Nullable MieQuestionViewModel viewModel);

  @Nullable
  public MieQuestionViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentMieQuestionPage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMieQuestionPage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, adding it to root only when attachToRoot is
    // true, and returns the binding made for it.
    return ViewDataBinding.<FragmentMieQuestionPage3Binding>inflateInternal(inflater, R.layout.fragment_mie_question_page3, root, attachToRoot, component);
  }

  public static FragmentMieQuestionPage3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMieQuestionPage3Binding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view that is already inflated from this layout, then casts the result to this
    // type.
    return (FragmentMieQuestionPage3Binding)bind(component, view, R.layout.fragment_mie_question_page3);
  }
}
