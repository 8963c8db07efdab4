/*
 * Supplies ViewModelFactory instances built from a map that pairs ViewModel classes with their
 * providers. Each get() call pulls a map from the wrapped provider and passes it to the static
 * provider method, so every call returns a new factory.
 */
package jp.quanovel.android.core.base;

import androidx.lifecycle.ViewModel;

import java.util.Map;

public final class ViewModelFactoryProvider implements javax.inject.Provider {
  private final javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> providerProvider;

  public ViewModelFactoryProvider(
      javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provider(providerProvider.get());
  }

  public static ViewModelFactoryProvider create(
      javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> providerProvider) {
    return new ViewModelFactoryProvider(providerProvider);
  }

  /**
   * Wraps the given map in a new ViewModelFactory and does nothing else with it.
   */
  public static ViewModelFactory provider(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> provider) {
    return new ViewModelFactory(provider);
  }
}
