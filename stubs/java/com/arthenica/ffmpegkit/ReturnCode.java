// Stand-in for FFmpegKit's ReturnCode (com.arthenica.ffmpegkit), not served by any registry here:
// the exit code of one ffmpeg run; a cancelled run reports CANCEL, which is neither success nor error.
package com.arthenica.ffmpegkit;

public class ReturnCode {
    public static final int SUCCESS = 0;
    public static final int CANCEL = 255;

    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public boolean isValueSuccess() {
        return value == SUCCESS;
    }

    public boolean isValueError() {
        return value != SUCCESS && value != CANCEL;
    }
}
