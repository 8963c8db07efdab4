/*
 * Yields a TaskRepository by giving an AnnouncementLocalDataSource from the injected provider to
 * AppModule.provideAlreadyReadHospitalAnnouncementsRepository; get() routes through the static
 * provideCameraRepository so both entry points behave the same.
 */
package jp.quanovel.android.di;

import jp.quanovel.android.data.repository.TaskRepository;
import jp.quanovel.android.announcement.local.AnnouncementLocalDataSource;

public final class CameraRepositoryFactory implements javax.inject.Provider {
  private final AppModule module;

  private final javax.inject.Provider<AnnouncementLocalDataSource> provider;

  public CameraRepositoryFactory(AppModule module,
      javax.inject.Provider<AnnouncementLocalDataSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TaskRepository get() {
    // A fresh provider lookup happens on every call; this factory keeps no repository of its own.
    return provideCameraRepository(module, provider.get());
  }

  public static CameraRepositoryFactory create(AppModule module,
      javax.inject.Provider<AnnouncementLocalDataSource> provider) {
    return new CameraRepositoryFactory(module, provider);
  }

  public static TaskRepository provideCameraRepository(AppModule instance,
      AnnouncementLocalDataSource localDataSource) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAlreadyReadHospitalAnnouncementsRepository(localDataSource));
  }
}
