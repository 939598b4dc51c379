/*
 * Reply with a page item list and a page count; the constructor sets neither, so they start as
 * null and 0.
 */
package api.response;

import java.util.ArrayList;

import org.json.JSONObject;

public final class PagedResponse extends BaseResponse {
    public ArrayList pageItems;
    public int pageCount;

    public PagedResponse(JSONObject json) {
        super(json);
    }
}
