package catalog;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.z_2;

import repository.Repository;

/**
 * The category picker's data: the VOD categories (categoriesData) and the repository that loads
 * them.
 */
public final class CategoryViewModel extends a_2 {
    public final Repository dataProvider;
    public z_2 categoriesData;

    public CategoryViewModel(Application application) {
        super(application);
        this.dataProvider = new Repository(super.d());
    }
}
