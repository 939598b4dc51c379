package dispatch;

import app.data.ErrorResult;
import app.data.ResultCallback;
import app.data.VodGroupCache;
import app.data.SuccessResult;
import app.epg.VodGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A background job; kind picks it. 20: the VOD categories of group 0 (all the films), taken from
 * the VOD groups that the VOD tab loaded, go to the ResultCallback target.
 */
public final class DispatchTask implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        final ResultCallback callback = (ResultCallback) target;
        final List groups = VodGroupCache.getInstance().vodGroups;
        if (groups == null) {
            callback.onResult(new ErrorResult());
            return;
        }
        final ArrayList categories = new ArrayList();
        for (Object item : groups) {
            final VodGroup group = (VodGroup) item;
            if (group.id == 0) {
                categories.addAll(group.vodCategories);
            }
        }
        callback.onResult(new SuccessResult(categories));
    }
}
