package app.ui;

import android.app.Application;

import androidx.lifecycle.z_2;

import repository.Repository;

public final class ListViewModel extends androidx.lifecycle.a_2 {
    public final Repository flow;
    public z_2 items;

    public ListViewModel(final Application application) {
        super(application);
        // The constructor does not assign items; flow is created once per instance.
        this.flow = new Repository(super.d());
    }
}
