/*
 * Checks ServerResponse parsing: only a code of 200 makes isSuccess true, and messageInfo and
 * cookie survive a toJson then fromJson round trip.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reward and withdraw calls go on only when the server's answer counts as a success. */
@RunWith(RobolectricTestRunner.class)
public class ServerResponseTest {
    @Test
    public void onlyCode200IsASuccessAndTheAnswerRoundTrips() throws Exception {
        ServerResponse ok = ServerResponse.fromJson(new JSONObject("{\"code\":200,\"messageInfo\":\"m\",\"cookie\":\"c\"}"));
        assertTrue(ok.isSuccess());
        ServerResponse back = ServerResponse.fromJson(new JSONObject(ok.toJson()));
        assertEquals("m", back.messageInfo);
        assertEquals("c", back.cookie);

        // A "200" under subCode beside code 500 must not count as success, and an object with no
        // code is not a success either.
        assertFalse(ServerResponse.fromJson(new JSONObject("{\"code\":500,\"subCode\":\"200\"}")).isSuccess());
        assertFalse(ServerResponse.fromJson(new JSONObject("{}")).isSuccess());
    }
}
