/*
 * Supplies the app-wide objects: one Room database, the three DAOs taken from it, and two
 * repositories that each receive all three DAOs plus an Executor. Everything except the executor
 * is singleton-scoped, so the DAOs and repositories share one database instance.
 */
package selmevio.com.rptworkouttracker.di.module;

import android.app.Application;
import android.arch.persistence.room.Room;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

import selmevio.com.rptworkouttracker.database.AppDatabase;
import selmevio.com.rptworkouttracker.database.dao.AbsolvedDao;
import selmevio.com.rptworkouttracker.database.dao.ExerciseDao;
import selmevio.com.rptworkouttracker.database.dao.WorkoutDao;
import selmevio.com.rptworkouttracker.repositories.MainRepository;
import selmevio.com.rptworkouttracker.repositories.WorkoutRepository;

@Module(includes = ViewModelModule.class)
public class AppModule {
    @Singleton
    @Provides
    AppDatabase provideDatabase(Application application) {
        // The file name fixes where the data persists; under a different name Room would open a
        // separate, empty database file.
        return Room.databaseBuilder(application, AppDatabase.class, "AppDatabase.db").build();
    }

    @Singleton
    @Provides
    ExerciseDao provideExerciseDao(AppDatabase appDatabase) {
        return appDatabase.exerciseDao();
    }

    @Singleton
    @Provides
    WorkoutDao provideWorkoutDao(AppDatabase appDatabase) {
        return appDatabase.workoutDao();
    }

    @Singleton
    @Provides
    AbsolvedDao provideAbsolvedDao(AppDatabase appDatabase) {
        return appDatabase.absolvedDao();
    }

    @Singleton
    @Provides
    MainRepository provideMainRepository(WorkoutDao workoutDao, AbsolvedDao absolvedDao, ExerciseDao exerciseDao, Executor executor) {
        return new MainRepository(workoutDao, absolvedDao, exerciseDao, executor);
    }

    @Singleton
    @Provides
    WorkoutRepository provideWorkRepository(WorkoutDao workoutDao, AbsolvedDao absolvedDao, ExerciseDao exerciseDao, Executor executor) {
        return new WorkoutRepository(workoutDao, absolvedDao, exerciseDao, executor);
    }

    /**
     * This binding is unscoped, so each injection gets a new single-thread executor. The two
     * repositories therefore each run their work on a separate thread, in submission order.
     */
    @Provides
    Executor provideExecutor() {
        return Executors.newSingleThreadExecutor();
    }
}
