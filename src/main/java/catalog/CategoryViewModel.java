package catalog;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import repository.Repository;

/**
 * The category picker's data: the VOD categories (categoriesData) and the repository that loads
 * them.
 */
public final class CategoryViewModel extends AndroidViewModel {
    public final Repository dataProvider;
    public MutableLiveData categoriesData;

    public CategoryViewModel(Application application) {
        super(application);
        this.dataProvider = new Repository(super.getApplication());
    }
}
