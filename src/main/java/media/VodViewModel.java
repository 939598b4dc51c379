package media;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.epg.VodGroup;

import repository.Repository;

/**
 * The VOD tab's data: the VOD groups (pageData), the chosen group and its category rows.
 */
public final class VodViewModel extends AndroidViewModel {
    public final Repository dataProvider;
    public MutableLiveData pageData;
    public MutableLiveData rows;
    public VodGroup group;

    public VodViewModel(Application application) {
        super(application);
        this.dataProvider = new Repository(super.getApplication());
    }

    /**
     * The category rows of the chosen group, each VodCategory with its first shows.
     */
    public MutableLiveData getGroups(Object unused) {
        if (rows == null) {
            rows = new MutableLiveData();
        }
        return rows;
    }

    /**
     * Chooses a group and loads its category rows on the repository's executor.
     */
    public void setGroup(VodGroup group) {
        this.group = group;
        getGroups(null);
        dataProvider.executor.execute(new VodTask(this, 1));
    }
}
