package homedata;

import app.data.ResultCallback;
import app.data.SuccessResult;

import common.Result;

/**
 * Posts a home loader's list to its section: 0 suggestions, 1 popular channels, 2 news. Only a
 * SuccessResult is posted; a failed load leaves the section as it is.
 */
public final class HomeDataCallback implements ResultCallback {
    public final HomeViewModel viewModel;
    public final int kind;

    public HomeDataCallback(HomeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onResult(Result result) {
        if (!(result instanceof SuccessResult)) {
            return;
        }
        Object data = ((SuccessResult) result).data;
        switch (kind) {
            case 0:
                viewModel.suggestions.postValue(data);
                return;
            case 1:
                viewModel.popularChannels.postValue(data);
                return;
            default:
                viewModel.news.postValue(data);
                return;
        }
    }
}
