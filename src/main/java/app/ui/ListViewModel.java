/*
 * View model with a Repository built from the application and an items live data that stays null
 * until assigned; SwitchCallback kind 1 posts lists into it.
 */
package app.ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import repository.Repository;

public final class ListViewModel extends androidx.lifecycle.AndroidViewModel {
    public final Repository flow;
    public MutableLiveData items;

    public ListViewModel(final Application application) {
        super(application);
        this.flow = new Repository(super.getApplication());
    }
}
