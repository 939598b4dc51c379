package app.showtime.viewmodel;

import app.data.ResultCallback;
import app.data.SuccessResult;

import common.Result;

/**
 * Posts a loaded show to the show page's view model: kind 2 to showData, 1 to catchupLiveData,
 * 0 to nextLiveData. Only successes are posted.
 */
public final class ShowTimeCallback implements ResultCallback {
    public final ShowTimeViewModel viewModel;
    public final int kind;

    public ShowTimeCallback(ShowTimeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onResult(Result result) {
        if (!(result instanceof SuccessResult)) {
            return;
        }
        Object show = ((SuccessResult) result).data;
        switch (kind) {
            case 2:
                viewModel.showData.postValue(show);
                return;
            case 1:
                viewModel.catchupLiveData.postValue(show);
                return;
            default:
                viewModel.nextLiveData.postValue(show);
        }
    }
}
