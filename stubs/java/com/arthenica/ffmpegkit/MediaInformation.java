// Stand-in for FFmpegKit's MediaInformation (com.arthenica.ffmpegkit), not served by any registry
// here: the format duration and the streams of an ffprobe JSON report.
package com.arthenica.ffmpegkit;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class MediaInformation {
    private final String duration;
    private final List<StreamInformation> streams = new ArrayList<>();

    MediaInformation(JsonObject json) {
        JsonObject format = json.getAsJsonObject("format");
        duration = format != null && format.has("duration") ? format.get("duration").getAsString() : null;
        if (json.has("streams")) {
            for (JsonElement stream : json.getAsJsonArray("streams")) {
                streams.add(new StreamInformation(stream.getAsJsonObject()));
            }
        }
    }

    /**
     * Seconds, as ffprobe prints them (e.g. "2.000000"); null when unknown.
     */
    public String getDuration() {
        return duration;
    }

    public List<StreamInformation> getStreams() {
        return streams;
    }
}
