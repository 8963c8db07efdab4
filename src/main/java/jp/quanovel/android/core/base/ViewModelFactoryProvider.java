package jp.quanovel.android.core.base;

import androidx.lifecycle.d0;

import java.util.Map;

public final class ViewModelFactoryProvider implements f.a.a {
  private final f.a.a<Map<Class<? extends d0>, f.a.a<d0>>> providerProvider;

  public ViewModelFactoryProvider(
      f.a.a<Map<Class<? extends d0>, f.a.a<d0>>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The map is fetched again on every call, and each call returns a new ViewModelFactory;
    // instances are not shared.
    return provider(providerProvider.get());
  }

  public static ViewModelFactoryProvider create(
      f.a.a<Map<Class<? extends d0>, f.a.a<d0>>> providerProvider) {
    return new ViewModelFactoryProvider(providerProvider);
  }

  public static ViewModelFactory provider(
      Map<Class<? extends d0>, f.a.a<d0>> provider) {
    return new ViewModelFactory(provider);
  }
}
