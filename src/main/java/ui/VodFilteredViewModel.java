package ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import repository.Repository;

/**
 * The filtered list's data: the shows of the chosen group and categories, and the repository that
 * loads them.
 */
public final class VodFilteredViewModel extends AndroidViewModel {
    public final Repository store;
    public MutableLiveData shows;

    public VodFilteredViewModel(Application application) {
        super(application);
        this.store = new Repository(super.getApplication());
    }
}
