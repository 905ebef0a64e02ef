// Stand-in for FFmpegKit (com.arthenica.ffmpegkit), not served by any registry here: each session
// runs Debian's ffmpeg binary with the given arguments and reports its real exit code and output.
package com.arthenica.ffmpegkit;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FFmpegKit {

    public interface CompleteCallback {
        void apply(FFmpegSession session);
    }

    public interface LogCallback {
        void apply(FFmpegSession.Log log);
    }

    public interface StatisticsCallback {
        void apply(FFmpegSession.Statistics statistics);
    }

    static final Set<FFmpegSession> running = ConcurrentHashMap.newKeySet();
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static FFmpegSession executeWithArguments(String[] arguments) {
        FFmpegSession session = new FFmpegSession(arguments, null, null);
        session.run();
        return session;
    }

    /**
     * Runs on a background thread; the callbacks are called from there.
     */
    public static FFmpegSession executeWithArgumentsAsync(String[] arguments, CompleteCallback completeCallback,
                                                          LogCallback logCallback, StatisticsCallback statisticsCallback) {
        FFmpegSession session = new FFmpegSession(arguments, logCallback, statisticsCallback);
        executor.execute(() -> {
            session.run();
            if (completeCallback != null) completeCallback.apply(session);
        });
        return session;
    }

    /**
     * Stops every running session; each ends with the cancel return code.
     */
    public static void cancel() {
        for (FFmpegSession session : running) session.cancel();
    }
}
