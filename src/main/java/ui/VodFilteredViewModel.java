package ui;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.z_2;

import repository.Repository;

/**
 * The filtered list's data: the shows of the chosen group and categories, and the repository that
 * loads them.
 */
public final class VodFilteredViewModel extends a_2 {
    public final Repository store;
    public z_2 shows;

    public VodFilteredViewModel(Application application) {
        super(application);
        this.store = new Repository(super.d());
    }
}
