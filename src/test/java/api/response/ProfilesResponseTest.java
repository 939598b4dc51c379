/*
 * Checks how ProfilesResponse reads stream profiles from JSON. The tests cover field mapping for a
 * tv answer, fixed defaults for a radio answer, a profile without id stopping the parse, and the
 * status values of a bare answer. Each test builds the response directly from a JSON string, so no
 * network is involved.
 */
package api.response;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.epg.StreamProfile;

@RunWith(RobolectricTestRunner.class)
public class ProfilesResponseTest {
    /**
     * Parses the text into a JSONObject and returns the response's profiles.
     */
    private static ArrayList<StreamProfile> profiles(String json) throws Exception {
        return new ProfilesResponse(new JSONObject(json)).getProfiles();
    }

    @Test
    public void videoProfilesAreParsedWithTheirFields() throws Exception {
        // frame_rate arrives as the string "25" and bandwidth as a number, yet fps is expected to
        // be the int 25, so string values are parsed. average_bandwidth is not asserted.
        ArrayList<StreamProfile> list = profiles("{\"type\":\"tv\",\"profiles\":[{\"id\":\"hd\",\"url\":\"http://h/hd.m3u8\",\"frame_rate\":\"25\",\"bandwidth\":2000000,\"average_bandwidth\":\"1800000\",\"resolution\":\"1280x720\"}]}");
        assertEquals(1, list.size());
        StreamProfile p = list.get(0);
        assertEquals("hd", p.id);
        assertEquals("http://h/hd.m3u8", p.url.toString());
        assertEquals(25, p.fps);
        assertEquals(2000000, p.bandwidth);
        assertEquals("1280x720", p.resolution);
        assertEquals(0, p.isRadio);
    }

    @Test
    public void radioAnswerKeepsTheDefaults() throws Exception {
        // With type "ra" the asserted values are defaults rather than JSON values: fps stays 20
        // even though frame_rate is "50".
        StreamProfile p = profiles("{\"type\":\"ra\",\"profiles\":[{\"id\":\"a\",\"url\":\"http://h/a\",\"frame_rate\":\"50\"}]}").get(0);
        assertEquals(1, p.isRadio);
        assertEquals(20, p.fps);
        assertEquals(700000, p.bandwidth);
        assertEquals("320x180", p.resolution);
    }

    @Test
    public void aProfileWithoutIdEndsTheList() throws Exception {
        // The second entry has no id, so parsing stops there. The third entry, which does have an
        // id, is not in the list.
        ArrayList<StreamProfile> list = profiles("{\"type\":\"tv\",\"profiles\":[{\"id\":\"1\",\"url\":\"http://h/1\"},{\"url\":\"http://h/2\"},{\"id\":\"3\",\"url\":\"http://h/3\"}]}");
        assertEquals(1, list.size());
        assertEquals("1", list.get(0).id);
    }

    @Test
    public void anAnswerWithoutStatusIsCode500() throws Exception {
        // An empty object gives status 500 and an empty message, read through the BaseResponse
        // type.
        BaseResponse r = new EmptyResponse(new JSONObject("{}"));
        assertEquals(500, r.getStatusCode());
        assertEquals("", r.getStatusMessage());
    }
}
