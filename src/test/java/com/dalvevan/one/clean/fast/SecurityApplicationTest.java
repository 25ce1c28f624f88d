/*
 * Robolectric tests of the app's start-up against a local SwitchConfigServer that serves a
 * temporary JSON file. The server is started once before all tests and stopped after them. The
 * first test waits for GrayGate to be enabled and checks the parsed switch values. The second
 * sends one log batch through the Retrofit client and checks that the server recorded its JSON
 * body.
 */
package com.dalvevan.one.clean.fast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalvevan.one.clean.fast.analytics.EventTracker;
import com.dalvevan.one.clean.fast.config.GrayGate;
import com.dalvevan.one.clean.fast.network.RetrofitNetwork;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import server.SwitchConfigServer;

/**
 * The start-up wiring: event tracking, the switch config fetched from the stub server, and the log
 * upload.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityApplicationTest {
    private static SwitchConfigServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The temp file holds the values the first test expects: weizhuang "xn", load_on and abs
        // true, notifacation false, times 100.
        Path config = Files.createTempFile("switch_config", ".json");
        Files.writeString(config, "{\"load_on\": true, \"abs\": true, \"notifacation\": false, \"times\": 100, \"ds\": 7, \"weizhuang\": \"xn\"}");
        server = new SwitchConfigServer(SwitchConfigServer.PORT, config);
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void startFetchesTheSwitchConfigAndInitialisesTracking() throws Exception {
        // Runs the main looper until GrayGate.enabled turns true, and fails after about 10 s.
        TestSupport.idleUntil(() -> GrayGate.enabled);
        assertEquals("xn", GrayGate.grayConfig.getWeizhuang());
        assertTrue(GrayGate.grayConfig.isLoad_on() && GrayGate.grayConfig.isAbs());
        assertFalse(GrayGate.grayConfig.isNotifacation());
        assertEquals(100, GrayGate.grayConfig.getTimes());
        EventTracker.getInstance().trackEvent("clean_finish_show");
    }

    @Test
    public void pushLogsReachesTheLogEndpoint() throws Exception {
        Map<String, ArrayList<String>> body = Collections.singletonMap("events", new ArrayList<>(Collections.singletonList("clean_finish_show")));
        assertTrue(RetrofitNetwork.INSTANCE.getRequest().pushLogs(body).execute().isSuccessful());
        // The map {"events": ["clean_finish_show"]} must arrive as compact JSON and be the only
        // log the server holds.
        assertEquals(Collections.singletonList("{\"events\":[\"clean_finish_show\"]}"), server.getLogs());
    }
}
