/*
 * Declares the header row binding, which holds a bindable title text and provides static ways to
 * get an instance. inflate builds the view_development_header layout through inflateInternal, and
 * bind wraps a view that already exists. The overloads without a component pass the default
 * component. Subclasses implement setTitle.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

/**
 * A header row of the development screen, showing one text.
 */
public abstract class ViewDevelopmentHeaderBinding extends ViewDataBinding {
  @Bindable
  protected String title;

  protected ViewDevelopmentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns null until setTitle stores a value.
    return title;
  }

  @NonNull
  public static ViewDevelopmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This passes the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDevelopmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed through unchanged.
    return ViewDataBinding.<ViewDevelopmentHeaderBinding>inflateInternal(inflater, R.layout.view_development_header, root, attachToRoot, component);
  }

  public static ViewDevelopmentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDevelopmentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the result is cast to this type.
    return (ViewDevelopmentHeaderBinding)bind(component, view, R.layout.view_development_header);
  }
}
