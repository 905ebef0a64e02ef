/*
 * Wraps FFmpegKit and FFprobeKit for media jobs: trimming, re-encoding, resampling, extracting or
 * splitting audio and video tracks, putting audio onto video, tiling several clips into one grid
 * clip and joining clips. Most job methods probe the input's duration, delete any existing output
 * file, build an FFmpeg argument array and start it asynchronously. They turn the session's
 * statistics time into a percentage for ProgressListener and its return code into success or
 * error. createVideoPart instead runs synchronously and returns whether FFmpeg succeeded. The
 * remaining methods are plain helpers for listing and deleting a folder's files, copying streams
 * and wrapping raw PCM in a WAV header.
 */
package com.pro.engine;

import android.content.Context;
import android.net.Uri;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFprobeKit;
import com.arthenica.ffmpegkit.MediaInformation;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.StreamInformation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.Locale;

public class AudioProcessing {

    private final static String TAG = "AudioProcessing";

    /**
     * Receives job callbacks from FFmpegKit's asynchronous sessions, so calls may arrive on a
     * background thread; success or error is sent only for a success or error return code, so a
     * cancelled session gets neither.
     */
    public interface ProgressListener {
        public void publishProgress(int progress);
        public void success();
        public void error(String errorMsg);
    }

    /**
     * Formats a millisecond time as hours, two-digit minutes and seconds with two decimals; ms is
     * shifted by 500 before dividing, so 61000 ms gives 61.5 s, minute 1 and "0:01:1.50".
     */
    private static String getTimeString(StringBuilder builder, Formatter formatter,long ms) {
        float seconds = (ms + 500) / 1000f;
        long minutes = (long)(seconds/60f) % 60;
        long hours = (long)seconds/3600;
        // Clearing the builder matters when the formatter writes into it: toString returns the
        // formatter's whole destination, which would otherwise include earlier output.
        builder.setLength(0);
        return formatter.format("%d:%02d:%.2f",
                hours, minutes, seconds % 60)
                .toString();
    } //getTimeString()

    /**
     * Calling cancel with no session id stops every running FFmpeg session; each one then ends
     * with a cancel code and triggers neither listener callback.
     */
    public static void cancelAll()  {
        FFmpegKit.cancel();
    }

    public static void mergeWavToMp4(String audioPath, String videoPath, String outPath, final ProgressListener listener){
        // Input 0 supplies the audio and input 1 the video; the video stream is copied without
        // re-encoding, and -shortest ends the output with the shorter of the two.
        String[] command = {"-i", audioPath, "-i",
                videoPath,
                "-map", "0:a", "-map", "1:v",
                "-c:v", "copy",
                "-shortest",
                "-preset", "fast",
                outPath
        };

        FFprobeKit.getMediaInformation(videoPath).getMediaInformation();

        if(new File(outPath).exists())new File(outPath).delete();

        FFmpegKit.executeWithArgumentsAsync(command, session -> {
            ReturnCode returnCode = session.getReturnCode();

            if (returnCode.isValueSuccess()) {
                listener.success();
            }
            if (returnCode.isValueError()) {
                listener.error(session.getFailStackTrace());
            }
        }, log -> {

        }, statistics -> {
            // No duration is taken here, so every statistics update reports 0 rather than a
            // percentage.
            listener.publishProgress(0);
        });
    }

    public static void createMp4(String audioPath, String videoPath, String outPath, final ProgressListener listener){
        // -stream_loop -1 applies to the video input that follows it and repeats it endlessly, so
        // with -shortest the audio length decides where the output ends.
        String[] command = { "-stream_loop", "-1","-i", videoPath, "-i",
                audioPath,
                "-map", "0:v", "-map", "1:a",
                "-c:v", "copy",
                "-shortest",
                "-preset", "fast",
                outPath
        };

        MediaInformation audioInformation = FFprobeKit.getMediaInformation(audioPath).getMediaInformation();
        // A probe result without a duration gives total 0; otherwise "12.5" seconds becomes 12500.
        long total = audioInformation == null || audioInformation.getDuration() == null ? 0 : (long) (Double.parseDouble(audioInformation.getDuration()) * 1000);

        // The log callback in FFmpegKitConfig is global, so from here on every session's log lines
        // go to Logcat at error level, not only this job's.
        FFmpegKitConfig.enableLogCallback(log -> android.util.Log.e("ffmepconfig", log.getMessage()));


        if(new File(outPath).exists())new File(outPath).delete();


        FFmpegKit.executeWithArgumentsAsync(command, session -> {
            ReturnCode returnCode = session.getReturnCode();

            if (returnCode.isValueSuccess()) {
                listener.success();
            }
            if (returnCode.isValueError()) {
                // This job reports the session's full log output on error, not the fail stack
                // trace the other jobs send.
                listener.error(session.getLogsAsString());
            }
        }, log -> {

        }, statistics -> {
            // Statistics time and total are both in milliseconds, so this is a percentage: 15000
            // of 60000 ms gives 25.
            int progress = (int) (statistics.getTime()*100/ total);
            listener.publishProgress(progress);
        });
    }

    public static void trimAndEncode(String path, long start, long end, String mediaPath, final ProgressListener listener){
        // Both values are cut to whole seconds, and the second one is a length rather than an end
        // time: start 12500 and end 47900 give -ss 12 and -t 35.
        int startInrSeconds = (int)(start/1000);
        int endIntSeconds = (int)((end-start)/1000);

        // -ss and the first -t come before -i and so limit what is read from the input; the second
        // -t limits the output, which is encoded with AAC.
        String[] command = {"-ss",""+startInrSeconds,"-t",""+endIntSeconds, "-i",
                path,"-t",""+endIntSeconds,
                "-c:a","aac",mediaPath};

        // The probed duration is a decimal seconds string; it is converted here to milliseconds.
        long total = (long) (Double.parseDouble(FFprobeKit.getMediaInformation(path).getMediaInformation().getDuration()) * 1000);

        if(new File(mediaPath).exists())new File(mediaPath).delete();

        FFmpegKit.executeWithArgumentsAsync(command, session -> {
            ReturnCode returnCode = session.getReturnCode();


            if (returnCode.isValueSuccess()) {
                listener.success();
            }
            if (returnCode.isValueError()) {
                listener.error(session.getFailStackTrace());
            }

        }, log -> {

        }, statistics -> {

            // The percentage is taken of the input's full probed duration, e.g. 30000 ms into a
            // 120000 ms file gives 25.
            int progress = (int) (statistics.getTime() * 100 / total);
            listener.publishProgress(progress);

        });
    }

    public static void onlyEncode( String path, String mediaPath, final ProgressListener listener){


        // The whole input is re-encoded with the AAC audio encoder; the other streams follow
        // FFmpeg's default stream selection for the output.
        String[] command = { "-i",
                path,
                "-c:a","aac",mediaPath};

        long total = (long) (Double.parseDouble(FFprobeKit.getMediaInformation(path).getMediaInformation().getDuration()) * 1000);

        if(new File(mediaPath).exists())new File(mediaPath).delete();

        FFmpegKit.executeWithArgumentsAsync(command, session -> {
            ReturnCode returnCode = session.getReturnCode();


            if (returnCode.isValueSuccess()) {
                listener.success();
            }
            if (returnCode.isValueError()) {
                listener.error(session.getFailStackTrace());
            }

        }, log -> {

        }, statistics -> {

            int progress = (int) (statistics.getTime() * 100 / total);
            listener.publishProgress(progress);

        });
    }

    public static void trim(String path, long start, long end, String mediaPath, final ProgressListener listener){

        int startInrSeconds = (int)(start/1000);
        int endIntSeconds = (int)((end-start)/1000);

        // Uses the same whole-second window as trimAndEncode, but no codec option is given, so
        // FFmpeg picks its default encoders for mediaPath's container.
        String[] command = {"-ss",""+startInrSeconds,"-t",""+endIntSeconds, "-i",
                path, mediaPath};

        long total = (long) (Double.parseDouble(FFprobeKit.getMediaInformation(path).getMediaInformation().getDuration()) * 1000);

        if(new File(mediaPath).exists())new File(mediaPath).delete();

        FFmpegKit.executeWithArgumentsAsync(command, session -> {
            ReturnCode returnCode = session.getReturnCode();


            if (returnCode.isValueSuccess()) {
                listener.success();
            }
            if (returnCode.isValueError()) {
                listener.error(session.getFailStackTrace());
            }

        }, log -> {

        }, statistics -> {

            int progress = (int) (statistics.getTime() * 100 / total);
            listener.publishProgress(progress);

        });
    }


    /**
     * Seperate audio and video tracks
     */
     public static void demuxAndTrimAudioVideo(String path, String video, String audio, double sr, final AudioProcessing.ProgressListener listener){
         MediaInformation mediaInformation = FFprobeKit.getMediaInformation(path).getMediaInformation();
         FFmpegKitConfig.enableLogCallback(log -> android.util.Log.e("ffmepconfig", log.getMessage()));

         // The duration string is parsed as a float and converted to whole milliseconds.
         long total = (long) (Float.parseFloat(mediaInformation.getDuration()) * 1000);

         StreamInformation audioStream = null;
         // The loop has no break, so when there are several audio streams the last one listed is
         // used.
         for (StreamInformation streamInformation : mediaInformation.getStreams()) {
             if(streamInformation.getType().contains("audio")) {
                 audioStream = streamInformation;
             }
         }

         if(audioStream!=null){

             String channelLayout = audioStream.getChannelLayout();
             boolean hasStereo = channelLayout.equals("stereo") ? true : false;

            // Options apply to the next output file: -c copy copies input 0's video into video,
            // while the audio output takes the resampled [a0]. sr is concatenated as a double, so
            // 44100 gives aresample=44100.0. A known bitrate is passed as -b:a; without one the
            // pair becomes an extra -ac 2, and since -ac 2 follows in either case the audio file
            // is always two-channel.
            String[] command = { "-i", path,
                    "-filter_complex", "[0:a]aresample="+sr+"[a0]",
                    "-c", "copy",
                    "-map", "0:v", video,
                    "-map", "[a0]",  audioStream.getBitrate() != null ? "-b:a" : "-ac", audioStream.getBitrate() != null ? audioStream.getBitrate() : "2", "-ac", "2",audio};

             if(new File(audio).exists())new File(audio).delete();
             if(new File(video).exists())new File(video).delete();

             FFmpegKit.executeWithArgumentsAsync(command, session -> {
                 ReturnCode returnCode = session.getReturnCode();

                 if (returnCode.isValueSuccess()) {
                     listener.success();
                 }
                 if (returnCode.isValueError()) {
                     listener.error(session.getFailStackTrace());
                 }
             }, log -> {

             }, statistics -> {

                 int progress = (int) (statistics.getTime()*100 / total);
                 listener.publishProgress(progress);
             });
         }else{
             // Without an audio stream FFmpeg is not started, and the error is reported at once on
             // the calling thread.
             listener.error("Does not contain an Audio Stream.");
         }

     }


    public static void extractAudio(String path, String mediaPath, int sr, final AudioProcessing.ProgressListener listener){
        MediaInformation mediaInformation = FFprobeKit.getMediaInformation(path).getMediaInformation();
        float total = Float.parseFloat(mediaInformation.getDuration()) * 1000;

        if(new File(mediaPath).exists())new File(mediaPath).delete();

        // -vn drops the video, and the audio is written as 16-bit little-endian PCM, mono, at sr
        // Hz.
        String[] command = {"-i", path,
                "-vn", "-acodec", "pcm_s16le",
                "-ar", String.valueOf(sr),
                "-ac", "1", mediaPath};

        FFmpegKit.executeWithArgumentsAsync(command, session -> {
            final ReturnCode returnCode = session.getReturnCode();

            if (returnCode.isValueSuccess()) {
                listener.success();
            }
            if (returnCode.isValueError()) {
                listener.error(session.getFailStackTrace());
            }
        }, log -> {
            android.util.Log.e("log",log.getMessage());
        }, statistics -> {
            int progress = (int) (statistics.getTime()*100 / total);
            listener.publishProgress(progress);
        });
    }

    public static void convertToRequiredFormat(String path, String outPath, double sr,  final AudioProcessing.ProgressListener listener){
        float total = Float.parseFloat(FFprobeKit.getMediaInformation(path).getMediaInformation().getDuration()) * 1000;
        if(new File(outPath).exists())new File(outPath).delete();

        String[] command = {"-i", path,
                "-ar", String.format(Locale.ENGLISH, "%f", sr),
                outPath};

        FFmpegKit.executeWithArgumentsAsync(command, session -> {
            // The source file is deleted as soon as the session completes, whatever the return
            // code and before the listener is told, so path cannot be reused afterward.
            if(new File(path).exists())new File(path).delete();
            final ReturnCode returnCode = session.getReturnCode();

            if (returnCode.isValueSuccess()) {
                listener.success();
            }
            if (returnCode.isValueError()) {
                listener.error(session.getFailStackTrace());
            }
        }, log -> {
            android.util.Log.e("log",log.getMessage());
        }, statistics -> {

            int progress = (int) (statistics.getTime() * 100 / total);
            listener.publishProgress(progress);
        });
    }


    public static void separateTracks(String path, String audio, String video, final AudioProcessing.ProgressListener listener){
        float total = Float.parseFloat(FFprobeKit.getMediaInformation(path).getMediaInformation().getDuration()) * 1000;


        if(new File(audio).exists())new File(audio).delete();
        if(new File(video).exists())new File(video).delete();
        String[] command = {"-i", path,
                "-map", "0:a", "-acodec", "copy", audio,
                "-map", "0:v", "-vcodec", "copy", video};


        FFmpegKit.executeWithArgumentsAsync(command, session -> {
            // As in convertToRequiredFormat, the input is deleted on completion whatever the
            // return code.
            if(new File(path).exists())new File(path).delete();
            final ReturnCode returnCode = session.getReturnCode();

            if (returnCode.isValueSuccess()) {
                listener.success();
            }
            if (returnCode.isValueError()) {
                listener.error(session.getFailStackTrace());
            }
        }, log -> {
            android.util.Log.e("log",log.getMessage());
        }, statistics -> {

            int progress = (int) (statistics.getTime()*100 / total);
            listener.publishProgress(progress);
        });

    }


    public static String removeLastChar(String s) {
        return removeLastChars(s, 1);
    }

    /**
     * n must be between 0 and s.length(): "track.wav" with 4 gives "track", and a larger n makes
     * substring throw.
     */
    public static String removeLastChars(String s, int n) {
        // Remove the last n characters
        return s.substring(0, s.length() - n);
    }

    /**
     * A clip source and the span it covers; createVideoPart appends "ms" to offsets built from
     * start and end, so both are in milliseconds.
     */
    public static class VideoItem{

        public String path;
        public double start;
        public double end;


        public VideoItem(String path, double start, double end){
            this.end = end;
            this.path = path;
            this.start = start;
        }

    }


    /**
     * Builds one clip for the range start..end from every item that covers it, tiling several
     * inputs into a grid. FFmpeg runs on the caller's thread, and the method returns true only for
     * a success return code.
     */
    public static boolean createVideoPart(double start, double end, ArrayList<VideoItem> items, String outPath){

        ArrayList<String> cmd = new ArrayList<>();
        // The difference is a double, so strings look like "2000.0ms".
        String duration_str = (end - start)+"ms";
        ArrayList<VideoItem> mItems = new ArrayList<>();

        FFmpegKitConfig.enableLogCallback(log -> android.util.Log.e("ffmepconfig", log.getMessage()));

        // each input covering the whole range is seeked to its own offset of the range start
        for (int i = 0; i < items.size(); i++) {

            VideoItem item = items.get(i);

            // For an item spanning 1000..9000 and a range of 3000..5000 this yields -ss 2000.0ms
            // -t 2000.0ms; items with an empty path are skipped even when they cover the range.
            if (item.start <= start && item.end >= end) {
                if(!item.path.isEmpty()) {
                    String ss = (start -item.start)+"ms";
                    cmd.add("-ss");
                    cmd.add(ss);
                    cmd.add("-t");
                    cmd.add(duration_str);
                    cmd.add("-i");
                    cmd.add(item.path);
                    mItems.add(item);
                }
            }
        }


            // When no input qualifies, a black 1080x1920 lavfi color source as long as the range
            // is written instead.
            if (mItems.size()<=0) {

                cmd.add("-f");
                cmd.add("lavfi");
                cmd.add("-i");
                cmd.add("color=black:s=1080x1920");
                cmd.add("-t");
                cmd.add(duration_str);
                cmd.add(outPath);

            } else {


                StringBuilder filterStr = new StringBuilder();
                ArrayList<RectObj> rects;
                // arrangeGrid returns exactly one cell per input, so rects index i lines up with
                // input i.
                rects = arrangeGrid(1280, 720, mItems.size());


                for (int i = 0; i < rects.size(); i++) {


                    float scale_width = rects.get(i).width;
                    float scale_height = rects.get(i).height;

                    // min(cell, iw) and min(cell, ih) only shrink a frame to its cell size and
                    // never enlarge it; each result is labelled gridN for the stacking step.
                    filterStr.append(String.format(Locale.ENGLISH, "[%d:v]scale='min(%.1f,iw)':'min(%.1f,ih)'[grid%d];"
                            , i, scale_width, scale_height, i));


                }


                StringBuilder layout_str = new StringBuilder();
                // A single input needs no stacking, so xstack is built only for two or more
                // inputs.
                if (rects.size() > 1) {


                    for (int i = 0; i < rects.size(); i++) {
                        layout_str.append(String.format(Locale.ENGLISH, "[grid%d]", i));
                    }


                    layout_str.append(String.format(Locale.ENGLISH, "xstack=inputs=%d:layout=", mItems.size()));
                    // Positions are written as x_y with one decimal and joined by |; two inputs
                    // give cells at 0 and 360, so the layout reads 0.0_0.0|360.0_0.0.
                    layout_str.append(String.format(Locale.ENGLISH, "%.1f" + "_" + "%.1f", rects.get(0).x, rects.get(0).y));

                    for (int i = 1; i < rects.size(); i++) {

                        layout_str.append(String.format(Locale.ENGLISH, "|%.1f" + "_" + "%.1f", rects.get(i).x, rects.get(i).y));

                    }

                    layout_str.append("[temp];");


                }


                StringBuilder endfilterStr = new StringBuilder();
                StringBuilder filterComplex = new StringBuilder();
                filterComplex.append(filterStr);
                filterComplex.append(layout_str);

                // setsar=1 is applied to either the stacked or the single scaled stream, producing
                // the [final] label that is mapped below.
                if (rects.size() > 1)
                    endfilterStr.append("[temp]setsar=1[final]");
                else
                    endfilterStr.append("[grid0]setsar=1[final]");

                filterComplex.append(endfilterStr);

                cmd.add("-filter_complex");
                cmd.add(filterComplex.toString());

                cmd.add("-map");
                cmd.add("[final]");
                // -vsync 2 selects variable frame rate output, and -y lets FFmpeg overwrite
                // outPath.
                cmd.add("-vsync");
                cmd.add("2");
                cmd.add("-preset");
                cmd.add("ultrafast");
                cmd.add("-y");
                cmd.add(outPath);



        }

        if(new File(outPath).exists())new File(outPath).delete();

        // executeWithArguments blocks until FFmpeg exits.
        FFmpegSession session = FFmpegKit.executeWithArguments(cmd.toArray(new String[0]));
        return session.getReturnCode().isValueSuccess();
    }


    /**
     * Returns every entry of the directory, files and subfolders alike; listFiles returns null
     * when path is not a readable directory, and the loop then throws NullPointerException.
     */
    public static ArrayList<String> listAll(String path) {
        ArrayList<String> listf = new ArrayList<>();
        File f = new File(path);
        File[] lf = f.listFiles();
        for (int lo = 0; lo < lf.length; lo++) listf.add(lf[lo].getPath());
        return listf;
    }


    public static void deleteAllClips(String path) {
        File f = new File(path);
        File[] lf = f.listFiles();
        // Deletes each direct entry of the folder; File.delete returns false instead of throwing
        // for non-empty subfolders, and the same null rule as in listAll applies.
        for (int i = 0; i < lf.length; i++) {
            String path_del = lf[i].getPath();
            new File(path_del).delete();
        }
    }


    /**
     * duration must be in the statistics time unit, milliseconds, for the progress value to be a
     * percentage.
     */
    public static void concatMultipleVideosAndMux(String videosDir, double duration, String audioFIle, String outputFile, final AudioProcessing.ProgressListener listener) {


        ArrayList<String> cmd = new ArrayList<>();
        ArrayList<String> clipPaths = AudioProcessing.listAll(videosDir);


        // Every file in videosDir becomes an input in listing order, so the folder must hold only
        // the clips to join.
        for (int i = 0; i < clipPaths.size(); i++) {

            String clip = clipPaths.get(i);
            cmd.add("-i");
            cmd.add(clip);

        }

        cmd.add("-i");
        cmd.add(audioFIle);
        cmd.add("-filter_complex");
        cmd.add(String.format(Locale.ENGLISH, "concat=n=%d[out]", clipPaths.size()));

        cmd.add("-map");
        cmd.add("[out]");
        cmd.add("-map");
        // Inputs are numbered from 0, so with 3 clips those fill 0 to 2 and the audio file, added
        // last, is input 3, giving "3:a"; concat=n=3 joins the three segments into [out].
        cmd.add(String.format(Locale.ENGLISH, "%d:a", clipPaths.size()));
        cmd.add("-c:a");
        cmd.add("aac");
        cmd.add("-vsync");
        cmd.add("2");
        cmd.add("-preset");
        cmd.add("ultrafast");
        cmd.add("-y");
        cmd.add(outputFile);


        if(new File(outputFile).exists())new File(outputFile).delete();

        FFmpegKit.executeWithArgumentsAsync(cmd.toArray(new String[0]), session -> {
            ReturnCode returnCode = session.getReturnCode();

            // The clips are deleted when the session completes, whatever the return code, before
            // the listener is told.
            AudioProcessing.deleteAllClips(videosDir);

            if (returnCode.isValueSuccess()) {
                listener.success();
            }

            if (returnCode.isValueError()) {
                listener.error(session.getFailStackTrace());
            }

        }, log -> {
            android.util.Log.e("log",log.getMessage());

        }, statistics -> {
            listener.publishProgress((int) (long) (statistics.getTime() * 100 / duration));

        });

    }


    /**
     * A cell's position and size in pixels, later written out as xstack positions and scale
     * limits.
     */
    private static class RectObj {
        float x, y, width, height;

        RectObj(float x, float y, float width, float height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

    /**
     * videoCount must be positive, since zero makes columns 0 and the integer division throws.
     * Columns are ceil(sqrt(n)), full rows are n/columns, and leftovers go in one extra row: 5
     * gives 3 columns, 1 full row and 2 leftovers, 5 cells in all.
     */
    static ArrayList<RectObj> arrangeGrid(int screenWidth, int screenHeight, int videoCount) {
        ArrayList<RectObj> grid = new ArrayList<>();

        // Calculate the number of columns and rows based on the number of videos
        int columns = (int) Math.ceil(Math.sqrt(videoCount));
        int rows = videoCount / columns;
        int remainingVideos = videoCount % columns;

        // Calculate the width and height of each cell in the grid
        int cellWidth =screenHeight / (columns);

        int cellHeight = screenWidth / (remainingVideos==0 ?rows:(rows+1));

        // Arrange the full grid cells with equal size and no aspect ratios
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < columns; col++) {
                grid.add(new RectObj(col * cellWidth, row * cellHeight, cellWidth, cellHeight));
            }
        }

        // Adjust the last row to accommodate the remaining videos with equal widths filling the entire row
        if (remainingVideos > 0) {
            // The leftover cells share one width evenly, e.g. 2 leftovers over 720 get 360 each,
            // and sit below the full rows.
            int remainingCellWidth = screenHeight / remainingVideos;


            for (int col = 0; col < remainingVideos; col++) {
                grid.add(new RectObj(col * remainingCellWidth, cellHeight * rows, remainingCellWidth, cellHeight));
            }
        }

        return grid;
    }

    /**
     * Writes the standard 44-byte PCM WAV header, then the raw bytes of inFile unchanged; the data
     * must already match numChannels, sampleRate and bitsPerSample.
     */
    public static void PCMToWAV(File inFile, File outFile, int numChannels, int sampleRate, int bitsPerSample) throws IOException {
        int subChunk1Size = 16;
        int bitsPerByte = 8;
        // For 16-bit mono at 16000 Hz, byteRate is 32000 and blockAlign is 2.
        int byteRate = sampleRate * numChannels * bitsPerSample / bitsPerByte;
        // The length is cast to int, so inFile must be under 2 GiB; chunkSize adds the 36 header
        // bytes that follow the first 8.
        int dataLength = (int) inFile.length();
        int chunkSize = dataLength + 36;
        short blockAlign = (short) (numChannels * bitsPerSample / bitsPerByte);

        try (OutputStream out = new FileOutputStream(outFile)) {
            // WAV file header RIFF chunk descriptor
            writeToOutput(out, "RIFF"); // File format is "RIFF"
            writeToOutput(out, chunkSize); // RIFF chunk size: size of the whole file in bytes minus the 8 bytes of the "RIFF" id and this field.
            writeToOutput(out, "WAVE"); //File format is "WAVE" for WAV files
            // WAV file format chunk subchunk
            writeToOutput(out, "fmt "); // Subchunk1ID "fmt " denotes the format chunk and includes a trailing space character.
            writeToOutput(out, subChunk1Size); // Subchunk1Size is the size of the rest of the format subchunk: 16 for PCM.
            writeToOutput(out, (short) 1); // AudioFormat is PCM = 1
            writeToOutput(out, (short) numChannels); //Mono = 1, Stereo = 2, etc.
            writeToOutput(out, sampleRate); // SampleRate represents the number of samples of audio carried per second, measured in Hz.
            writeToOutput(out, byteRate); // ByteRate (Bps) is the number of bytes of audio data used for each second of audio output.
            writeToOutput(out, blockAlign); // BlockAlign = (NumChannels * (BitsPerSample / bitsPerByte)) is the number of bytes of audio data used for all channels in a sample.
            writeToOutput(out, (short) bitsPerSample); // 8 bits, 16 bits are typical, and each sample can be displayed as a number, between 0 and 255, or -32768 and 32767, respectively.
            // WAV file subchunk containing audio data
            writeToOutput(out, "data"); //Subchunk2ID Contains the buffer of data
            writeToOutput(out, dataLength); // Actual PCM Data size, in bytes. Length of the remaining data in the file.
            try (InputStream in = new FileInputStream(inFile)) { copy(in, out); } // data (remaining data in the file)
        }
    }

    /**
     * Writes the low byte of each char, which is enough for the ASCII chunk ids.
     */
    public static void writeToOutput(OutputStream outStream, String str) throws IOException {
        for (int i = 0; i < str.length(); i++) {
            outStream.write(str.charAt(i));
        }
    }

    /**
     * Written little-endian as WAV requires; write keeps only the low 8 bits, so 44100 (0xAC44)
     * becomes 44 AC 00 00.
     */
    public static void writeToOutput(OutputStream outStream, int value) throws IOException {
        outStream.write(value >> 0);
        outStream.write(value >> 8);
        outStream.write(value >> 16);
        outStream.write(value >> 24);
    }

    /**
     * Same little-endian order for two bytes; the sign extension from the shift does not matter
     * because only the low 8 bits are written.
     */
    public static void writeToOutput(OutputStream outStream, short value) throws IOException {
        outStream.write(value >> 0);
        outStream.write(value >> 8);
    }

    private final static int TRANSFER_BUFFER_SIZE = 10240;
    public static long copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        return copy(inputStream, outputStream, TRANSFER_BUFFER_SIZE);
    }

    /**
     * Copies until read returns -1 and returns the byte count; neither stream is closed here.
     */
    public static long copy(InputStream inputStream, OutputStream outputStream, int bufferSize) throws IOException {
        byte[] byteBuffer = new byte[bufferSize];
        long bytesCopied = 0;
        for (int readBytesCount = inputStream.read(byteBuffer); readBytesCount != -1; readBytesCount = inputStream.read(byteBuffer)) {
            outputStream.write(byteBuffer, 0, readBytesCount);
            bytesCopied += readBytesCount;
        }
        return bytesCopied;
    }

    /**
     * Returns FFmpegKit's SAF parameter for the uri, a string FFmpeg can open as an input in place
     * of a file path; the call also turns on the global Logcat log callback.
     */
    public static String getPathFromUri(Context context, Uri uri){
        FFmpegKitConfig.enableLogCallback(log -> android.util.Log.e("ffmepconfig", log.getMessage()));

        return FFmpegKitConfig.getSafParameterForRead(context, uri);
    }



}
