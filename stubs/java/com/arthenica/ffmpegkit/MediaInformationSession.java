// Stand-in for FFmpegKit's MediaInformationSession (com.arthenica.ffmpegkit), not served by any
// registry here: the result of one ffprobe run.
package com.arthenica.ffmpegkit;

public class MediaInformationSession {
    private final MediaInformation mediaInformation;

    MediaInformationSession(MediaInformation mediaInformation) {
        this.mediaInformation = mediaInformation;
    }

    public MediaInformation getMediaInformation() {
        return mediaInformation;
    }

    /**
     * The probed media's duration in milliseconds, 0 when unknown.
     */
    public long getDuration() {
        if (mediaInformation == null || mediaInformation.getDuration() == null) return 0;
        return (long) (Double.parseDouble(mediaInformation.getDuration()) * 1000);
    }
}
