// Stand-in for FFmpegKit's StreamInformation (com.arthenica.ffmpegkit), not served by any registry
// here: one stream of an ffprobe JSON report.
package com.arthenica.ffmpegkit;

import com.google.gson.JsonObject;

public class StreamInformation {
    private final JsonObject json;

    StreamInformation(JsonObject json) {
        this.json = json;
    }

    private String get(String key) {
        return json.has(key) ? json.get(key).getAsString() : null;
    }

    /**
     * "audio", "video", ...
     */
    public String getType() {
        return get("codec_type");
    }

    /**
     * bit/s, as ffprobe reports it; null when ffprobe reports none.
     */
    public String getBitrate() {
        return get("bit_rate");
    }

    public String getChannelLayout() {
        return get("channel_layout");
    }
}
