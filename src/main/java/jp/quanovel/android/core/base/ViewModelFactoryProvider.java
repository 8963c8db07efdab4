package jp.quanovel.android.core.base;

import androidx.lifecycle.ViewModel;

import java.util.Map;

public final class ViewModelFactoryProvider implements f.a.a {
  private final f.a.a<Map<Class<? extends ViewModel>, f.a.a<ViewModel>>> providerProvider;

  public ViewModelFactoryProvider(
      f.a.a<Map<Class<? extends ViewModel>, f.a.a<ViewModel>>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The map is fetched again on every call, and each call returns a new ViewModelFactory;
    // instances are not shared.
    return provider(providerProvider.get());
  }

  public static ViewModelFactoryProvider create(
      f.a.a<Map<Class<? extends ViewModel>, f.a.a<ViewModel>>> providerProvider) {
    return new ViewModelFactoryProvider(providerProvider);
  }

  public static ViewModelFactory provider(
      Map<Class<? extends ViewModel>, f.a.a<ViewModel>> provider) {
    return new ViewModelFactory(provider);
  }
}
