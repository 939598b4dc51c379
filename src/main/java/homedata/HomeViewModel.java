package homedata;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import repository.Repository;

/**
 * Home screen data: the popular channels, the suggestions (channels with their shows) and the
 * news links, each as live data; the repository runs their loaders.
 */
public final class HomeViewModel extends AndroidViewModel {
    public MutableLiveData popularChannels;
    public MutableLiveData suggestions;
    public MutableLiveData news;
    public final Repository repository;

    public HomeViewModel(Application application) {
        super(application);
        repository = new Repository(application);
    }
}
