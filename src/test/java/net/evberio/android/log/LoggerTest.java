/*
 * Captures Logger output through Robolectric's ShadowLog and compares priority and message for
 * each tag. The first test checks that debug lines appear only for a Logger built with true, while
 * error and warn always log. The second checks that a throwable passed to error reaches the log
 * entry unchanged.
 */
package net.evberio.android.log;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    private static List<String> logged(String tag) {
        List<String> result = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Joins the numeric priority and the message, for example 3 n=2 for a debug line.
            result.add(item.type + " " + item.msg);
        }
        return result;
    }

    private static void logAll(Logger logger) {
        logger.debug((Object) 7);
        logger.debug("n=%d", 2);
        // A leading context argument must show up as a [head] prefix before the formatted message.
        logger.debug("head", "v=%s", "x");
        // A lone 100% must come out unchanged, so a message with no arguments must not go through
        // formatting, where the trailing % would be invalid.
        logger.error("100%");
        logger.error("%s!", "e");
        logger.warn("w");
    }

    @Test
    public void debugOnlyWhenEnabledErrorAndWarnAlways() {
        logAll(new Logger("on", true));
        logAll(new Logger("off", false));
        assertEquals(Arrays.asList(Log.DEBUG + " 7", Log.DEBUG + " n=2", Log.DEBUG + " [head] v=x",
                Log.ERROR + " 100%", Log.ERROR + " e!", Log.WARN + " w"), logged("on"));
        assertEquals(Arrays.asList(Log.ERROR + " 100%", Log.ERROR + " e!", Log.WARN + " w"), logged("off"));
    }

    @Test
    public void errorsKeepTheirThrowable() {
        Exception cause = new Exception();
        Logger logger = new Logger("ex", false);
        logger.error("plain", cause);
        logger.error("ctx", "msg", cause);
        assertEquals(Arrays.asList(Log.ERROR + " plain", Log.ERROR + " [ctx] msg"), logged("ex"));
        // Every entry must carry the same exception instance, with or without context.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ex")) assertSame(cause, item.throwable);
    }
}
