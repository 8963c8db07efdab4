/*
 * Supplies the TopicSubscriber that AppModule.provideFirebaseTopicRemoteSource returns, with no
 * other inputs. ThemeRepositoryFactory takes a TopicSubscriber provider, and a null module result
 * raises a NullPointerException.
 */
package jp.quanovel.android.di;

import jp.quanovel.android.remote.topic.TopicSubscriber;

public final class PreferenceFactory implements javax.inject.Provider {
  private final AppModule module;

  public PreferenceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TopicSubscriber get() {
    return providePreference(module);
  }

  public static PreferenceFactory create(AppModule module) {
    return new PreferenceFactory(module);
  }

  public static TopicSubscriber providePreference(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFirebaseTopicRemoteSource());
  }
}
