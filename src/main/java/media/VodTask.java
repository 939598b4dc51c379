package media;

import api.request.ApiRequest;
import api.response.PagedResponse;

import app.data.ApiClient;
import app.data.ResultCallback;
import app.data.SuccessResult;
import app.epg.VodCategory;
import app.epg.VodGroup;

import common.Result;

import repository.Repository;

import java.util.ArrayList;
import java.util.List;

/**
 * The VOD tab's jobs; kind picks the branch. 1 (Runnable): loads the first shows of each category
 * of the chosen group (request type 20) into the rows. 2 (ResultCallback): posts the loaded VOD
 * groups to pageData.
 */
public final class VodTask implements ResultCallback, Runnable {
    /** Shows per row; the row's "more" link shows when the category has more than this. */
    public static final int ROW_SIZE = 10;

    public final VodViewModel model;
    public final int kind;

    public VodTask(VodViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onResult(Result result) {
        if (result instanceof SuccessResult) {
            model.pageData.postValue((List) ((SuccessResult) result).data);
        }
    }

    @Override
    public void run() {
        final Repository repository = model.dataProvider;
        final VodGroup group = model.group;
        final ArrayList rows = new ArrayList();
        try {
            for (Object item : group.vodCategories) {
                final VodCategory category = (VodCategory) item;
                final ApiRequest request = new ApiRequest(repository.device.deviceId, group.id);
                request.addParam("categoryIds", String.valueOf(category.id));
                request.addParam("page", "1");
                request.addParam("perPage", String.valueOf(ROW_SIZE));
                final PagedResponse response = (PagedResponse) ApiClient.restoreSession(repository.context).executeRequest(request);
                // Categories without shows in this group get no row.
                if (response.pageItems != null && !response.pageItems.isEmpty()) {
                    category.vodShows = response.pageItems;
                    category.itemCount = response.pageCount;
                    rows.add(category);
                }
            }
            model.rows.postValue(rows);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
