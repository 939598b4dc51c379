package app.ui;

import androidx.lifecycle.z_2;

import app.data.ResultCallback;
import app.data.SuccessResult;
import common.Result;
import java.util.List;

public final class ListObserver implements ResultCallback {
    public final int kind;
    public final z_2 list;

    public ListObserver(final z_2 list, final int kind) {
        this.kind = kind;
        this.list = list;
    }

    /**
     * Both kinds behave identically. A SuccessResult's data is cast to List and posted to list;
     * any other result leaves list unchanged.
     */
    @Override
    public final void onResult(final Result result) {
        final z_2 list = this.list;
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                if (result instanceof SuccessResult) {
                    final List value = (List)((SuccessResult)result).data;
                    list.f(value);
                }
                return;
            }
            default: {
                if (result instanceof SuccessResult) {
                    final List value = (List)((SuccessResult)result).data;
                    list.f(value);
                }
                return;
            }

        }
    }
}
