package jp.quanovel.android.di;

import jp.quanovel.android.data.repository.TaskRepository;
import jp.quanovel.android.announcement.local.AnnouncementLocalDataSource;

/**
 * Supplies the TaskRepository that provideAlreadyReadHospitalAnnouncementsRepository builds from
 * an AnnouncementLocalDataSource.
 */
public final class CameraRepositoryFactory implements f.a.a {
  private final AppModule module;

  private final f.a.a<AnnouncementLocalDataSource> provider;

  public CameraRepositoryFactory(AppModule module,
      f.a.a<AnnouncementLocalDataSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TaskRepository get() {
    // The data source is fetched on every call, and no instance is kept here.
    return provideCameraRepository(module, provider.get());
  }

  public static CameraRepositoryFactory create(AppModule module,
      f.a.a<AnnouncementLocalDataSource> provider) {
    return new CameraRepositoryFactory(module, provider);
  }

  public static TaskRepository provideCameraRepository(AppModule instance,
      AnnouncementLocalDataSource localDataSource) {
    return d.a.e_2.d(instance.provideAlreadyReadHospitalAnnouncementsRepository(localDataSource));
  }
}
