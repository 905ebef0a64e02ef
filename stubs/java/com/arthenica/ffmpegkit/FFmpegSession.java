// Stand-in for FFmpegKit's session (com.arthenica.ffmpegkit), not served by any registry here: one
// run of the ffmpeg binary, with its exit code, its log lines and the progress it prints.
package com.arthenica.ffmpegkit;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegSession {

    public static class Log {
        private final String message;

        Log(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Holds only the output time, read from ffmpeg's "time=" progress text; FFmpegKit's Statistics
     * also reports frame number, fps, size, bitrate and speed, fed by its native library.
     */
    public static class Statistics {
        private final double time;

        Statistics(double time) {
            this.time = time;
        }

        /**
         * Output time reached so far, in milliseconds.
         */
        public double getTime() {
            return time;
        }
    }

    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private final String[] arguments;
    private final FFmpegKit.LogCallback logCallback;
    private final FFmpegKit.StatisticsCallback statisticsCallback;
    private final StringBuilder logs = new StringBuilder();
    private volatile Process process;
    private volatile boolean cancelled;
    private ReturnCode returnCode;
    private String failStackTrace;

    FFmpegSession(String[] arguments, FFmpegKit.LogCallback logCallback, FFmpegKit.StatisticsCallback statisticsCallback) {
        this.arguments = arguments;
        this.logCallback = logCallback;
        this.statisticsCallback = statisticsCallback;
    }

    /**
     * Starts an external "ffmpeg" process from the PATH with stdout discarded and stdin closed,
     * where FFmpegKit runs its bundled native library in-process; a start failure or an interrupt
     * gives return code 1 and keeps the stack trace.
     */
    void run() {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.addAll(Arrays.asList(arguments));
        FFmpegKit.running.add(this);
        try {
            process = new ProcessBuilder(command).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            process.getOutputStream().close();
            if (cancelled) process.destroy();
            readLog(new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8));
            int code = process.waitFor();
            returnCode = new ReturnCode(cancelled ? ReturnCode.CANCEL : code);
        } catch (IOException | InterruptedException e) {
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            failStackTrace = trace.toString();
            returnCode = new ReturnCode(1);
        } finally {
            FFmpegKit.running.remove(this);
        }
    }

    void cancel() {
        cancelled = true;
        Process p = process;
        if (p != null) p.destroy();
    }

    // ffmpeg ends progress lines with '\r' and other lines with '\n'
    private void readLog(Reader reader) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = reader.read()) != -1) {
            if (c != '\r' && c != '\n') {
                line.append((char) c);
            } else if (line.length() > 0) {
                onLine(line.toString());
                line.setLength(0);
            }
        }
        if (line.length() > 0) onLine(line.toString());
    }

    private void onLine(String line) {
        logs.append(line).append('\n');
        Log log = new Log(line);
        if (logCallback != null) logCallback.apply(log);
        FFmpegKit.LogCallback global = FFmpegKitConfig.logCallback;
        if (global != null) global.apply(log);
        Matcher m = TIME.matcher(line);
        if (statisticsCallback != null && m.find()) {
            double ms = (Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                    + Double.parseDouble(m.group(3))) * 1000;
            statisticsCallback.apply(new Statistics(ms));
        }
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    /**
     * The stack trace of the exception that kept ffmpeg from running, or null.
     */
    public String getFailStackTrace() {
        return failStackTrace;
    }

    public String getLogsAsString() {
        return logs.toString();
    }
}
