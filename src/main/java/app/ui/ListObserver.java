/*
 * Callback that copies the data of a successful result into a MutableLiveData; both kinds run the
 * same code. postValue can be called off the main thread, and observers receive the list later on
 * the main thread. Results other than SuccessResult leave the live data as it was.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import app.data.ResultCallback;
import app.data.SuccessResult;
import common.Result;
import java.util.List;

public final class ListObserver implements ResultCallback {
    public final int kind;
    public final MutableLiveData list;

    public ListObserver(final MutableLiveData list, final int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void onResult(final Result result) {
        final MutableLiveData list = this.list;
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                if (result instanceof SuccessResult) {
                    final List value = (List)((SuccessResult)result).data;
                    list.postValue(value);
                }
                return;
            }
            default: {
                if (result instanceof SuccessResult) {
                    final List value = (List)((SuccessResult)result).data;
                    list.postValue(value);
                }
                return;
            }

        }
    }
}
