package livetv;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.ProgramListLoader;
import app.ui.ListObserver;

import java.util.Date;

import repository.Repository;

/**
 * The TV guide's data: the channels of the grid with the shows on air now (type 6 for the current
 * moment), also stored in the local database.
 */
public final class LiveViewModel extends AndroidViewModel {
    public final Repository repository;
    public MutableLiveData results;

    public LiveViewModel(Application application) {
        super(application);
        this.repository = new Repository(application);
    }

    /**
     * Loads the channels again on every call; they arrive in the one holder that is returned.
     */
    public MutableLiveData getResults() {
        if (results == null) {
            results = new MutableLiveData();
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
