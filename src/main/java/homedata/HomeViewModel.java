package homedata;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.z_2;

import repository.Repository;

/**
 * Home screen data: the popular channels, the suggestions (channels with their shows) and the
 * news links, each as live data; the repository runs their loaders.
 */
public final class HomeViewModel extends a_2 {
    public z_2 popularChannels;
    public z_2 suggestions;
    public z_2 news;
    public final Repository repository;

    public HomeViewModel(Application application) {
        super(application);
        repository = new Repository(application);
    }
}
