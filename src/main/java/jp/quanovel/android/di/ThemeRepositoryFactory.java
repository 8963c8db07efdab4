package jp.quanovel.android.di;

import jp.quanovel.android.data.repository.EventPublisher;
import jp.quanovel.android.remote.topic.TopicSubscriber;

/**
 * Supplies the EventPublisher that provideFirebaseTopicRepository builds from a TopicSubscriber,
 * the type PreferenceFactory supplies.
 */
public final class ThemeRepositoryFactory implements f.a.a {
  private final AppModule module;

  private final f.a.a<TopicSubscriber> provider;

  public ThemeRepositoryFactory(AppModule module, f.a.a<TopicSubscriber> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public EventPublisher get() {
    return provideThemeRepository(module, provider.get());
  }

  public static ThemeRepositoryFactory create(AppModule module,
      f.a.a<TopicSubscriber> provider) {
    return new ThemeRepositoryFactory(module, provider);
  }

  public static EventPublisher provideThemeRepository(AppModule instance,
      TopicSubscriber topicSubscriber) {
    return d.a.e_2.d(instance.provideFirebaseTopicRepository(topicSubscriber));
  }
}
