package tasks;

import api.request.ApiRequest;
import api.response.PagedResponse;

import app.data.ApiClient;
import app.data.ErrorResult;
import app.data.ResultCallback;
import app.data.SuccessResult;

import repository.Repository;

import java.util.ArrayList;

/**
 * Loads the shows of a VOD group in the given categories (request type 20), page by page as the
 * server answers them, until the server's itemCount is reached or a page comes back empty. The
 * whole list goes to callback.
 */
public final class CategoryLoader implements Runnable {
    public static final int PER_PAGE = 20;

    public final Repository repository;
    public final int groupId;
    public final ArrayList<Integer> categoryIds;
    public final ResultCallback callback;

    public CategoryLoader(Repository repository, int groupId, ArrayList<Integer> categoryIds, ResultCallback callback) {
        this.repository = repository;
        this.groupId = groupId;
        this.categoryIds = categoryIds;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The category ids go as one comma-separated value, e.g. [3, 7] as "3,7".
        final StringBuilder categories = new StringBuilder();
        for (Integer id : categoryIds) {
            if (categories.length() > 0) {
                categories.append(',');
            }
            categories.append(id);
        }
        try {
            final ArrayList shows = new ArrayList();
            int page = 1;
            while (true) {
                final ApiRequest request = new ApiRequest(repository.device.deviceId, groupId);
                request.addParam("categoryIds", categories.toString());
                request.addParam("page", String.valueOf(page));
                request.addParam("perPage", String.valueOf(PER_PAGE));
                final PagedResponse response = (PagedResponse) ApiClient.restoreSession(repository.context).executeRequest(request);
                if (response.pageItems == null || response.pageItems.isEmpty()) {
                    break;
                }
                shows.addAll(response.pageItems);
                if (shows.size() >= response.pageCount) {
                    break;
                }
                page++;
            }
            callback.onResult(new SuccessResult(shows));
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(new ErrorResult());
        }
    }
}
