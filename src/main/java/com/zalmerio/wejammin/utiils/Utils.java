/*
 * Helpers for the app's internal-storage working area: they create and clear the "create",
 * "create/clips" and "mixing" folders under the files directory, and build file paths inside
 * "create" for recordings, mixes, video and images. Timeline scaling is kept in static fields:
 * setSecPerPixel must run before getPixelPerSec or getChunkWidth return anything but zero. The
 * counters recordingpaths and videorecordingpaths are static, so they are shared by every Utils
 * instance, and numbered recording names depend on the order of calls across the app. Other
 * helpers read JSON from assets or files, copy raw resources, query audio output properties and
 * read media durations.
 */
package com.zalmerio.wejammin.utiils;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.C;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class Utils {

    /**
     * Timeline length in seconds that the pixel scaling maps onto the full timeline width.
     */
    public static final long MAX_TRACK_TIME = 120;
    /**
     * Static counter shared by all instances: getRecordedAudioPath and getRecordedDummyAudioPath
     * raise it, reduceCount lowers it, and resetcount sets it to zero.
     */
    public static int recordingpaths = 0;
    /**
     * Raised by getRecordVideoFilePath each time it builds a path.
     */
    public static int videorecordingpaths = 0;

    public static String BG_MUSIC_TYPE = "bgmusic";
    public static String STATE_FILTER = "filter_state";
    public static String CONTENT_TYPE = "content_type";
    public static String TYPE_VIDEO = "video";
    public static String TYPE_AUDIO = "audio";
    /**
     * Both stay zero until setSecPerPixel is called.
     */
    private static float secPerPixel, pxPerSec;

    public static float getSecPerPixel() {
        return secPerPixel;
    }

    /**
     * Uses float division. For example, a width of 1200 px gives secPerPixel = 120/1200 = 0.1 and
     * pxPerSec = 10. A width of 0 gives infinity for secPerPixel and 0 for pxPerSec.
     */
    public static void setSecPerPixel(float timelineWidthPx) {
        //Set Seconds per pixel
        secPerPixel = MAX_TRACK_TIME / timelineWidthPx;
        //set Pixels per second
        pxPerSec = timelineWidthPx / MAX_TRACK_TIME;
    }

    public static float getPixelPerSec() {
        return pxPerSec;
    }


    public static int CHANNEL_COUNT = 12;
    public static int SAMPLE_RATE = 44100;
    public static int BIT_ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    public static int REQUEST_PERMISSION = 1234;
    public static float drawDuration = 0.6f;

    /**
     * Gives the pixel width of drawDuration seconds. With pxPerSec = 10 this is 0.6 * 10 = 6 px,
     * and it is 0 before setSecPerPixel has run.
     */
    public static float getChunkWidth() {
        return drawDuration * pxPerSec;
    }

    public static float getChunkSpace() {
        return 5f;
    }

    public static int SCREEN_PROCESS_OPEN = 125;

    public static int SCREEN_PROCESS_CLOSE = 124;
    public static int SCREEN_TRIM = 126;
    public static String AUDIO_PATH = "audio_path";
    public static String VIDEO_PATH = "video_path";
    public static String IS_TRIM_HIDE = "is_trim_hide";


    /**
     * Creates the create, clips and mixing folders
     */
    public static void createDir(Context context) {
        // The "create" folder is made first, so "clips" can then be made inside it. The result of
        // mkdirs is only logged, and a failure to create "mixing" is ignored.
        File createDir = new File(context.getFilesDir(), "create");
        if (!createDir.exists()) {
            boolean success = createDir.mkdirs();
            if (success) {
                Timber.e("folder");
            }
        }

        File clipsDir = new File(context.getFilesDir() + "/" + "create", "clips");
        if (!clipsDir.exists()) {
            boolean clipsCreated = clipsDir.mkdirs();
            if (clipsCreated) {
                Timber.e("folder");
            }
        }
        File mixingDir = new File(context.getFilesDir(), "mixing");
        if (!mixingDir.exists()) {
            mixingDir.mkdirs();
        }
    }

    /**
     * Removes old files in folder
     *
     * @param context context
     */

    public static void removeDirectory(Context context) {
        // Deletes each direct child of "create". File.delete returns false for a non-empty
        // directory, so a "clips" folder that still holds files is kept with its contents.
        File dir = new File(context.getFilesDir(), "create");
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                new File(dir, children[i]).delete();
            }
        }
    }

    /**
     * Rounds milliseconds to the nearest second and formats the result as mm:ss. Minutes wrap at
     * 60, so hours are dropped. For example, 61,499 ms gives (61999/1000) = 61 seconds, shown as
     * "01:01", and 3,600,000 ms shows as "00:00".
     */
    public static String getStringForTime(long position) {
        // Unset time marker (Long.MIN_VALUE + 1)
        if (position == C.TIME_UNSET)
            position = 0;
        long totalSeconds = (position + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds);
    }


    /**
     * Allocates a buffer of the size reported by available(), fills it with a single read, and
     * decodes it as UTF-8. Any IOException makes it return null.
     */
    public String loadJSONFromAsset(Context context, String name) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(name);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, StandardCharsets.UTF_8);


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    /**
     * The name is resolved against the files directory. A "\n" is appended after every line,
     * including the last one. IOException is passed to the caller.
     */
    public String loadJSONFromFile(Context context, String name) throws IOException {
        FileReader sr = new FileReader(context.getFilesDir().getPath() + "/" + name);

        BufferedReader reader = new BufferedReader(sr);
        StringBuilder stringBuilder = new StringBuilder();
        String line = reader.readLine();
        while (line != null) {
            stringBuilder.append(line).append("\n");
            line = reader.readLine();
        }
        reader.close();
        return stringBuilder.toString();
    }

    public void listAll(String path) {
        File folder = new File(path);
        File[] listOfFiles = folder.listFiles();
        for (int i = 0; i < listOfFiles.length; i++) {
        }
    }

    /**
     * Works like createDir, but does not create the "clips" folder.
     */
    public void createDirIfNotPresent(Context context) {
        File folder = new File(context.getFilesDir(), "create");
        if (!folder.exists()) {
            boolean success = folder.mkdirs();
            if (success) {
                Timber.e("ojam folder");
            }
        }

        File mixing = new File(context.getFilesDir(), "mixing");
        if (!mixing.exists()) {
            boolean success = mixing.mkdirs();
            if (success) {
                Timber.e(mixing.getAbsolutePath());
            }
        }


    }

    /**
     * Base for the path getters below. It creates no folder, so createDir or createDirIfNotPresent
     * must run before anything is written to these paths.
     */
    public String getOjamCreatePath(Context context) {
        return context.getFilesDir().getPath() + "/create";
    }

    public String getAudioFilePath(Context context) {
        return getOjamCreatePath(context) + "/audio.wav";
    }

    public String getAudioFilePathAAC(Context context) {
        return getOjamCreatePath(context) + "/audio_final.m4a";
    }

    public String getAudioFilePathWAV(Context context) {
        return getOjamCreatePath(context) + "/audio_final.wav";
    }

    public String getAvatarTempFile(Context context) {

        return getOjamCreatePath(context) + "/avatar.jpg";
    }

    public String getVideoBgTempFIle(Context context) {

        return getOjamCreatePath(context) + "/videobg.jpg";
    }

    public String getPostEffectAudioFilePath(Context context) {
        return getOjamCreatePath(context) + "/audio_effect.wav";
    }

    public String getOutputVideoPath(Context context) {
        // The name comes from the current epoch time in milliseconds, so calls in different
        // milliseconds give different files.
        return getOjamCreatePath(context) + "/" + System.currentTimeMillis() + ".mp4";
    }

    public String getTrimmedVideoPath(Context context) {
        return getOjamCreatePath(context) + "/trimmed_v.mp4";
    }

    public String getVideoStream(Context context) {
        return getOjamCreatePath(context) + "/stream_v.mp4";
    }


    /**
     * The name is resolved against the files directory itself, not against "create".
     */
    public boolean isFileExist(Context context, String name) {
        File file = new File(context.getFilesDir() + "/" + name);
        return file.exists();
    }

    /**
     * Writes only the serialized "results" array and overwrites any existing file. A missing or
     * non-array "results" entry ends in an exception, which is caught and printed.
     */
    public void createFileFromJSON(Context context, String name, JsonObject jsonObject) {
        try {
            JsonArray result = jsonObject.getAsJsonArray("results");
            File file = new File(context.getFilesDir().getPath() + "/" + name);
            Writer output = null;
            output = new BufferedWriter(new FileWriter(file));
            output.write(result.toString());
            output.close();
            Log.e("utils wrirt", result.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The counter is raised before it is used: the first call after resetcount returns
     * recorded1.wav. Calling reduceCount lets the next call reuse the same number.
     */
    public String getRecordedAudioPath(Context context) {
        recordingpaths = recordingpaths + 1;
        return getOjamCreatePath(context) + "/recorded" + recordingpaths + ".wav";
    }

    /**
     * Returns a fixed name but still raises the shared counter, so the next getRecordedAudioPath
     * call skips a number.
     */
    public String getRecordedDummyAudioPath(Context context) {
        recordingpaths = recordingpaths + 1;
        return getOjamCreatePath(context) + "/recordeddummy.wav";
    }

    public void reduceCount() {
        recordingpaths = recordingpaths - 1;
    }

    public void resetcount() {
        recordingpaths = 0;
    }

    public String getOutputAudioPath(Context context) {
        // The timestamp has one-second precision and uses the default locale, so two calls within
        // the same second return the same path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String audioFile = timeStamp + ".wav";
        return getOjamCreatePath(context) + "/" + audioFile;
    }

    public String getVideoFilePath(Context context) {
        return getOjamCreatePath(context) + "/video.mp4";
    }

    public String getClipFolderPath(Context context) {
        return getOjamCreatePath(context) + "/clips";
    }

    /**
     * The caller's time string is placed in the name unchanged.
     */
    public String getRecordVideoFilePath(String time, Context context) {
        videorecordingpaths = videorecordingpaths + 1;
        return getOjamCreatePath(context) + "/videorecorded" + time + ".mp4";
    }

    public String getPcmPath(Context context) {
        return getOjamCreatePath(context) + "/temp.pcm";
    }

    /**
     * A dot is inserted before the extension here, unlike getBeatsFilePath.
     */
    public String getImportedFilePath(Context context, String extension) {
        return getOjamCreatePath(context) + "/imported." + extension;
    }

    /**
     * The extension is appended as given, so callers must include the dot. For example, localId
     * "7" with ".mp3" gives beats_7.mp3.
     */
    public String getBeatsFilePath(String localId, Context context, String extension) {
        return getOjamCreatePath(context) + "/beats_" + localId + extension;
    }

    public String getGifPath(Context context) {
        return getOjamCreatePath(context) + "/final.mp4";
    }

    /**
     * Falls back to 48000 when there is no AudioManager or the property is unavailable. A
     * non-numeric property makes parseInt throw NumberFormatException.
     */
    public int getSampleRate(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        String sampleRateStr = null;
        if (am != null) {
            sampleRateStr = am.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
        }
        if (sampleRateStr == null) sampleRateStr = "48000";

        return Integer.parseInt(sampleRateStr);
    }

    /**
     * Uses the same fallback pattern as getSampleRate, with 480 frames as the default.
     */
    public int getBufferSize(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        String framesPerBuffer = null;
        if (am != null) {
            framesPerBuffer = am.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
        }

        if (framesPerBuffer == null) framesPerBuffer = "480";

        return Integer.parseInt(framesPerBuffer);
    }

    /**
     * Writes to the "create" folder under the given relative path. It copies in 1 KB chunks until
     * read returns 0 or -1, and the finally block closes both streams even if a write fails.
     */
    public void CopyRAWtoSDCard(Context context, int id, String path) throws IOException {
        File file = new File(getOjamCreatePath(context) + "/" + path);
        InputStream in = context.getResources().openRawResource(id);
        FileOutputStream out = new FileOutputStream(file.getPath());
        byte[] buff = new byte[1024];
        int read = 0;
        try {
            while ((read = in.read(buff)) > 0) {
                out.write(buff, 0, read);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    /**
     * The duration metadata is in milliseconds and is parsed as an int. If the metadata is absent,
     * parseInt throws. The retriever is released in finally whether or not extraction succeeds.
     */
    public long getMediaDuration(Context context, String path) {
        Uri uri = Uri.parse(path);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);

            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

            return Integer.parseInt(time);
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same one-second timestamp naming as getOutputAudioPath, but the caller chooses the
     * extension, which is given without a dot.
     */
    public String getTempAudioPath(Context context, String extension) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String audioFile = timeStamp + "." + extension;
        return getOjamCreatePath(context) + "/" + audioFile;
    }

    /**
     * The caller's name is used with ".gif" appended, so the same name always maps to the same
     * file.
     */
    public String getGifFilePath(Context context, String name) {
        String timeStamp = name + ".gif";
        return getOjamCreatePath(context) + "/" + timeStamp;
    }

    public String getLogFilePath(Context context){
        return getOjamCreatePath(context) + "/mylog.log";
    }
}
