package ui;

import app.data.ResultCallback;
import app.data.SuccessResult;

import common.Result;

import java.util.List;

/**
 * Hands a loader's result to a view model; kind picks the branch. 0: the filtered list's shows go
 * to VodFilteredViewModel.shows. Any other result leaves them as they are.
 */
public final class ViewModelCallback implements ResultCallback {
    public final Object viewModel;
    public final int kind;

    public ViewModelCallback(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onResult(Result result) {
        if (result instanceof SuccessResult) {
            ((VodFilteredViewModel) viewModel).shows.postValue((List) ((SuccessResult) result).data);
        }
    }
}
