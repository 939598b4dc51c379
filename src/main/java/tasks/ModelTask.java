package tasks;

import java.util.List;

import app.data.ResultCallback;
import app.data.SuccessResult;

import common.Result;

import thematics.ThematicsViewModel;

/**
 * Hands a loader's list to a view model; kind 12 posts the thematics of the picker.
 */
public final class ModelTask implements ResultCallback {
    public final Object target;
    public final int kind;

    public ModelTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(Result result) {
        // Only successes are posted; an error leaves the list as it is.
        if (result instanceof SuccessResult) {
            ((ThematicsViewModel) target).thematics.postValue((List) ((SuccessResult) result).data);
        }
    }
}
