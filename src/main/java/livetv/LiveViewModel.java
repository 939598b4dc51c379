package livetv;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.z_2;

import app.data.ProgramListLoader;
import app.ui.ListObserver;

import java.util.Date;

import repository.Repository;

/**
 * The TV guide's data: the channels of the grid with the shows on air now (type 6 for the current
 * moment), also stored in the local database.
 */
public final class LiveViewModel extends a_2 {
    public final Repository repository;
    public z_2 results;

    public LiveViewModel(Application application) {
        super(application);
        this.repository = new Repository(application);
    }

    /**
     * Loads the channels again on every call; they arrive in the one holder that is returned.
     */
    public z_2 getResults() {
        if (results == null) {
            results = new z_2();
        }
        Date now = new Date();
        repository.executor.execute(new ProgramListLoader(repository, now, now, new ListObserver(results, 0)));
        return results;
    }

    /**
     * Drops the holder of the released view; a new view gets a new one.
     */
    public void release() {
        results = null;
    }
}
