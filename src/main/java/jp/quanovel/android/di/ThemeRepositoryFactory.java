/*
 * Builds an EventPublisher by passing a TopicSubscriber to
 * AppModule.provideFirebaseTopicRepository. PreferenceFactory also supplies that type.
 */
package jp.quanovel.android.di;

import jp.quanovel.android.data.repository.EventPublisher;
import jp.quanovel.android.remote.topic.TopicSubscriber;

public final class ThemeRepositoryFactory implements javax.inject.Provider {
  private final AppModule module;

  private final javax.inject.Provider<TopicSubscriber> provider;

  public ThemeRepositoryFactory(AppModule module, javax.inject.Provider<TopicSubscriber> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public EventPublisher get() {
    // The subscriber is resolved on every call, and this factory keeps no EventPublisher.
    return provideThemeRepository(module, provider.get());
  }

  public static ThemeRepositoryFactory create(AppModule module,
      javax.inject.Provider<TopicSubscriber> provider) {
    return new ThemeRepositoryFactory(module, provider);
  }

  public static EventPublisher provideThemeRepository(AppModule instance,
      TopicSubscriber topicSubscriber) {
    // A null from the module raises a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFirebaseTopicRepository(topicSubscriber));
  }
}
