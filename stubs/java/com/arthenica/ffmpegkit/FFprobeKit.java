// Stand-in for FFprobeKit (com.arthenica.ffmpegkit), not served by any registry here: runs Debian's
// ffprobe binary and parses its JSON report.
package com.arthenica.ffmpegkit;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FFprobeKit {

    /**
     * Blocks until ffprobe ends. The session's media information is null when ffprobe fails.
     */
    public static MediaInformationSession getMediaInformation(String path) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-print_format", "json",
                    "-show_format", "-show_streams", path).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            process.getOutputStream().close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                in.transferTo(out);
            }
            if (process.waitFor() != 0) return new MediaInformationSession(null);
            JsonObject json = JsonParser.parseString(out.toString("UTF-8")).getAsJsonObject();
            return new MediaInformationSession(new MediaInformation(json));
        } catch (IOException | InterruptedException | RuntimeException e) {
            return new MediaInformationSession(null);
        }
    }
}
